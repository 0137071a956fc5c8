/*
 * Handles /rank set. It records the target's current name, replaces its points with the given
 * amount, and refreshes its scoreboard. It then reads the stored points and rank back and sends
 * the requested amount, the rank and the stored points to the target.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.manager.RankManager;
import com.quavomex.ranksystem.scoreboard.ScoreboardManager;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class SetCommand {

    public static int execute(class_3222 target, int amount) {

        RankManager.setPlayerName(
                target.method_5667(),
                target.method_5477().getString()
        );

        RankManager.setPoints(target.method_5667(), amount);

        ScoreboardManager.update(target);

        // Read back after setPoints instead of reusing amount, so the Points line shows what
        // RankManager holds while the first message repeats the requested amount.
        int newPoints = RankManager.getPoints(target.method_5667());
        String rank = RankManager.getRank(target.method_5667()).getDisplayName();

        target.method_64398(
                class_2561.method_43470("Set your points to " + amount + "!")
        );

        target.method_64398(
                class_2561.method_43470("Rank: " + rank)
        );

        target.method_64398(
                class_2561.method_43470("Points: " + newPoints)
        );

        return 1;

    }}
