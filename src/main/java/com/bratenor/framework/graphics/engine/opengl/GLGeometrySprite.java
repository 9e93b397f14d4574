/*
 * Renders a sprite as a single textured, coloured quad with fixed-function OpenGL. It applies the
 * sprite's blend factors through the shared state cache, binds the vertex buffer's client arrays
 * and draws four vertices directly, without an index array.
 */
package com.bratenor.framework.graphics.engine.opengl;

import com.bratenor.framework.graphics.engine.geometry.GeometrySprite;

import javax.media.opengl.GL;

import unnamed.AbstractObjectFactory;
import unnamed.GlContext;
import unnamed.GlStateCache;
import unnamed.RenderBackend;
import unnamed.RenderMonitor;
import unnamed.DeviceRenderer;

public class GLGeometrySprite extends GeometrySprite
{
    public static final ObjectFactory FACTORY = new ObjectFactory();

    GLGeometrySprite()
    {
    }

    @Override
    public void render(final DeviceRenderer r)
    {
        assert r.createSurface() == RenderBackend.OpenGL;
        RenderMonitor.getInstance().notifyRender(this);

        final GlStateCache glAttributes = GlStateCache.getInstance();
        glAttributes.setBlendFunc(srcFactor, dstFactor);
        glAttributes.apply(r);

        final GlContext render = (GlContext) r;
        render.clientStates.enable(13);

        final GL gl = render.getDevice();

        // Same packed layout as the meshes: two position floats, four colour floats and two
        // texture-coordinate floats per vertex.
        gl.glVertexPointer(2, GL.GL_FLOAT, 0, vertexBuffer.getVertices());
        gl.glColorPointer(4, GL.GL_FLOAT, 0, vertexBuffer.getColors());
        gl.glTexCoordPointer(2, GL.GL_FLOAT, 0, vertexBuffer.getTexCoords());

        // The vertex buffer must hold at least four vertices, read in order as one quad.
        gl.glDrawArrays(GL.GL_QUADS, 0, 4);
    }

    public static final class ObjectFactory extends AbstractObjectFactory<GLGeometrySprite>
    {
        public ObjectFactory()
        {
            super(GLGeometrySprite.class);
        }

        @Override
        public final GLGeometrySprite create()
        {
            return new GLGeometrySprite();
        }

        @Override
        public final String toString()
        {
            return "Factory pour les GLGeometrySprite";
        }
    }
}
