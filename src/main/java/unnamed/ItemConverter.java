package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ItemBinaryData;

/**
 * Turns an item record into the reference item it describes: id, level, price, durability,
 * quality (as the rarity), largest stack and the tradable and stackable flags. The record's other
 * fields (names, icon, recipes, actions, bonuses...) have no setter on the item and are not read.
 */
final class ItemConverter
{
	public ItemBase convert(final ItemBinaryData data) {
		// A null record gives null, which ItemCacheLoader skips.
		if (data == null) {
			return null;
		}
		// Each call builds a new ReferenceItem. Fields without a setter keep the item's defaults.
		final ReferenceItem item = new ReferenceItem();
		item.setItemId(data.getId());
		item.setLevel(data.getLevel());
		item.setPrice(data.getPrice());
		item.setDurability(data.getDurability());
		item.setRarity(data.getQuality());
		item.setMaxStack(data.getMaxQuantity());
		item.setTradable(data.isTradable());
		item.setStackable(data.isStackable());
		return item;
	}
}
