package unnamed;

/**
 * An item of a registry sorted by rarity: its reference id, and the rarities it belongs to.
 */
public interface RegistryItem
{
	/**
	 * A short, so ids range from -32768 to 32767.
	 */
	short getReferenceId();

	/**
	 * An item may belong to several rarities at once.
	 */
	boolean belongsTo(RarityCategory rarity);
}
