package unnamed;

/**
 * The part of the world map one weather covers (WeatherProvider's map): the kind of its sky, its
 * position and its fog level.
 */
public class WeatherZone
{
	private final ItemType type;
	private final CellPosition position;
	/**
	 * Kept as a byte, the type WeatherProviderBase.getFog returns.
	 */
	private final byte fogLevel;

	/**
	 * All fields are final, so a zone's type, position and fog never change after construction.
	 */
	public WeatherZone(final ItemType type, final CellPosition position, final byte fogLevel)
	{
		this.type = type;
		this.position = position;
		this.fogLevel = fogLevel;
	}

	public ItemType getType()
	{
		return this.type;
	}

	public CellPosition getPosition()
	{
		return this.position;
	}

	public byte getFogLevel()
	{
		return this.fogLevel;
	}
}
