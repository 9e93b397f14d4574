/*
 * Draws a pooled line or polygon mesh through fixed-function OpenGL client arrays. render pushes
 * line width, stipple and blend factors into the shared state cache and applies them. It then
 * points GL at the vertex buffer's position, colour and texture-coordinate arrays and issues one
 * indexed draw chosen by the mesh's primitive type. Instances come from the nested factory, whose
 * create is the only caller of the package-private constructor.
 */
package com.bratenor.framework.graphics.engine.opengl;

import com.bratenor.framework.graphics.engine.geometry.GeometryMeshLine;

import javax.media.opengl.GL;

import unnamed.AbstractObjectFactory;
import unnamed.GlContext;
import unnamed.GlStateCache;
import unnamed.PrimitiveType;
import unnamed.RenderBackend;
import unnamed.RenderMonitor;
import unnamed.DeviceRenderer;

public class GLGeometryMesh extends GeometryMeshLine
{
    public static final ObjectFactory FACTORY = new ObjectFactory();

    GLGeometryMesh()
    {
    }

    @Override
    public void render(final DeviceRenderer r)
    {
        // The cast to GlContext below needs the OpenGL backend. The assert checks this only
        // when assertions are enabled.
        assert r.createSurface() == RenderBackend.OpenGL;
        RenderMonitor.getInstance().notifyRender(this);

        final GlStateCache glAttributes = GlStateCache.getInstance();
        glAttributes.setLineWidth(lineWidth);
        glAttributes.setLineStipple(lineStipple);
        glAttributes.setBlendFunc(srcFactor, dstFactor);
        glAttributes.apply(r);

        final GlContext render = (GlContext) r;
        render.clientStates.enable(13);

        final GL gl = render.getDevice();

        // Stride 0 means tightly packed arrays: two floats per position, four per colour and two
        // per texture coordinate.
        gl.glVertexPointer(2, GL.GL_FLOAT, 0, vertexBuffer.getVertices());
        gl.glColorPointer(4, GL.GL_FLOAT, 0, vertexBuffer.getColors());
        gl.glTexCoordPointer(2, GL.GL_FLOAT, 0, vertexBuffer.getTexCoords());

        final PrimitiveType primitiveType = getPrimitiveType();
        // Only Triangle takes its count from the format's index count. Every other type draws
        // vertex-count indices, so the index array must hold at least that many entries.
        switch (primitiveType) {
            case Triangle:
                gl.glDrawElements(GL.GL_TRIANGLES, format.getIndexCount(), GL.GL_UNSIGNED_SHORT, format.getIndices());
                break;
            case TriangleStrip:
                gl.glDrawElements(GL.GL_TRIANGLE_STRIP, vertexBuffer.getVertexCount(), GL.GL_UNSIGNED_SHORT,
                        format.getIndices());
                break;
            case LineStrip:
                gl.glDrawElements(GL.GL_LINE_STRIP, vertexBuffer.getVertexCount(), GL.GL_UNSIGNED_SHORT,
                        format.getIndices());
                break;
            case Line:
                gl.glDrawElements(GL.GL_LINES, vertexBuffer.getVertexCount(), GL.GL_UNSIGNED_SHORT,
                        format.getIndices());
                break;
            case Point:
                gl.glDrawElements(GL.GL_POINTS, vertexBuffer.getVertexCount(), GL.GL_UNSIGNED_SHORT,
                        format.getIndices());
                break;
            case Quad:
                gl.glDrawElements(GL.GL_QUADS, vertexBuffer.getVertexCount(), GL.GL_UNSIGNED_SHORT,
                        format.getIndices());
                break;
            // With assertions off, an unhandled type draws nothing and returns silently.
            default:
                assert false : "Unimplemented mesh type";
                break;
        }
    }

    @Override
    public void reset()
    {
        // Adds nothing to the inherited reset.
        super.reset();
    }

    public static final class ObjectFactory extends AbstractObjectFactory<GLGeometryMesh>
    {
        public ObjectFactory()
        {
            super(GLGeometryMesh.class);
        }

        @Override
        public GLGeometryMesh create()
        {
            return new GLGeometryMesh();
        }
    }
}
