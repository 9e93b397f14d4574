/*
 * Extends Dimensions with setters for a short minimum and a short maximum.
 */
package unnamed;

public interface ShortRange extends Dimensions {

	void setMinimum(short min);
	void setMaximum(short max);
}
