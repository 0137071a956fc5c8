/*
 * Saves and loads each tracked player's name and points as pretty-printed JSON in
 * config/ranksystem.json, relative to the working directory. save builds a SaveFile keyed by UUID
 * string from RankManager's map and overwrites the file; load passes each entry to
 * RankManager.loadPlayer. Only name and points are written, so other PlayerRankData values are not
 * restored by load. I/O errors are printed and not rethrown.
 */
package com.quavomex.ranksystem.storage;

import com.quavomex.ranksystem.data.PlayerRankData;
import com.quavomex.ranksystem.manager.RankManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public class RankStorage {

    private static final Gson GSON =
            new GsonBuilder()
                    .setPrettyPrinting()
                    .create();

    private static final File SAVE_FILE =
            new File("config/ranksystem.json");

    public static void save() {

        try {

            if (!SAVE_FILE.exists()) {
                // mkdirs creates the config folder when absent; without it, opening the writer
                // below would throw IOException.
                SAVE_FILE.getParentFile().mkdirs();
                SAVE_FILE.createNewFile();
                System.out.println("[RankSystem] Created save file!");
            }

            System.out.println("[RankSystem] Saving player data...");

            // FileWriter truncates the file on opening, and try-with-resources flushes and closes
            // it even if toJson throws.
            try (FileWriter writer = new FileWriter(SAVE_FILE)) {

                SaveFile saveFile = new SaveFile();

                for
                (Map.Entry<UUID, PlayerRankData> entry
                        : RankManager.getPlayers().entrySet()) {

                    // JSON object keys are strings, so UUIDs are written with toString and parsed
                    // back by UUID.fromString in load.
                    saveFile.players.put(
                            entry.getKey().toString(),
                            new PlayerSaveData(
                                    entry.getValue().getName(),
                                    entry.getValue().getPoints()
                            )
                    );
                }

                GSON.toJson(saveFile, writer);
            }

        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    public static void load() {

        try {

            // When there is no file, the RankManager map is left as it is.
            if (!SAVE_FILE.exists()) {
                return;
            }

            try (FileReader reader = new FileReader(SAVE_FILE)) {

                SaveFile saveFile =
                        GSON.fromJson(
                                reader,
                                SaveFile.class
                        );

                // An empty file, as a crash mid-save leaves it, reads as null: nothing is loaded.
                if (saveFile == null) {
                    return;
                }

                for
                (Map.Entry<String,
                        PlayerSaveData> entry
                        : saveFile.players.entrySet()) {

                    // A malformed key makes UUID.fromString throw IllegalArgumentException, which
                    // the catch below doesn't cover.
                    UUID uuid =
                            UUID.fromString(entry.getKey());

                    RankManager.loadPlayer(
                            uuid,
                            entry.getValue().name,
                            entry.getValue().points
                    );
                }

                // The count is the number of entries in the file.
                System.out.println(
                        "[RankSystem] Loaded "
                                + saveFile.players.size()
                                + " players!"
                );
            }

        } catch (IOException | JsonParseException exception) {
            exception.printStackTrace();
        }
    }
}
