/*
 * Sends one player a framed leaderboard: a header, one line per entry in the order of the given
 * list, and a footer. Each line shows a place marker, the name, the colored rank, and the points
 * out of the configured maximum.
 */
package com.quavomex.ranksystem.display;

import com.quavomex.ranksystem.util.ChatUtil;

public class LeaderboardDisplay {

    public static void show(
            net.minecraft.class_3222 player,
            java.util.List<com.quavomex.ranksystem.data.PlayerRankData> players
    ) {

        ChatUtil.sendHeader(player, "🏆 Leaderboard");

        int place = 1;

        for (com.quavomex.ranksystem.data.PlayerRankData data : players) {

            String medal;

            // Places 1 to 3 get a medal emoji, and any later place shows as its number with a dot,
            // such as "4.".
            switch (place) {

                case 1 -> medal = "🥇";
                case 2 -> medal = "🥈";
                case 3 -> medal = "🥉";

                default -> medal = place + ".";
            }

            ChatUtil.sendLine(
                    player,
                    medal
                            + " §b"
                            + data.getName()
                            + " §7["
                            + data.getRank().getColor()
                            + data.getRank().getDisplayName()
                            + "§7] §e"
                            + data.getPoints()
                            + "§7/"
                            + com.quavomex.ranksystem.config.ConfigManager.getConfig().maxPoints
            );

            place++;

            // The check runs after the increment, so with leaderboardSize 10 the loop stops when
            // place reaches 11, after ten lines; a shorter list simply ends earlier.
            if (place > com.quavomex.ranksystem.config.ConfigManager.getConfig().leaderboardSize) {
                break;
            }
        }

        ChatUtil.sendFooter(player);
    }
}
