/*
 * Builds a default button's look as three center-aligned appearances (default, mouseHover and
 * pressed), each holding one 20 by 15 sprite from default_1.tga. The mouseHover and pressed
 * sprites share position (109, 300), and the default sprite uses (109, 282). Each element gets the
 * current element map and its settings, is attached to its parent, and then receives
 * onAttributesInitialized; onChildrenAdded follows once its children are done.
 */
package unnamed;

import java.util.Stack;

public class DefaultButtonsRenderer implements ElementInitializer {
private TextureLoader assets;
private Stack<ElementMap> elements = new Stack<>();

@Override
public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
    this.assets = textureLoader;
    // Pushing and then peeking makes current the map passed to this call.
    this.elements.push(elementMap);
    ElementMap current = this.elements.peek();
    // widget.getAppearance() must return an AlignableAppearance, because each state casts it to
    // set CENTER alignment; any other type throws ClassCastException.
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(current);
    ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
    appearance.setState("default");
    widget.addChild(appearance);
    appearance.onAttributesInitialized();
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(current);
    sprite.setHeight(15);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.assets.loadTexture("default_1.tga"));
    sprite.setWidth(20);
    sprite.setX(109);
    sprite.setY(282);
    // The sprite joins the appearance before its own callbacks run, and the appearance's
    // onChildrenAdded comes last.
    appearance.addChild(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();
    appearance.onChildrenAdded();
    // The hover state repeats the default setup with only the state name and the sprite's Y
    // changed.
    Appearance hoverAppearance = widget.getAppearance();
    hoverAppearance.setElementMap(current);
    ((AlignableAppearance) hoverAppearance).setAlignment(CompassAnchor.CENTER);
    hoverAppearance.setState("mouseHover");
    widget.addChild(hoverAppearance);
    hoverAppearance.onAttributesInitialized();
    Sprite hoverSprite = Sprite.checkOut();
    hoverSprite.setElementMap(current);
    hoverSprite.setHeight(15);
    hoverSprite.setPosition(Anchor.CENTER);
    hoverSprite.setTexture(this.assets.loadTexture("default_1.tga"));
    hoverSprite.setWidth(20);
    hoverSprite.setX(109);
    hoverSprite.setY(300);
    hoverAppearance.addChild(hoverSprite);
    hoverSprite.onAttributesInitialized();
    hoverSprite.onChildrenAdded();
    hoverAppearance.onChildrenAdded();
    Appearance pressedAppearance = widget.getAppearance();
    pressedAppearance.setElementMap(current);
    ((AlignableAppearance) pressedAppearance).setAlignment(CompassAnchor.CENTER);
    pressedAppearance.setState("pressed");
    widget.addChild(pressedAppearance);
    pressedAppearance.onAttributesInitialized();
    Sprite pressedSprite = Sprite.checkOut();
    pressedSprite.setElementMap(current);
    pressedSprite.setHeight(15);
    pressedSprite.setPosition(Anchor.CENTER);
    pressedSprite.setTexture(this.assets.loadTexture("default_1.tga"));
    pressedSprite.setWidth(20);
    pressedSprite.setX(109);
    pressedSprite.setY(300);
    pressedAppearance.addChild(pressedSprite);
    pressedSprite.onAttributesInitialized();
    pressedSprite.onChildrenAdded();
    pressedAppearance.onChildrenAdded();
}
}
