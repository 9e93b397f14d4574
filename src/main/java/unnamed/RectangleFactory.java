package unnamed;

/**
 * Pool factory that builds each new Rectangle2 with all four arguments zero.
 */
final class RectangleFactory extends PooledInstanceFactory<Rectangle2> {

	@Override
	public Rectangle2 create() {
		return new Rectangle2(0, 0, 0, 0);
	}

}
