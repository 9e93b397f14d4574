package unnamed;

/**
 * How an item is upgraded: a level, a rarity or its gem type.
 */
public enum UpgradeType {
	/**
	 * Code relying on ordinals breaks if these constants are reordered.
	 */
	LEVEL_UP,
	RARITY_UP,
	GEM_TYPE_UP
}
