/*
 * Float value tied to a Range, starting at the range's default.
 */
package unnamed;

public class RangedValue {
	
	private final Range range;
	private float value;
	
	public RangedValue(Range range) {
		this.range = range;
		this.value = range.defaultValue;
	}
	
	public RangedValue(Range range, float value) {
		this(range);
		this.value = value;
	}
	
	/**
	 * Rounds max times value; for example, max 200 and value 0.25 give 50.
	 */
	public int scale(int max) {
		return Math.round(max * value);
	}
	
	public float getValue() {
		return value;
	}
	
	public void setValue(float value) {
		// Clamps into the range, so 1.5 with a range of 0 to 1 becomes 1; the two-argument
		// constructor does not clamp.
		this.value = Math.max(Math.min(value, range.maxValue), range.minValue);
	}
	
	public Range getRange() {
		return range;
	}
}
