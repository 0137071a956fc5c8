package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's server world: particles and sounds are printed and kept, not shown. */
public class class_3218 {

    private final MinecraftServer server;
    public final List<String> printed = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public void method_65096(Object particle, double x, double y, double z, int count,
                             double deltaX, double deltaY, double deltaZ, double speed) {
        // The spread and speed arguments are ignored here.
        print(count + " particles " + particle + " at " + x + " " + y + " " + z);
    }

    public void method_8396(Object except, Object pos, Object sound, Object category, float volume, float pitch) {
        // The excluded player, volume and pitch are ignored here.
        print("sound " + sound + " (" + category + ") at " + pos);
    }

    private void print(String line) {
        printed.add(line);
        System.out.println("[world] " + line);
    }
}
