package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's player list: the online players, and broadcasts to all of them. */
public class class_3324 {

    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() {
        return players;
    }

    public void method_43514(class_2561 message, boolean overlay) {
        for (class_3222 player : players) {
            player.method_64398(message);
        }
    }

    /** The online player with this name, or null. */
    public class_3222 byName(String name) {
        for (class_3222 player : players) {
            if (player.method_5820().equals(name)) {
                return player;
            }
        }
        return null;
    }
}
