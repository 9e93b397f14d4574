package unnamed;

/**
 * Told when a character's built state (its mode, place and values) is given back to it
 * (BuildStateSync), before the values are written.
 */
public interface Observer {
	void onStateRestored(CharacterData character);
}
