/*
 * Holds items by integer id in one registry that is shared through a replaceable static instance.
 * Items are registered by their own id and read back by id, as a list, or through their graphics.
 * View objects come two ways: getView builds one from a stored item and caches it per id, while
 * findView fills a fresh, uncached view from a query or a raw record.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

public class EntityRegistry<R extends ItemBase> implements Enumerable, Indexable, ItemProvider {
    protected static final Logger LOG = Logger.getLogger(EntityRegistry.class);
    protected final IntMap<R> entriesById = new IntMap<R>();
    protected final IntMap<ItemView> cachedViews = new IntMap<ItemView>();
    /**
     * A process-wide default, created eagerly; setInstance replaces it for every later getInstance
     * call.
     */
    private static EntityRegistry instance = new EntityRegistry();

    public static EntityRegistry getInstance() {
        return instance;
    }

    public static void setInstance(EntityRegistry registry) {
        EntityRegistry.instance = registry;
    }

    protected EntityRegistry() {
    }

    public void register(R item) {
        // The key comes from item.getId(), so the caller sets an item's id before registering it.
        this.entriesById.put(item.getId(), item);
    }

    @Override
    public R getById(int id) {
        return this.entriesById.get(id);
    }

    // Views are created lazily and cached per id
    public ItemView getView(int id) {
        ItemView view = cachedViews.get(id);
        // An unknown id returns null and caches nothing, so after a later register the same id
        // builds its view.
        if (view == null) {
            ItemBase item = this.getById(id);
            if (item == null)
                return null;
            view = ItemView.fromItem(item);
            cachedViews.put(id, view);
        }
        return view;
    }

    @Override
    public ItemView findView(Query query) {
        ItemView view = this.newView();
        if (view.readFrom(query))
            return view;

        return null;
    }

    /**
     * A new view filled from an item's saved raw record, or null when it cannot be read.
     */
    public ItemView findView(RawItem raw) {
        ItemView view = this.newView();
        if (view.readFrom(raw))
            return view;

        return null;
    }

    @Override
    public ItemView newView() {
        return new ItemView();
    }

    @Override
    public Query newQuery() {
        return new Query();
    }

    public MapEntry<R> entries() {
        return entriesById.entries();
    }

    public List<ItemBase> asList() {
        // The array is sized to the current count, and Arrays.asList gives a fixed-size list over
        // it.
        return Arrays.asList(this.entriesById.toArray(new ItemBase[this.entriesById.size()]));
    }

    public Rarity getBounds(int id) {
        ItemBase item = this.entriesById.get(id);
        // An unknown id yields null instead of graphics.
        if (item == null)
            return null;
        return item.getGraphics();
    }
}
