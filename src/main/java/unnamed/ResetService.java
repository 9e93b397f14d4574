/*
 * Keeps the list of character classes the server allows, read from the AUTHORIZED_CHARACTER_CLASS
 * property when the class loads. An empty property means every class in CLASS_ORDER is allowed.
 * Otherwise only the ids in the set are collected into types. A listener is also registered with
 * the same property source. Lookups match by short code, and a class counts as allowed only if it
 * is initialized.
 */
package unnamed;

import java.util.ArrayList;

public class ResetService
{
   private static final ItemType[] CLASS_ORDER =
   {
      ItemType.IOP, ItemType.CRA, ItemType.ECAFLIP, ItemType.FECA,
      ItemType.SACRIER, ItemType.ENIRIPSA, ItemType.SRAM, ItemType.PANDAWA,
      ItemType.XELOR, ItemType.OSAMODAS, ItemType.SADIDA, ItemType.ENUTROF,
      ItemType.ROUBLARD, ItemType.ZOBAL, ItemType.STEAMER, ItemType.SOUL
   };

   /**
    * Stays null until the static block runs loadAllowedClasses.
    */
   private static ItemType[] allowedClasses = null;

   static
   {
      loadAllowedClasses();
      FieldAccessor2.INSTANCE.addListener(new ResetTask3());
   }


   public static void loadAllowedClasses()
   {
      IdSet allowed = FieldAccessor2.INSTANCE.getIntSet(ServerProperty.AUTHORIZED_CHARACTER_CLASS);

      if (allowed.isEmpty())
      {
         // An empty set allows all sixteen classes, in CLASS_ORDER's sequence. They are copied
         // into a new array, so CLASS_ORDER itself is never exposed.
         allowedClasses = new ItemType[CLASS_ORDER.length];
         System.arraycopy(CLASS_ORDER, 0, allowedClasses, 0, CLASS_ORDER.length);
      }
      else
      {
         ArrayList list = new ArrayList();
         // ItemIdCollector fills the list from each id in the set. The result holds only what it
         // added.
         allowed.forEach(new ItemIdCollector(list));
         allowedClasses = (ItemType[]) list.toArray(new ItemType[list.size()]);
      }
   }


   public static ItemType[] getAllowedClasses()
   {
      return allowedClasses;
   }


   public static boolean isAllowed(ItemType type)
   {
      // A null type is never allowed.
      if (type == null)
      {
         return false;
      }
      else
      {
         return isAllowedId(type.getShortCode());
      }
   }


   public static boolean isAllowedId(int id)
   {
      // Linear search in which the first class with the given short code decides. An unmatched id
      // gives false.
      for (int index = 0; index < allowedClasses.length; index++)
      {
         if (allowedClasses[index].getShortCode() == id)
         {
            return allowedClasses[index].isInitialized();
         }
      }

      return false;
   }
}
