package com.mojang.brigadier;

/**
 * Stand-in for Brigadier's dispatcher. The tree is walked one word at a time; a node whose
 * requirement fails is not there for that source, and a matching literal wins over an argument.
 */
public class CommandDispatcher<S> {

    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {

        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = root;

        for (String word : input.trim().split(" +")) {

            ArgumentBuilder<S> literal = null;
            ArgumentBuilder<S> argument = null;

            for (ArgumentBuilder<S> child : node.children) {
                if (!child.requirement.test(source)) {
                    continue;
                }
                if (child.type == null && child.name.equals(word)) {
                    literal = child;
                } else if (child.type != null && argument == null) {
                    argument = child;
                }
            }

            if (literal != null) {
                node = literal;
            } else if (argument != null) {
                context.arguments.put(argument.name, argument.type.parse(word));
                node = argument;
            } else {
                throw new CommandSyntaxException("Unknown or incomplete command");
            }
        }

        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.command.run(context);
    }
}
