package unnamed;

final class ElementFactory6 extends Factory3<PooledElement> {
	/**
	 * Each call builds a new element; whatever pools these instances does the reuse.
	 */
	@Override
	public PooledElement create() {
		return new PooledElement();
	}
}
