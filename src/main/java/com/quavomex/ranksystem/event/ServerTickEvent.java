package com.quavomex.ranksystem.event;

public class ServerTickEvent {

    /**
     * This counter is shared by the whole server.
     */
    private static int ticks = 0;

    public static void register() {

        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.register(server -> {

            ticks++;

            // Runs every 100 ticks, which is five seconds at the normal 20 ticks per second.
            if (ticks >= 100) {

                ticks = 0;

                com.quavomex.ranksystem.reward.LeaderRewardManager.update(server);
            }
        });
    }
}
