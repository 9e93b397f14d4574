package unnamed;

/**
 * The kind of an effect area laid on a fight board.
 */
public enum EffectAreaType {
	/**
	 * values() and ordinal() follow this order; inserting a kind shifts every later ordinal.
	 */
	AURA,
	BATTLEGROUND_BORDER,
	BEACON,
	BOMB,
	FAKE_FIGHTER,
	FECA_GLYPH,
	GLYPH,
	TRAP,
	WARP
}
