/*
 * Builds a scaled appearance holding one 27 by 27 sprite from default_1.tga at (91, 486),
 * registered in the element map under pmiconpharma.
 */
package unnamed;

import java.util.Stack;

public class PharmaIconRenderer implements ElementInitializer {
private TextureLoader assets;
private Stack<ElementMap> elements = new Stack<>();

@Override
public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
    this.assets = textureLoader;
    this.elements.push(elementMap);
    ElementMap current = this.elements.peek();
    // widget.getAppearance() must return a ScalableAppearance, or the cast below throws.
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(current);
    ((ScalableAppearance) appearance).setScaled(true);
    widget.addChild(appearance);
    appearance.onAttributesInitialized();
    String spriteName = "pmiconpharma";
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(current);
    // The sprite is registered before its size and texture are set; registration is skipped only
    // when the map passed in was null.
    if (current != null && spriteName != null) {
        current.add(spriteName, sprite);
    }

    sprite.setHeight(27);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.assets.loadTexture("default_1.tga"));
    sprite.setWidth(27);
    sprite.setX(91);
    sprite.setY(486);
    appearance.addChild(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();
    appearance.onChildrenAdded();
}
}
