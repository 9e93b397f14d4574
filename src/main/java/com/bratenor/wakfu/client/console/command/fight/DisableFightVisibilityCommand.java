/*
 * Console command that marks fight visibility as disabled on the FightDisplayOptions singleton and
 * then applies it; typed arguments are ignored.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.FightDisplayOptions;

public class DisableFightVisibilityCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(DisableFightVisibilityCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      FightDisplayOptions.getInstance().setVisibilityDisabled(true);
      // Called right after the flag is set so the change is applied within this same command.
      FightDisplayOptions.getInstance().applyChanges();
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
