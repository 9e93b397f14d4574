package unnamed;

/**
 * The layers of zones drawn over the map (ZoneDisplayManager): the territories of the world
 * shown, grouped by protector faction (TerritoryElementManager).
 */
public enum ZoneLayer
{
	/**
	 * The only layer; ZoneDisplayManager keys its EnumMap by these constants.
	 */
	TERRITORY
}
