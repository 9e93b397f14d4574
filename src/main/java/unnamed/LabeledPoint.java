/*
 * Immutable label with a two-dimensional float position; the constructor sets all three fields
 * once.
 */
package unnamed;

public class LabeledPoint {
	private final String label;
	private final float x;
	private final float y;
	
	public LabeledPoint(String label, float x, float y) {
		this.label = label;
		this.x = x;
		this.y = y;
	}
	
	public String getLabel() {
		return label;
	}

	public float getX() {
		return x;
	}
	
	public float getY() {
		return y;
	}
}
