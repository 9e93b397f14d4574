package unnamed;

/**
 * Breed ids are ints in the binary data and shorts on ItemType (the breed enum).
 */
public final class BreedIdConverter
{
	private BreedIdConverter()
	{
	}

	/**
	 * The breed id as ItemType keeps it; breed ids all fit in a short.
	 */
	public static short toShortId(final int id)
	{
		// The cast keeps the low 16 bits: 70000 would become 4464.
		return (short) id;
	}
}
