/*
 * Sends an admin message that sets the player's level. isValid checks the level against IdCodec's
 * table. execute prints an error and stops if there is no network handler, otherwise it sends the
 * level as a short.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.IdCodec;
import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.AdminCommandInfo;

@AdminCommandInfo(name = "setlvl", usage = "&lt;level&gt;", description = "Set player level.", hidden = false)
public final class SetLevelCommand extends AdminCommand {
	private short level;

	public SetLevelCommand(short level) {
		super();
		this.level = level;
	}

	@Override
	public boolean isValid() {
		// A level passes only when isFlagSet returns true for it, and no numeric range is checked
		// here.
		return IdCodec.getTable().isFlagSet(this.level);
	}

	@Override
	public void execute() {
		VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
		if (handler == null) {
			ShellController.getInstance()
					.err("Pour accéder à ces commandes il faut être connecté !");
			return;
		}
		AdminCommandMessage msg = new AdminCommandMessage();
		msg.setCommandGroup((byte) 3);
		msg.setCommandId((short) 44);
		msg.addShort(this.level);
		handler.sendMessage(msg);
	}
}
