/*
 * Singleton cache of item definitions keyed by short id, filled lazily. getById returns a cached
 * definition, or loads binary data for the id, builds a definition from it and caches the result.
 * getDefinition and getTemplate simply call getById.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.MonsterBinaryData;

import org.jetbrains.annotations.Nullable;

public class TemplateRegistry extends AbstractRegistry<ItemDefinition> {
    final ItemDefinitionFactory factory = new ItemDefinitionFactory();
    private static final TemplateRegistry INSTANCE = new TemplateRegistry();
    private final BinaryDataStore<MonsterBinaryData> dataStore = new DataSource<>(new MonsterBinaryData());

    public static TemplateRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Construction registers the instance through CurrentContext.setCurrent. This happens once,
     * when the class initializes INSTANCE.
     */
    private TemplateRegistry() {
        CurrentContext.setCurrent(this);
    }

    public ItemDefinition[] toArray() {
        return this.items.toArray(new ItemDefinition[this.items.size()]);
    }


    @Override
    @Nullable
    public ItemDefinition getById(final short id) {
        // Zero and negative ids return null without touching the cache or the data store.
        if (id <= 0) {
            return null;
        }
        final ItemDefinition existing = this.items.get(id);
        if (existing != null) {
            return existing;
        }
        final MonsterBinaryData binaryData = this.dataStore.load(id);
        if (binaryData == null) {
            return null;
        }
        final ItemDefinition template = this.factory.create(binaryData);
        // A null from the factory is returned without caching, so the same id is loaded again on
        // the next call.
        if (template != null) {
            cacheItem(template);
        }
        return template;
    }

    @Nullable
    public ItemDefinition getDefinition(final short id) {
        return getById(id);
    }

    @Nullable
    public ItemDefinition getTemplate(final short id) {
        return getById(id);
    }

    /**
     * Returns a new map that is handed to the consumer together with this registry. If processing
     * throws, the error is logged and the map is returned with whatever it already holds.
     */
    public IntMap<ItemDefinition> loadAllAsync() {
        IntMap<ItemDefinition> db = new IntMap<>();

        try {
            DataManager.getInstance().process(new MonsterBinaryData(), new MonsterDataConsumer(this, db));
        }catch (Exception ex){
            logger.error("",ex);
        }
        return db;
    }



}
