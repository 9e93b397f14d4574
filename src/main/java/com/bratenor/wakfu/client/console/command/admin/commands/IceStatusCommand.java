/*
 * Requests the server's ICE configuration report through a parameterless admin message. execute
 * sends it if a connection exists and otherwise writes a console error. isValid is always true.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminMessage;
import unnamed.GameContext;
import unnamed.ServerConnection;
import unnamed.ConsoleOutput;
import unnamed.CommandInfo;

@CommandInfo(names = "icestatus", params = "", description = "Show ICE configuration.", hidden = false)
public class IceStatusCommand extends AdminCommand
{
    @Override
    public boolean isValid() {
        return true;
    }
    
    @Override
    public void execute() {
        final AdminMessage message = new AdminMessage();
        message.setCommandType((byte)1);
        message.setCommandId((short)106);
        // The message is built before the connection check, so it is simply dropped when offline.
        final ServerConnection connection = GameContext.getInstance().getConnection();
        if (connection != null) {
            connection.sendMessage(message);
        }
        else {
            ConsoleOutput.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
