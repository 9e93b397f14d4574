/*
 * Sets one spell's level through an admin message, then notifies the property bus with the local
 * player and all of its fields. When offline, execute stops with a console error, so neither the
 * message nor the notification goes out.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminMessage;
import unnamed.GameContext;
import unnamed.ServerConnection;
import unnamed.ConsoleOutput;
import unnamed.PropertyBus;
import unnamed.CommandInfo;

@CommandInfo(names = "setspelllevel", params = "&lt;spellId&gt; &lt;lvl&gt;", description = "Set spell level.", hidden = false)
public class SetSpellLevelCommand extends AdminCommand
{
    private int spellId;
    private short level;
    
    public SetSpellLevelCommand(final int spellId, final short level) {
        super();
        this.spellId = spellId;
        this.level = level;
    }
    
    @Override
    public boolean isValid() {
        // The level must lie in 0..100 inclusive. For example, 100 passes, while 101 and -1 fail.
        return this.level >= 0 && this.level <= 100;
    }
    
    @Override
    public void execute() {
        final ServerConnection connection = GameContext.getInstance().getConnection();
        if (connection == null) {
            ConsoleOutput.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }
        final AdminMessage msg = new AdminMessage();
        msg.setCommandType((byte)3);
        msg.setCommandId((short)26);
        msg.addIntParameter(this.spellId);
        msg.addShortParameter(this.level);
        connection.sendMessage(msg);
        // This runs immediately after sending, without waiting for any server reply, so listeners
        // see the player's fields as they are held locally at that moment.
        PropertyBus.getInstance().notifyFieldsChanged(GameContext.getInstance().getLocalPlayer(), GameContext.getInstance().getLocalPlayer().getFields());
    }
}
