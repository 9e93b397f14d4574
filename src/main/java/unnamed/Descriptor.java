package unnamed;

/**
 * Challenge category, known by its id byte (ScenarioDefinition's type). The skins hold category
 * images for ids 0, 1, 2 and 4 (IMAGECHALLENGECATEGORY0/1/2/4), one constant each; no file names
 * the categories, so the constants are named after their ids.
 */
public enum Descriptor
{
	CATEGORY_0((byte) 0),
	CATEGORY_1((byte) 1),
	CATEGORY_2((byte) 2),
	/**
	 * Id 3 has no constant, so fromId((byte) 3) returns null.
	 */
	CATEGORY_4((byte) 4);

	private final byte id;

	Descriptor(final byte id)
	{
		this.id = id;
	}

	public int getId()
	{
		// getId and getKey both widen the same byte, so they always return the same value.
		return this.id;
	}

	/**
	 * Key of the category in maps keyed by int (AnimationHandler's categories): its id.
	 */
	public int getKey()
	{
		return this.id;
	}

	/**
	 * The category with this id, null for an unknown id.
	 */
	public static Descriptor fromId(final byte id)
	{
		for (final Descriptor category : values())
		{
			if (category.id == id)
			{
				return category;
			}
		}
		return null;
	}
}
