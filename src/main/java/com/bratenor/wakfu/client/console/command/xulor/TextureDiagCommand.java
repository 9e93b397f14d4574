/*
 * Console command that has the Translator's theme manager create textures, tracing a start and an
 * end message; the end message follows createTextures and is not printed if that call throws.
 */
package com.bratenor.wakfu.client.console.command.xulor;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.Translator;

public class TextureDiagCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      console.trace("Création des images en cours.");
      Translator.getInstance().getThemeManager().createTextures();
      console.trace("Fin de la création des images");
   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
