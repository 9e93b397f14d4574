package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The krosmoz figures' field providers by figure id, each made on its first lookup.
 */
public enum FigureRegistry
{
	INSTANCE;

	/**
	 * A plain HashMap, so every access has to go through the synchronized getById.
	 */
	private final Map<Integer, ItemFieldProvider> figures = new HashMap<Integer, ItemFieldProvider>();

	public synchronized ItemFieldProvider getById(final int id)
	{
		// A provider is made once per id, even when threads ask for it at the same time.
		return this.figures.computeIfAbsent(id, ItemFieldProvider::new);
	}
}
