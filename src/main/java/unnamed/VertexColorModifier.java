/*
 * Keeps a copy of a vertex colour block and writes it back into a vertex buffer's colour data,
 * tinted. fillVertices records the buffer and where its colour data currently ends, and copies the
 * incoming floats. recycle later multiplies each RGBA group of the copy by the given red, green
 * and blue, leaves alpha as it is, and writes the result at that recorded position.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;

import java.nio.FloatBuffer;

import org.apache.log4j.Logger;

public class VertexColorModifier implements VertexFiller {
    private static final Logger logger = Logger.getLogger(VertexColorModifier.class);
    private int vertexOffset;
    private VertexBufferPCT vertexBuffer;
    private float[] vertexData;

    public VertexColorModifier() {
    }

    @Override
    public void fillVertices(VertexBufferPCT buffer, float[] data, int offset) {
        this.vertexBuffer = buffer;
        // Four colour floats per vertex, so the write position is the vertex count times 4.
        this.vertexOffset = buffer.getNumVertices() * 4;
        // The third parameter is the number of floats to copy; the array is reallocated only when
        // that length changes.
        if (this.vertexData == null || this.vertexData.length != offset) {
            this.vertexData = new float[offset];
        }

        System.arraycopy(data, 0, this.vertexData, 0, offset);
    }

    @Override
    public void recycle(float[] colors) {
        // Does nothing until fillVertices has been called at least once.
        if (this.vertexData != null) {
            float r = colors[0];
            float g = colors[1];
            float b = colors[2];
            float a = 1.0F;
            int idx = 0;
            // Floats past the last full group of four are not scaled, but they are still written.
            int count = this.vertexData.length / 4;

            for (int i = 0; i < count; ++i) {
                float[] data = this.vertexData;
                int pos = idx++;
                // Scaling happens in the stored copy, so each recycle call multiplies the result
                // left by the previous one.
                data[pos] *= r;
                data = this.vertexData;
                pos = idx++;
                data[pos] *= g;
                data = this.vertexData;
                pos = idx++;
                data[pos] *= b;
                data = this.vertexData;
                pos = idx++;
                // Multiplying by 1 leaves alpha unchanged; the local a is never used.
                data[pos] *= 1.0F;
            }

            FloatBuffer buf = this.vertexBuffer.getColorBuffer();
            // colors must hold at least three values; the write covers the whole copy, starting at
            // the position recorded in fillVertices.
            buf.position(this.vertexOffset);
            buf.put(this.vertexData);
        }

    }
}
