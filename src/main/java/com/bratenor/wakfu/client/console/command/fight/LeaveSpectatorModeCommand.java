/*
 * Console command that creates a new LeaveSpectatorModeAction and runs it at once. The shell,
 * command node and arguments are never read, and the command reports itself as not asynchronous.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.LeaveSpectatorModeAction;
import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;

/**
 * Leaves spectator mode.
 */
public class LeaveSpectatorModeCommand implements NavigationCommand {
	protected static final Logger log = Logger.getLogger(LeaveSpectatorModeCommand.class);

	@Override
	public void execute(final ShellController shell, final CommandNode commandNode,
			final ArrayList<String> arguments) {
		(new LeaveSpectatorModeAction()).execute();
	}

	@Override
	public boolean isAsync() {
		return false;
	}
}
