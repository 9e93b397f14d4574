/*
 * Builds a widget's visual: binds the widget's Appearance to the given element map, attaches it,
 * then checks out a Sprite, sets its size, anchor, texture and position, attaches it under the
 * appearance and completes setup.
 */
package unnamed;

import java.util.Stack;

public class LabelElementSetup
        implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap paramElementMap, TextureLoader paramResources, PlacedWidget widget)
    {
        this.resources = paramResources;
        this.elementStack.push(paramElementMap);
        // The map just pushed is peeked straight back, so elementMap is paramElementMap.
        ElementMap elementMap = this.elementStack.peek();
        Appearance localAppr = widget.getAppearance();
        localAppr.setElementMap(elementMap);
        widget.addChild(localAppr);
        localAppr.onAttached();

        Sprite localSprite = Sprite.checkOut();
        localSprite.setElementMap(elementMap);
        localSprite.setHeight(13);
        localSprite.setPosition(Anchor.CENTER);
        localSprite.setTexture(this.resources.loadTexture("default_1.tga"));
        localSprite.setWidth(54);
        localSprite.setX(33);
        localSprite.setY(266);
        localAppr.addChild(localSprite);
        localSprite.onAttached();
        // The sprite finishes its setup before its parent appearance does.
        localSprite.completeSetup();
        localAppr.completeSetup();
    }
}
