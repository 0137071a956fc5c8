/*
 * Applies the point changes when one player kills another, then reports them in chat. The killer
 * gets killReward and a kill, the victim gets deathPenalty through addPoints and a death, and each
 * player's scoreboard team and name tag are refreshed right after their own update. A per-killer
 * record of the last victim refuses points for killing the same player twice in a row. When the
 * killer's addPoints reports a rank change, optional particles and sound play and a framed message
 * shows the new rank.
 */
package com.quavomex.ranksystem.reward;

import com.quavomex.ranksystem.config.ConfigManager;
import com.quavomex.ranksystem.manager.RankManager;
import com.quavomex.ranksystem.nametag.NameTagManager;
import com.quavomex.ranksystem.scoreboard.ScoreboardManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RewardManager {

    private static final boolean BROADCAST_RANK_UPS = true;
    /**
     * Maps each killer's UUID to their latest rewarded victim's UUID. It is held only in memory,
     * and entries are never removed here.
     */
    private static final Map<UUID, UUID> LAST_KILL =
            new HashMap<>();

    public static void rewardKill(class_3222 killer, class_3222 victim) {

        UUID killerId = killer.method_5667();
        UUID victimId = victim.method_5667();

        // A killer with no entry gets null from get, and equals(null) is false. Example: if A
        // kills B and then B again, the second kill is refused; if A kills B, C, then B, all three
        // count.
        if (victimId.equals(LAST_KILL.get(killerId))) {
            killer.method_64398(
                    class_2561.method_43470(
                            "§cYou can't earn points for repeatedly killing the same player!"
                    )
            );
            // Returning here leaves both players' points, kills and deaths unchanged.
            return;
        }

        // Only rewarded kills are recorded, so the stored victim is the last one that paid out.
        LAST_KILL.put(killerId, victimId);

        RankManager.setPlayerName(
                killer.method_5667(),
                killer.method_5477().getString()
        );

        // Only the killer's result is kept; a rank change the penalty causes for the victim gets
        // no message.
        boolean rankedUp =
                RankManager.addPoints(
                        killer.method_5667(),
                        ConfigManager.getConfig().killReward
                );

        RankManager.addKill(killer.method_5667());
        ScoreboardManager.update(killer);
        NameTagManager.update(killer);

        RankManager.setPlayerName(
                victim.method_5667(),
                victim.method_5477().getString()
        );

        RankManager.addPoints(
                victim.method_5667(),
                ConfigManager.getConfig().deathPenalty
        );

        RankManager.addDeath(victim.method_5667());
        ScoreboardManager.update(victim);
        NameTagManager.update(victim);

        // The amount shown is the configured killReward read again from the config, not a value
        // returned by addPoints.
        killer.method_64398(
                class_2561.method_43470(
                        "§a+"
                                + ConfigManager.getConfig().killReward
                                + " Rank Points!"
                )
        );

        if (rankedUp) {

            // Particles and sound each have their own config flag; the particle burst is centred
            // 1.0 above method_23318.
            if (ConfigManager.getConfig().rankUpParticles) {
                killer.method_51469().method_65096(
                        class_2398.field_11220,
                        killer.method_23317(),
                        killer.method_23318() + 1.0D,
                        killer.method_23321(),
                        30,
                        0.5D,
                        0.8D,
                        0.5D,
                        0.05D
                );
            }

            if (ConfigManager.getConfig().rankUpSound) {
                killer.method_51469()
                        .method_8396(
                                null,
                                killer.method_24515(),
                                class_3417.field_14709,
                                class_3419.field_15248,
                                1.0F,
                                1.0F
                        );
            }

            // The blank line and the framed lines set the message apart in chat. The rank is
            // looked up after addPoints, so the new rank is shown.
            killer.method_64398(class_2561.method_43470(""));

            killer.method_64398(
                    class_2561.method_43470(
                            "§6━━━━━━━━━━━━━━━━━━━━━━━━"
                    )
            );

            killer.method_64398(
                    class_2561.method_43470(
                            "§e⭐ RANK UP! ⭐"
                    )
            );

            killer.method_64398(
                    class_2561.method_43470(
                            "§fYou are now Rank §6"
                                    + RankManager.getRank(
                                    killer.method_5667()
                            )
                            .getDisplayName()
                    )
            );

            killer.method_64398(
                    class_2561.method_43470(
                            "§6━━━━━━━━━━━━━━━━━━━━━━━━"
                    )
            );
        }
    }
}
