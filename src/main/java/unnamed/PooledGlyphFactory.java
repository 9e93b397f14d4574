package unnamed;

/**
 * Makes the PooledGlyph objects its pool hands out; each call makes a new one.
 */
final class PooledGlyphFactory extends PooledInstanceFactory<PooledGlyph> {
	@Override
	public PooledGlyph create() {
		// Overriding create ends the chain of creation methods.
		return new PooledGlyph();
	}
}
