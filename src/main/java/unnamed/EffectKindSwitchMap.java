package unnamed;

/**
 * Maps {@link EffectKind} constants to switch case indices.
 */
class EffectKindSwitchMap {
	/**
	 * The table is indexed by ordinal. A constant missing at runtime raises NoSuchFieldError,
	 * which is caught, so its entry stays 0 like any unlisted constant.
	 */
	static final int[] $SwitchMap$unnamed$EffectKind = new int[EffectKind.values().length];

	static {
		try {
			$SwitchMap$unnamed$EffectKind[EffectKind.GLYPH.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EffectKind[EffectKind.AURA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EffectKind[EffectKind.BATTLEGROUND_BORDER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EffectKind[EffectKind.WARP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EffectKind[EffectKind.TRAP.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
