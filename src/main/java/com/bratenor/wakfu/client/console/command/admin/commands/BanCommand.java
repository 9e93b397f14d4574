/*
 * Builds and sends an admin request that bans or unbans one account. The constructor stores the
 * account, the ban flag and a duration, and isValid checks them. execute packs all three into an
 * admin message and sends it over the current server connection, or prints an error to the console
 * when there is no connection.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminMessage;
import unnamed.GameContext;
import unnamed.ServerConnection;
import unnamed.ConsoleOutput;
import unnamed.CommandInfo;

@CommandInfo(names = "ban | unban", params = " &lt;accountId&gt; &lt;time&gt;", description = "Ban or unban the player [for specified time if 'ban' used]. Don't use time param for unban.", hidden = false)
public class BanCommand extends AdminCommand {
    private long accountId;
    private boolean ban;
    private int banTime;
    
    public BanCommand(final long accountId, final boolean ban, final int banTime) {
        super();
        this.accountId = accountId;
        this.ban = ban;
        this.banTime = banTime;
    }
    
    @Override
    public boolean isValid() {
        // The account id must be positive, and a duration is required only when banning. For
        // example, (5, false, 0) is valid but (5, true, 0) is not.
        return this.accountId > 0L && (!this.ban || this.banTime > 0);
    }
    
    @Override
    public void execute() {
        final AdminMessage message = new AdminMessage();
        message.setCommandType((byte)1);
        message.setCommandId((short)49);
        message.addLongParameter(this.accountId);
        message.addBooleanParameter(this.ban);
        // banTime is appended in both cases, so an unban request still carries the time field.
        message.addIntParameter(this.banTime);
        final ServerConnection connection = GameContext.getInstance().getConnection();
        if (connection != null) {
            connection.sendMessage(message);
        }
        else {
            ConsoleOutput.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
