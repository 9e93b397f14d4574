/*
 * Exposes an item's data as named fields for a data provider. getFieldValue answers name, locked
 * and valid directly from the wrapped ItemHandle and the subclass's isValid, and returns null for
 * anything else. Subclasses supply validity, refresh and the slot count.
 */
package unnamed;

public abstract class AbstractItemFields extends BaseDataProvider
{
   public static final String CONTENT = "content";
   public static final String KAMA = "kama";
   public static final String NAME = "name";
   public static final String LOCKED = "locked";
   public static final String VALID = "valid";
   public static final String FREE_BAG_SLOTS_SIZE = "freeBagSlotsSize";
   /**
    * Holds the same string as FREE_BAG_SLOTS_SIZE, so either constant names the same field.
    */
   public static final String FREE_BAG_SLOTS_KEY = "freeBagSlotsSize";
   /**
    * Lists six names, but only three of them get a value from getFieldValue here.
    */
   private static final String[] FIELD_NAMES = new String[] {"content", "kama", "name", "locked", "valid", "freeBagSlotsSize"};
   protected ItemHandle item;
   protected Stackable details;


   public AbstractItemFields(ItemHandle item)
   {
      this.item = item;
   }


   @Override
   public String[] getFields()
   {
      return FIELD_NAMES;
   }


   @Override
   public Object getFieldValue(String field)
   {
      // field must not be null, since equals is called on it directly.
      if (field.equals("name"))
      {
         return this.item.getDefinition().getName();
      }
      else if (field.equals("locked"))
      {
         return this.item.getLockState().isLocked();
      }
      else if (field.equals("valid"))
      {
         return this.isValid();
      }
      else
      {
         return null;
      }
   }


   protected abstract boolean isValid();


   public abstract void refresh();


   public ItemHandle getItem()
   {
      return this.item;
   }


   public abstract int getSlotCount();
}
