/*
 * Gives a widget one appearance holding a single centred 39 by 47 sprite from default_0.tga at
 * 445,335. The appearance is attached and finished before the pooled sprite is added, and then
 * both are checked in.
 */
package unnamed;

import java.util.Stack;

public class IconRenderer implements ElementInitializer {
    private TextureLoader textureLoader;
    /**
     * Grows by one map per initialize call; only the map just pushed is read.
     */
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
        this.textureLoader = loader;
        this.elementMaps.push(elementMap);
        ElementMap currentMap = this.elementMaps.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(currentMap);
        widget.attach(appearance);
        appearance.finish();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(currentMap);
        sprite.setHeight(47);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textureLoader.load("default_0.tga"));
        sprite.setWidth(39);
        sprite.setX(445);
        sprite.setY(335);
        appearance.add(sprite);
        sprite.finish();
        sprite.checkIn();
        appearance.checkIn();
    }
}
