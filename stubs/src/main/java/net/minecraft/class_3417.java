package net.minecraft;

/** Stand-in for Minecraft's sound events: the one the mod names, by its field name. */
public class class_3417 {
    public static final String field_14709 = "field_14709";
}
