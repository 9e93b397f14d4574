/*
 * Console command that looks up a dialog by the name in the third parameter and traces its
 * toString, or reports an error naming the missing dialog. Any parameter count other than exactly
 * three makes it return silently.
 */
package com.bratenor.wakfu.client.console.command.xulor;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.PlacedWidget;
import unnamed.NavigationCommand;
import unnamed.Translator;

public class DialogInfosCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      if (parameters.size() != 3) {
         return;
      }

      PlacedWidget dialog = Translator.getInstance().getDialog(parameters.get(2));
      if (dialog != null) {
         console.trace(dialog.toString());
      } else {
         console.err("La dialog " + parameters.get(2) + " n'existe pas.");
      }

   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
