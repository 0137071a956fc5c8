/*
 * Default settings held as public mutable fields: the point change for a kill and a death, on/off
 * switches for display features, ten rank threshold values rising from 0 to 100, a point cap and
 * the leaderboard length.
 */
package com.quavomex.ranksystem.config;

public class LegacyConfig {

    public int killReward = 3;
    public int deathPenalty = -2;

    public boolean chat = true;
    public boolean nametagsEnabled = true;
    public boolean tabPrefixesEnabled = true;
    public boolean rankUpParticles = true;
    public boolean rankUpSound = true;

    public int lt5Rank = 0;
    public int ht5Rank = 8;

    public int lt4Rank = 17;
    public int ht4Rank = 27;

    public int lt3Rank = 38;
    public int ht3Rank = 50;

    public int lt2Rank = 63;
    public int ht2Rank = 77;

    public int lt1Rank = 92;
    public int ht1Rank = 100;

    public int maxPoints = 100;

    public int leaderboardSize = 10;
}
