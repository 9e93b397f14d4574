/*
 * Fills a widget with three state appearances, "default", "mouseHover" and "pressed". Each is
 * centred and holds one 92×68 horizontally flipped sprite from preWorld_0.tga. The sprites differ
 * only in their X and Y: (213, 312), (924, 313) and (924, 384). Each state block runs the same
 * steps in the same order. The element map passed in is pushed on elementStack, which nothing
 * pops.
 */
package unnamed;

import java.util.Stack;

public class PreWorldRenderer implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap element = this.elementStack.peek();

        // Each state block runs in this order: set map, alignment and state, add to the widget,
        // initialize attributes, add the sprite, then onChildrenAdded. A new state should keep
        // that order.
        Appearance base = widget.getAppearance();
        base.setElementMap(element);
        ((AlignableAppearance) base).setAlignment(CompassAnchor.CENTER);
        base.setState("default");
        widget.addChild(base);
        base.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setFlipHorizontaly(true);
        sprite.setHeight(68);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("preWorld_0.tga"));
        sprite.setWidth(92);
        sprite.setX(213);
        sprite.setY(312);
        base.addChild(sprite);
        sprite.onAttributesInitialized();
        // onChildrenAdded is called on the childless sprite too, so every element ends its setup
        // the same way.
        sprite.onChildrenAdded();

        base.onChildrenAdded();

        Appearance hoveredAppearance = widget.getAppearance();
        hoveredAppearance.setElementMap(element);
        ((AlignableAppearance) hoveredAppearance).setAlignment(CompassAnchor.CENTER);
        hoveredAppearance.setState("mouseHover");
        widget.addChild(hoveredAppearance);
        hoveredAppearance.onAttributesInitialized();

        Sprite hoveredSprite = Sprite.checkOut();
        hoveredSprite.setElementMap(element);
        hoveredSprite.setFlipHorizontaly(true);
        hoveredSprite.setHeight(68);
        hoveredSprite.setPosition(Anchor.CENTER);
        hoveredSprite.setTexture(this.textures.getTexture("preWorld_0.tga"));
        hoveredSprite.setWidth(92);
        // Only X and Y differ from the default sprite; texture, size and flip match it.
        hoveredSprite.setX(924);
        hoveredSprite.setY(313);
        hoveredAppearance.addChild(hoveredSprite);
        hoveredSprite.onAttributesInitialized();
        hoveredSprite.onChildrenAdded();

        hoveredAppearance.onChildrenAdded();

        Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(element);
        ((AlignableAppearance) pressedAppearance).setAlignment(CompassAnchor.CENTER);
        pressedAppearance.setState("pressed");
        widget.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();

        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(element);
        pressedSprite.setFlipHorizontaly(true);
        pressedSprite.setHeight(68);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.textures.getTexture("preWorld_0.tga"));
        pressedSprite.setWidth(92);
        // Same X as the hover sprite, with Y 71 greater: 384 against 313.
        pressedSprite.setX(924);
        pressedSprite.setY(384);
        pressedAppearance.addChild(pressedSprite);
        pressedSprite.onAttributesInitialized();
        pressedSprite.onChildrenAdded();

        pressedAppearance.onChildrenAdded();

    }
}
