/*
 * Console command that ends the current fight phase by sending one fight action. It sends one code
 * while the fight frame runs and another during placement. It sends nothing when neither frame is
 * present.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import unnamed.FightFrame;
import unnamed.FightPlacementFrame;
import unnamed.CommandNode;
import unnamed.GameContext;
import unnamed.BaseSlot;
import unnamed.ShellController;
import unnamed.NavigationCommand;

public class EndPlacementAndTurnCommand implements NavigationCommand {
   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      // sends the action matching whichever fight frame is currently running
      if(GameContext.getInstance().containsFrame(FightFrame.getInstance())) {
         BaseSlot.sendFightAction((short)18007);
      } else if(GameContext.getInstance().containsFrame(FightPlacementFrame.getInstance())) {
         BaseSlot.sendFightAction((short)18001);
      }
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
