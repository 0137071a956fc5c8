/*
 * Client entry point that runs only in the client environment and registers nothing, because its
 * initializer is empty.
 */
package com.quavomex.ranksystem.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RankSystemClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
