package unnamed;

/**
 * A point whose coordinates can be changed in place.
 */
public final class MutablePoint {
	/**
	 * The fields are public and mutable, so every holder of this point sees in-place changes.
	 */
	public double x;
	public double y;

	public MutablePoint(final double x, final double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public String toString() {
		return "(" + this.x + ", " + this.y + ")";
	}
}
