/*
 * Logs the client's current time from ServerSession, then sends an admin message with no
 * arguments. When no network handler exists, it prints an error and returns before logging
 * anything.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.ServerSession;
import unnamed.AdminCommandInfo;

@AdminCommandInfo(name = "time", usage = "", description = "Display current time in client and in game server", hidden = false)
public final class TimeCommand extends AdminCommand {
	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void execute() {
		VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
		if (handler == null) {
			ShellController.getInstance()
					.err("Pour accéder à ces commandes il faut être connecté !");
			return;
		}
		// Logged only after the connection check, so a disconnected client shows no client time.
		log("Current Time Client " + ServerSession.getInstance().getCurrentTime());
		AdminCommandMessage msg = new AdminCommandMessage();
		msg.setCommandGroup((byte) 3);
		msg.setCommandId((short) 216);
		handler.sendMessage(msg);
	}
}
