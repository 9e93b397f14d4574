/*
 * Builds an arrow button's look: a one-pixel padding element, then three state appearances
 * (default, mouseHover and pressed), each holding one vertically flipped 10 by 8 sprite from
 * default_1.tga at its own X and Y. Every element is given the current element map and its
 * settings, attached to its parent, and only then told its attributes are set. A container's
 * onChildrenAdded comes after its children are complete.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ArrowButtonsRenderer implements ElementInitializer {
private TextureLoader assets;
private Stack<ElementMap> elements = new Stack<>();

@Override
public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
    this.assets = textureLoader;
    // The map is pushed and then peeked, so current is the elementMap passed to this call.
    this.elements.push(elementMap);
    ElementMap current = this.elements.peek();
    PaddingElement padding = new PaddingElement();
    // The padding receives onCheckOut before any of its setters run.
    padding.onCheckOut();
    padding.setElementMap(current);
    padding.setInsets(new Insets(1, 1, 1, 1));
    widget.addChild(padding);
    padding.onAttributesInitialized();
    padding.onChildrenAdded();
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(current);
    appearance.setState("default");
    widget.addChild(appearance);
    appearance.onAttributesInitialized();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(current);
    sprite.setFlipVerticaly(true);
    sprite.setHeight(8);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.assets.loadTexture("default_1.tga"));
    sprite.setWidth(10);
    sprite.setX(889);
    sprite.setY(688);
    // The sprite is attached before its own callbacks fire, and the appearance's onChildrenAdded
    // waits until the sprite has finished both.
    appearance.addChild(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();
    appearance.onChildrenAdded();
    // Each state calls widget.getAppearance() again; the states differ only in the state name and
    // in the sprite's X and Y.
    Appearance hoverAppearance = widget.getAppearance();
    hoverAppearance.setElementMap(current);
    hoverAppearance.setState("mouseHover");
    widget.addChild(hoverAppearance);
    hoverAppearance.onAttributesInitialized();
    Sprite hoverSprite = Sprite.checkOut();
    hoverSprite.setElementMap(current);
    hoverSprite.setFlipVerticaly(true);
    hoverSprite.setHeight(8);
    hoverSprite.setPosition(Anchor.CENTER);
    hoverSprite.setTexture(this.assets.loadTexture("default_1.tga"));
    hoverSprite.setWidth(10);
    hoverSprite.setX(467);
    hoverSprite.setY(650);
    hoverAppearance.addChild(hoverSprite);
    hoverSprite.onAttributesInitialized();
    hoverSprite.onChildrenAdded();
    hoverAppearance.onChildrenAdded();
    Appearance pressedAppearance = widget.getAppearance();
    pressedAppearance.setElementMap(current);
    pressedAppearance.setState("pressed");
    widget.addChild(pressedAppearance);
    pressedAppearance.onAttributesInitialized();
    Sprite pressedSprite = Sprite.checkOut();
    pressedSprite.setElementMap(current);
    pressedSprite.setFlipVerticaly(true);
    pressedSprite.setHeight(8);
    pressedSprite.setPosition(Anchor.CENTER);
    pressedSprite.setTexture(this.assets.loadTexture("default_1.tga"));
    pressedSprite.setWidth(10);
    pressedSprite.setX(480);
    pressedSprite.setY(650);
    pressedAppearance.addChild(pressedSprite);
    pressedSprite.onAttributesInitialized();
    pressedSprite.onChildrenAdded();
    pressedAppearance.onChildrenAdded();
}
}
