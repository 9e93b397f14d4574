package unnamed;

/**
 * Describes a rarity tier. getValueFor scales a raw value for a stat type, and each implementation
 * supplies its own rule.
 */
public interface RarityCategory {
   short getId();
   /**
    * The monster family the breed belongs to; 0 for a breed outside any family.
    */
   default short getFamilyId() {
      return 0;
   }
   /** The breed the category stands for (an avatar breed: its id). */
   default short getBreedId() {
      return this.getId();
   }
   short getShortCode();

   int getLevel();

   int getSlotIndex(FighterCharacteristic statType);

   float getRatio(ItemSlot slot);

   int getCapacity();

   RandomCellEffectArea getInventory();

   int[] getSlotIds();

   int[] getExtraIds();

   byte getType();

   byte getSubType();

   int getColor();

   int getTier();

   Speed getSpriteA();

   Speed getSpriteB();

   int getRange();

   int getValueFor(int value, FighterCharacteristic statType);
}
