/*
 * A single shared instance whose two provider fields both hold the EntityRegistry singleton.
 * provide asks itemProvider for a new view and returns it only when it matches the query,
 * otherwise null. rawItemProvider is read only by toString.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Provider d'objet suivant les définitions des cases de stockage.
 *
 */
public class StorageBoxContentProvider implements ObjectProvider<Item9, Query> {

    public static final StorageBoxContentProvider INSTANCE = new StorageBoxContentProvider();

    private final ItemProvider itemProvider;
    private final Indexable rawItemProvider;

    private StorageBoxContentProvider() {
        super();
        itemProvider = EntityRegistry.getInstance();
        rawItemProvider = EntityRegistry.getInstance();
    }

    @Nullable
    @Override
    public Item9 provide(final Query q) {
        Item9 item = itemProvider.newView();
        if(item.matches(q)) {
            return item;
        }
        else {
            return null;
        }
    }

    @Override
    public String toString() {
        // Reports only the implementation class names of the two providers, not their contents.
        return "StorageBoxContentProvider{" +
                "m_itemProvider=" + itemProvider.getClass().getName() +
                ", m_rawItemProvider=" + rawItemProvider.getClass().getName() +
                '}';
    }
}
