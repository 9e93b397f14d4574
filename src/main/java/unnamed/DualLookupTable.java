/*
 * Maps a value either by an int id in the primary map or by a short category in the secondary map.
 * Both maps are owned by the table and created once; the setters refill them in place.
 */
package unnamed;

public class DualLookupTable {

    private final int id;
    private final CompactingBuffer primaryMap;
    private final ShortShortMap secondaryMap;

    public DualLookupTable(int id) {
        this.primaryMap = new CompactingBuffer();
        this.secondaryMap = new ShortShortMap();
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Copies the given entries into the owned map after clearing it, so the argument object itself
     * is not kept.
     */
    public void setPrimaryMap(CompactingBuffer primaryMap) {
        this.primaryMap.clear();
        this.primaryMap.putAll(primaryMap);
    }

    public void setSecondaryMap(ShortShortMap secondaryMap) {
        this.secondaryMap.clear();
        this.secondaryMap.copyTo(secondaryMap);
    }

    // Falls back to the secondary map when the id has no entry in the primary map.
    public short lookupValue(int id, short category) {
        short value1 = this.primaryMap.get(id);
        // A 0 from get can mean either a stored 0 or no entry, so contains() tells the two apart.
        // For example, an id stored with 0 returns 0 without consulting the category.
        if (value1 == 0 && !this.primaryMap.contains(id)) {
            value1 = this.secondaryMap.get(category);
            // If neither map holds the key, the result is 0.
            if (value1 == 0 && !this.secondaryMap.contains(category)) {
                return 0;
            }
        }

        return value1;
    }

    public int[] getPrimaryKeys() {
        return this.primaryMap.keys();
    }

    public short[] getSecondaryValues() {
        return this.secondaryMap.getValues();
    }

}
