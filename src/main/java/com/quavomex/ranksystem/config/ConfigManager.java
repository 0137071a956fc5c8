package com.quavomex.ranksystem.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class ConfigManager {

    private static final Gson GSON =
            new GsonBuilder()
                    .setPrettyPrinting()
                    .create();

    /**
     * Relative path, resolved against the process's working directory.
     */
    private static final File CONFIG_FILE =
            new File("config/legacyranks.json");

    /**
     * The defaults until load has read the file.
     */
    private static LegacyConfig config = new LegacyConfig();

    /**
     * Writes the defaults when the file is missing, then reads it.
     */
    public static void load() {

        try {

            if (!CONFIG_FILE.exists()) {
                CONFIG_FILE.getParentFile().mkdirs();

                try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
                    GSON.toJson(new LegacyConfig(), writer);
                }

                System.out.println("[RankSystem] Created config file!");
            }

            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                LegacyConfig loaded = GSON.fromJson(reader, LegacyConfig.class);

                // An empty file reads as null; the last config stays then too.
                if (loaded != null) {
                    config = loaded;
                }
            }

        } catch (IOException | JsonParseException exception) {
            // As in RankStorage, I/O and parse failures are printed and dropped; the last config
            // stays.
            exception.printStackTrace();
        }
    }

    public static void reload() {
        load();
    }

    public static LegacyConfig getConfig() {
        return config;
    }
}
