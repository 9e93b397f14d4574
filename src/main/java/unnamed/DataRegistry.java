package unnamed;

import java.util.Date;

/**
 * Singleton holding item types by id plus a time index mapping packed time keys to ids.
 */
public class DataRegistry {
	public static final DataRegistry INSTANCE = new DataRegistry();
	private final IntMap<ItemType2> entries = new IntMap<>();
	private final TimeIndex timeIndex = new TimeIndex();

	private DataRegistry() {
	}

	public void register(ItemType2 itemType) {
		// Registering an id that is already present replaces the earlier entry.
		this.entries.put(itemType.getId(), itemType);
	}

	public void addAt(Date date, int id) {
		long key = KeyUtil.dateKey(date);
		this.timeIndex.addAt(key, id);
	}

	/**
	 * An unknown key or unregistered id falls back to ItemType2.DEFAULT, never null.
	 */
	public ItemType2 lookup(ConstructionTimeId constructionTimeId) {
		long packedKey = KeyUtil.constructionTimeKey(constructionTimeId);
		int lookupKey = this.timeIndex.indexOf(packedKey);
		ItemType2 itemType = this.entries.get(lookupKey);
		return itemType != null ? itemType : ItemType2.DEFAULT;
	}

	public ItemType2 getById(int id) {
		ItemType2 entry = this.entries.get(id);
		return entry != null ? entry : ItemType2.DEFAULT;
	}
}
