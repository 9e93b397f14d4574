package unnamed;

/**
 * One territory as a piece of a zone drawn over the map (TerritoryElementManager groups them by
 * protector faction): its id is the territory's, and it covers the territory's partitions. It is
 * shown through the zone that holds it, as a world's partitions are (PartitionNode).
 */
public class TerritoryZoneElement extends ChainedEffect
{
	private final WorldTerritory territory;

	public TerritoryZoneElement(final WorldTerritory territory)
	{
		// The effect's id is the territory's id, and its other parts are left null.
		super(territory.getId(), null, null, null);
		this.territory = territory;
	}

	public WorldTerritory getTerritory()
	{
		return this.territory;
	}

	/** The partitions the territory covers. */
	public PartitionSet getPartitions()
	{
		return this.territory.getPartitions();
	}

	@Override
	public void apply(final AbstractMapView view)
	{
		// Drawing goes through the parent zone, not through this element on its own.
		this.applyParent(view);
	}

	@Override
	public boolean isVisible()
	{
		// Always true here; showing or hiding is left to the zone that holds the element.
		return true;
	}

	@Override
	public void undo(final AbstractMapView view)
	{
	}
}
