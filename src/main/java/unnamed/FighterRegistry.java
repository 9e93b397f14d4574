package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The nation laws the client knows, as the law loader registers them: the laws that hold
 * everywhere, and the laws of each placeholder (by its id), in the order they were registered.
 */
public final class FighterRegistry
{
	public static final FighterRegistry INSTANCE = new FighterRegistry();

	/**
	 * Kept in registration order; a law registered twice is kept twice.
	 */
	private final List<NationLaw<?>> globalLaws = new ArrayList<NationLaw<?>>();
	private final Map<Integer, List<NationLaw<?>>> lawsByPlaceholder = new HashMap<Integer, List<NationLaw<?>>>();

	private FighterRegistry()
	{
	}

	/**
	 * Registers a law that holds everywhere.
	 */
	public synchronized void registerGlobal(final NationLaw<?> law)
	{
		this.globalLaws.add(law);
	}

	/**
	 * Registers a law under one placeholder; a law with several placeholders is registered under
	 * each.
	 */
	public synchronized void register(final int placeholderId, final NationLaw<?> law)
	{
		// The list for a placeholder is made on its first law; a law with several placeholders
		// needs one call per placeholder.
		this.lawsByPlaceholder.computeIfAbsent(placeholderId, k -> new ArrayList<NationLaw<?>>()).add(law);
	}
}
