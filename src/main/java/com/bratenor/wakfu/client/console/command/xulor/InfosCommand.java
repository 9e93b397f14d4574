/*
 * Console command that traces the text returned by Translator.getInfo, ignoring its parameters,
 * and is open to non-admin users.
 */
package com.bratenor.wakfu.client.console.command.xulor;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.Translator;

public class InfosCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      console.trace(Translator.getInstance().getInfo());
   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
