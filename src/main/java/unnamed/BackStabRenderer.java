/*
 * Builds a widget's visual tree: binds its appearance to the given element map with scaling off,
 * then adds one centered textured sprite registered under a fixed name.
 */
package unnamed;

import java.util.Stack;

public class BackStabRenderer implements ElementInitializer {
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
        ((ScalableAppearance) appearance).setScaled(false);
        widget.addChild(appearance);
        appearance.prepare();
        String name = "pmSmallBackStab";
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        // Registration is skipped when no map is given.
        if (currentMap != null && name != null) {
            currentMap.register(name, sprite);
        }
        sprite.setHeight(15);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_1.tga"));
        sprite.setWidth(21);
        sprite.setX(2);
        sprite.setY(281);
        appearance.addChild(sprite);
        // The sprite is prepared and committed before its parent appearance commits.
        sprite.prepare();
        sprite.commit();
        appearance.commit();
    }
}
