/*
 * Attaches the widget's appearance to the given element map and places inside it one centered
 * sprite, 192 wide and 65 high, textured from the loader.
 */
package unnamed;

import java.util.Stack;

public class GazetteRenderer implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
        textures = textureLoader;
        elementStack.push(map);
        // peek returns the map just pushed, so currentMap is the map argument.
        ElementMap currentMap = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.addChild(appearance);
        appearance.prepare();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(65);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("gazette_0.tga"));
        sprite.setWidth(192);
        sprite.setX(2);
        sprite.setY(189);
        appearance.addChild(sprite);
        // The sprite is prepared and committed before its parent appearance commits.
        sprite.prepare();
        sprite.commit();
        appearance.commit();
    }
}
