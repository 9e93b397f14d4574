/*
 * Resolves positive integer ids to IdentifiedCollection objects, first from the in-memory cache
 * and otherwise by loading a record from the source and converting it. Uncached lookups need both
 * a source and a converter, and converted results are cached for later calls.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class EntityRegistry3 {
    public static final EntityRegistry3 INSTANCE = new EntityRegistry3();
    private DataSource<Accumulator> source;
    private RecordConverter<Accumulator, ItemBase> converter;
    protected final IntMap<IdentifiedCollection> cache = new IntMap<>();

    public void setSource(DataSource dataSource) {
        this.source = dataSource;
    }

    public <I extends Accumulator> void setConverter(RecordConverter<Accumulator, ItemBase> recordConverter) {
        this.converter = recordConverter;
    }

    public void addToCache(IdentifiedCollection identifiedCollection) {
        this.cache.put(identifiedCollection.getId(), identifiedCollection);
    }

    @Nullable
    public <M extends IdentifiedCollection> M findById(int n) {
        // Ids of zero or below return null before the cache or source is consulted.
        if (n <= 0) {
            return null;
        }
        IdentifiedCollection identifiedCollection = this.cache.get(n);
        if (identifiedCollection != null) {
            return (M)identifiedCollection;
        }
        if (this.source == null) {
            return null;
        }
        Accumulator accumulator = this.source.load(n);
        if (accumulator == null) {
            return null;
        }
        ItemBase item = this.converter.convert(accumulator);
        // A null or non-IdentifiedCollection result returns null without caching, so the same id
        // is loaded again on the next call.
        if (!(item instanceof IdentifiedCollection)) {
            return null;
        }
        IdentifiedCollection converted = (IdentifiedCollection)item;
        // Stored under the converted object's own getId value rather than under n.
        this.addToCache(converted);
        return (M)converted;
    }
}
