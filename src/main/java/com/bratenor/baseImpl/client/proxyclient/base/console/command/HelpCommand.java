/*
 * Lists the commands the shell user may run. It takes the children of the current command set and
 * then those of the global set, keeping each node whose required level is at most the shell's
 * access level. Command sets are written first in brackets and plain commands after them, all
 * traced as one line under a heading.
 */
package com.bratenor.baseImpl.client.proxyclient.base.console.command;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.CommandSetNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class HelpCommand implements NavigationCommand
{
	@Override
	public void execute(ShellController shellController, CommandNode source, ArrayList<String> params)
    {
        ArrayList<CommandNode> commandSetNodes = new ArrayList<CommandNode>();
        ArrayList<CommandNode>  commandNodes = new ArrayList<CommandNode>();

		for (CommandNode node : shellController.getCurrentCommandSet().getChildren())
        {
            // A level equal to the access level passes. With access level 2, nodes requiring 0, 1
            // or 2 are listed and a node requiring 3 is not.
            if (node.getRequiredLevel() <= shellController.getAccessLevel())
            {
                if (node instanceof CommandSetNode)
                {
                    commandSetNodes.add(node);
                }
                else
                {
                    commandNodes.add(node);
                }
            }
        }

		// Global nodes are appended after the current set's nodes, so a node that is a child of
		// both sets is listed twice.
		for (CommandNode node : shellController.getGlobalCommandSet().getChildren())
        {
            if (node.getRequiredLevel() <= shellController.getAccessLevel())
            {
                if (node instanceof CommandSetNode)
                {
                    commandSetNodes.add(node);
                }
                else
                {
                    commandNodes.add(node);
                }
            }
        }

		StringBuilder sb = new StringBuilder();

		sb.append("# Liste des commandes #\n");

		// All sets, from either source, come before any plain command. For example, a set "admin"
		// and a command "quit" print as "[admin] quit ".
		for (CommandNode node : commandSetNodes)
        {
            sb.append("[").append(node.getName()).append("] ");
        }

		for (CommandNode node : commandNodes)
        {
            sb.append(node.getName()).append(" ");
        }

		shellController.trace(sb.toString());
    }

	@Override
	public boolean isBlocking()
    {
        return false;
    }
}
