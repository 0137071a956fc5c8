/*
 * Defines ten ordered ranks, each with a display name, a § color code and a minimum point value.
 * fromPoints maps a score to a rank using threshold values read from the configuration, not these
 * stored minimums.
 */
package com.quavomex.ranksystem.rank;

public enum Rank {

    LT5(0, "LT5", "§7"),
    HT5(8, "HT5", "§f"),

    LT4(17, "LT4", "§a"),
    HT4(27, "HT4", "§2"),

    LT3(38, "LT3", "§b"),
    HT3(50, "HT3", "§9"),

    LT2(63, "LT2", "§6"),
    HT2(77, "HT2", "§e"),

    LT1(92, "LT1", "§c"),
    HT1(100, "HT1", "§5");

    private final int minimumPoints;
    private final String displayName;
    private final String color;

    Rank(
            int minimumPoints,
            String displayName,
            String color
    ) {
        this.minimumPoints = minimumPoints;
        this.displayName = displayName;
        this.color = color;
    }

    public int getMinimumPoints() {
        return minimumPoints;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getColor() {
        return color;
    }

    /**
     * The checks run from highest to lowest, so the first threshold the score reaches decides the
     * rank; with thresholds of 8 and 17, a score of 10 gives HT5 and 17 gives LT4. Any score below
     * ht5Rank, including a negative one, falls through to LT5.
     */
    public static Rank fromPoints(int points) {

        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().ht1Rank) return HT1;
        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().lt1Rank) return LT1;

        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().ht2Rank) return HT2;
        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().lt2Rank) return LT2;

        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().ht3Rank) return HT3;
        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().lt3Rank) return LT3;

        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().ht4Rank) return HT4;
        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().lt4Rank) return LT4;

        if (points >= com.quavomex.ranksystem.config.ConfigManager.getConfig().ht5Rank) return HT5;

        return LT5;
    }
}
