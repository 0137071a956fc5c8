package net.minecraft;

/** Stand-in for Minecraft's particle types: the one the mod names, by its field name. */
public class class_2398 {
    public static final String field_11220 = "field_11220";
}
