/*
 * Builds a fixed skin on a root widget. The root's appearance gets the given element map and one
 * textured sprite, 31 by 23, centred at 165, 429. Both are initialized before being checked in.
 */
package unnamed;

import java.util.Stack;

public class BasicSkinBuilder implements ElementInitializer {

    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget root) {
        textures = textureLoader;
        elementStack.push(elementMap);
        // peek returns the map pushed on the line above, so the appearance and the sprite share
        // the same map.
        ElementMap map = elementStack.peek();
        Appearance appearance = root.getAppearance();
        appearance.setElementMap(map);
        root.add(appearance);
        appearance.init();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(23);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.load("default_1.tga"));
        sprite.setWidth(31);
        sprite.setX(165);
        sprite.setY(429);
        appearance.add(sprite);
        sprite.init();
        // checkIn runs only after the sprite is added and initialized, and the appearance is
        // checked in last.
        sprite.checkIn();
        appearance.checkIn();
    }

}
