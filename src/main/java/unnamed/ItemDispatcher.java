/*
 * A shared dispatcher that routes each item by its definition to one of two registries.
 * Definitions other than the three listed are ignored.
 */
package unnamed;

public class ItemDispatcher {

    public static final ItemDispatcher INSTANCE = new ItemDispatcher();


    public final EntityRegistry referenceStore = EntityRegistry.getInstance();
    public final EntityRegistry3 metaStore = EntityRegistry3.INSTANCE;


    public void dispatch(ItemBase item){
        switch (item.getDefinition()){
            case META_ITEM:
                // Meta items must be IdentifiedCollection instances, or this cast throws.
                metaStore.addToCache((IdentifiedCollection) item);
                break;
            case SUB_META_ITEM:
            case REFERENCE_ITEM:
                referenceStore.register(item);
                break;
        }
    }

}
