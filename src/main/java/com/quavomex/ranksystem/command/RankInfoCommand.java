/*
 * Sends a player a plain, uncoloured summary of their own rank name and points between two divider
 * lines. The same player is both the subject and the recipient, and both values are read from
 * RankManager before any line is sent.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.manager.RankManager;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class RankInfoCommand {

public static int execute(class_3222 player) {

    int points = RankManager.getPoints(player.method_5667());

    String rank = RankManager.getRank(player.method_5667()).getDisplayName();

    player.method_64398(
        class_2561.method_43470("------------------------")
    );

    player.method_64398(
        class_2561.method_43470("Your Rank")
    );

    player.method_64398(
        class_2561.method_43470("Rank: " + rank)
    );

    player.method_64398(
        class_2561.method_43470("Points: " + points)
    );

    player.method_64398(
        class_2561.method_43470("------------------------")
    );

    return 1;

}}
