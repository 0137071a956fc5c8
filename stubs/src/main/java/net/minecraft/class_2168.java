package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's command source; here always a player. */
public class class_2168 {

    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    /**
     * No check here; Minecraft throws for a source that is not a player.
     */
    public class_3222 method_9207() {
        return player;
    }

    public MinecraftServer method_9211() {
        return player.method_51469().method_8503();
    }

    public boolean method_9259(int level) {
        return player.permissionLevel >= level;
    }
}
