/*
 * Watches deaths. When both the dead entity and the damage source's attacker are class_3222
 * instances, it stores the killer's name, passes the pair to RewardManager and logs the configured
 * kill reward.
 */
package com.quavomex.ranksystem.event;

public class PlayerKillEvent {

    public static void register() {

        net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DEATH.register(
                (entity, damageSource) -> {

                    // Deaths of every other entity type are ignored.
                    if (!(entity instanceof net.minecraft.class_3222 victim)) {
                        return;
                    }

                    net.minecraft.class_1297 attacker =
                            damageSource.method_5529();

                    // A null attacker fails instanceof, so deaths that have no attacking player
                    // are skipped here.
                    if (!(attacker instanceof net.minecraft.class_3222 killer)) {
                        return;
                    }

                    // Setting the name first creates the killer's entry if it is missing and keeps
                    // the stored name current before the reward is applied.
                    com.quavomex.ranksystem.manager.RankManager.setPlayerName(
                            killer.method_5667(),
                            killer.method_5477().getString()
                    );

                    com.quavomex.ranksystem.reward.RewardManager.rewardKill(killer, victim);

                    System.out.println(
                            killer.method_5477().getString()
                                    + " earned +"
                                    + com.quavomex.ranksystem.config.ConfigManager.getConfig().killReward
                                    + " points for killing "
                                    + victim.method_5477().getString()
                    );
                }
        );

        System.out.println("[RankSystem] Kill event registered.");
    }
}
