/*
 * Sets up the appearance as the empty builder does, then adds one centred sprite, 20 wide and 25
 * high at 233, 118, textured with guild_0.tga from the loader.
 */
package unnamed;

import java.util.Stack;

public class GuildIconBuilder implements ElementInitializer {

    private TextureLoader loader;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        loader = textureLoader;
        elementStack.push(elementMap);
        ElementMap element = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(element);
        widget.add(appearance);
        appearance.update();
        // The sprite comes from checkOut and is added to the appearance before being updated and
        // recycled; the appearance is recycled last.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(element);
        sprite.setHeight(25);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(loader.load("guild_0.tga"));
        sprite.setWidth(20);
        sprite.setX(233);
        sprite.setY(118);
        appearance.add(sprite);
        sprite.update();
        sprite.recycle();
        appearance.recycle();
    }
}
