package net.minecraft;

/** Stand-in for Minecraft's entity; players are the only entities here. */
public class class_1297 {
}
