package com.mojang.brigadier;

/** Stand-in for Brigadier's command: what runs at the end of a matched path. */
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
