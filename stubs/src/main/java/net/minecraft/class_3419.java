package net.minecraft;

/** Stand-in for Minecraft's sound categories: the one the mod names, by its field name. */
public class class_3419 {
    public static final String field_15248 = "field_15248";
}
