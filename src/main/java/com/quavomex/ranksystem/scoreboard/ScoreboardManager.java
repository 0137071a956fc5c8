/*
 * Puts a player into a scoreboard team named after their rank's display name, creating the team if
 * needed. It sets the team prefix to the rank colour and the bracketed name. The scoreboard is
 * reached through the player's world and server, and nothing happens when nametagsEnabled is off.
 */
package com.quavomex.ranksystem.scoreboard;

import com.quavomex.ranksystem.config.ConfigManager;
import com.quavomex.ranksystem.manager.RankManager;

import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_2995;
import net.minecraft.class_3222;

public class ScoreboardManager {

    public static void update(class_3222 player) {

        if (!ConfigManager.getConfig().nametagsEnabled)
            return;

        // Without a server there is no scoreboard to reach, so the method stops.
        if (player.method_51469().method_8503() == null)
            return;

        class_2995 scoreboard =
                player.method_51469()
                        .method_8503()
                        .method_3845();

        String rank =
                RankManager.getRank(player.method_5667())
                        .getDisplayName();

        // Teams are keyed by display name, so two ranks sharing one display name share a team.
        class_268 team =
                scoreboard.method_1153(rank);

        class_268 currentTeam =
                scoreboard.method_1164(
                        player.method_5820()
                );

        if (team == null) {
            team = scoreboard.method_1171(rank);
        }

        // The prefix is rewritten on every call, e.g. colour §6 and rank Gold give "§6[Gold] §f".
        team.method_1138(
                class_2561.method_43470(
                        RankManager.getRank(
                                        player.method_5667()
                                )
                                .getColor()
                                + "["
                                + rank
                                + "] §f"
                )
        );

        // Leave the old team before joining the new one
        if (currentTeam != null && currentTeam != team) {
            scoreboard.method_1157(
                    player.method_5820(),
                    currentTeam
            );
        }

        scoreboard.method_1172(
                player.method_5820(),
                team
        );
    }
}
