package unnamed;

/**
 * A mapping of a float to a float, such as a spline (SplineValue) through which ScaledFloatValue
 * passes its argument, or the converter of a ConvertingWidget.
 */
public interface FloatMapping {

	/**
	 * The only abstract method, so a lambda can implement the mapping.
	 */
	float apply(float value);

	/** The same as apply, under a converter's name (FloatProperty converts through it). */
	default float convert(final float value) {
		return apply(value);
	}
}
