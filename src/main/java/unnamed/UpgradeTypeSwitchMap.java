/*
 * Table indexed by UpgradeType ordinal that holds 1, 2 or 3 for LEVEL_UP, RARITY_UP and
 * GEM_TYPE_UP, and 0 for any other constant. A NoSuchFieldError on a missing constant leaves its
 * slot at 0.
 */
package unnamed;

// Maps upgrade kinds to switch case indices.
class UpgradeTypeSwitchMap {

	static final int[] $SwitchMap$unnamed$ItemUpgradeKind = new int[UpgradeType.values().length];

	static {
		try {
			$SwitchMap$unnamed$ItemUpgradeKind[UpgradeType.LEVEL_UP.ordinal()] = 1;
		} catch (final NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemUpgradeKind[UpgradeType.RARITY_UP.ordinal()] = 2;
		} catch (final NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemUpgradeKind[UpgradeType.GEM_TYPE_UP.ordinal()] = 3;
		} catch (final NoSuchFieldError e) {}
	}
}
