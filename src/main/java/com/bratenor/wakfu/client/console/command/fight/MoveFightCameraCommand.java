/*
 * Console command that delegates straight to FightCameraActions.moveCamera. It ignores the shell,
 * command node and typed arguments.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.FightCameraActions;
import unnamed.ShellController;
import unnamed.NavigationCommand;

public class MoveFightCameraCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(MoveFightCameraCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      // No frame or fight check is made here before the call.
      FightCameraActions.moveCamera();
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
