package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The states shown over each character, by character id.
 */
public final class StateDisplayManager
{
	private static final StateDisplayManager INSTANCE = new StateDisplayManager();

	private final Map<Long, List<Object>> shown = new HashMap<Long, List<Object>>();

	private StateDisplayManager()
	{
	}

	public static StateDisplayManager getInstance()
	{
		return INSTANCE;
	}

	public void showState(final CharacterBase character, final Object state)
	{
		// A list is made on the first state shown for that character.
		final List<Object> states = this.shown.computeIfAbsent(character.getId(), id -> new ArrayList<Object>());
		// A state already shown (by equals) is not added twice.
		if (!states.contains(state))
		{
			states.add(state);
		}
	}

	public void clearStates(final long characterId)
	{
		// Drops every state of that character at once.
		this.shown.remove(characterId);
	}

	public List<Object> getStates(final long characterId)
	{
		final List<Object> states = this.shown.get(characterId);
		// An unknown id gives an empty list; otherwise a read-only view that follows later
		// changes.
		return states == null ? Collections.emptyList() : Collections.unmodifiableList(states);
	}
}
