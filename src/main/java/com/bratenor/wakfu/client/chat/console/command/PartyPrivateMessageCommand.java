/*
 * Sends the third command parameter as party chat, using the same steps as the guild command:
 * ChatUtils.prepareMessage, the chat line cache, then the chat filter. A SequencedNamePacket
 * addressed to the group id is sent only when the party manager reports a group. Otherwise the
 * localized not-in-group text is shown at level 3.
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
import unnamed.LocalizationManager;
import unnamed.NavigationCommand;
import unnamed.SequencedNamePacket;
import unnamed.ShellController;

public class PartyPrivateMessageCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        String text = params.get(2);
        text = ChatUtils.prepareMessage(text);
        // A null from prepareMessage ends the command silently.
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
        // The group check runs after filtering, so a player with no group whose text filters to
        // nothing sees the filter error, not the group error.
        if (player.getPartyManager().hasGroup()) {
            final SequencedNamePacket message = new SequencedNamePacket();
            message.setMessage(text);
            message.setRecipientId(player.getPartyManager().getGroupId());
            DialogManager.getInstance().getNetworkEntity().sendMessage(message);
        }
        else {
            final String errorMessage = LocalizationManager.getInstance().getString("group.error.not_in_group");
            ChatCommandManager.getInstance().send(errorMessage, 3);
        }
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
