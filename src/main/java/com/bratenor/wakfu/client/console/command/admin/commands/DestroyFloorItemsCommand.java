/*
 * Sends an admin command message with no arguments through the vicinity debug handler, or prints
 * an error to the shell when no handler is available.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.CommandDescription;
import unnamed.GameContext;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandDescription(name = "rmfi", usage = "", description = "Destroy all items on floor.", hidden = false)
public class DestroyFloorItemsCommand extends AdminCommand {
    @Override
    public boolean isValid() {
        // There are no arguments to check, so every instance is valid.
        return true;
    }

    @Override
    public void execute() {
        // The message is built before the handler lookup, so it is created even when it cannot be
        // sent.
        final AdminCommandMessage sendMessage = new AdminCommandMessage();
        sendMessage.setCommandType((byte)3);
        sendMessage.setCommandId((short)64);
        final VicinityDebugHandler vicinityDebugHandler = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinityDebugHandler != null) {
            vicinityDebugHandler.sendMessage(sendMessage);
        }
        else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
