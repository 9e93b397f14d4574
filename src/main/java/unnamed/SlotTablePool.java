/*
 * Singleton loader that builds a new SlotTable for each map id the base loader requests.
 */
package unnamed;

public class SlotTablePool extends AbstractEntityLoader<SlotTable> {

    public static final SlotTablePool INSTANCE = new SlotTablePool();

    private SlotTablePool() {
    }

    @Override
    protected SlotTable createEntry(int mapId) {
        return new SlotTable(mapId);
    }

}
