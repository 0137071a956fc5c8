package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1282;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2995;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_7471;

/**
 * Stand-in for Minecraft's server: one world, its players and scoreboard, a command dispatcher,
 * and the methods the console drives, each firing the Fabric API events a real server would.
 */
public class MinecraftServer {

    private final class_3324 players = new class_3324();
    private final class_2995 scoreboard = new class_2995();
    public final class_3218 world = new class_3218(this);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** Starting, the server hands its dispatcher to every command registration callback. */
    public MinecraftServer() {
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners()) {
            callback.register(dispatcher, null, null);
        }
    }

    public class_3324 method_3760() {
        return players;
    }

    public class_2995 method_3845() {
        return scoreboard;
    }

    public class_3222 join(String name) {
        class_3222 player = new class_3222(world, name);
        players.method_14571().add(player);
        for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN.listeners()) {
            listener.onJoin(new class_3244(player), null, this);
        }
        return player;
    }

    public class_3222 player(String name) {
        class_3222 player = players.byName(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    /** Runs a command typed by the player, with or without its leading slash. */
    public int command(class_3222 player, String command) throws CommandSyntaxException {
        return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, new class_2168(player));
    }

    /** The message goes out unchanged only when every listener allows it. */
    public void chat(class_3222 sender, String text) {
        for (ServerMessageEvents.AllowChatMessage listener : ServerMessageEvents.ALLOW_CHAT_MESSAGE.listeners()) {
            if (!listener.allowChatMessage(new class_7471(text), sender, null)) {
                return;
            }
        }
        players.method_43514(class_2561.method_43470("<" + sender.method_5820() + "> " + text), false);
    }

    /** The victim dies; the attacker may be null. */
    public void death(class_3222 victim, class_3222 attacker) {
        for (ServerLivingEntityEvents.AfterDeath listener : ServerLivingEntityEvents.AFTER_DEATH.listeners()) {
            listener.afterDeath(victim, new class_1282(attacker));
        }
    }

    public void tick(int count) {
        for (int tick = 0; tick < count; tick++) {
            for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners()) {
                listener.onEndTick(this);
            }
        }
    }
}
