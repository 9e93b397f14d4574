/*
 * Draws a text background with an optional border. render first refreshes the vertices, applies
 * blending and fills the background as quads. When the border width is positive it also sets that
 * width as the line width and draws the border buffer as a line strip. Both passes share
 * drawBuffer, which binds one vertex buffer's arrays and issues an indexed draw.
 */
package com.bratenor.framework.graphics.engine.opengl.text;

import com.bratenor.framework.graphics.engine.VertexBufferPCT;
import com.bratenor.framework.graphics.engine.text.GeometryBackground;

import javax.media.opengl.GL;

import unnamed.AbstractObjectFactory;
import unnamed.IndexTable;
import unnamed.GlContext;
import unnamed.GlStateCache;
import unnamed.RenderBackend;
import unnamed.RenderMonitor;
import unnamed.DeviceRenderer;

public class GLGeometryBackground extends GeometryBackground
{
    public static final ObjectFactory FACTORY = new ObjectFactory();

    GLGeometryBackground()
    {
    }

    @Override
    public void render(final DeviceRenderer r)
    {
        assert r.createSurface() == RenderBackend.OpenGL;
        RenderMonitor.getInstance().notifyRender(this);

        // Runs before any array is bound, so the pointers below see the refreshed vertex data.
        updateVertices();

        final GlStateCache glAttributes = GlStateCache.getInstance();
        glAttributes.setBlendFunc(srcFactor, dstFactor);
        glAttributes.apply(r);

        final GlContext render = (GlContext) r;
        render.clientStates.enable(13);

        final GL gl = render.getDevice();
        drawBuffer(gl, GL.GL_QUADS, vertexBuffer, texture);

        final float borderWidth = getBorderWidth();
        if (borderWidth > 0) {
            // The cache is applied a second time so the new line width is in effect before the
            // border is drawn. A zero or negative width skips the border entirely.
            glAttributes.setLineWidth(borderWidth);
            glAttributes.apply(r);

            drawBuffer(gl, GL.GL_LINE_STRIP, borderVertexBuffer, borderTexture);
        }
    }

    private void drawBuffer(GL gl, int renderType, VertexBufferPCT vb, IndexTable tex)
    {
        gl.glVertexPointer(2, GL.GL_FLOAT, 0, vb.getVertices());
        gl.glColorPointer(4, GL.GL_FLOAT, 0, vb.getColors());
        gl.glTexCoordPointer(2, GL.GL_FLOAT, 0, vb.getTexCoords());

        // The draw count comes from the index table, not from the vertex buffer, so each table
        // must match its own buffer.
        gl.glDrawElements(renderType, tex.getIndexCount(), GL.GL_UNSIGNED_SHORT, tex.getIndices());
    }

    public static final class ObjectFactory extends AbstractObjectFactory<GLGeometryBackground>
    {
        public ObjectFactory()
        {
            super(GLGeometryBackground.class);
        }

        @Override
        public GLGeometryBackground create()
        {
            return new GLGeometryBackground();
        }
    }
}
