/*
 * Public name and points of one player, as written to disk.
 */
package com.quavomex.ranksystem.storage;

public class PlayerSaveData {

    public String name;
    public int points;

    public PlayerSaveData() {
    }

    public PlayerSaveData(String name, int points) {
        this.name = name;
        this.points = points;
    }
}
