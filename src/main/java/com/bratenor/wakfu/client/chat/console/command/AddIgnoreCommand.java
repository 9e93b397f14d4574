/*
 * Takes the third command parameter, removes every double quote from it, and sends it as the
 * ignored name of an AddIgnoreMessage through the dialog manager's network entity.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.AddIgnoreMessage;
import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class AddIgnoreCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        // Index 2 must exist, or get throws. For example, "\"abc\"" becomes abc.
        final String ignoreName = params.get(2).replaceAll("\"", "");
        final AddIgnoreMessage message = new AddIgnoreMessage();
        message.setIgnoredName(ignoreName);
        DialogManager.getInstance().getNetworkEntity().sendMessage(message);
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
