package net.minecraft;

/** Stand-in for Minecraft's client class, the target of the client example mixin; empty. */
public class class_310 {
}
