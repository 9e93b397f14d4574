/*
 * Stores one exchange definition. The id, level, rarity, limit, cast criteria and order are fixed
 * at construction. Two tables are filled afterwards: short values keyed by item id, and resource
 * entries keyed by id. Both define methods reject a repeated id. Both matchesAll methods walk
 * their table in storage order, stop at the first rejection, and return true for an empty table.
 */
package unnamed;

public class Exchange {

    private final int id;
    private final int order;

    private final IntShortMap itemValues = new IntShortMap(1);
    private final int level;
    private final int rarity;

    private final SparseObjectArray<ResourceRef> entries = new SparseObjectArray<>(1);

    private final int limit;
    private final CastCriteria castCriteria;


    public Exchange(int id, int lvl, int limit, CastCriteria castCriteria, int rar, int sort) {
        this.id = id;
        this.level = lvl;
        this.limit = limit;
        this.castCriteria = castCriteria;
        this.rarity = rar;
        this.order = sort;
    }

    /**
     * Throws IllegalArgumentException if itemId already has a value, so the first value defined
     * for an item is kept.
     */
    public void defineItemValue(int itemId, short value) {
        if (itemValues.contains(itemId)) {
            throw new IllegalArgumentException("Une définition de l'item " + itemId + " existe déjà");
        }
        itemValues.put(itemId, value);
    }

    /**
     * The same duplicate rule applies here, and the ResourceRef stores the id it is keyed by.
     */
    public void defineEntry(int id, short amount, ItemDrop chance) {
        if (entries.contains(id)) {
            throw new IllegalArgumentException("Une définition de l'item " + id + " existe déjà");
        }

        entries.put(id, new ResourceRef(id, amount, chance));
    }

    public boolean matchesAllValues(ShortVisitor pred) {
        // Calls pred with each item id and value pair and returns false as soon as one call
        // returns false.
        for (int i = 0; i < itemValues.size(); i++) {
            if (!pred.visit(itemValues.keyAt(i), itemValues.valueAt(i))) {
                return false;
            }
        }
        return true;
    }

    public int getLevel() {
        return this.level;

    }


    public int getRarity() {
        return this.rarity;
    }

    /**
     *
     * @param pred Predicate
     * @return whether every entry is accepted by the predicate
     */
    public boolean matchesAllEntries(Acceptor<ResourceRef> pred) {
        // Returns false on the first entry the predicate rejects, so later entries are not
        // visited.
        for (int i = 0; i < entries.size(); i++) {
            if (!pred.accept(entries.valueAt(i))) {
                return false;
            }
        }
        return true;
    }

    public int getLimit() {
        return this.limit;
    }

    public CastCriteria getCastCriteria() {
        return this.castCriteria;
    }

    public int getId() {
        return this.id;
    }

    public int getOrder() {
        return this.order;
    }

    @Override
    public String toString() {
        // Only the id is included in the text.
        return "Exchange{" +
                "m_id=" + id +
                '}';
    }
}
