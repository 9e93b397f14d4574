package com.bratenor.framework.graphics.engine.material;

import unnamed.AbstractObjectFactory;

/**
 * Materials get their slot in onCheckOut, not in create().
 */
public final class Material$ObjectFactory extends AbstractObjectFactory<Material>
{
    public Material$ObjectFactory()
    {
        super(Material.class);
    }

    @Override
    public Material create()
    {
        return new Material();
    }
}
