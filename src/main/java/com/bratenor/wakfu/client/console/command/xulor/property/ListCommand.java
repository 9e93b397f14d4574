/*
 * Console command that starts a StringBuilder with a header, then has PropertyStore visit its
 * properties with a ListCommandEntryVisitor given this command and that builder. The finished text
 * is traced in one call after the visit ends.
 */
package com.bratenor.wakfu.client.console.command.xulor.property;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.NavigationCommand;
import unnamed.PropertyStore;
import unnamed.ListCommandEntryVisitor;

public class ListCommand implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      StringBuilder sb = new StringBuilder("# Liste des propriétés #");
      PropertyStore.getInstance().visitProperties(new ListCommandEntryVisitor(this, sb));
      console.trace(sb.toString());
   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
