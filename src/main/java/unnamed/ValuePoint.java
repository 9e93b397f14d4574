/*
 * A mutable holder pairing an arbitrary value with float x and y coordinates; each field has a
 * plain getter and setter with no checks.
 */
package unnamed;

public class ValuePoint {
	private Object value;
	private float x;
	private float y;

	public ValuePoint(Object value, float x, float y) {
		this.x = x;
		this.y = y;
		this.value = value;
	}

	public Object getValue() {
		return this.value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public float getX() {
		return this.x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return this.y;
	}

	public void setY(float y) {
		this.y = y;
	}
}
