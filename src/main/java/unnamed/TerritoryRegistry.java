package unnamed;

import org.apache.log4j.Logger;

/**
 * Singleton registry of the known territories.
 *
 */
public final class TerritoryRegistry
{
    public static final TerritoryRegistry INSTANCE = new TerritoryRegistry();

    /**
     * Logger.
     */
    protected static final Logger logger = Logger.getLogger(TerritoryRegistry.class);

    // Territoires dispo on la map
    private final IntMap<Territory> territories;
    private WorldMap map;

    /**
     * Default ctor
     */
    private TerritoryRegistry()
    {
        this.territories = new IntMap<Territory>();
    }

    /**
     * @return map
     */
    public WorldMap getMap()
    {
        return this.map;
    }

    /**
     * @param pMap Value of map trying to set
     */
    public void setMap(WorldMap pMap)
    {
        this.map = pMap;
    }

    /**
     * Territoire de la map courante, null s'il n'y a pas de map.
     */
    public Territory getMapTerritory(int pId)
    {
        if (this.map != null) {
            return this.map.getTerritory(pId);
        }

        return null;
    }


    /**
     * Ajoute un territoire à la liste
     *
     * @param pTerritory Territoire
     * @return true si le territoire a été ajouté
     */
    public boolean register(Territory pTerritory)
    {
        if (pTerritory == null) {
            return false;
        }

        int lId = pTerritory.getId();

        Territory lTerritory = this.territories.get(lId);

        if (lTerritory != null && lTerritory != pTerritory) {
            TerritoryRegistry.logger.error("Tentative d'\u00e9crase de territoire.");
            return false;
        } else {
            this.territories.put(lId, pTerritory);
            return true;
        }
    }

    /**
     * Retourne le territoire lie au Id, si il existe.
     *
     * @param pId Id du territoire
     * @return Territoire
     */
    public Territory getTerritory(int pId)
    {
        return this.territories.get(pId);
    }

    /**
     * Map des territories
     *
     * @return Map des territories | pour l'instant on y accede en publique
     */
    public IntMap<Territory> getTerritories()
    {
        return this.territories;
    }

    /**
     * Get listing of territorries
     *
     * @return tableau d'id de territoire
     */
    public int[] getTerritoryIds()
    {
        return this.territories.keys();
    }


    /**
     * Clears the registry
     */
    public void clear()
    {
        this.territories.clear();
    }
}
