/*
 * Fills a widget with three state appearances, "default", "mouseHover" and "pressed". Each holds
 * one 32×37 sprite from default_1.tga with Y 651, and the sprites differ only in X: 215, 355 and
 * 300. No alignment is set, so no cast to a specific appearance type is needed. Each state follows
 * one order: set map and state, attach, initialize attributes, add the sprite, then
 * onChildrenAdded. The element map is pushed on elementStack, which nothing pops.
 */
package unnamed;

import java.util.Stack;

public class ThreeStateButtonRenderer implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        ElementMap element = this.elementStack.peek();

        Appearance base = widget.getAppearance();
        base.setElementMap(element);

        base.setState("default");
        widget.addChild(base);
        // Attributes are initialized only after the appearance is attached to the widget, and
        // before its sprite is added.
        base.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(37);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(32);
        sprite.setX(215);
        sprite.setY(651);
        base.addChild(sprite);
        sprite.onAttributesInitialized();
        sprite.onChildrenAdded();

        base.onChildrenAdded();

        Appearance hoveredAppearance = widget.getAppearance();
        hoveredAppearance.setElementMap(element);

        hoveredAppearance.setState("mouseHover");
        widget.addChild(hoveredAppearance);
        hoveredAppearance.onAttributesInitialized();

        Sprite hoveredSprite = Sprite.checkOut();
        hoveredSprite.setElementMap(element);
        hoveredSprite.setHeight(37);
        hoveredSprite.setPosition(Anchor.CENTER);
        hoveredSprite.setTexture(this.textures.getTexture("default_1.tga"));
        hoveredSprite.setWidth(32);
        // Only X changes from the default sprite, to 355; texture, size and Y 651 stay the same.
        hoveredSprite.setX(355);
        hoveredSprite.setY(651);
        hoveredAppearance.addChild(hoveredSprite);
        hoveredSprite.onAttributesInitialized();
        hoveredSprite.onChildrenAdded();

        hoveredAppearance.onChildrenAdded();

        Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(element);

        pressedAppearance.setState("pressed");
        widget.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();

        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(element);
        pressedSprite.setHeight(37);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.textures.getTexture("default_1.tga"));
        pressedSprite.setWidth(32);
        // The pressed sprite's X of 300 lies between the default's 215 and the hover's 355.
        pressedSprite.setX(300);
        pressedSprite.setY(651);
        pressedAppearance.addChild(pressedSprite);
        pressedSprite.onAttributesInitialized();
        pressedSprite.onChildrenAdded();

        pressedAppearance.onChildrenAdded();
    }
}
