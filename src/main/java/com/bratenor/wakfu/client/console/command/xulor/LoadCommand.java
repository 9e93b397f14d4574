/*
 * Console command that asks the Translator to load the path given as third parameter. Along with
 * the path it passes a checksum computed from that same path string, plus the fixed arguments 16
 * and 0.
 */
package com.bratenor.wakfu.client.console.command.xulor;

import java.util.ArrayList;

import unnamed.Checksums;
import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.Translator;

public class LoadCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      // With two or fewer parameters nothing is loaded and no message is shown.
      if (parameters.size() > 2) {
         Translator.getInstance().load(parameters.get(2), Checksums.compute(parameters.get(2)), 16L, (short)0);
      }

   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
