/*
 * Sets up a button with three appearances, for the states "default", "mouseHover" and "pressed",
 * each centred and holding one 28 by 30 sprite from "mru_0.tga". The three blocks differ only in
 * the state name and the sprite's X, which is 2, 64 and 126, stepping by 62; Y stays 480. Every
 * element takes the map at the top of the stack and is attached to its parent before
 * onAttributesInitialized. It gets onChildrenAdded only after its own children, and the
 * appearance's onChildrenAdded closes each block.
 */
package unnamed;

import java.util.Stack;

public class ButtonStateRenderer5 implements ElementInitializer {
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader provider, PlacedWidget widget) {
        this.textureProvider = provider;
        // peek on the next line returns this same map, which all three states share.
        this.elementStack.push(elementMap);

        ElementMap peek = this.elementStack.peek();
        // The cast below needs this appearance to be an AlignableAppearance, or a
        // ClassCastException is thrown.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(peek);
        ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("default");
        widget.addChild(appearance);
        appearance.onAttributesInitialized();

        Sprite element = Sprite.checkOut();
        element.setElementMap(peek);
        element.setHeight(30);
        element.setPosition(Anchor.CENTER);
        element.setTexture(this.textureProvider.getTexture("mru_0.tga"));
        element.setWidth(28);
        element.setX(2);
        element.setY(480);
        appearance.addChild(element);
        element.onAttributesInitialized();
        element.onChildrenAdded();

        appearance.onChildrenAdded();

        // Fetched again for the hover state; the same map, alignment, size and texture are reused.
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(peek);
        ((AlignableAppearance) appearance2).setAlignment(CompassAnchor.CENTER);
        appearance2.setState("mouseHover");
        widget.addChild(appearance2);
        appearance2.onAttributesInitialized();

        Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(peek);
        hoverSprite.setHeight(30);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(this.textureProvider.getTexture("mru_0.tga"));
        hoverSprite.setWidth(28);
        hoverSprite.setX(64);
        hoverSprite.setY(480);
        appearance2.addChild(hoverSprite);
        hoverSprite.onAttributesInitialized();
        hoverSprite.onChildrenAdded();

        appearance2.onChildrenAdded();

        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(peek);
        ((AlignableAppearance) appearance3).setAlignment(CompassAnchor.CENTER);
        appearance3.setState("pressed");
        widget.addChild(appearance3);
        appearance3.onAttributesInitialized();

        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(peek);
        pressedSprite.setHeight(30);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.textureProvider.getTexture("mru_0.tga"));
        pressedSprite.setWidth(28);
        pressedSprite.setX(126);
        pressedSprite.setY(480);
        appearance3.addChild(pressedSprite);
        pressedSprite.onAttributesInitialized();
        pressedSprite.onChildrenAdded();

        appearance3.onChildrenAdded();
    }
}
