package unnamed;

import java.util.ArrayList;

/**
 * The storage file of one kind of binary data, as the data manager keeps it.
 */
public class CacheEntry extends BinaryStorageFile {

	/** The cached state StateCopier6 copies in: its index, time, position and recipe entries. */
	public int index;
	public long timestamp;
	public final PositionData position = new PositionData();
	/**
	 * Both lists start at capacity 0 and are final: they are filled in place, never replaced.
	 */
	public final ArrayList<RecipeIdData> entries = new ArrayList<RecipeIdData>(0);

	/** The saved craft state AbstractCache restores: its type, progress, counters and recipes. */
	public int type;
	public long progress;
	/**
	 * Final too, so the counters are updated in place.
	 */
	public final OutcomeCounters counters = new OutcomeCounters();
	public final ArrayList<RecipeIdData> recipes = new ArrayList<RecipeIdData>(0);

	public CacheEntry(final String fileName, final int typeId) {
		super(fileName, typeId);
	}

	/** A saved state that is no storage file (AbstractCache.toSnapshot). */
	public CacheEntry() {
		this(null, 0);
	}
}
