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

	private final List<BaseCondition2<?>> globalLaws = new ArrayList<BaseCondition2<?>>();
	private final Map<Integer, List<BaseCondition2<?>>> lawsByPlaceholder = new HashMap<Integer, List<BaseCondition2<?>>>();

	private FighterRegistry()
	{
	}

	/**
	 * Registers a law that holds everywhere.
	 */
	public synchronized void registerGlobal(final BaseCondition2<?> law)
	{
		this.globalLaws.add(law);
	}

	/**
	 * Registers a law under one placeholder; a law with several placeholders is registered under
	 * each.
	 */
	public synchronized void register(final int placeholderId, final BaseCondition2<?> law)
	{
		this.lawsByPlaceholder.computeIfAbsent(placeholderId, k -> new ArrayList<BaseCondition2<?>>()).add(law);
	}
}
