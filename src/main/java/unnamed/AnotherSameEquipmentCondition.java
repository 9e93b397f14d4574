/*
 * Rule-based criterion that tells whether the casting character has some other item equipped in
 * the checked item's own position and, for sub-meta items, in any slot listed by the item's base
 * type. check first validates both actors, then tries the item's position, and falls back to the
 * base-type slot list only when that fails. Both paths share hasOtherEquipmentInSlot, which
 * compares unique ids so the item never matches itself. The criterion takes no arguments, since
 * its single rule is the empty signature registered at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnotherSameEquipmentCondition extends RuleBasedFunction {
   private static final ArrayList<ArgType[]> conditions = new ArrayList<>();

   public AnotherSameEquipmentCondition(ArrayList<FormulaElement> list) {
      this.setArguments(list);
   }

   @Override
   protected List<ArgType[]> getRules() {
      return conditions;
   }

   // Returns 0 when another item of the same kind is already equipped, -1 otherwise.
   @Override
   public int check(Object caster, Object target, Object content, Object context) {
      // Non-item targets or non-CharacterBase actors always fail with -1.
      if (!(content instanceof Item9)) {
         return -1;
      } else if (!(caster instanceof CharacterBase)) {
         return -1;
      } else {
         Item9 item = (Item9)content;
         CharacterBase cc = (CharacterBase)caster;
         int slot = item.getPosition();
         long guid = item.getUniqueId();
         boolean success = hasOtherEquipmentInSlot(cc, slot, guid);
         if (success) {
            return 0;
         } else {
            ItemBase itemModel = item.getReferenceItem();
            if (itemModel.getKind() == ReferenceItemKind.SUB_META_ITEM) {
               success = hasOtherEquipmentForItem(cc, guid, itemModel);
            }

            return success ? 0 : -1;
         }
      }
   }

   /**
    * Looks up the base type id in EntityRegistry3 and treats each id of the returned collection as
    * a slot; an unknown base type yields false. Example: ids {3, 4} check slot 3, then slot 4,
    * stopping at the first hit.
    */
   private boolean hasOtherEquipmentForItem(CharacterBase cc, long guid, ItemBase itemModel) {
      int baseItemType = itemModel.getBaseTypeId();
      IdentifiedCollection baseItemTypes = EntityRegistry3.INSTANCE.findById(baseItemType);
      if (baseItemTypes == null) {
         return false;
      } else {
         int[] slots = baseItemTypes.idArray();

         for(int i = 0; i < slots.length; ++i) {
            if (this.hasOtherEquipmentInSlot(cc, slots[i], guid)) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * True if any item in the slot has a unique id different from guid, so a slot holding only the
    * checked item, or nothing, gives false.
    */
   private boolean hasOtherEquipmentInSlot(CharacterBase cc, int slot, long guid) {
      boolean success = false;

      for(Item9 equippedItem : cc.getEquipment().getItemsAt(slot)) {
         if (equippedItem.getUniqueId() != guid) {
            success = true;
         }
      }

      return success;
   }

   @Override
   public Enum getType() {
      return CriterionType.HAS_ANOTHER_SAME_EQUIPMENT;
   }

   static {
      // Registers the only accepted argument signature, an empty one, once when the class loads.
      conditions.add(ArgTypeConstants.EMPTY);
   }
}
