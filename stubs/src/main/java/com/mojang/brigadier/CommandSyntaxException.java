package com.mojang.brigadier;

/** Stand-in for Brigadier's error for a command that can't be parsed or run. */
public class CommandSyntaxException extends Exception {

    public CommandSyntaxException(String message) {
        super(message);
    }
}
