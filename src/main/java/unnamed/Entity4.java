package unnamed;

public interface Entity4<T> extends SpellItem
{
	void applyLevel(short code, boolean enabled);

	SpellDefinition getDefinition();

	Long getId();

	Object getKey();

	int getLevel();

	/**
	 * How long what it makes lasts. The type (a long, as an item's lifetime) is guessed: its only
	 * reader hands it to BeaconCreature.setLifetime and no file gives its unit.
	 */
	long getLifetime();

	boolean getOwner();

	Object getReferenceId();
}
