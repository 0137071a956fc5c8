/*
 * Registers a chat hook that, while the chat setting is on, sends a rank-formatted copy of each
 * message in place of the original.
 */
package com.quavomex.ranksystem.event;

public class PlayerChatEvent {

    public static void register() {

        net.fabricmc.fabric.api.message.v1.ServerMessageEvents.ALLOW_CHAT_MESSAGE.register(
                (message, sender, params) -> {

                    if (!com.quavomex.ranksystem.config.ConfigManager.getConfig().chat) {
                        // Returning true lets the message through unchanged.
                        return true;
                    }

                    String formatted = com.quavomex.ranksystem.display.ChatFormatter.format(
                            sender,
                            message.method_44862()
                    );

                    // The formatted text, wrapped by class_2561.method_43470, goes to method_43514
                    // on an object reached from the sender.
                    sender.method_51469()
                            .method_8503()
                            .method_3760()
                            .method_43514(
                                    net.minecraft.class_2561.method_43470(
                                            formatted
                                    ),
                                    false
                            );

                    // Returning false cancels the original, so the unformatted message is not sent
                    // as well as the formatted copy.
                    return false;
                }
        );

        System.out.println("[RankSystem] Chat event registered.");
    }
}
