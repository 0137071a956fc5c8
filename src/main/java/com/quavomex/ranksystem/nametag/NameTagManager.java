/*
 * Builds "[" + rank display name + "] " + the player's name, with no color codes, passes it to
 * method_5665 on the player, and then calls method_5880(true).
 */
package com.quavomex.ranksystem.nametag;

public class NameTagManager {

    public static void update(net.minecraft.class_3222 player) {

        String rank =
                com.quavomex.ranksystem.manager.RankManager
                        .getRank(player.method_5667())
                        .getDisplayName();

        player.method_5665(
                net.minecraft.class_2561.method_43470(
                        "[" + rank + "] "
                                + player.method_5477().getString()
                )
        );

        player.method_5880(true);
    }
}
