/*
 * Limits rewards for each ordered killer and victim pair: recordKill stores the current time under
 * a "killer:victim" key, and canReward is true when that key is absent or its time is at least
 * COOLDOWN_TIME old.
 */
package com.quavomex.ranksystem.cooldown;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class KillCooldownManager {

    private static final Map<String, Long> COOLDOWNS =
            new HashMap<>();

    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes.
     */
    private static final long COOLDOWN_TIME =
            5 * 60 * 1000;

    public static boolean canReward(UUID killer, UUID victim) {

        String key = killer + ":" + victim;
        Long lastKill = COOLDOWNS.get(key);

        if (lastKill == null) {
            return true;
        }

        return System.currentTimeMillis() - lastKill
                >= COOLDOWN_TIME;
    }

    public static void recordKill(UUID killer, UUID victim) {

        String key = killer + ":" + victim;

        COOLDOWNS.put(
                key,
                System.currentTimeMillis()
        );
    }
}
