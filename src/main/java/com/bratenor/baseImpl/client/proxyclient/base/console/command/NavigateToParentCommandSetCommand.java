/*
 * Moves the shell up to the parent of its current command set through the controller, ignoring the
 * source node and parameters; isBlocking reports false.
 */
package com.bratenor.baseImpl.client.proxyclient.base.console.command;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class NavigateToParentCommandSetCommand implements NavigationCommand
{
	@Override
	public void execute(ShellController shellController, CommandNode source, ArrayList<String> params)
    {
        shellController.goToParentCommandSet();
    }

	@Override
	public boolean isBlocking()
    {
        return false;
    }
}
