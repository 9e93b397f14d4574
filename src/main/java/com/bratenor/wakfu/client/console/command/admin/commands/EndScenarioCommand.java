/*
 * Sends an admin message carrying a scenario id. The message is built first and sent only when a
 * network handler exists; otherwise an error is printed to the shell.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.AdminCommandInfo;

@AdminCommandInfo(name = "endscenario", usage = "&lt;scenarioId&gt;", description = "Finish the scenario.", hidden = false)
public class EndScenarioCommand extends AdminCommand {
	private int	scenarioId;

	public EndScenarioCommand(int scenarioId) {
		super();
		this.scenarioId = scenarioId;
	}

	@Override
	public boolean isValid() {
		// isValid does no range check, so any scenario id passes, including zero or negatives.
		return true;
	}

	@Override
	public void execute() {
		AdminCommandMessage msg = new AdminCommandMessage();
		msg.setCommandGroup((byte) 3);
		msg.setCommandId((short) 21);
		msg.addInt(this.scenarioId);
		VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
		if (handler != null) {
			handler.sendMessage(msg);
		} else {
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
		}
	}
}
