package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;
import unnamed.SkillLevelUpNotificationTask;

/**
 * Shows a sample notification: a skill's level up (SkillLevelUpNotificationTask posts it).
 */
public class NotificationTestCommand implements NavigationCommand
{
	@Override
	public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> args)
	{
		// Runs the task directly on the calling thread instead of scheduling it.
		new SkillLevelUpNotificationTask(this).run();
	}

	@Override
	public boolean requiresAuthentication()
	{
		// Anyone may run it, logged in or not.
		return false;
	}
}
