/*
 * Binds the element map to the parent's appearance, attaches it and applies its attributes. It
 * then adds a 17 by 17 sprite, centred at 473, 318, with the default texture. The sprite's
 * initialisation completes before the appearance's.
 */
package unnamed;

import java.util.Stack;

public class TextureIconDisplay implements ElementInitializer
{
    private Stack<ElementMap> elementStack;
    private TextureLoader assets;

    public TextureIconDisplay()
    {
        elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget parent)
    {
        assets = textureLoader;
        elementStack.push(map);
        ElementMap elementMap = elementStack.peek();
        Appearance appearance = parent.getAppearance();
        appearance.setElementMap(elementMap);
        parent.addChild(appearance);
        appearance.applyAttributes();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(17);
        sprite.setPosition(Anchor.CENTER);
        // The texture comes through the loader stored in assets at the top of initialize, so that
        // assignment must come before this line.
        sprite.setTexture(this.assets.loadTexture("default_1.tga"));
        sprite.setWidth(17);
        sprite.setX(473);
        sprite.setY(318);
        appearance.addChild(sprite);
        sprite.applyAttributes();
        sprite.completeInit();
        appearance.completeInit();
    }
}
