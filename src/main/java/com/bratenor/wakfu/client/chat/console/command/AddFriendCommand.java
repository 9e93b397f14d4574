/*
 * Takes the third command parameter, removes every double quote from it, and sends it as the
 * friend name of an AddFriendMessage through the dialog manager's network entity.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.AddFriendMessage;
import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class AddFriendCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        // Index 2 must exist, or get throws IndexOutOfBoundsException. For example, "\"abc\""
        // becomes abc.
        final String friendName = params.get(2).replaceAll("\"", "");
        final AddFriendMessage message = new AddFriendMessage();
        message.setFriendName(friendName);
        DialogManager.getInstance().getNetworkEntity().sendMessage(message);
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
