/*
 * Builds the whole /rank Brigadier command tree and registers it through Fabric's command
 * registration event. Each leaf reads its arguments from the context, hands them to one of the
 * command classes, and returns that class's result. The add, set, reload and resetall literals
 * carry a Fabric permissions API check, which falls back to operator level 2 when no permission
 * provider decides. Every other branch is open to any source. Branches that show data take the
 * calling player from the source with method_9207, and a "player" argument names the target.
 */
package com.quavomex.ranksystem.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_3222;

/**
 * Holds no state; all the work happens inside the registration callback that register sets up.
 */
public class RankCommand {

    /**
     * Called once from the mod initializer. It only attaches a callback, and the tree is built
     * each time that event fires with a dispatcher.
     */
    public static void register() {

        // Only the dispatcher is used, so the same tree is registered whatever the environment
        // value is.
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> {

                    // Brigadier matches the literal "rank" first and then tries the chained
                    // children. A child whose requires predicate fails is hidden from suggestions
                    // and cannot be run. This also applies to the resetall branch, which passes
                    // method_9211 from the source to ResetAllCommand instead of a player.
                    dispatcher.register(
                            class_2170.method_9247("rank")

                                    // /rank
                                    .executes(context -> {

                                        // Bare /rank shows the caller's own card, so the same
                                        // player is passed as both viewer and target.
                                        class_3222 player =
                                                context.getSource().method_9207();

                                        return PlayerRankCommand.execute(player, player);
                                    })

                                    // /rank <player>
                                    .then(
                                            class_2170.method_9244(
                                                            "player",
                                                            class_2186.method_9305()
                                                    )

                                                    .executes(context -> {

                                                        // The caller receives the output and the selected
                                                        // player supplies the data. The order matters
                                                        // because PlayerRankCommand sends every line to its
                                                        // first argument.
                                                        class_3222 viewer =
                                                                context.getSource().method_9207();

                                                        // The argument is read back by the name "player"
                                                        // given to method_9244 above. A different name here
                                                        // would make the lookup fail when the command runs.
                                                        class_3222 target =
                                                                class_2186.method_9315(
                                                                        context,
                                                                        "player"
                                                                );

                                                        return PlayerRankCommand.execute(
                                                                viewer,
                                                                target
                                                        );
                                                    })
                                    )

                                    // /rank add
                                    .then(
                                            class_2170.method_9247("add")
                                                    .requires(Permissions.require("legacyranks.add", 2))
                                                    .then(
                                                            class_2170.method_9244(
                                                                            "player",
                                                                            class_2186.method_9305()
                                                                    )
                                                                    .then(
                                                                            class_2170.method_9244(
                                                                                            "amount",
                                                                                            IntegerArgumentType.integer()
                                                                                    )
                                                                                    .executes(context -> {

                                                                                        // Only the target is resolved and the sender is not
                                                                                        // compared with it, so any permitted sender can
                                                                                        // change any player's points, including their own.
                                                                                        class_3222 target =
                                                                                                class_2186.method_9315(
                                                                                                        context,
                                                                                                        "player"
                                                                                                );

                                                                                        // IntegerArgumentType.integer() sets no bounds, so
                                                                                        // zero and negative amounts reach AddCommand
                                                                                        // unchanged. For example, /rank add <player> -5
                                                                                        // passes -5 to addPoints.
                                                                                        int amount =
                                                                                                IntegerArgumentType.getInteger(
                                                                                                        context,
                                                                                                        "amount"
                                                                                                );

                                                                                        // AddCommand's return value of 1 becomes this
                                                                                        // command's success count.
                                                                                        return AddCommand.execute(
                                                                                                target,
                                                                                                amount
                                                                                        );
                                                                                    })
                                                                    )
                                                    )
                                    )

                                    // /rank set
                                    .then(
                                            class_2170.method_9247("set")
                                                    .requires(Permissions.require("legacyranks.set", 2))
                                                    .then(
                                                            class_2170.method_9244(
                                                                            "player",
                                                                            class_2186.method_9305()
                                                                    )
                                                                    .then(
                                                                            class_2170.method_9244(
                                                                                            "amount",
                                                                                            IntegerArgumentType.integer()
                                                                                    )
                                                                                    .executes(context -> {

                                                                                        // Same argument shape as add, but the amount
                                                                                        // replaces the stored total instead of being added
                                                                                        // to it.
                                                                                        class_3222 target =
                                                                                                class_2186.method_9315(
                                                                                                        context,
                                                                                                        "player"
                                                                                                );

                                                                                        // Also unbounded, so a negative total is passed to
                                                                                        // SetCommand exactly as typed.
                                                                                        int amount =
                                                                                                IntegerArgumentType.getInteger(
                                                                                                        context,
                                                                                                        "amount"
                                                                                                );

                                                                                        // SetCommand reports both the requested amount and
                                                                                        // the value RankManager stores afterwards.
                                                                                        return SetCommand.execute(
                                                                                                target,
                                                                                                amount
                                                                                        );
                                                                                    })
                                                                    )
                                                    )
                                    )

                                    // /rank leaderboard
                                    .then(
                                            class_2170.method_9247("leaderboard")
                                                    .executes(context -> {

                                                        // Leaderboard has no requires check, so any source
                                                        // may run it, and the caller's player receives the
                                                        // list.
                                                        class_3222 player =
                                                                context.getSource().method_9207();

                                                        return LeaderboardCommand.execute(player);
                                                    })
                                    )

                                    // /rank stats
                                    .then(
                                            class_2170.method_9247("stats")

                                                    .executes(context -> {

                                                        // Without an argument the caller's own stats are
                                                        // shown; the optional "player" child below changes
                                                        // the target.
                                                        class_3222 player =
                                                                context.getSource().method_9207();

                                                        return StatsCommand.execute(player, player);
                                                    })

                                                    .then(
                                                            class_2170.method_9244(
                                                                            "player",
                                                                            class_2186.method_9305()
                                                                    )

                                                                    .executes(context -> {

                                                                        // As with /rank <player>, the caller sees the output
                                                                        // and the named player is the one described.
                                                                        class_3222 viewer =
                                                                                context.getSource().method_9207();

                                                                        class_3222 target =
                                                                                class_2186.method_9315(
                                                                                        context,
                                                                                        "player"
                                                                                );

                                                                        return StatsCommand.execute(
                                                                                viewer,
                                                                                target
                                                                        );
                                                                    })
                                                    )
                                    )

                                    // /rank reload
                                    .then(
                                            class_2170.method_9247("reload")
                                                    .requires(Permissions.require("legacyranks.reload", 2))

                                                    .executes(context -> {

                                                        // The confirmation goes to this player, and the
                                                        // permission check on the reload literal has already
                                                        // run before this lambda.
                                                        class_3222 player =
                                                                context.getSource().method_9207();

                                                        return ReloadCommand.execute(player);
                                                    })
                                    )

                                    // /rank help
                                    .then(
                                            class_2170.method_9247("help")
                                                    .executes(context -> {

                                                        // Help has no permission check, so any source can
                                                        // run it.
                                                        class_3222 player =
                                                                context.getSource().method_9207();

                                                        return HelpCommand.execute(player);
                                                    })
                                    )

                                    // /rank resetall
                                    .then(
                                            class_2170.method_9247("resetall")
                                                    .requires(Permissions.require("legacyranks.resetall", 2))
                                                    .executes(context ->
                                                            ResetAllCommand.execute(
                                                                    context.getSource().method_9211()
                                                            )
                                                    )
                                    )
                    );
                }
        );
    }
}
