/*
 * Singleton registry that maps integer ids to AlmanachDay entries and keeps a time index from
 * packed date keys to ids. addAt files an id under the key packed from a Date. lookup packs a
 * ConstructionTimeId into a key, resolves it to an id through the index, and then reads the entry.
 * Both lookup and getById fall back to AlmanachDay.DEFAULT when nothing matches.
 */
package unnamed;

import java.util.Date;

public class DataRegistry {
	public static final DataRegistry INSTANCE = new DataRegistry();
	private final IntMap<AlmanachDay> entries = new IntMap<>();
	private final TimeIndex timeIndex = new TimeIndex();

	private DataRegistry() {
	}

	public void register(AlmanachDay itemType) {
		this.entries.put(itemType.getId(), itemType);
	}

	public void addAt(Date date, int id) {
		long key = KeyUtil.dateKey(date);
		this.timeIndex.addAt(key, id);
	}

	/**
	 * An unknown key or unregistered id falls back to AlmanachDay.DEFAULT, never null.
	 */
	public AlmanachDay lookup(ConstructionTimeId constructionTimeId) {
		long packedKey = KeyUtil.constructionTimeKey(constructionTimeId);
		int lookupKey = this.timeIndex.indexOf(packedKey);
		AlmanachDay itemType = this.entries.get(lookupKey);
		return itemType != null ? itemType : AlmanachDay.DEFAULT;
	}

	public AlmanachDay getById(int id) {
		AlmanachDay entry = this.entries.get(id);
		return entry != null ? entry : AlmanachDay.DEFAULT;
	}
}
