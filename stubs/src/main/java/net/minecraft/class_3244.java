package net.minecraft;

/** Stand-in for Minecraft's play connection handler: the player it serves. */
public class class_3244 {

    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_32311() {
        return player;
    }
}
