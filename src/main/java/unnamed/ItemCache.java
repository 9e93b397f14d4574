/*
 * Serves ReferenceItem templates by id. Each one is loaded from binary storage on first request
 * and registered, so later lookups hit entriesById. The class also bulk-loads all items and keeps
 * a separate id set.
 */
package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ItemBinaryData;

import org.jetbrains.annotations.Nullable;

public final class ItemCache extends EntityRegistry<ReferenceItem>
{
	private final IdSet idSet = new IdSet();
	private final DataSource<ItemBinaryData> binaryStore = new DataSource<ItemBinaryData>(new ItemBinaryData());
	final ItemConverter converter = new ItemConverter();
	private static final ItemCache INSTANCE = new ItemCache();

	/**
	 * The client's item templates (ItemLineRenderer names its items from them).
	 */
	public static ItemCache getInstance() {
		return INSTANCE;
	}


	@Nullable
	@Override
	public ReferenceItem getById(int value) {
		// Ids of zero or below return null without touching storage.
		if (value <= 0) {
			return null;
		}
		// Cache hit: an item registered earlier is returned without reloading.
		if (entriesById.containsKey(value)) {
			return entriesById.get(value);
		}
		ItemBinaryData binaryData = binaryStore.load(value);
		if (binaryData == null) {
			return null;
		}
		ItemBase itemBase = converter.convert(binaryData);

		// Converted items that are not ReferenceItem return null unregistered, so each later
		// request loads them again.
		if (!(itemBase instanceof ReferenceItem)) {
			return null;
		}
		ReferenceItem item = (ReferenceItem) itemBase;
		register(item);
		return item;
	}

	public IntMap<ItemBase> loadAllItems() {
		IntMap items = new IntMap<ItemBase>();
		try {
			DataManager.getInstance().loadAll(new ItemBinaryData(), new ItemCacheLoader(this, items));
		} catch (Exception e) {
			Log.error("", e);
		}
		return items;
	}

	public boolean hasId(int id) {
		return idSet.contains(id);
	}

	public void addId(int id) {
		idSet.add(id);
	}
}
