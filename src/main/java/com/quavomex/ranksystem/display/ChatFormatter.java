/*
 * Builds a chat line from the sender's stored rank: the rank's color, the rank name in brackets,
 * then the name in white, a grey colon and the message in white, using § color codes.
 */
package com.quavomex.ranksystem.display;

public class ChatFormatter {

    public static String format(net.minecraft.class_3222 player, String message) {

        com.quavomex.ranksystem.rank.Rank rank =
                com.quavomex.ranksystem.manager.RankManager.getRank(
                        player.method_5667()
                );

        return rank.getColor()
                + "["
                + rank.getDisplayName()
                + "] §f"
                + player.method_5477().getString()
                + "§7: §f"
                + message;
    }
}
