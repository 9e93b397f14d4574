/*
 * Sends a request to add experience to one skill. isValid gates it, then execute looks up the
 * network handler, writes the skill id and amount into an admin message, sends it, and notifies
 * listeners that the local player's fields changed.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.PropertyBus;
import unnamed.AdminCommandInfo;

@AdminCommandInfo(name = "addskillxp", usage = "", description = "", hidden = true)
public class AddSkillXpCommand extends AdminCommand {
    private int skillId;
    private long xp;

    public AddSkillXpCommand(int skillId, long xp) {
        this.skillId = skillId;
        this.xp = xp;
    }

    @Override
    public boolean isValid() {
        // Only a strictly positive amount passes, so zero or any negative value is rejected before
        // anything is sent.
        return this.xp > 0L;
    }

    @Override
    public void execute() {
        VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
        if (handler == null) {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
            return;
        }
        AdminCommandMessage msg = new AdminCommandMessage();
        msg.setCommandGroup((byte) 3);
        msg.setCommandId((short) 24);
        msg.addInt(this.skillId);
        msg.addLong(this.xp);
        handler.sendMessage(msg);
        PropertyBus.getInstance().fireFieldsChanged(GameContext.getInstance().getLocalPlayer(), GameContext.getInstance().getLocalPlayer().getFields());
    }
}
