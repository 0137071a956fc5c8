/*
 * Counts server ticks. On every 100th tick it runs LeaderRewardManager.update and credits 100
 * playtime ticks to each player in the list.
 */
package com.quavomex.ranksystem.event;

public class ServerTickEvent {

    /**
     * A static counter shared across callbacks; it is reset to 0 on reaching 100.
     */
    private static int ticks = 0;

    public static void register() {

        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.register(server -> {

            ticks++;

            if (ticks >= 100) {

                ticks = 0;

                com.quavomex.ranksystem.reward.LeaderRewardManager.update(server);

                // The 100 ticks just run count as playtime for everyone online.
                for (net.minecraft.class_3222 player : server.method_3760().method_14571()) {
                    com.quavomex.ranksystem.manager.RankManager.addPlaytime(player.method_5667(), 100);
                }
            }
        });
    }
}
