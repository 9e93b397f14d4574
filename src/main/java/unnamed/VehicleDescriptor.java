package unnamed;

/**
 * Immutable identity of a vehicle: its entity id, an x value, a part id and a distribution source.
 */
public abstract class VehicleDescriptor
{
	protected final long entityId;
	protected final int x;
	protected final int partId;
	protected final DistributionSource vehicleType;
	private VehicleDescriptor target;

	/**
	 * The short form sets partId to -1 and the source to BOAT.
	 */
	public VehicleDescriptor(long id, int x)
	{
		this(id, x, -1, DistributionSource.BOAT);
	}

	public VehicleDescriptor(long id, int x, int part, DistributionSource distributionSource)
	{
		entityId = id;
		this.x = x;
		partId = part;
		vehicleType = distributionSource;
	}

	public long getId()
	{
		return entityId;
	}

	public int getX()
	{
		return x;
	}

	public int getPartId()
	{
		return partId;
	}

	public DistributionSource getVehicleType()
	{
		return vehicleType;
	}

	/** getVehicleType under another name: the means of travel the vehicle belongs to. */
	public DistributionSource getType()
	{
		return getVehicleType();
	}

	/** Where the vehicle leads (a boat: the boat its link reaches); null when nowhere. */
	public VehicleDescriptor getTarget()
	{
		return target;
	}

	public void setTarget(VehicleDescriptor target)
	{
		this.target = target;
	}

	/** The vehicle as the lists show it: its kind and id. */
	public String describe()
	{
		return vehicleType + " " + entityId;
	}
}
