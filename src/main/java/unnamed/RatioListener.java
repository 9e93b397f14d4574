/*
 * Receives width and height ratios as separate float values.
 */
package unnamed;

public interface RatioListener {

	public void setWidthRatio(float r);
	public void setHeightRatio(float r);
}
