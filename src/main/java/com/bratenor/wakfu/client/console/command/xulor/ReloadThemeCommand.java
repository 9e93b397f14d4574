/*
 * Console command that reloads the theme through the Translator's theme manager, tracing one
 * message before and one after; the second message appears only after reloadTheme returns and is
 * skipped if it throws.
 */
package com.bratenor.wakfu.client.console.command.xulor;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.Translator;

public class ReloadThemeCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      console.trace("Rechargement du fichier de thème en cours...");
      Translator.getInstance().getThemeManager().reloadTheme();
      console.trace("Terminé.");
   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
