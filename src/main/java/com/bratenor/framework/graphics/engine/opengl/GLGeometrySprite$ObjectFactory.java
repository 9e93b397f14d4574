package com.bratenor.framework.graphics.engine.opengl;

import unnamed.AbstractObjectFactory;

/**
 * Pool factory for GLGeometrySprite. toString returns a fixed label.
 */
public final class GLGeometrySprite$ObjectFactory extends AbstractObjectFactory<GLGeometrySprite>
{
    public GLGeometrySprite$ObjectFactory()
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
