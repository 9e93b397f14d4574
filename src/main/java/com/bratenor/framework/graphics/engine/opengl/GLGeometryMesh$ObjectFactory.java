package com.bratenor.framework.graphics.engine.opengl;

import unnamed.AbstractObjectFactory;

/**
 * Pool factory that builds GLGeometryMesh through its package-private constructor.
 */
public final class GLGeometryMesh$ObjectFactory extends AbstractObjectFactory<GLGeometryMesh>
{
    public GLGeometryMesh$ObjectFactory()
    {
        super(GLGeometryMesh.class);
    }

    @Override
    public GLGeometryMesh create()
    {
        return new GLGeometryMesh();
    }
}
