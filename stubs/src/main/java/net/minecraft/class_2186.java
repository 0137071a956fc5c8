package net.minecraft;

import com.mojang.brigadier.ArgumentType;
import com.mojang.brigadier.CommandContext;
import com.mojang.brigadier.CommandSyntaxException;

/** Stand-in for Minecraft's player argument: a name, looked up among online players on use. */
public class class_2186 implements ArgumentType<String> {

    public static class_2186 method_9305() {
        return new class_2186();
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name)
            throws CommandSyntaxException {

        class_3222 player = context.getSource().method_9211().method_3760()
                .byName(context.getArgument(name, String.class));

        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        return player;
    }

    @Override
    public String parse(String word) {
        // The word is kept as a plain name, so selectors such as @p are not resolved, unlike
        // Minecraft's player argument.
        return word;
    }
}
