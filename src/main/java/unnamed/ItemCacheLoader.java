package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ItemBinaryData;

/**
 * Converts each item record read by ItemCache.loadAllItems and keeps the item under its id.
 */
final class ItemCacheLoader
implements ParamBinaryHandler<ItemBinaryData> {
	final ItemCache owner;
	final IntMap<ItemBase> items;

	ItemCacheLoader(final ItemCache owner, final IntMap<ItemBase> items) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void handle(final ItemBinaryData data) {
		final ItemBase item = this.owner.converter.convert(data);
		// A null from the converter, as for a null record, is skipped, so that id gets no entry.
		if (item != null) {
			this.items.put(data.getId(), item);
		}
	}
}
