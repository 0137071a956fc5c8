/*
 * Sends one player a fixed list of the rank command's forms, framed by ChatUtil's header and
 * footer so it looks like the other cards.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.util.ChatUtil;

import net.minecraft.class_3222;

public class HelpCommand {

    /**
     * Lists every form that RankCommand registers; the guarded ones name their permission node.
     */
    public static int execute(class_3222 player) {

        // The header takes three lines (bar, title, bar), so the first form arrives as the fourth
        // line the player receives.
        ChatUtil.sendHeader(player, "📖 LegacyRanks Help");

        ChatUtil.sendLine(player, "§b/rank §7- your rank and the next one");
        ChatUtil.sendLine(player, "§b/rank <player> §7- another player's rank");
        ChatUtil.sendLine(player, "§b/rank stats [player] §7- kills, deaths and playtime");
        ChatUtil.sendLine(player, "§b/rank leaderboard §7- the top players");
        ChatUtil.sendLine(player, "§b/rank help §7- this list");
        // §8 shows the permission node in dark grey after the grey §7 description, setting the
        // guarded forms apart.
        ChatUtil.sendLine(player, "§b/rank add <player> <amount> §7- add points §8(legacyranks.add)");
        ChatUtil.sendLine(player, "§b/rank set <player> <amount> §7- set points §8(legacyranks.set)");
        ChatUtil.sendLine(player, "§b/rank reload §7- reload the config §8(legacyranks.reload)");
        ChatUtil.sendLine(player, "§b/rank resetall §7- every player's points to 0 §8(legacyranks.resetall)");

        ChatUtil.sendFooter(player);
        // Brigadier reads 1 as a single success; no other result is passed back.
        return 1;
    }
}
