/*
 * Sends an admin message with no arguments and, unlike most commands here, uses command group 2.
 * If no network handler exists, an error is printed instead and nothing is sent.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.AdminCommandInfo;

@AdminCommandInfo(name = "stats", usage = "", description = "Show server statistics.", hidden = false)
public class StatsCommand extends AdminCommand {

	@Override
	public boolean isValid() {
		// Always valid, since the message carries no input.
		return true;
	}

	@Override
	public void execute() {
		AdminCommandMessage msg = new AdminCommandMessage();
		msg.setCommandGroup((byte) 2);
		msg.setCommandId((short) 3);

		VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
		if (handler != null) {
			handler.sendMessage(msg);
		} else {
			ShellController.getInstance()
					.err("Pour accéder à ces commandes il faut être connecté !");
		}
	}
}
