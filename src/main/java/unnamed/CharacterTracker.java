package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The characters followed by id, each with the link to the character it targets.
 */
public enum CharacterTracker
{
	INSTANCE;

	/**
	 * A plain HashMap with no locking: callers on several threads must synchronise around it.
	 */
	private final Map<Long, TrackedCharacter> characters = new HashMap<Long, TrackedCharacter>();

	public void track(final long id, final TrackedCharacter character)
	{
		// Tracking an id again replaces its previous character.
		this.characters.put(id, character);
	}

	public void untrack(final long id)
	{
		this.characters.remove(id);
	}

	/**
	 * Null for an id that is not followed.
	 */
	public TrackedCharacter getCharacter(final long id)
	{
		return this.characters.get(id);
	}
}
