package unnamed;

class RarityIndexTable {
	/**
	 * Maps each rarity ordinal to a case number 1 to 5; unlisted ordinals stay 0.
	 */
	static final int[] $SwitchMap$unnamed$ItemRarity = new int[Bounds2.values().length];

	static {
		// Each entry is guarded on its own, so a missing constant leaves only its own slot at 0.
		try {
			$SwitchMap$unnamed$ItemRarity[Bounds2.COMMON.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemRarity[Bounds2.UNUSUAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemRarity[Bounds2.RARE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemRarity[Bounds2.MYTHIC.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$ItemRarity[Bounds2.LEGENDARY.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
