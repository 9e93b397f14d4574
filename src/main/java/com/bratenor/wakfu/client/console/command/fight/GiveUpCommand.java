/*
 * Console command that sends fight action 18000 through BaseSlot without checking the current
 * frame or fight; typed arguments are ignored.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.BaseSlot;
import unnamed.ShellController;
import unnamed.NavigationCommand;

public class GiveUpCommand implements NavigationCommand {
   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      BaseSlot.sendFightAction((short)18000);
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
