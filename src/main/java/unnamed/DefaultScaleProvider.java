package unnamed;

/**
 * getPoint always yields null and the scale is always 1.
 */
public class DefaultScaleProvider implements CoordinateSource {

	@Override
	public Point2 getPoint(byte alignment, byte textAlignment) {
		return null;
	}

	@Override
	public float getScale() {
		return 1f;
	}

}
