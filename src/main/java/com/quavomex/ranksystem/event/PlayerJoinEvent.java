/*
 * On each player connection, stores the player's name under their UUID, then refreshes that player
 * through NameTagManager and ScoreboardManager.
 */
package com.quavomex.ranksystem.event;

public class PlayerJoinEvent {

    public static void register() {

        net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.JOIN.register(
                (handler, sender, server) -> {

                    net.minecraft.class_3222 player =
                            handler.method_32311();

                    // Creates a rank entry for a first-time player, named before the refreshes as the
                    // kill handler does.
                    com.quavomex.ranksystem.manager.RankManager.setPlayerName(
                            player.method_5667(),
                            player.method_5477().getString()
                    );

                    // The tag is built again on each join from the rank stored for this player at
                    // that moment.
                    com.quavomex.ranksystem.nametag.NameTagManager.update(player);

                    com.quavomex.ranksystem.scoreboard.ScoreboardManager.update(player);
                }
        );

        System.out.println("[RankSystem] Join event registered.");
    }
}
