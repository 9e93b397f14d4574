/*
 * Builds the same appearance-plus-sprite structure as the other element setups, but turns scaling
 * off on the appearance and registers the sprite in the element map under "pmSmallFireElement" so
 * it can be looked up by that name.
 */
package unnamed;

import java.util.Stack;

public class SmallFireElementSetup
        implements ElementInitializer
{
    private TextureLoader resources;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap paramElementMap, TextureLoader paramResources, PlacedWidget widget)
    {
        this.resources = paramResources;
        this.elementStack.push(paramElementMap);
        ElementMap elementMap = this.elementStack.peek();
        Appearance localAppr = widget.getAppearance();
        localAppr.setElementMap(elementMap);
        ((ScalableAppearance) localAppr).setScaled(Boolean.FALSE.booleanValue());
        widget.addChild(localAppr);
        localAppr.onAttached();

        String str = "pmSmallFireElement";

        Sprite localSprite = Sprite.checkOut();
        localSprite.setElementMap(elementMap);
        // With a null element map, registration is skipped but the sprite is still configured and
        // attached.
        if ((elementMap != null) && (str != null)) {
            elementMap.put(str, localSprite);
        }
        localSprite.setHeight(28);
        localSprite.setPosition(Anchor.CENTER);
        localSprite.setTexture(this.resources.loadTexture("default_1.tga"));
        localSprite.setWidth(28);
        localSprite.setX(993);
        localSprite.setY(620);
        localAppr.addChild(localSprite);
        localSprite.onAttached();
        localSprite.completeSetup();
        localAppr.completeSetup();
    }
}
