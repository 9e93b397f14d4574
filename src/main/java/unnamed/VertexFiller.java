package unnamed;

/**
 * Writes rectangle vertex data into the array, starting at the given offset.
 */
public interface VertexFiller {
	public void fillRect(float[] vertices, int offset, int x, int y, int flags);
}
