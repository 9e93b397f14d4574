/*
 * Attaches the widget's appearance to the given element map, then adds one centered sprite,
 * textured from the loader and sized 39 by 52, inside it.
 */
package unnamed;

import java.util.Stack;

public class EmoteRenderer implements ElementInitializer {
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
        sprite.setHeight(52);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("emote_0.tga"));
        sprite.setWidth(39);
        sprite.setX(2);
        sprite.setY(74);
        appearance.addChild(sprite);
        // The sprite is prepared and committed before the appearance commits.
        sprite.prepare();
        sprite.commit();
        appearance.commit();
    }
}
