/*
 * Console command that calls FightDialogActions.hideFighters to switch fighter transparency, and
 * reports itself as not asynchronous.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.FightDialogActions;
import unnamed.NavigationCommand;

public class SwitchFighterTransparencyCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(SwitchFighterTransparencyCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      // Passes null, so the shell, command node and typed arguments play no part in the call.
      FightDialogActions.hideFighters(null);
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
