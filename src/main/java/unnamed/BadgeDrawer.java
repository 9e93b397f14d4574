/*
 * Builds a widget's appearance holding one centred 31 by 23 sprite, textured from "default_1.tga"
 * at (233, 429). Each call pushes the given map onto a stack that is never popped, so peek always
 * returns the map just passed.
 */
package unnamed;

import java.util.Stack;

public class BadgeDrawer implements ElementInitializer {
    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    public BadgeDrawer() {
    }

    @Override
    public void initialize(ElementMap elementMap, TextureLoader assetLoader, PlacedWidget widget) {
        this.assets = assetLoader;
        this.elementStack.push(elementMap);
        ElementMap currentMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        // The appearance joins the widget and is attached before the sprite is added. Its own
        // attribute initialization runs last, after the sprite's.
        widget.addBasicElement(appearance);
        appearance.onAttach();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(23);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.assets.loadTexture("default_1.tga"));
        sprite.setWidth(31);
        sprite.setX(233);
        sprite.setY(429);
        appearance.addBasicElement(sprite);
        sprite.onAttach();
        sprite.onAttributesInitialized();
        appearance.onAttributesInitialized();
    }
}
