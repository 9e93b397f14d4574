/*
 * Sends an admin request to rent an item, carrying the item id, a rent type and an amount of time.
 * execute checks for a server connection first and returns after a console error when there is
 * none, so no message is built while offline.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminMessage;
import unnamed.GameContext;
import unnamed.ServerConnection;
import unnamed.ConsoleOutput;
import unnamed.CommandInfo;

@CommandInfo(names = "rentitem | ri", params = "&lt;itemId&gt; &lt;type&gt; &lt;time&gt;", description = "Type = 1 for fights count, = 2 for time count. Rent an item.", hidden = false)
public final class RentItemCommand extends AdminCommand {
    private final int itemId;
    private final int rentType;
    private final long time;
    
    public RentItemCommand(final int itemId, final int rentType, final long time) {
        this.itemId = itemId;
        this.rentType = rentType;
        this.time = time;
    }
    
    @Override
    public boolean isValid() {
        return true;
    }
    
    @Override
    public void execute() {
        final ServerConnection connection = GameContext.getInstance().getConnection();
        if (connection == null) {
            ConsoleOutput.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }
        final AdminMessage bb = new AdminMessage();
        bb.setCommandType((byte)3);
        bb.setCommandId((short)160);
        // Parameters go out in this order and width: int item id, int rent type, then long time.
        bb.addIntParameter(this.itemId);
        bb.addIntParameter(this.rentType);
        bb.addLongParameter(this.time);
        connection.sendMessage(bb);
    }
}
