/*
 * Six one-sided bounds, a greater and a less for each axis.
 */
package unnamed;

public enum AxisBound {
	X_GREATER, X_LESS, Y_GREATER, Y_LESS, Z_GREATER, Z_LESS
}
