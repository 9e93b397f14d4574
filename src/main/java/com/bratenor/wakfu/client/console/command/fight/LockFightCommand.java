/*
 * Console command that delegates straight to FightLockActions.lockFight. It ignores the shell,
 * command node and typed arguments.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.FightLockActions;
import unnamed.NavigationCommand;

public class LockFightCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(LockFightCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      // No frame or fight check is made here before the call.
      FightLockActions.lockFight();
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
