/*
 * Builds one text block starting with a title line, then adds each fighter's aggro description
 * from the local player's current fight. The whole block is written as a single trace on the shell
 * output.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import unnamed.Action;
import unnamed.CommandNode;
import unnamed.CharacterBase;
import unnamed.GameContext;
import unnamed.ActiveManager;
import unnamed.ShellController;
import unnamed.NavigationCommand;

/**
 * Prints the aggro list of the current fight to the shell.
 */
public class ShowAggroCommand implements NavigationCommand
{

	@Override
	public void execute(final ShellController shell, final CommandNode commandNode,
			final ArrayList<String> arguments)
	{
		final StringBuffer info = new StringBuffer();
		info.append("Aggro List \n");
		final ActiveManager player = GameContext.getInstance().getLocalPlayer();
		// Without a local player or a current fight, one fallback line is appended in place of
		// descriptions.
		if(player != null && player.getCurrentFight()!=null)
		{
			for(CharacterBase fighter : player.getCurrentFight().getFighters())
			{
				// Each fighter is cast to Action to reach getAggroDescription; no separator is
				// added between descriptions here.
				info.append(((Action) fighter).getAggroDescription());
			}
		}
		else
		{
			info.append("pas de combat en cours \n");
		}
		ShellController.getOutput().trace(info.toString());

	}
	
	@Override
	public boolean isAsync()
	{
		return false;
	}
}
