/*
 * Maps each Rarity ordinal to a case number from 1 for COMMON through 5 for LEGENDARY.
 */
package unnamed;

class RarityIndexTable {
	static final int[] $SwitchMap$unnamed$ItemRarity = new int[Rarity.values().length];

	static {
		// Each entry has its own try, so a constant missing at runtime leaves only its slot at 0
		// and the rest still fill.
		try {
			$SwitchMap$unnamed$ItemRarity[Rarity.COMMON.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemRarity[Rarity.UNUSUAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemRarity[Rarity.RARE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemRarity[Rarity.MYTHIC.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemRarity[Rarity.LEGENDARY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
