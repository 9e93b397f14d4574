/*
 * Sends the third command parameter as guild chat. The text passes through
 * ChatUtils.prepareMessage, the chat line cache and the chat filter, in that order. Only a player
 * in a guild sends a GuildChatMessage, addressed to their guild id. Other players get the
 * localized not-in-guild text at level 3.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.ActiveManager;
import unnamed.ChatLineCache;
import unnamed.ChatCommandManager;
import unnamed.ChatFilter;
import unnamed.ChatUtils;
import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.GuildChatMessage;
import unnamed.LocalizationManager;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class GuildMessageCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        String text = params.get(2);
        text = ChatUtils.prepareMessage(text);
        // A null from prepareMessage ends the command silently, with no error shown.
        if (text == null) {
            return;
        }
        text = ChatLineCache.getInstance().process(text);
        text = ChatFilter.filter(text);
        // If filtering leaves nothing, the operationNotPermited error is shown and nothing is
        // sent.
        if (text.length() == 0) {
            ChatUtils.displayError("error.chat.operationNotPermited");
            return;
        }
        final ActiveManager player = DialogManager.getInstance().getLocalPlayer();
        if (player.isInGuild()) {
            final GuildChatMessage message = new GuildChatMessage();
            message.setMessage(text);
            message.setRecipientId(player.getGuildId());
            DialogManager.getInstance().getNetworkEntity().sendMessage(message);
        }
        else {
            final String errorMessage = LocalizationManager.getInstance().getString("group.error.not_in_guild");
            // Level 3 is passed with the text, while the help and list commands send their notices
            // at level 4.
            ChatCommandManager.getInstance().send(errorMessage, 3);
        }
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
