/*
 * Reads one item bonus record from a ByteReader. The order is the bonus content, then a float
 * value, then four shorts. The getters swap null arrays in the content for shared empty arrays.
 */
package unnamed;

public class ItemBonusData
{
   private float value;
   private short[] values;
   private final BonusContent data;

   public ItemBonusData()
   {
      this.data = new BonusContent();
   }

   public void read(ByteReader input)
   {
      this.data.read(input);
      this.value = input.readFloat();
      // The four shorts are indexed by Attribute ordinal in getAttribute. This assumes every
      // ordinal is below four and that read has already run.
      this.values = input.readShorts(4);
   }

   /** Same as read, the name SlotTable calls. */
   public void readFrom(ByteReader input)
   {
      this.read(input);
   }

   public float getValue()
   {
      return this.value;
   }

   short getAttribute(Attribute attribute)
   {
      return this.values[attribute.ordinal()];
   }

   public BonusItem[] getItems()
   {
      BonusItem[] items = this.data.getItems();
      // Callers always get an array, never null, so they can loop without checking.
      return (items == null) ? BonusArrays.EMPTY_ITEMS : items;
   }

   public BonusEffect[] getEffects()
   {
      BonusEffect[] effects = this.data.getEffects();
      return (effects == null) ? BonusArrays.EMPTY_EFFECTS : effects;
   }

   public BonusSpell[] getSpells()
   {
      BonusSpell[] spells = this.data.getSpells();
      return (spells == null) ? BonusArrays.EMPTY_SPELLS : spells;
   }
}
