/*
 * Sends a parameterless admin request over the current server connection. execute builds the
 * message with its fixed type and id, then sends it, or writes an error to the console when no
 * connection exists. isValid always passes because there is nothing to check.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminMessage;
import unnamed.GameContext;
import unnamed.ServerConnection;
import unnamed.ConsoleOutput;
import unnamed.CommandInfo;

@CommandInfo(names = "cancelcollectcooldowncommand", params = "", description = "Finish current cooldown of all monsters' harvest. It needs to disconnect and reconnect to be visible.", hidden = false)
public class CancelCollectCooldownCommand extends AdminCommand
{
    @Override
    public boolean isValid() {
        return true;
    }
    
    @Override
    public void execute() {
        final AdminMessage message = new AdminMessage();
        message.setCommandType((byte)3);
        message.setCommandId((short)67);
        final ServerConnection connection = GameContext.getInstance().getConnection();
        if (connection != null) {
            connection.sendMessage(message);
        }
        else {
            ConsoleOutput.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
