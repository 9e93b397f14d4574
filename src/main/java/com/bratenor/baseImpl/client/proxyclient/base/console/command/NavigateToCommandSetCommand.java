/*
 * Moves the shell into the command set given when the command is built; execute ignores the source
 * node and parameters and passes that set to the controller's goToCommandSet.
 */
package com.bratenor.baseImpl.client.proxyclient.base.console.command;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.CommandSetNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class NavigateToCommandSetCommand implements NavigationCommand
{
	private CommandSetNode commandSet;

	public NavigateToCommandSetCommand(CommandSetNode commandSet)
	{
		this.commandSet = commandSet;
	}

	@Override
	public void execute(ShellController shellController, CommandNode source, ArrayList<String> params)
    {
        shellController.goToCommandSet(commandSet);
    }

	@Override
	public boolean isBlocking()
    {
        return false;
    }
}
