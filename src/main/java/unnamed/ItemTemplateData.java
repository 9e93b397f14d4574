package unnamed;

public class ItemTemplateData
{	
	protected int level;
	protected int rank;
	protected boolean enabled;
	protected boolean visible;
	protected boolean locked;
	protected boolean shared;
	protected String name;
	protected String[] aliases;
	protected String[] keywords;
	
	/**
	 * Returns the level of the item.
	 * @return the level of the item
	 */
	public int getLevel()
	{
		return level;
	}

	/**
	 * Same as {@link #getLevel()} but for {@code rank}.
	 */
	public int getRank()
	{
		return rank;
	}

	/**
	 * @return {@code true} if the item is {@code enabled}, otherwise {@code false}.
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	/**
	 * @return {@code true} if the item is {@code visible}, otherwise {@code false}.
	 */
	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * @return {@code true} if the item is {@code locked}, otherwise {@code false}.
	 */
	public boolean isLocked()
	{
		return locked;
	}

	/**
	 * @return {@code true} if the item is {@code shared}, otherwise {@code false}.
	 */
	public boolean isShared()
	{
		return shared;
	}

	/**
	 * Returns the name of the item to which this informations are attached.
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return the aliases of the item
	 */
	public String[] getAliases()
	{
		return aliases;
	}

	/**
	 * @return the keywords attached to the item
	 */
	public String[] getKeywords()
	{
		return keywords;
	}
	
	/**
	 * Reads informations from the specified {@code BinaryReader}, advancing its read index.
	 * @param reader the reader with the informations to read from
	 */
	public void readFrom(BinaryReader reader)
	{
		// Fields are read in declaration order, so this sequence is the wire layout; reordering
		// any call shifts every later field.
		level = reader.getInt();
		rank = reader.getInt();
		enabled = reader.readBoolean();
		visible = reader.readBoolean();
		locked = reader.readBoolean();
		shared = reader.readBoolean();
		
		// The name is interned
		name = reader.readString().intern();
		// The arrays are stored as returned and handed out unchanged by the getters.
		aliases = reader.readStringArray();
		keywords = reader.readStringArray();
	}
}
