package com.bratenor.wakfu.client.alea.graphics.havenWorldMini;

import unnamed.AbstractFactory;
import unnamed.EditableWorld;

public final class DisplayedScreenMultiElement$ObjectFactory extends AbstractFactory<DisplayedScreenMultiElement>
{
    public DisplayedScreenMultiElement$ObjectFactory() {
        super(DisplayedScreenMultiElement.class);
    }
    
    @Override
    public DisplayedScreenMultiElement newInstance() {
        return new DisplayedScreenMultiElement();
    }
    
    /**
     * Every element from this factory has its region set before it is returned; initEntity must
     * still be called to build tiles.
     */
    public DisplayedScreenMultiElement create(final EditableWorld tileMap, final int x, final int y, final int w, final int h) {
        final DisplayedScreenMultiElement el = this.acquire();
        el.initRegion(tileMap, x, y, w, h);
        return el;
    }
}
