package unnamed;

/**
 * Makes the PooledGlyph objects its pool hands out; each call makes a new one.
 */
final class PooledGlyphFactory extends Factory3<PooledGlyph> {
	@Override
	public PooledGlyph create() {
		return new PooledGlyph();
	}
}
