/*
 * Sends the third command parameter as a ChannelChatMessage on the channel named admin_channel,
 * after a check of the local player's account rights against EnumBitSet.FLAGS. Unlike the guild
 * and party commands, the text does not pass through ChatUtils, ChatLineCache or ChatFilter.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.ChannelChatMessage;
import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.EnumBitSet;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class AdminChannelMessageCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        // The raw parameter is used as it stands, including any quotes.
        final String text = params.get(2);
        final boolean isAdmin = EnumBitSet.hasFlag(DialogManager.getInstance().getLocalPlayer().getAccountInformation().getRights(), EnumBitSet.FLAGS);
        if (isAdmin) {
            return;
        }
        final ChannelChatMessage actionMessage = new ChannelChatMessage();
        actionMessage.setMessage(text);
        actionMessage.setChannelName("admin_channel");
        DialogManager.getInstance().getNetworkEntity().sendMessage(actionMessage);
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
