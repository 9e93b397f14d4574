/*
 * Console command that uses the weapon in the local player's left or right hand as a close-combat
 * action. The hand comes from the third argument. The matching shortcut is resolved to an
 * equipment item and a slot position. If that item is active, it is sent as an ItemActionMessage
 * on the event bus.
 */
package com.bratenor.wakfu.client.console.command.fight;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.EntityRegistry;
import unnamed.ShortcutBarType;
import unnamed.CommandNode;
import unnamed.GameContext;
import unnamed.ItemBase;
import unnamed.ItemActionMessage;
import unnamed.EventBus;
import unnamed.ShellController;
import unnamed.BarShortcut;
import unnamed.NavigationCommand;
import unnamed.ShortcutBarManager;
import unnamed.Item9;

public class CloseCombatCommand implements NavigationCommand {
   protected static final Logger log = Logger.getLogger(CloseCombatCommand.class);

   @Override
   public void execute(ShellController shell, CommandNode commandNode, ArrayList<String> arguments) {
      // Expects at least three arguments, with index 2 holding the hand letter; an empty string
      // does nothing.
      if(arguments.get(2).length() >= 1) {
         ShortcutBarManager bar = GameContext.getInstance().getLocalPlayer().getShortcutBar();
         BarShortcut hand = null;
         // Returns before any lookup while the shortcut bar is of the symbiot type.
         if(bar.getType() == ShortcutBarType.SYMBIOT_BAR) {
            return;
         }

         // Only the first character counts: 'l' picks the left hand and 'r' the right. Any other
         // letter leaves hand null, so the command returns.
         switch(arguments.get(2).charAt(0)) {
         case 'l':
            hand = bar.getLeftHandItem();
            break;
         case 'r':
            hand = bar.getRightHandItem();
         }

         if(hand == null) {
            return;
         }

         byte pos;
         Item9 item;
         // 2145 is the bare-hand weapon, which has no real inventory item
         if(hand.getReferenceId() == 2145) {
            ItemBase referenceItem = EntityRegistry.getInstance().getById(2145);
            item = new Item9(-1L);
            item.setReferenceItem(referenceItem);
            item.setQuantity((short)1);
            // The built item has unique id -1 and no slot to look up in the equipment inventory,
            // so the fixed position 15 is used.
            pos = 15;
         } else {
            item = GameContext.getInstance().getLocalPlayer().getEquipmentInventory().getItemByUniqueId(hand.getUniqueId());
            // Position stays 0 when no item matches; that case is only logged below.
            pos = item == null ? 0 : (byte)GameContext.getInstance().getLocalPlayer().getEquipmentInventory().getPositionOf(item.getUniqueId());
         }

         if(item == null) {
            log.error("impossible de retrouver l\'item d\'id " + hand.getUniqueId() + " supposé placé dans les mains du personnage");
         } else if(item.isActive()) {
            ItemActionMessage packet = new ItemActionMessage();
            packet.setItemAndPosition(item, pos);
            packet.setActionId(18009);
            EventBus.getInstance().dispatch(packet);
         }
      }
   }

   @Override
   public boolean isAsync() {
      return false;
   }
}
