/*
 * Keeps each player's rank data in a static in-memory map keyed by UUID. Point, kill and death
 * changes call RankStorage.save after updating the entry. Name, playtime and loadPlayer changes
 * only touch memory.
 */
package com.quavomex.ranksystem.manager;

import com.quavomex.ranksystem.data.PlayerRankData;
import com.quavomex.ranksystem.rank.Rank;
import com.quavomex.ranksystem.storage.RankStorage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RankManager {

    private static final Map<UUID, PlayerRankData> PLAYERS =
            new HashMap<>();

    /**
     * Every lookup, even a read through getPoints or getRank, inserts a new PlayerRankData built
     * from the UUID if none exists.
     */
    public static PlayerRankData getPlayer(UUID uuid) {
        return PLAYERS.computeIfAbsent(
                uuid,
                PlayerRankData::new
        );
    }

    public static int getPoints(UUID uuid) {
        return getPlayer(uuid).getPoints();
    }

    public static void setPoints(UUID uuid, int points) {
        getPlayer(uuid).setPoints(points);

        RankStorage.save();
    }

    /**
     * Returns true when player.getRank() differs before and after adding amount, so a change in
     * either direction counts.
     */
    public static boolean addPoints(UUID uuid, int amount) {

        PlayerRankData player = getPlayer(uuid);

        Rank oldRank = player.getRank();

        System.out.println(
                "Before: "
                        + oldRank.getDisplayName()
        );

        player.addPoints(amount);

        Rank newRank = player.getRank();

        System.out.println(
                "After: "
                        + newRank.getDisplayName()
        );

        if (oldRank != newRank) {
            System.out.println("RANK UP DETECTED!");
        }

        // SAVE AFTER RANK CHANGE DETECTION
        RankStorage.save();

        return oldRank != newRank;
    }

    public static Rank getRank(UUID uuid) {
        return getPlayer(uuid).getRank();
    }

    /**
     * Returns the live map itself, so a caller that changes it changes the stored players
     * directly.
     */
    public static Map<UUID, PlayerRankData> getPlayers() {
        return PLAYERS;
    }

    public static void setPlayerName(UUID uuid, String name) {

        getPlayer(uuid).setName(name);
    }

    /**
     * Sets the name and points without calling RankStorage.save, unlike setPoints.
     */
    public static void loadPlayer(
            UUID uuid,
            String name,
            int points
    ) {

        PlayerRankData player =
                getPlayer(uuid);

        player.setName(name);
        player.setPoints(points);
    }

    public static void addKill(UUID uuid) {

        getPlayer(uuid).addKill();

        RankStorage.save();
    }

    public static void addDeath(UUID uuid) {

        getPlayer(uuid).addDeath();

        RankStorage.save();
    }

    /**
     * Does not call RankStorage.save itself.
     */
    public static void addPlaytime(UUID uuid, long ticks) {

        getPlayer(uuid).addPlaytimeTicks(ticks);
    }
}
