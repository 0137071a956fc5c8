/*
 * Reloads the configuration through ConfigManager and then confirms to the calling player. It
 * always returns 1 as long as reload returns normally.
 */
package com.quavomex.ranksystem.command;

import com.quavomex.ranksystem.config.ConfigManager;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ReloadCommand {

        public static int execute(class_3222 player) {

            ConfigManager.reload();

            player.method_64398(class_2561.method_43470(
                    "§aLegacyRanks configuration reloaded!"
            ));

            return 1;
    }
}
