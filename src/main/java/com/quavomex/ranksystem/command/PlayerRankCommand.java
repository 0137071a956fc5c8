/*
 * Sends the viewer a framed card about the target: its name, current rank, points out of the
 * configured maximum, and progress toward the next rank. The viewer and the target may be the same
 * player. The next rank is the first rank, in Rank.values() order, whose minimum is above the
 * target's points. This result is only meaningful when ranks are listed by rising minimum.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.config.ConfigManager;
import com.quavomex.ranksystem.manager.RankManager;
import com.quavomex.ranksystem.rank.Rank;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class PlayerRankCommand {

        public static int execute(class_3222 viewer, class_3222 target) {

        int points = RankManager.getPoints(target.method_5667());
        Rank rank = RankManager.getRank(target.method_5667());

        viewer.method_64398(class_2561.method_43470("§6━━━━━━━━━━━━━━━━━━━━━━━━"));
        viewer.method_64398(class_2561.method_43470("§e⭐ LegacyRanks ⭐"));
        viewer.method_64398(class_2561.method_43470("§6━━━━━━━━━━━━━━━━━━━━━━━━"));

        viewer.method_64398(
                class_2561.method_43470("§f👤 Player: §b" + target.method_5477().getString())
        );

        viewer.method_64398(
                class_2561.method_43470("§f🏅 Rank: " + rank.getColor() + rank.getDisplayName())
        );

        // The maximum is read from the current config on every call, so a config reload changes
        // this line without a restart.
        viewer.method_64398(
                class_2561.method_43470("§f⭐ Points: §e" + points + "§7/" + ConfigManager.getConfig().maxPoints)
        );

        Rank nextRank = null;

        // Example: with minimums of 0, 10 and 25 in that order and 12 points, the scan passes the
        // first two ranks and stops at 25, so the Need line shows 13 point(s).
        for (Rank value : Rank.values()) {

            if (points < value.getMinimumPoints()) {
                nextRank = value;
                break;
            }
        }

        // nextRank stays null when the points meet or exceed every minimum, for example points
        // exactly equal to the top rank's minimum. In that case the fixed top-rank lines are shown
        // instead of a point gap.
        if (nextRank == null) {
            viewer.method_64398(
                    class_2561.method_43470("§f⬆ Next Rank: §5HT1")
            );

            viewer.method_64398(
                    class_2561.method_43470("§e👑 You reached the highest rank!")
            );
        } else {

            viewer.method_64398(
                    class_2561.method_43470(
                            "§f⬆ Next Rank: " + nextRank.getColor() + nextRank.getDisplayName()
                    )
            );

            viewer.method_64398(
                    class_2561.method_43470(
                            "§f📈 Need: §a" + (nextRank.getMinimumPoints() - points) + " point(s)"
                    )
            );
        }

        viewer.method_64398(class_2561.method_43470("§6━━━━━━━━━━━━━━━━━━━━━━━━"));
        return 1;
}}
