/*
 * Sends an admin command message with no arguments through the vicinity debug handler; with no
 * handler, it prints an error to the shell instead.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.CommandDescription;
import unnamed.GameContext;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandDescription(name = "dumpbag", usage = "", description = "Give informations about haven bag", hidden = false)
public class DumpBagCommand extends AdminCommand
{
    @Override
    public boolean isValid()
    {
        // It carries no arguments, so there is nothing to reject.
        return true;
    }

    @Override
    public void execute()
    {
        final VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
        // The message is only built inside this branch, so nothing is allocated when there is no
        // handler.
        if (handler != null)
        {
            final AdminCommandMessage message = new AdminCommandMessage();
            message.setCommandType((byte)3);
            message.setCommandId((short)76);
            handler.sendMessage(message);
        }
        else
        {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
