/*
 * Gives a placed widget one appearance that shows a single 15 by 17 sprite from one texture. It
 * binds both to the passed map and follows the usual order: attach, update, then release.
 */
package unnamed;

import java.util.Stack;

public class SimpleButtonSkin implements ElementInitializer {

    private TextureLoader textureLoader;

    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        elementMaps.push(elementMap);
        {
            final ElementMap currentMap = elementMaps.peek();
            // No state name or alignment is set here, so this skin adds just this one appearance.
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(17);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("default_0.tga"));
                sprite.setWidth(15);
                sprite.setX(219);
                // Width 15, height 17, X 219 and Y 64 are the only sprite values in this skin.
                sprite.setY(64);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
    }
}
