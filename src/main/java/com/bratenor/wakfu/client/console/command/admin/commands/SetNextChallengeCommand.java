/*
 * Forces the server to launch a given challenge next by sending its id in an admin message. The id
 * is stored at construction and appended as an int. execute sends the message over the current
 * connection, or reports a console error when disconnected.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminMessage;
import unnamed.GameContext;
import unnamed.ServerConnection;
import unnamed.ConsoleOutput;
import unnamed.CommandInfo;

@CommandInfo(names = "setnextchallenge | snc", params = "&lt;idChallenge&gt;", description = "Force challenge launch.", hidden = false)
public class SetNextChallengeCommand extends AdminCommand
{
    private int challengeId;
    
    public SetNextChallengeCommand(final int challengeId) {
        super();
        this.challengeId = challengeId;
    }
    
    @Override
    public boolean isValid() {
        // Any id, including zero or a negative number, is accepted and passed on to the server.
        return true;
    }
    
    @Override
    public void execute() {
        final AdminMessage message = new AdminMessage();
        message.setCommandType((byte)3);
        message.setCommandId((short)48);
        message.addIntParameter(this.challengeId);
        final ServerConnection connection = GameContext.getInstance().getConnection();
        if (connection != null) {
            connection.sendMessage(message);
        }
        else {
            ConsoleOutput.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
