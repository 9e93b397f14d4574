/*
 * Console command that clears the fight visibility-disabled flag on the FightDisplayOptions
 * singleton and then applies it; typed arguments are ignored.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.FightDisplayOptions;

public class EnableFightVisibilityCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(EnableFightVisibilityCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      FightDisplayOptions.getInstance().setVisibilityDisabled(false);
      // Called right after the flag is cleared so the change is applied within this same command.
      FightDisplayOptions.getInstance().applyChanges();
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
