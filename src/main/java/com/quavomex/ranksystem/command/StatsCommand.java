/*
 * Sends the viewer a card with the target's rank, points against the configured maximum, kills,
 * deaths and playtime; viewer and target may be the same player.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.config.ConfigManager;
import com.quavomex.ranksystem.data.PlayerRankData;
import com.quavomex.ranksystem.manager.RankManager;
import com.quavomex.ranksystem.util.ChatUtil;

import net.minecraft.class_3222;

public class StatsCommand {

    public static int execute(class_3222 viewer, class_3222 target) {

        // The data is used with no null check, so the target must already have an entry in
        // RankManager.
        PlayerRankData data = RankManager.getPlayer(target.method_5667());

        ChatUtil.sendHeader(viewer, "📊 Stats");

        ChatUtil.sendLine(viewer, "§f👤 Player: §b" + target.method_5477().getString());
        ChatUtil.sendLine(viewer, "§f🏅 Rank: " + data.getRank().getColor() + data.getRank().getDisplayName());
        // For example, 42 points with maxPoints 100 reads 42/100.
        ChatUtil.sendLine(viewer, "§f⭐ Points: §e" + data.getPoints() + "§7/" + ConfigManager.getConfig().maxPoints);
        ChatUtil.sendLine(viewer, "§f⚔ Kills: §a" + data.getKills());
        ChatUtil.sendLine(viewer, "§f☠ Deaths: §c" + data.getDeaths());

        // 20 ticks a second, so 1200 ticks make one minute.
        ChatUtil.sendLine(viewer, "§f⏱ Playtime: §e" + data.getPlaytimeTicks() / 1200 + " min");

        ChatUtil.sendFooter(viewer);
        return 1;
    }
}
