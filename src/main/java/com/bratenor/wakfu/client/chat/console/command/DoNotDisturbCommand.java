/*
 * Sends a new DoNotDisturbMessage through the dialog manager's network entity. The command
 * parameters are ignored, so any arguments typed after the command have no effect.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.DoNotDisturbMessage;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class DoNotDisturbCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        final DoNotDisturbMessage message = new DoNotDisturbMessage();
        DialogManager.getInstance().getNetworkEntity().sendMessage(message);
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
