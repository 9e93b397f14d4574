package unnamed;

/**
 * Told when a character's saved state is given back to it: its owner and type (StateSyncAdapter,
 * after they are written) or its built state, its mode, place and values (BuildStateSync, before
 * the values are written).
 */
public interface Observer {
	void onChanged(CharacterBase character);

	/** The built state's name of onChanged. */
	default void onStateRestored(final CharacterData character) {
		// CharacterData is a CharacterBase, so by default it goes to onChanged as any character
		// would.
		onChanged(character);
	}
}
