/*
 * Sends an admin command message carrying a password string through the vicinity debug handler, or
 * prints an error to the shell when no handler is available.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.CommandDescription;
import unnamed.GameContext;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandDescription(name = "ragnarok", usage = "&lt;password&gt;", description = "Destroy all the ecosystem.", hidden = false)
public class RagnarokCommand extends AdminCommand
{
    private final String password;

    public RagnarokCommand(final String password)
    {
        this.password = password;
    }

    @Override
    public boolean isValid()
    {
        // The password is not checked here, so any value, including an empty one, reaches
        // addStringArgument.
        return true;
    }

    @Override
    public void execute()
    {
        // The message is built before the handler check, so it is created even if it cannot be
        // sent.
        final AdminCommandMessage sendMessage = new AdminCommandMessage();
        sendMessage.setCommandType((byte)3);
        sendMessage.setCommandId((short)63);
        sendMessage.addStringArgument(this.password);
        final VicinityDebugHandler vicinityDebugHandler = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinityDebugHandler != null)
        {
            vicinityDebugHandler.sendMessage(sendMessage);
        }
        else
        {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
