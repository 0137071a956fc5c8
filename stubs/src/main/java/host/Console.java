package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_268;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the Fabric Loader and a server console: loads the main entrypoints named in
 * fabric.mod.json, starts the stand-in server, then takes one line at a time from standard input.
 */
public class Console {

    public static void main(String[] args) throws Exception {
        MinecraftServer server = boot();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                run(server, line.trim());
            } catch (Exception exception) {
                System.out.println("error: " + exception.getMessage());
            }
        }
    }

    public static MinecraftServer boot() throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                Console.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only main entrypoints written as plain class names are run, each through its no-argument
        // constructor; Fabric Loader also runs server entrypoints on a dedicated server and
        // accepts object-form entries.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitialize();
        }
        return new MinecraftServer();
    }

    static void run(MinecraftServer server, String line) throws Exception {
        String[] words = line.split(" +", 3);
        switch (words[0]) {
            case "" -> { }
            case "join" -> server.join(words[1]);
            case "op" -> server.player(words[1]).permissionLevel = 4;
            case "chat" -> server.chat(server.player(words[1]), words[2]);
            case "kill" -> server.death(server.player(words[2]), server.player(words[1]));
            case "die" -> server.death(server.player(words[1]), null);
            case "tick" -> server.tick(Integer.parseInt(words[1]));
            case "show" -> {
                class_3222 player = server.player(words[1]);
                class_268 team = server.method_3845().method_1164(player.method_5820());
                System.out.println(player.method_5820()
                        + ": shown name " + (player.customName == null ? "none" : player.customName.getString())
                        + (player.customNameVisible ? " (visible)" : "")
                        + ", team prefix " + (team == null ? "none" : team.prefix.getString())
                        + ", effects " + player.effects.values());
            }
            default -> {
                if (words.length < 2 || !words[1].startsWith("/")) {
                    throw new IllegalArgumentException("unknown line: " + line);
                }
                server.command(server.player(words[0]), line.substring(words[0].length()).trim());
            }
        }
    }
}
