/*
 * Single-method interface that maps one float value to another.
 */
package unnamed;

public interface FloatFunction {

	public float apply(float value);
}
