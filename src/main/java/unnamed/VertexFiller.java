package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;

/**
 * Fills a particle system's vertex buffer from its computed points, and takes back the point
 * array once the frame is drawn.
 */
public interface VertexFiller {
	public void fillVertices(VertexBufferPCT buffer, float[] points, int count);

	public void recycle(float[] points);
}
