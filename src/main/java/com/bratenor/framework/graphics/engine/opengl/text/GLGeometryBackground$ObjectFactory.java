package com.bratenor.framework.graphics.engine.opengl.text;

import unnamed.AbstractObjectFactory;

/**
 * Pool factory that builds GLGeometryBackground through its package-private constructor.
 */
public final class GLGeometryBackground$ObjectFactory extends AbstractObjectFactory<GLGeometryBackground>
{
    public GLGeometryBackground$ObjectFactory()
    {
        super(GLGeometryBackground.class);
    }

    @Override
    public GLGeometryBackground create()
    {
        return new GLGeometryBackground();
    }
}
