/*
 * One-method interface for drawing a quad from four ints and a float array.
 */
package unnamed;

public interface QuadRenderer {

	public void drawQuad(int x, int y, int w, int h, float[] cols);
	
}
