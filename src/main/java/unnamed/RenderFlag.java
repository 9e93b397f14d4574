package unnamed;

/**
 * Render flags of an animated sprite (AnimatedSprite.setFlags takes their value). Only the default set is named by the
 * code: no file gives other flags or their bits.
 */
public enum RenderFlag {
	/**
	 * Value 0: no flag bit set.
	 */
	DEFAULT(0);

	private final int value;

	RenderFlag(final int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
