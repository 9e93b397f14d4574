/*
 * Console command that triggers the fight help call through FightDialogActions; the shell, command
 * node and typed arguments are never read, and it reports itself as not asynchronous.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.FightDialogActions;
import unnamed.NavigationCommand;

public class CallHelpCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(CallHelpCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      // Passes null, so nothing typed after the command reaches the call.
      FightDialogActions.callHelp(null);
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
