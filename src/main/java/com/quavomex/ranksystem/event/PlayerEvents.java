/*
 * Single entry point that logs, then registers the kill, chat and join handlers in that order.
 */
package com.quavomex.ranksystem.event;

public class PlayerEvents {

    public static void register() {
        // Kill rewards
        // Chat formatting
        // NameTags

        System.out.println("[RankSystem] Player events registered.");

        PlayerKillEvent.register();
        PlayerChatEvent.register();
        PlayerJoinEvent.register();
    }
}
