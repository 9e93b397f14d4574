/*
 * Console command that asks FightDialogActions to report a cell. The shell, command node and typed
 * arguments are never read, and it reports itself as not asynchronous.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.FightDialogActions;
import unnamed.NavigationCommand;

public class ReportCellCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(ReportCellCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      // Passes null, so nothing typed after the command reaches the call.
      FightDialogActions.reportCell(null);
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
