/*
 * Console command that logs one line per nation with that nation's score. It reads the scores from
 * the active manager's nation info and walks the nation ids listed under LocaleKey.NATIONS, taking
 * no parameters.
 */
package com.bratenor.wakfu.client.console.command.nation;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.Console;
import unnamed.GameContext;
import unnamed.LocaleKey;
import unnamed.NationInfo;
import unnamed.NavigationCommand;

public final class ShowCitizenScores implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      NationInfo nationInfo = GameContext.getInstance().getActiveManager().getNationInfo();
      int[] nationIds = LocaleKey.NATIONS.getIds();

      // Each score is fetched by nation id, so the output follows the order of the id array.
      for(int i = 0; i < nationIds.length; ++i) {
         int nationId = nationIds[i];
         int score = nationInfo.getScore(nationId);
         Console.getLogger().log(nationId + " score : " + score);
      }

   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
