/*
 * Console command that prints, for each nation id under LocaleKey.NATIONS, the player nation's
 * relation toward it and any pending relation in either direction. The other nation's side comes
 * from its own Diplomacy. The player's side comes from the player nation context, which is fetched
 * once before the loop.
 */
package com.bratenor.wakfu.client.console.command.nation;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.ShellController;
import unnamed.Console;
import unnamed.Diplomacy;
import unnamed.GameContext;
import unnamed.LocaleKey;
import unnamed.NationContext;
import unnamed.NavigationCommand;
import unnamed.Relation;

public final class ShowDiplomacy implements NavigationCommand {
   @Override
   public void execute(ShellController console, CommandNode commandNode, ArrayList<String> parameters) {
      NationContext playerNationContext = GameContext.getInstance().getActiveManager().getNationInfo().getPlayerNationContext();
      int[] nationIds = LocaleKey.NATIONS.getIds();

      for(int i = 0; i < nationIds.length; ++i) {
         int nationId = nationIds[i];
         Diplomacy diplomacy = LocaleKey.NATIONS.getNation(nationId).getDiplomacy();
         // The player's diplomacy does not depend on the loop index, yet it is read again from the
         // same context on every pass.
         Diplomacy playerDiplomacy = playerNationContext.getDiplomacy();
         Relation playerRelationWith = playerDiplomacy.getRelation(nationId);
         Console.getLogger().log(nationId + " -> " + playerRelationWith);
         // Asks the other nation's diplomacy for a pending relation keyed by the player nation id;
         // the first message is logged only when that lookup returns non-null.
         Relation otherRelationWithPlayer = diplomacy.getPendingWith(playerNationContext.getId());
         if (otherRelationWithPlayer != null) {
            Console.getLogger().log(nationId + " attend une réponse pour : " + otherRelationWithPlayer);
         }

         Relation playerPending = playerDiplomacy.getPendingWith(nationId);
         // When the player has a pending proposal toward this nation, the line prints the pending
         // relation.
         if (playerPending != null) {
            Console.getLogger().log(nationId + " doit répondre pour : " + playerPending);
         }
      }

   }

   @Override
   public boolean isAdminOnly() {
      return false;
   }
}
