/*
 * Sends a TimedValuePacket built from a zero byte and a zero int through the dialog manager's
 * network entity. The command parameters are ignored, and no reply is handled here.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.NavigationCommand;
import unnamed.ShellController;
import unnamed.TimedValuePacket;

public class PingCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        final TimedValuePacket message = new TimedValuePacket((byte)0, 0);
        DialogManager.getInstance().getNetworkEntity().sendMessage(message);
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
