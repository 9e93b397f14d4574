package com.bratenor.baseImpl.graphics.alea.display;

import unnamed.AbstractObjectFactory;

/**
 * Pool source; the package-private constructor leaves colors null.
 */
public final class ScreenElement$ObjectFactory extends AbstractObjectFactory<ScreenElement> {
	public ScreenElement$ObjectFactory() {
		super(ScreenElement.class);
	}

	@Override
	public ScreenElement createObject() {
		return new ScreenElement();
	}
}
