/*
 * Console command that unloads the path given as third parameter, or every loaded entry when that
 * parameter is exactly all. Fewer than three parameters do nothing. A path the Translator does not
 * report as loaded produces an error message instead of an unload.
 */
package com.bratenor.wakfu.client.console.command.xulor;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.Translator;

public class UnloadCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      if (parameters.size() < 3) {
         return;
      }

      String path = parameters.get(2);
      if (path.equals("all")) {
         Translator.getInstance().unloadAll();
         return;
      }

      if (Translator.getInstance().isLoaded(path)) {
         Translator.getInstance().unload(parameters.get(2));
      } else {
         console.err(path + " n'est pas chargé !");
      }

   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
