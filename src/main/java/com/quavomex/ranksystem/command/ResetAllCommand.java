/*
 * Sets the points of every player RankManager holds to 0, saves once, then refreshes the sidebar
 * and name tag of each online player and broadcasts a notice to all of them.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.data.PlayerRankData;
import com.quavomex.ranksystem.manager.RankManager;
import com.quavomex.ranksystem.nametag.NameTagManager;
import com.quavomex.ranksystem.scoreboard.ScoreboardManager;
import com.quavomex.ranksystem.storage.RankStorage;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ResetAllCommand {

    /**
     * Every stored player, online or not, goes back to 0 points in one save.
     */
    public static int execute(MinecraftServer server) {

        for (PlayerRankData data : RankManager.getPlayers().values()) {
            data.setPoints(0);
        }

        RankStorage.save();

        // Offline players have no entity to refresh; only their stored points change.
        for (class_3222 player : server.method_3760().method_14571()) {
            ScoreboardManager.update(player);
            NameTagManager.update(player);
        }

        server.method_3760().method_43514(
                class_2561.method_43470("§cAll rank points have been reset!"),
                false
        );

        return 1;
    }
}
