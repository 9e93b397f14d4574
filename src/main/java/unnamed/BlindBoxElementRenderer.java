/*
 * Builds one widget appearance holding a single mirrored 53 by 53 sprite cut from blindBox_0.tga.
 * The sprite is attached before its own initialized and completed callbacks run.
 */
package unnamed;

import java.util.Stack;

public class BlindBoxElementRenderer
        implements ElementInitializer
{
    private TextureLoader textures;
    private Stack<ElementMap> elementStack =
        new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget)
    {
        textures = loader;
        // Each call pushes its map and nothing here pops it, so peek always returns the map passed
        // to this call.
        elementStack.push(elementMap);
        ElementMap current = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(current);
        widget.addAppearance(appearance);
        appearance.onAttributesInitialized();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(current);
        // Only this sprite is flipped horizontally; its other settings are fixed numbers.
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(53);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.loadTexture("blindBox_0.tga"));
        sprite.setWidth(53);
        sprite.setX(399);
        sprite.setY(73);
        appearance.addSprite(sprite);
        sprite.onSpriteInitialized();
        sprite.onSpriteCompleted();
        appearance.onChildrenAdded();
    }
}
