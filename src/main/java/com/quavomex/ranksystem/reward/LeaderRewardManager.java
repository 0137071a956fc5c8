/*
 * Ranks every tracked player by points, highest first, and rewards the online players who hold
 * first, second or third place. Each online player is matched by UUID against the top three: first
 * gets three class_1293 values through method_6092, second and third one each. Anyone else has
 * method_6016 called for the same three class_1294 fields.
 */
package com.quavomex.ranksystem.reward;

import com.quavomex.ranksystem.data.PlayerRankData;
import com.quavomex.ranksystem.manager.RankManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class LeaderRewardManager {

    public static void update(MinecraftServer server) {
        // The list copy is sorted, not RankManager's map. Offline players are ranked too, so if
        // the top scorer is offline, no online player counts as first.
        List<PlayerRankData> players =
                new ArrayList<>(RankManager.getPlayers().values());

        // List.sort is stable, so equal points keep the map's iteration order: with 50, 50 and 30,
        // whichever 50 came first takes first place.
        players.sort(
                Comparator.comparingInt(PlayerRankData::getPoints)
                        .reversed()
        );

        for (class_3222 player :
                server.method_3760().method_14571()) {

            // Places stay null when fewer than three players are tracked, and the null checks
            // below then make that flag false.
            PlayerRankData first =
                    players.size() > 0 ? players.get(0) : null;

            PlayerRankData second =
                    players.size() > 1 ? players.get(1) : null;

            PlayerRankData third =
                    players.size() > 2 ? players.get(2) : null;

            boolean isFirst =
                    first != null &&
                            first.getUuid().equals(player.method_5667());

            boolean isSecond =
                    second != null &&
                            second.getUuid().equals(player.method_5667());

            boolean isThird =
                    third != null &&
                            third.getUuid().equals(player.method_5667());

            // The else branch is the only path that calls method_6016, so a player moving from
            // first to second has field_5904 and field_5922 left untouched by this method.
            if (isFirst) {

                player.method_6092(
                        new class_1293(
                                class_1294.field_5910,
                                140, 0,
                                true, false, true
                        ));

                player.method_6092(
                        new class_1293(
                                class_1294.field_5904,
                                140, 1,
                                true, false, true
                        ));

                player.method_6092(
                        new class_1293(
                                class_1294.field_5922,
                                140, 1,
                                true, false, true
                        ));

            } else if (isSecond) {

                player.method_6092(
                        new class_1293(
                                class_1294.field_5910,
                                140, 0,
                                true, false, true
                        ));

            } else if (isThird) {

                player.method_6092(
                        new class_1293(
                                class_1294.field_5904,
                                140, 0,
                                true, false, true
                        ));

            } else {

                player.method_6016(class_1294.field_5910);
                player.method_6016(class_1294.field_5904);
                player.method_6016(class_1294.field_5922);

            }
        }
    }
}
