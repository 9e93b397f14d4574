/*
 * Asks the server for the UID of the current instance with a parameterless admin message. With no
 * connection nothing is sent, and an error line goes to the console instead. isValid accepts
 * unconditionally.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminMessage;
import unnamed.GameContext;
import unnamed.ServerConnection;
import unnamed.ConsoleOutput;
import unnamed.CommandInfo;

@CommandInfo(names = "getinstanceuid | giuid", params = "", description = "Get UID of current instance.", hidden = false)
public class InstanceUidCommand extends AdminCommand
{
    @Override
    public boolean isValid() {
        return true;
    }
    
    @Override
    public void execute() {
        final AdminMessage message = new AdminMessage();
        message.setCommandType((byte)3);
        message.setCommandId((short)68);
        // The connection is looked up at execute time rather than stored, so it reflects the
        // current login state.
        final ServerConnection connection = GameContext.getInstance().getConnection();
        if (connection != null) {
            connection.sendMessage(message);
        }
        else {
            ConsoleOutput.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
