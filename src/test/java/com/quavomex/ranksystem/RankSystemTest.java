/*
 * Boots the mod once through Console, then drives it with joins, commands, deaths, chat and ticks,
 * and checks chat lines, points, team prefixes, name tags and effects. The config and save files
 * sit under config/ in the working directory and all tests share them, so a test that edits them
 * restores them in a finally block or by saving again.
 */
package com.quavomex.ranksystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.CommandSyntaxException;
import com.quavomex.ranksystem.config.ConfigManager;
import com.quavomex.ranksystem.cooldown.KillCooldownManager;
import com.quavomex.ranksystem.data.PlayerRankData;
import com.quavomex.ranksystem.manager.RankManager;
import com.quavomex.ranksystem.rank.Rank;
import com.quavomex.ranksystem.storage.RankStorage;

import host.Console;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Starts the mod once, as the console does, and drives it through the stand-in server. Each test
 * uses its own players, since the mod's state is static.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RankSystemTest {

    /**
     * The same relative path ConfigManager writes, so the test reads and edits the very file the
     * mod loads.
     */
    static final Path CONFIG = Path.of("config/legacyranks.json");
    static MinecraftServer server;
    static class_3222 admin;

    /**
     * The config is deleted so that boot writes the defaults, and the save file is written before
     * boot so that loading at startup can find Stored with 42 points.
     */
    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        Files.createDirectories(CONFIG.getParent());
        // Offline-mode players get this name-based UUID, so joining as Stored has to map to the
        // saved entry.
        UUID stored = UUID.nameUUIDFromBytes("OfflinePlayer:Stored".getBytes());
        Files.writeString(Path.of("config/ranksystem.json"),
                "{\"players\":{\"" + stored + "\":{\"name\":\"Stored\",\"points\":42}}}");
        server = Console.boot();
        admin = server.join("Admin");
        // Level 4 passes every guarded form, because with no permissions provider each node falls
        // back to the source's level.
        admin.permissionLevel = 4;
    }

    /**
     * Clears the player's messages first so the list returned holds only what this command sent;
     * it is the live list, not a copy.
     */
    static List<String> run(class_3222 player, String command) throws CommandSyntaxException {
        player.messages.clear();
        server.command(player, command);
        return player.messages;
    }

    static int points(class_3222 player) {
        return RankManager.getPoints(player.method_5667());
    }

    /**
     * Reads the prefix of the scoreboard team named after the player.
     */
    static String prefix(class_3222 player) {
        return server.method_3845().method_1164(player.method_5820()).prefix.getString();
    }

    // start, checked first, before any reset
    @Test
    @Order(1)
    void startWritesDefaultConfigAndLoadsStoredRanks() throws Exception {
        // Order(1) runs this before the unordered tests, before resetall can zero the 42; the
        // search text includes the space that pretty printing puts after the colon.
        assertTrue(Files.readString(CONFIG).contains("\"killReward\": 3"));
        assertTrue(run(server.join("Stored"), "/rank").contains("§f⭐ Points: §e42§7/100"));
    }

    // rank cards
    @Test
    void rankShowsOwnCardAndNextRank() throws Exception {
        // A fresh player starts at 0, so a need of 8 points for HT5 places that rank's threshold
        // at 8.
        class_3222 ann = server.join("Ann");
        List<String> card = run(ann, "/rank");
        assertTrue(card.contains("§f👤 Player: §bAnn"));
        assertTrue(card.contains("§f⬆ Next Rank: §fHT5"));
        assertTrue(card.contains("§f📈 Need: §a8 point(s)"));

        // 100 is the default maximum, so setting 100 reaches the top rank.
        run(admin, "/rank set Ann 100");
        assertTrue(run(ann, "/rank").contains("§e👑 You reached the highest rank!"));
    }

    @Test
    void rankOfAnotherPlayer() throws Exception {
        server.join("Otto");
        assertTrue(run(server.join("Olga"), "/rank Otto").contains("§f👤 Player: §bOtto"));
    }

    @Test
    void rankFromPointsAtThresholds() {
        // 49 and 50 sit on either side of the HT3 threshold; -5 shows that points below zero still
        // give the lowest rank.
        assertEquals(Rank.LT3, Rank.fromPoints(49));
        assertEquals(Rank.HT3, Rank.fromPoints(50));
        assertEquals(Rank.LT5, Rank.fromPoints(-5));
    }

    // add and set
    @Test
    void addGivesPointsAndRefreshesTeam() throws Exception {
        class_3222 ada = server.join("Ada");
        // The admin runs the command but Ada receives the +20 message; 20 points falls in LT4,
        // whose team prefix is green (§a).
        run(admin, "/rank add Ada 20");
        assertEquals(20, points(ada));
        assertTrue(ada.messages.contains("§a+20 rank points!"));
        assertEquals("§a[LT4] §f", prefix(ada));
    }

    @Test
    void setReplacesPoints() throws Exception {
        class_3222 sam = server.join("Sam");
        run(admin, "/rank add Sam 10");
        // set replaces the points rather than adding to them: 10 then 55 leaves 55, not 65.
        run(admin, "/rank set Sam 55");
        assertEquals(55, points(sam));
        assertTrue(sam.messages.contains("Rank: HT3"));
    }

    @Test
    void guardedFormsAndBadArgumentsAreRefused() throws Exception {
        class_3222 guest = server.join("Guest");
        // Without permission the guarded nodes are hidden, so each form fails to parse and nothing
        // runs, which leaves Guest at 0.
        for (String command : List.of("/rank add Guest 5", "/rank set Guest 5", "/rank reload", "/rank resetall")) {
            assertThrows(CommandSyntaxException.class, () -> server.command(guest, command));
        }
        assertEquals(0, points(guest));
        // An unknown name fails in the player argument, and a non-number fails in the integer
        // argument.
        assertEquals("No player was found",
                assertThrows(CommandSyntaxException.class, () -> run(admin, "/rank add Nobody 5")).getMessage());
        assertThrows(CommandSyntaxException.class, () -> run(admin, "/rank add Guest x"));
    }

    // leaderboard
    @Test
    void leaderboardSortsAndCuts() throws Exception {
        server.join("Lia");
        server.join("Leo");
        // resetall runs first so players from other tests who still have points can't enter the
        // top two.
        run(admin, "/rank resetall");
        run(admin, "/rank set Lia 20");
        run(admin, "/rank set Leo 30");
        // Config is shared static state, so the size is put back in the finally block.
        ConfigManager.getConfig().leaderboardSize = 2;
        try {
            List<String> lines = run(admin, "/rank leaderboard");
            // Six lines are a three-line header, two entries and the footer, so the entries sit at
            // indexes 3 and 4, highest points first.
            assertEquals(6, lines.size());
            assertTrue(lines.get(3).startsWith("🥇 §bLeo"));
            assertTrue(lines.get(4).startsWith("🥈 §bLia"));
        } finally {
            ConfigManager.getConfig().leaderboardSize = 10;
        }
    }

    // stats, kills
    @Test
    void killRewardsKillerAndStatsCountIt() throws Exception {
        class_3222 kai = server.join("Kai");
        class_3222 vic = server.join("Vic");
        // Kai's 6 plus the kill reward of 3 makes 9, which crosses HT5's threshold of 8 and brings
        // the rank-up message; Vic's 10 falls to 8.
        run(admin, "/rank set Kai 6");
        run(admin, "/rank set Vic 10");
        // Cleared so that only lines printed for this death are counted.
        server.world.printed.clear();

        server.death(vic, kai);
        assertEquals(9, points(kai));
        assertEquals(8, points(vic));
        assertTrue(kai.messages.contains("§fYou are now Rank §6HT5"));
        assertEquals(2, server.world.printed.size());
        assertEquals("§f[HT5] §f", prefix(kai));
        assertEquals("[HT5] Kai", kai.customName.getString());

        List<String> stats = run(admin, "/rank stats Kai");
        assertTrue(stats.contains("§f⚔ Kills: §a1"));
        assertTrue(run(vic, "/rank stats").contains("§f☠ Deaths: §c1"));
    }

    @Test
    void repeatKillAndDeathWithoutAttackerChangeNothing() throws Exception {
        class_3222 rex = server.join("Rex");
        class_3222 roy = server.join("Roy");
        // The second kill of Roy by Rex is on cooldown: Rex stays at 3, Roy loses only once to -2,
        // and Rex is warned.
        server.death(roy, rex);
        server.death(roy, rex);
        // A death with no attacker adds no death and no points change.
        server.death(rex, null);
        assertEquals(3, points(rex));
        assertEquals(-2, points(roy));
        assertTrue(rex.messages.contains("§cYou can't earn points for repeatedly killing the same player!"));
        assertEquals(0, RankManager.getPlayer(rex.method_5667()).getDeaths());
    }

    @Test
    void killCooldownIsPerKillerAndVictim() {
        UUID killer = UUID.randomUUID();
        UUID victim = UUID.randomUUID();
        // A recorded kill blocks only that killer and victim in that direction; the reverse pair
        // can still be rewarded.
        KillCooldownManager.recordKill(killer, victim);
        assertFalse(KillCooldownManager.canReward(killer, victim));
        assertTrue(KillCooldownManager.canReward(victim, killer));
    }

    // reload
    @Test
    void reloadPicksUpEditedKillReward() throws Exception {
        String defaults = Files.readString(CONFIG);
        // The text replacement relies on the pretty-printed layout of the defaults.
        Files.writeString(CONFIG, defaults.replace("\"killReward\": 3", "\"killReward\": 5"));
        try {
            run(admin, "/rank reload");
            class_3222 kim = server.join("Kim");
            server.death(server.join("Kit"), kim);
            assertEquals(5, points(kim));
            // An empty file reads as null and a cut-off one fails to parse; in both cases reload
            // keeps killReward at 5.
            for (String broken : List.of("", "{\"killReward\":")) {
                Files.writeString(CONFIG, broken);
                ConfigManager.reload();
                assertEquals(5, ConfigManager.getConfig().killReward);
            }
        } finally {
            // Restored so that later tests get the default reward of 3.
            Files.writeString(CONFIG, defaults);
            ConfigManager.reload();
        }
    }

    // help
    @Test
    void helpListsEveryForm() throws Exception {
        List<String> lines = run(admin, "/rank help");
        assertTrue(lines.contains("§b/rank stats [player] §7- kills, deaths and playtime"));
        assertTrue(lines.contains("§b/rank resetall §7- every player's points to 0 §8(legacyranks.resetall)"));
    }

    // resetall
    @Test
    void resetAllZeroesEveryoneAndTellsThem() throws Exception {
        class_3222 ray = server.join("Ray");
        run(admin, "/rank set Ray 40");
        run(admin, "/rank resetall");
        // Loading after resetall gives 0 only if the zeros were saved, because load writes the
        // saved points back into memory.
        RankStorage.load();
        assertEquals(0, points(ray));
        assertEquals("§7[LT5] §f", prefix(ray));
        assertTrue(ray.messages.contains("§cAll rank points have been reset!"));
    }

    // chat
    @Test
    void chatIsFormattedUnlessTurnedOff() {
        class_3222 cal = server.join("Cal");
        server.chat(cal, "hi");
        // The admin is online, so the formatted line reaches them: team prefix, name, grey colon,
        // white text.
        assertTrue(admin.messages.contains("§7[LT5] §fCal§7: §fhi"));
        assertFalse(admin.messages.contains("<Cal> hi"));

        // With chat off, the message goes out in the default <name> form.
        ConfigManager.getConfig().chat = false;
        try {
            server.chat(cal, "plain");
            assertTrue(admin.messages.contains("<Cal> plain"));
        } finally {
            ConfigManager.getConfig().chat = true;
        }
    }

    // join
    @Test
    void joinStoresNameAndSetsTagAndTeam() {
        class_3222 jo = server.join("Jo");
        assertEquals("Jo", RankManager.getPlayer(jo.method_5667()).getName());
        assertEquals("[LT5] Jo", jo.customName.getString());
        assertTrue(jo.customNameVisible);
        assertEquals("§7[LT5] §f", prefix(jo));
    }

    // ticks
    @Test
    void leaderEffectsFollowTopThreeAndPlaytimeGrows() throws Exception {
        class_3222 first = server.join("First");
        class_3222 second = server.join("Second");
        class_3222 third = server.join("Third");
        class_3222 fourth = server.join("Fourth");
        // resetall leaves these four as the only players above 0, so 30, 20 and 10 make First,
        // Second and Third the top three.
        run(admin, "/rank resetall");
        run(admin, "/rank set First 30");
        run(admin, "/rank set Second 20");
        run(admin, "/rank set Third 10");
        run(admin, "/rank set Fourth 5");
        // Read before ticking so the check sees exactly the 100 added ticks.
        long playtime = RankManager.getPlayer(fourth.method_5667()).getPlaytimeTicks();

        server.tick(100);
        assertEquals(3, first.effects.size());
        assertTrue(second.effects.containsKey(class_1294.field_5910));
        assertTrue(third.effects.containsKey(class_1294.field_5904));
        assertTrue(fourth.effects.isEmpty());
        assertEquals(playtime + 100, RankManager.getPlayer(fourth.method_5667()).getPlaytimeTicks());

        // At 40 Fourth passes Third, so after the next ticks Third no longer holds an effect.
        run(admin, "/rank set Fourth 40");
        server.tick(100);
        assertTrue(third.effects.isEmpty());
    }

    // persistence
    @Test
    void loadRestoresSavedNamesAndPoints() throws Exception {
        class_3222 pia = server.join("Pia");
        run(admin, "/rank set Pia 33");
        PlayerRankData data = RankManager.getPlayer(pia.method_5667());
        // Changing name and points in memory lets load prove that it writes the saved values back
        // into this same object.
        data.setName("changed");
        data.setPoints(0);

        RankStorage.load();
        assertEquals("Pia", data.getName());
        assertEquals(33, data.getPoints());

        // an empty or broken save file loads nothing and stops nothing
        for (String broken : List.of("", "{\"players\":")) {
            Files.writeString(Path.of("config/ranksystem.json"), broken);
            RankStorage.load();
            assertEquals(33, data.getPoints());
        }
        // Rewrites the save file from memory so that the broken content doesn't remain for tests
        // that load later.
        RankStorage.save();
    }
}
