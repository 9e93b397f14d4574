/*
 * Console command that calls resetTextures on the Translator's theme manager and then traces a
 * confirmation message; its parameters are ignored.
 */
package com.bratenor.wakfu.client.console.command.xulor;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.Translator;

public class TextureDiagResetCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      Translator.getInstance().getThemeManager().resetTextures();
      console.trace("Remise à zero");
   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
