package com.bratenor.framework.graphics.engine.particleSystem;

import unnamed.AbstractObjectFactory;

public final class Particle$ObjectFactory
extends AbstractObjectFactory<Particle>
{

	public Particle$ObjectFactory()
	{
	    // Pool factory building particles through the package-private constructor.
	    super(Particle.class);
	}

	@Override
	public Particle create()
	{
	    return new Particle();
	}

}
