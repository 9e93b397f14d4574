package com.bratenor.baseImpl.graphics.alea.display;

import unnamed.AbstractObjectFactory;

/**
 * Pool factory for RenderTree; nodes obtain their child trees from it.
 */
public final class RenderTree$ObjectFactory extends AbstractObjectFactory<RenderTree>
{
    public RenderTree$ObjectFactory()
    {
        super(RenderTree.class);
    }

    @Override
    public RenderTree create()
    {
        return new RenderTree();
    }
}
