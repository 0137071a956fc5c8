package net.minecraft;

/** Stand-in for Minecraft's status effects: the ones the mod names, by their field names. */
public class class_1294 {
    public static final String field_5910 = "field_5910";
    public static final String field_5904 = "field_5904";
    public static final String field_5922 = "field_5922";
}
