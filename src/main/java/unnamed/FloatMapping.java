package unnamed;

/**
 * A mapping of a float to a float, such as a spline (SplineValue) through which ScaledFloatValue
 * passes its argument.
 */
public interface FloatMapping {

	float apply(float value);
}
