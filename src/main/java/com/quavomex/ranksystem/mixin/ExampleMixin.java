package com.quavomex.ranksystem.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Injects into MinecraftServer at the start of method_3735.
 */
@Mixin(MinecraftServer.class)
public class ExampleMixin {

    @Inject(
            at = @At("HEAD"),
            method = "method_3735"
    )
    private void init(CallbackInfo info) {
        // Runs at the start of the targeted server method; does nothing yet.
    }
}
