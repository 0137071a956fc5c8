package me.lucko.fabric.api.permissions.v0;

import java.util.function.Predicate;

import net.minecraft.class_2168;

/**
 * Stand-in for fabric-permissions-api. No permissions provider is installed here, so a node is
 * granted as the server grants it without one: by the source's permission level.
 */
public class Permissions {

    public static Predicate<class_2168> require(String permission, int defaultRequiredLevel) {
        return source -> source.method_9259(defaultRequiredLevel);
    }
}
