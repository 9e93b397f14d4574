/*
 * Tracks the territories of the current world and draws the selected territory on the TERRITORY
 * zone layer. setWorld rebuilds worldElements from TerritoryRegistry and forces a redraw;
 * setTerritory and territory-change events go through refreshTerritory, which refills
 * territoryElements and groups the world's territories into one RemoteZone per protector faction.
 * Lookups and redraws all read the shared worldId and territoryId fields.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class TerritoryElementManager
        implements TerritoryListener {
    public final static TerritoryElementManager INSTANCE = new TerritoryElementManager();
    private final static Logger logger = Logger.getLogger(TerritoryElementManager.class);

    /**
     * Territories of worldId keyed by territory id, used for the position and id lookups.
     */
    private final IntMap<WorldTerritory> worldElements = new IntMap<>();

    /**
     * Territories handled by the last refresh, keyed by registry id and emptied at every refresh.
     */
    private final IntMap<WorldTerritory> territoryElements = new IntMap<>();

    /**
     * Starts at 0, so setWorld(0) on a fresh instance returns before building worldElements.
     */
    private short worldId;

    /**
     * Starts at -1, so the first setTerritory with any other id goes ahead.
     */
    private short territoryId = -1;

    private TerritoryElementManager() {
        //nothing to do
    }

    public MapEntry<WorldTerritory> getTerritoryElementIterator(){
        return territoryElements.entryIterator();
    }

    private void rebuildWorldElements(){
        worldElements.clear();
        for (int i : TerritoryRegistry.INSTANCE.getTerritoryIds()) {
            WorldTerritory territory = (WorldTerritory) TerritoryRegistry.INSTANCE.getTerritory(i);
            if(territory.getWorldId() == worldId){
                worldElements.put(territory.getId(),territory);
            }
        }
    }

    public WorldTerritory getElementById(int id) {
        return worldElements.get(id);
    }

    /**
     * Returns the first territory, in map iteration order, whose cells include the point, or null;
     * findElementContaining tests the bounding rectangle instead.
     */
    public WorldTerritory findElementAt(int worldX, int worldY) {
        MapEntry<WorldTerritory> it = worldElements.entryIterator();
        while (it.hasNext()) {
            it.advance();

            WorldTerritory territoryElement = it.value();
            if (territoryElement.containsCell(worldX, worldY)) {
                return territoryElement;
            }
        }
        return null;
    }

    public WorldTerritory findElementContaining(int worldX, int worldY) {
        MapEntry<WorldTerritory> it = worldElements.entryIterator();
        while (it.hasNext()) {
            it.advance();

            WorldTerritory territoryElement = it.value();

            if (territoryElement.getBounds().contains(worldX, worldY)) {
                return territoryElement;
            }
        }
        return null;
    }

    public void setWorld(short worldId){

        if(worldId==this.worldId){
            return;
        }

        this.worldId = worldId;
        rebuildWorldElements();

        // Forced so the stored territory is redrawn with the new world's territories even though
        // its id is unchanged.
        refreshTerritory(territoryId,true);
    }

    @Override
    public void onTerritoryChanged(GameEntity entity, Context context) {
        Territory territory = entity.getTerritory();
        if(territory==null)return;

        // Only a territory of the current world triggers a forced redraw, and that redraw uses the
        // stored territoryId, not the entity's.
        WorldTerritory territoryElement = worldElements.get(territory.getId());
        if(territoryElement ==null)return;

        refreshTerritory(territoryId,true);
    }

    public void setTerritory(short newTerritoryId){
        refreshTerritory(newTerritoryId,false);
    }

    private void refreshTerritory(short newTerritoryId, boolean forced){
        if(territoryId == newTerritoryId && !forced)return;

        territoryId = newTerritoryId;

        // The layer and territoryElements are cleared before validation, so an id of zero or less,
        // or a missing or invisible record, leaves nothing drawn while territoryId keeps the new
        // id.
        ZoneDisplayManager.getInstance().clearLayer(ZoneLayer.TERRITORY);

        territoryElements.clear();

        AuctionData record = DefinitionRegistry.getInstance().getDefinition(newTerritoryId);
        if(newTerritoryId<=0 || record==null || !record.visible)return;

        // one zone per protector faction
        IntMap<RemoteZone> territories = new IntMap<>();

        for (int i : TerritoryRegistry.INSTANCE.getTerritoryIds()) {
            WorldTerritory territory = (WorldTerritory) TerritoryRegistry.INSTANCE.getTerritory(i);
            // Keeps only the territories of the current world.
            if(territory.getWorldId() != worldId) continue;

            if(territory.getProtector()==null){
                // The protector is looked up in ProtectorCache by territory id only when none is
                // set yet.
                territory.setProtector(ProtectorCache.INSTANCE.getProtectorByIndex(territory.getId()));
            }
            territoryElements.put(i,territory);

            TerritoryZoneElement territoryWrapper = new TerritoryZoneElement(territory);
            GameEntity owner = territory.getProtector();

            // Territories without a protector share key -1; for example factions 3, 3 and none
            // give two zones, keyed 3 and -1.
            int key = owner != null ? owner.getFactionId() : -1;
            RemoteZone territoryEffect = territories.get(key);

            if (territoryEffect == null) {
                territoryEffect = new RemoteZone();
                territories.put(key, territoryEffect);

                // Every new zone gets the requested territory id as its zone id.
                territoryEffect.setZoneId(newTerritoryId);
            }
            territoryEffect.apply(territoryWrapper);
        }

        MapEntry<RemoteZone> it = territories.entryIterator();
        while(it.hasNext()){
            it.advance();
            ZoneDisplayManager.getInstance().addZone(ZoneLayer.TERRITORY, it.value().getId(), it.value());
        }
        territoryId = newTerritoryId;
    }
}
