/*
 * Sends an admin command message carrying an account id as a long through the vicinity debug
 * handler, or prints an error to the shell when no handler is available.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.CommandDescription;
import unnamed.GameContext;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandDescription(name = "removerights", usage = "&lt;accountId&gt;", description = "Delete rights of an account.", hidden = false)
public class RemoveRightsCommand extends AdminCommand
{
    private final long accountId;

    public RemoveRightsCommand(final long accountId)
    {
        this.accountId = accountId;
    }

    @Override
    public boolean isValid()
    {
        // Only positive ids pass, so zero and negatives are rejected.
        return this.accountId > 0;
    }

    @Override
    public void execute()
    {
        final AdminCommandMessage message = new AdminCommandMessage();
        // Uses command type 1, unlike the type 3 used by the other commands here.
        message.setCommandType((byte)1);
        message.setCommandId((short)58);
        // The full long is added, with no narrowing.
        message.addLongArgument(this.accountId);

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
