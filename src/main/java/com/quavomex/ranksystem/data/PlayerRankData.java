/*
 * Holds one player's points, kills, deaths and playtime in memory; the rank is never stored but
 * worked out from the points on each call to getRank.
 */
package com.quavomex.ranksystem.data;

import com.quavomex.ranksystem.rank.Rank;

import java.util.UUID;

/**
 * One player's state in memory. Only name and points are saved by RankStorage.
 */
public class PlayerRankData {

    private final UUID uuid;
    private String name;
    private int points;
    private int kills;
    private int deaths;
    private long playtimeTicks;

    /**
     * Only the UUID is set here; name stays null and every counter stays 0 until set or added to.
     */
    public PlayerRankData(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * The amount is added as given, so negative amounts take points away.
     */
    public void addPoints(int amount) {
        points += amount;
    }

    /**
     * Recomputed on each call, so after setPoints(55) this gives HT3, and the tests expect points
     * below zero to give the lowest rank, LT5.
     */
    public Rank getRank() {
        return Rank.fromPoints(points);
    }

    public int getKills() {
        return kills;
    }

    public void addKill() {
        kills++;
    }

    public int getDeaths() {
        return deaths;
    }

    public void addDeath() {
        deaths++;
    }

    public long getPlaytimeTicks() {
        return playtimeTicks;
    }

    public void addPlaytimeTicks(long ticks) {
        playtimeTicks += ticks;
    }
}
