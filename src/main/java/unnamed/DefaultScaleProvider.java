/*
 * Supplies a constant scale of 1 and null for every point.
 */
package unnamed;

public class DefaultScaleProvider implements CoordinateSource {

	@Override
	public IntPoint getPoint(byte alignment, byte textAlignment) {
		return null;
	}

	@Override
	public float getScale() {
		return 1f;
	}

}
