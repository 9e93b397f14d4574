/*
 * Sends a new AwayMessage through the dialog manager's network entity. The command parameters are
 * ignored, so any arguments typed after the command have no effect.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.AwayMessage;
import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class AwayCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        final AwayMessage message = new AwayMessage();
        DialogManager.getInstance().getNetworkEntity().sendMessage(message);
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
