package com.bratenor.framework.graphics.engine.particleSystem;

import unnamed.AbstractObjectFactory;

public final class Emitter$ObjectFactory
extends AbstractObjectFactory<Emitter>
{

	public Emitter$ObjectFactory()
	{
	    // Pool factory building emitters through the package-private constructor.
	    super(Emitter.class);
	}

	@Override
	public Emitter create()
	{
	    return new Emitter();
	}

}
