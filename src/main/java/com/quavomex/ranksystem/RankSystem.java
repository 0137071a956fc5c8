/*
 * Server-side entry point that runs once when the mod starts. It loads the configuration and then
 * the stored rank data, and only after that registers the /rank commands, the player event
 * listeners and the server tick handlers.
 */
package com.quavomex.ranksystem;

import com.quavomex.ranksystem.command.RankCommand;
import com.quavomex.ranksystem.config.ConfigManager;
import com.quavomex.ranksystem.event.PlayerEvents;
import com.quavomex.ranksystem.event.ServerTickEvent;
import com.quavomex.ranksystem.storage.RankStorage;

import net.fabricmc.api.ModInitializer;

public class RankSystem implements ModInitializer {


    @Override
    public void onInitialize() {

        //Loading Config
        ConfigManager.load();
        System.out.println("RankSystem loaded!");
        //Loading Rank Storage
        RankStorage.load();
        //Register Commands
        RankCommand.register();
        //Register Player Events
        PlayerEvents.register();
        //Register Server Ticking Events
        ServerTickEvent.register();
    }
}
