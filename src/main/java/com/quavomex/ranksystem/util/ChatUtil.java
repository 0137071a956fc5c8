package com.quavomex.ranksystem.util;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ChatUtil {

    private static final String BAR = "§6━━━━━━━━━━━━━━━━━━━━━━━━";

    /**
     * Frames a title the way the rank card does: bar, title in yellow, bar.
     */
    public static void sendHeader(class_3222 player, String title) {
        sendLine(player, BAR);
        sendLine(player, "§e" + title);
        sendLine(player, BAR);
    }

    public static void sendLine(class_3222 player, String text) {
        player.method_64398(class_2561.method_43470(text));
    }

    public static void sendFooter(class_3222 player) {
        sendLine(player, BAR);
    }
}
