/*
 * Console command that turns off the AP display in fights on the FightDisplayOptions singleton and
 * then applies it; typed arguments are ignored.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.FightDisplayOptions;

public class DisableFightAPSCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(DisableFightAPSCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      FightDisplayOptions.getInstance().disableAps();
      // Called right after the setter so the change is applied within this same command.
      FightDisplayOptions.getInstance().applyChanges();
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
