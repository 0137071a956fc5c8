/*
 * Handles /rank leaderboard. It takes every player record held by RankManager, orders them by
 * points from highest to lowest, and passes the sorted list to LeaderboardDisplay for the calling
 * player.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.data.PlayerRankData;
import com.quavomex.ranksystem.display.LeaderboardDisplay;
import com.quavomex.ranksystem.manager.RankManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_3222;

public class LeaderboardCommand {

    public static int execute(class_3222 player) {

        // The records are copied into a new list because a map's values view cannot be sorted, and
        // the copy leaves RankManager's map as it is.
        List<PlayerRankData> players = new ArrayList<>(RankManager.getPlayers().values());

        // List.sort is stable, so players with equal points keep the order in which the map
        // returned them.
        players.sort(Comparator.comparingInt(PlayerRankData::getPoints).reversed());

        LeaderboardDisplay.show(player, players);

        return 1;
    }
}
