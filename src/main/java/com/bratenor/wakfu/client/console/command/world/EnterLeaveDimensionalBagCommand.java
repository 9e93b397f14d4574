/*
 * Console command whose only action is BaseSlot.use with one fixed short id, and it ignores all
 * parameters; the public static method exposes the same call so other code can run it without a
 * console command.
 */
package com.bratenor.wakfu.client.console.command.world;

import java.util.ArrayList;

import unnamed.BaseSlot;
import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;

public class EnterLeaveDimensionalBagCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      useDimensionalBag();
   }

   public static void useDimensionalBag() {
      BaseSlot.use((short)17013);
   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
