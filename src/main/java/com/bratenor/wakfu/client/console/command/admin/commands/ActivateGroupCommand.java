/*
 * Sends one admin command message carrying a group id through the vicinity debug handler, once
 * isValid has accepted the id. If no handler is available, it prints an error to the shell instead
 * and sends nothing.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.CommandDescription;
import unnamed.GameContext;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandDescription(name = "", usage = "", description = "", hidden = true)
class ActivateGroupCommand extends AdminCommand
{
    private final long groupId;

    ActivateGroupCommand(final long groupId)
    {
        this.groupId = groupId;
    }

    @Override
    public boolean isValid()
    {
        // Only strictly positive ids pass, so zero and negatives are rejected.
        return groupId > 0L;
    }

    @Override
    public void execute()
    {
        final VicinityDebugHandler vicinityDebugHandler = GameContext.getInstance().getVicinityDebugHandler();
        // The handler is checked first, so no message is built when it is missing.
        if (vicinityDebugHandler == null)
        {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }
        final AdminCommandMessage message = new AdminCommandMessage();
        message.setCommandType((byte)3);
        message.setCommandId((short)85);
        message.addIntArgument((int)this.groupId);
        vicinityDebugHandler.sendMessage(message);
    }

    @Override
    public String toString()
    {
        return "Activate{m_groupId=" + this.groupId + '}';
    }
}
