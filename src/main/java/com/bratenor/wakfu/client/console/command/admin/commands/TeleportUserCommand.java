/*
 * Sends an admin request naming a user to teleport. It is sent only when a network handler exists,
 * otherwise an error is printed.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.AdminCommandInfo;

@AdminCommandInfo(name = "tpuser", usage = "&lt;pseudo&gt;", description = "Teleport specified user to you.", hidden = false)
public class TeleportUserCommand extends AdminCommand {
	private String pseudo;

	public TeleportUserCommand(String pseudo) {
		super();
		this.pseudo = pseudo;
	}

	@Override
	public boolean isValid() {
		// Only a null pseudo is rejected, so an empty string passes.
		return this.pseudo != null;
	}

	@Override
	public void execute() {
		AdminCommandMessage msg = new AdminCommandMessage();
		msg.setCommandGroup((byte) 2);
		msg.setCommandId((short) 212);
		// This fixed short precedes the pseudo in the payload, so the order of the two add calls
		// matters.
		msg.addShort((short) 36);
		msg.addString(pseudo);

		VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
		if (handler != null) {
			handler.sendMessage(msg);
		} else {
			ShellController.getInstance()
					.err("Pour accéder à ces commandes il faut être connecté !");
		}
	}
}
