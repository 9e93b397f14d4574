/*
 * Stores spell effect data keyed by id, plus a list of ids in insertion order so entries can also
 * be read by position.
 */
package unnamed;

public class IndexedElementCollection extends BaseWidgetPart
{
    private final IntMap<SpellEffectData> items;
    private final IntArrayList orderedIds;
    
    public IndexedElementCollection(final int someValue, final int anotherValue, final ChaosLevel chaosLevel, final int chaosParam) {
        super(someValue, anotherValue, chaosLevel, chaosParam);
        this.items = new IntMap<SpellEffectData>();
        this.orderedIds = new IntArrayList();
    }
    
    public void add(final SpellEffectData data) {
        this.items.put(data.getId(), data);
        // The id list grows by one on every add, even for an id already present, so positions
        // follow call order.
        this.orderedIds.add(data.getId());
    }
    
    public MapEntry<SpellEffectData> getValues() {
        return this.items.valueCollection();
    }
    
    public int size() {
        return this.items.size();
    }
    
    public SpellEffectData getById(final int special) {
        return this.items.get(special);
    }
    
    public SpellEffectData getByIndex(final int index) {
        // The position is first turned into an id through the ordered list, and that id is then
        // looked up in the map.
        return this.items.get(this.orderedIds.get(index));
    }
    
    public int countElements() {
        return this.items.size();
    }
}
