/*
 * Handles /rank add for one player. It records the target's current name, adds the amount to its
 * points, refreshes its scoreboard, and then tells the target how many points were added.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.manager.RankManager;
import com.quavomex.ranksystem.scoreboard.ScoreboardManager;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class AddCommand {

        public static int execute(class_3222 target, int amount) {

        RankManager.setPlayerName(
            target.method_5667(),
            target.method_5477().getString()
        );

        // The amount comes from an unbounded integer argument, so zero or a negative value is
        // passed through unchanged.
        RankManager.addPoints(target.method_5667(), amount);

        // Runs after addPoints so that the scoreboard shows the new total.
        ScoreboardManager.update(target);

            target.method_64398(
            class_2561.method_43470("§a+" + amount + " rank points!")
        );

        // Returning 1 reports one success to Brigadier.
        return 1;

}}
