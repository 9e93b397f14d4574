/*
 * Sends an admin command message carrying a single on/off flag through the vicinity debug handler,
 * or prints an error to the shell when no handler is available.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.CommandDescription;
import unnamed.GameContext;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandDescription(name = "staff", usage = "&lt;on | off&gt;", description = "Block invitations and aggressions", hidden = false)
public class StaffCommand extends AdminCommand
{
    private final boolean staffOn;

    public StaffCommand(final boolean staffOn)
    {
        this.staffOn = staffOn;
    }

    @Override
    public boolean isValid()
    {
        // Both flag values are accepted, so validation never fails.
        return true;
    }

    @Override
    public void execute()
    {
        // The same command id is sent for on and off; only the boolean argument tells them apart.
        final AdminCommandMessage message = new AdminCommandMessage();
        message.setCommandType((byte)3);
        message.setCommandId((short)51);
        message.addBooleanArgument(this.staffOn);

        final VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
        if (handler != null)
        {
            handler.sendMessage(message);
        }
        else
        {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
