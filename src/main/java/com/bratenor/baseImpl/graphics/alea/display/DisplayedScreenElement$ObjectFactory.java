package com.bratenor.baseImpl.graphics.alea.display;

import unnamed.AbstractObjectFactory;

/**
 * Pool factory; create supplies fresh instances when the pool has none to hand out.
 */
public final class DisplayedScreenElement$ObjectFactory extends AbstractObjectFactory<DisplayedScreenElement>
{
    public DisplayedScreenElement$ObjectFactory()
    {
        super(DisplayedScreenElement.class);
    }

    @Override
    public DisplayedScreenElement create()
    {
        return new DisplayedScreenElement();
    }
}
