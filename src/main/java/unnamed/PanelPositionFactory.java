package unnamed;

/**
 * The territory counts that the nations' panels show (TerritoryStats): how many territories are
 * known (the territory registry's) and how many of them a nation holds.
 */
public final class PanelPositionFactory {
    private static final PanelPositionFactory INSTANCE = new PanelPositionFactory();

    private PanelPositionFactory() {
    }

    public static PanelPositionFactory getInstance() {
        return INSTANCE;
    }

    public int getTotalTerritoryCount() {
        // Counts every territory in the registry, whether any nation holds it or not.
        return TerritoryRegistry.INSTANCE.getTerritories().size();
    }

    /** The number of known territories that the nation holds. */
    public int getTerritoryCount(final int nationId) {
        int count = 0;
        // Looks up every known id in turn. A nation that holds none gives 0.
        for (final int id : TerritoryRegistry.INSTANCE.getTerritoryIds()) {
            if (TerritoryRegistry.INSTANCE.getTerritory(id).getNationId() == nationId) {
                ++count;
            }
        }
        return count;
    }
}
