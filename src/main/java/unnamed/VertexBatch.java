/*
 * Collects textured quad vertices in direct float buffers, three position floats and two texture
 * floats per vertex, and draws them as GL_QUADS. Callers put one texture pair and then one vertex
 * for each corner. glVertex3f counts vertices and flushes once the buffers are full, and flush
 * picks between vertex arrays (optionally backed by two buffer objects) and immediate mode. Both
 * draw paths rewind the buffers and zero the count afterwards. A GL context must be current when
 * the batch is built and when it flushes.
 */
package unnamed;

import com.sun.opengl.util.BufferUtil;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

class VertexBatch
{
    /**
     * The number of vertices put since the last flush; it also sets how many bytes are uploaded
     * and drawn.
     */
    int vertexCount;
    FloatBuffer texCoordBuffer;
    FloatBuffer vertexBuffer;
    boolean useVbo;
    int vertexBufferId;
    int texCoordBufferId;
    final Connection renderer;

    VertexBatch(Connection connection)
    {
        this.renderer = connection;
        this.vertexCount = 0;
        GL gl = GLU.getCurrentGL();
        // 1200 floats is room for 400 vertices at 3 floats each.
        this.vertexBuffer = BufferUtil.newFloatBuffer(1200);
        // 800 floats is room for 400 texture pairs at 2 floats each.
        this.texCoordBuffer = BufferUtil.newFloatBuffer(800);
        // Buffer objects are used only when the connection enables vertex arrays and also reports
        // buffer support.
        this.useVbo = connection.getUseVertexArrays() && connection.hasVertexBuffers(gl);
        if (this.useVbo)
        {
            try
            {
                int[] buffers = new int[2];
                gl.glGenBuffers(2, IntBuffer.wrap(buffers));
                this.vertexBufferId = buffers[0];
                this.texCoordBufferId = buffers[1];
                // 34962 = GL_ARRAY_BUFFER, 35040 = GL_STREAM_DRAW
                gl.glBindBuffer(34962, this.vertexBufferId);
                // 4800 bytes is 1200 floats times 4; null data only reserves the storage, which
                // each flush fills with glBufferSubData.
                gl.glBufferData(34962, 4800, null, 35040);
                gl.glBindBuffer(34962, this.texCoordBufferId);
                gl.glBufferData(34962, 3200, null, 35040);
            }
            catch (Exception e)
            {
                // On any failure the connection's extension flag is cleared and the batch falls
                // back to client-side arrays.
                connection.hasVertexBufferExt = false;
                this.useVbo = false;
            }
        }
    }

    /**
     * Nothing is counted or flushed here, so exactly one pair must go with each vertex; extra
     * pairs eventually overflow the 800-float buffer.
     */
    public void glTexCoord2f(float u, float v)
    {
        this.texCoordBuffer.put(u);
        this.texCoordBuffer.put(v);
    }

    public void glVertex3f(float x, float y, float z)
    {
        this.vertexBuffer.put(x);
        this.vertexBuffer.put(y);
        this.vertexBuffer.put(z);
        ++this.vertexCount;
        // At 400 vertices both buffers are full, so flushing here keeps the next put from
        // overflowing; 400 is a multiple of 4, so whole quads are never split.
        if (this.vertexCount >= 400)
        {
            this.flush();
        }
    }

    final void flush()
    {
        // This checks the connection's field rather than useVbo, so the array path can run with
        // client-side arrays when useVbo is false.
        if (this.renderer.useVertexArrays)
        {
            this.flushVbo();
        }
        else
        {
            this.flushImmediate();
        }
    }

    private void flushVbo()
    {
        if (this.vertexCount > 0)
        {
            GL gl = GLU.getCurrentGL();
            this.renderer.getRenderer().getTexture();
            // Rewinding sets the position to 0 so GL reads from the first float.
            this.vertexBuffer.rewind();
            this.texCoordBuffer.rewind();
            // 32884 = GL_VERTEX_ARRAY, 5126 = GL_FLOAT
            gl.glEnableClientState(32884);
            if (this.useVbo)
            {
                gl.glBindBuffer(34962, this.vertexBufferId);
                // For example, 400 vertices give 4 * 400 * 3 = 4800 bytes, the whole allocation.
                gl.glBufferSubData(34962, 0, 4 * this.vertexCount * 3, this.vertexBuffer);
                // With a buffer bound, the pointer argument is an offset into it, here 0.
                gl.glVertexPointer(3, 5126, 0, 0L);
            }
            else
            {
                gl.glVertexPointer(3, 5126, 0, this.vertexBuffer);
            }
            // 32888 = GL_TEXTURE_COORD_ARRAY
            gl.glEnableClientState(32888);
            if (this.useVbo)
            {
                gl.glBindBuffer(34962, this.texCoordBufferId);
                gl.glBufferSubData(34962, 0, 4 * this.vertexCount * 2, this.texCoordBuffer);
                gl.glTexCoordPointer(2, 5126, 0, 0L);
            }
            else
            {
                gl.glTexCoordPointer(2, 5126, 0, this.texCoordBuffer);
            }
            // 7 = GL_QUADS
            gl.glDrawArrays(7, 0, this.vertexCount);
            // The reset makes the next puts overwrite from index 0.
            this.vertexBuffer.rewind();
            this.texCoordBuffer.rewind();
            this.vertexCount = 0;
        }
    }

    private void flushImmediate()
    {
        if (this.vertexCount > 0)
        {
            this.renderer.getRenderer().getTexture();
            GL gl = GLU.getCurrentGL();
            gl.glBegin(7);
            try
            {
                // Integer division drops 1 to 3 trailing vertices; with 10 vertices two quads are
                // drawn, and the last two vertices are cleared by the reset.
                int numQuads = this.vertexCount / 4;
                this.vertexBuffer.rewind();
                this.texCoordBuffer.rewind();
                for (int i = 0; i < numQuads; ++i)
                {
                    // Java evaluates arguments left to right, so u is read before v, and x, y, z
                    // are read in order.
                    gl.glTexCoord2f(this.texCoordBuffer.get(), this.texCoordBuffer.get());
                    gl.glVertex3f(this.vertexBuffer.get(), this.vertexBuffer.get(), this.vertexBuffer.get());
                    gl.glTexCoord2f(this.texCoordBuffer.get(), this.texCoordBuffer.get());
                    gl.glVertex3f(this.vertexBuffer.get(), this.vertexBuffer.get(), this.vertexBuffer.get());
                    gl.glTexCoord2f(this.texCoordBuffer.get(), this.texCoordBuffer.get());
                    gl.glVertex3f(this.vertexBuffer.get(), this.vertexBuffer.get(), this.vertexBuffer.get());
                    gl.glTexCoord2f(this.texCoordBuffer.get(), this.texCoordBuffer.get());
                    gl.glVertex3f(this.vertexBuffer.get(), this.vertexBuffer.get(), this.vertexBuffer.get());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Running glEnd in finally keeps glBegin and glEnd paired even after an exception,
                // and the count is still reset.
                gl.glEnd();
                this.vertexBuffer.rewind();
                this.texCoordBuffer.rewind();
                this.vertexCount = 0;
            }
        }
    }
}
