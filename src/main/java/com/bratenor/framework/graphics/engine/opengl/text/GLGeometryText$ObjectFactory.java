package com.bratenor.framework.graphics.engine.opengl.text;

import unnamed.AbstractObjectFactory;

/**
 * Pool factory; created texts have no renderer until setFont is called.
 */
public final class GLGeometryText$ObjectFactory extends AbstractObjectFactory<GLGeometryText>
{
    public GLGeometryText$ObjectFactory()
    {
        super(GLGeometryText.class);
    }

    @Override
    public GLGeometryText create()
    {
        return new GLGeometryText();
    }
}
