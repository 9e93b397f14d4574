package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Classe de base pour les registres de données. Permet de retrouver les données d'un type métier
 * dans une table d'objet Java au moyen d'un identifiant entier.
 * 
 * Chaque type métier doit implémenter son propre registre.
 */
public abstract class ItemRegistry2<ItemType extends Stat> {

   /**
    * The logger is named after EntityRegistry, not this class.
    */
   protected final static Logger log = Logger.getLogger(EntityRegistry.class);

   protected final IntMap<ItemType> itemMap = new IntMap<ItemType>();

   /**
    * Constructeur protégé. On ne peut pas créer d'instance hors de la hierarchie de classe.
    */
   protected ItemRegistry2() {

   }

   /**
    * Ajouter une donnée au registre.
    * 
    * @param itemType
    *           objet métier à ajouter
    */
   public void register(ItemType itemType) {
      // A second item with the same id replaces the first.
      itemMap.put(itemType.getId(), itemType);
   }

   /**
    * Retourner l'objet métier identifié par le paramètre.
    * 
    * @param pId
    *           identifiant de l'objet
    * @return objet métier correspondant à l'identifiant
    */
   public ItemType getItem(int pId) {
      return itemMap.get(pId);
   }

   /**
    * On trouve tous les équipements dont le parent n'est pas dans le registre.
    * 
    * @return la liste de ces équipements
    */
   public ArrayList<ItemType> findRootItems() {
      ArrayList<ItemType> itemList = new ArrayList<ItemType>(1);

      for (MapEntry e = itemMap.entryIterator(); e.hasNext();) {
         // removeEntry moves the cursor onto the next entry; nothing is removed from the registry.
         e.removeEntry();
         ItemType item = (ItemType) e.value();
         // Every item stays registered, so an item whose parent is registered is never a root.
         if (getItem(item.getParentId()) == null) {
            itemList.add(item);
         }
      }
      return itemList;
   }

   /**
    * Relie chaque équipement à son parent, puis propage les attributs depuis les équipements sans
    * parent.
    */
   public void linkAndPropagate() {
      ArrayList<ItemType> itemList = new ArrayList<ItemType>(1);

      for (MapEntry e = itemMap.entryIterator(); e.hasNext();) {
         // removeEntry moves the cursor onto the next entry; every parent stays in the registry.
         e.removeEntry();
         ItemType item = (ItemType) e.value();

         ItemType parent = getItem(item.getParentId());
         item.setParent((Stat) parent);
         if (parent == null) {
            itemList.add(item);
         } else {
            parent.addChild(item);
         }
      }
      // Propagation runs only after every item has been linked, so whole subtrees exist when it
      // starts.
      for (int i = itemList.size() - 1; i >= 0; --i) {
         propagateAttributes(itemList.get(i));
      }
   }

   /**
    * Propage les slots et les types de slot d'un équipement à ceux de ses descendants qui n'en ont
    * pas.
    */
   private void propagateAttributes(ItemType base) {
      // Slots are copied only onto descendants that have none, and the same array is shared, not
      // copied.
      if (!base.hasChildren()) {
         return; // Pas d'enfant
      }
      OrderedEntryList children = base.getChildren();
      for (int i = children.size() - 1; i >= 0; --i) {
         ItemType subItem = (ItemType) children.get(i);

         // Propagation des slots
         EquipSlot[] baseSlots = base.getSlots();
         EquipSlot[] subItemSlots = subItem.getSlots();
         if (baseSlots.length != 0 && subItemSlots.length == 0) {
            subItem.setSlots(baseSlots);
         }

         // Propagation des types de slot
         if (base.getSlotTypes() != null && base.getSlotTypes().length != 0) {
            if (subItem.getSlotTypes() == null || subItem.getSlotTypes().length == 0) {
               subItem.setSlotTypes(base.getSlotTypes());
            }
         }

         // Recursion depth equals tree depth; a cycle in parent links would never terminate.
         propagateAttributes(subItem);
      }
   }

   /**
    * On commence par trouver les équipements qui n'ont pas de parent, puis on propage les
    * attributs de chacun de leurs enfants à leurs descendants.
    */
   public void propagateFromRoots() {
      ArrayList<ItemType> itemList = new ArrayList<ItemType>(1);

      for (MapEntry e = itemMap.entryIterator(); e.hasNext();) {
         // removeEntry moves the cursor onto the next entry; nothing is removed.
         e.removeEntry();
         ItemType item = (ItemType) e.value();
         if (item.getParent() == null) {
            itemList.add(item);
         }
      }

      for (int i = itemList.size() - 1; i >= 0; --i) {
         // Roots themselves are not propagated from; each child of a root becomes the starting
         // base.
         visitChildren(itemList.get(i));
      }
   }

   private void visitChildren(ItemType base) {
      if (!base.hasChildren()) {
         return; // Pas d'enfant
      }
      OrderedEntryList children = base.getChildren();
      for (int i = children.size() - 1; i >= 0; --i) {
         ItemType subItem = (ItemType) children.get(i);

         propagateAttributes(subItem);
      }
   }

}
