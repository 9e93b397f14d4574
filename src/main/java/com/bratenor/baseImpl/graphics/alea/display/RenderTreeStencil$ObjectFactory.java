package com.bratenor.baseImpl.graphics.alea.display;

import unnamed.AbstractObjectFactory;

/**
 * Creates the nodes handed out by FACTORY; onCheckIn empties a node.
 */
public final class RenderTreeStencil$ObjectFactory extends AbstractObjectFactory<RenderTreeStencil>
{
    public RenderTreeStencil$ObjectFactory()
    {
        super(RenderTreeStencil.class);
    }

    @Override
    public RenderTreeStencil createObject()
    {
        return new RenderTreeStencil();
    }
}
