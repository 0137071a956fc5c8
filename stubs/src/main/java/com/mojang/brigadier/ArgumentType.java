package com.mojang.brigadier;

/** Stand-in for Brigadier's argument type: turns one word of the command into a value. */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
