package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Fabric API's connection events: JOIN runs when a player has joined. */
public class ServerPlayConnectionEvents {

    public static final Event<Join> JOIN = new Event<>();

    public interface Join {
        void onJoin(class_3244 handler, Object sender, MinecraftServer server);
    }
}
