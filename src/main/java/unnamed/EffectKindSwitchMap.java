/*
 * Table from EffectAreaType ordinals to case numbers 1 to 5, for GLYPH, AURA, BATTLEGROUND_BORDER,
 * WARP and TRAP in that order; any other constant keeps 0.
 */
package unnamed;

/**
 * Maps {@link EffectKind} constants to switch case indices.
 */
class EffectKindSwitchMap {
	static final int[] $SwitchMap$unnamed$EffectKind = new int[EffectAreaType.values().length];

	static {
		// Separate try blocks let a constant missing at run time, which throws NoSuchFieldError,
		// leave just its own slot at 0.
		try {
			$SwitchMap$unnamed$EffectKind[EffectAreaType.GLYPH.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EffectKind[EffectAreaType.AURA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EffectKind[EffectAreaType.BATTLEGROUND_BORDER.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EffectKind[EffectAreaType.WARP.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$EffectKind[EffectAreaType.TRAP.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
	}
}
