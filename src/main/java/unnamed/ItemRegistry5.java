/*
 * Singleton that indexes registered items by reference id and also sorts them into one list per
 * ItemType other than NONE and COMMON. register puts an item in every list whose key it belongs
 * to, so an item can appear in several lists or in none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Item registry.
 */
public final class ItemRegistry5 {

    private static final Logger logger = Logger.getLogger(ItemRegistry5.class);

    private static final ItemRegistry5 INSTANCE = new ItemRegistry5();


    public static ItemRegistry5 getInstance()
    {
        return INSTANCE;
    }

    private final IdIndex<RegistryItem> itemsById = new IdIndex();
    private final EnumMap<ItemType, ArrayList<RegistryItem>> itemsByRarity = new EnumMap(ItemType.class);


    private ItemRegistry5() {
        ItemType[] types = ItemType.values();
        int count = types.length;

        for(int i = 0; i < count; ++i) {
            ItemType type = types[i];
            if(type != ItemType.NONE && type != ItemType.COMMON) {
                // 48 is only the starting capacity; the lists grow as items are registered.
                this.itemsByRarity.put(type, new ArrayList(48));
            }
        }

    }

    public void register(RegistryItem item) {
        this.itemsById.put(item.getReferenceId(), item);
        Iterator iterator = this.itemsByRarity.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(item.belongsTo((RarityCategory)entry.getKey())) {
                ((ArrayList)entry.getValue()).add(item);
            }
        }

    }

    public ArrayList<RegistryItem> getItemsByRarity(ItemType type) {
        // Returns the registry's own list, so changes by the caller alter it; NONE and COMMON have
        // no entry and give null.
        return this.itemsByRarity.get(type);
    }

    public RegistryItem getItemById(short id) {
        return this.itemsById.get(id);
    }

}
