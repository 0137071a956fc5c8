package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Minecraft's server-side player. Every message it receives is printed as
 * "[to NAME] text" and kept; its UUID is the offline-mode one for its name.
 */
public class class_3222 extends class_1297 {

    private final class_3218 world;
    private final String name;
    private final UUID uuid;
    /**
     * The position is fixed, so the player never moves here.
     */
    private final double x = 0, y = 64, z = 0;

    public int permissionLevel;
    public final List<String> messages = new ArrayList<>();
    public final Map<Object, class_1293> effects = new LinkedHashMap<>();
    public class_2561 customName;
    public boolean customNameVisible;

    public class_3222(class_3218 world, String name) {
        this.world = world;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public String method_5820() {
        return name;
    }

    public void method_64398(class_2561 message) {
        messages.add(message.getString());
        System.out.println("[to " + name + "] " + message.getString());
    }

    public class_3218 method_51469() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Gives the floored position as text, where Minecraft returns a block position.
     */
    public String method_24515() {
        return (int) Math.floor(x) + " " + (int) Math.floor(y) + " " + (int) Math.floor(z);
    }

    public void method_6092(class_1293 effect) {
        // A new effect simply replaces one of the same type, with no merging of duration or
        // amplifier as in Minecraft.
        effects.put(effect.effect(), effect);
    }

    public void method_6016(Object effect) {
        effects.remove(effect);
    }

    public void method_5665(class_2561 name) {
        customName = name;
    }

    public void method_5880(boolean visible) {
        customNameVisible = visible;
    }
}
