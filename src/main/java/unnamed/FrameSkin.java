/*
 * Gives a placed widget a padding of 1 on every side and three states, default, mouseHover and
 * pressed. Each state shows a 10 by 12 sprite from one texture. The map passed in is pushed onto a
 * stack and read back with peek by every block, so the padding and all states share it. The
 * texture loader is kept in a field for the sprite blocks. Each element is bound to the map and
 * attached before update, and released last. Unlike the arcade skin, no alignment is set on any
 * appearance.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class FrameSkin implements ElementInitializer {
    private TextureLoader textureLoader;
    private Stack<ElementMap> elementMaps = new Stack<>();

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureLoader = textureLoader;
        // Pushed once here and only peeked afterwards, so all four blocks below see this same map.
        elementMaps.push(elementMap);
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            // The padding is created with new and initialize rather than taken from a checkout,
            // yet it is still released after being attached and updated.
            final PaddingElement padding = new PaddingElement();
            padding.initialize();
            padding.setElementMap(currentMap);
            // java.awt.Insets takes top, left, bottom and right in that order; all four are 1
            // here.
            padding.setInsets(new Insets(1, 1, 1, 1));
            widget.attach(padding);
            padding.update();
            padding.release();
        }
        {
            final ElementMap currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            appearance.setState("default");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                // Height 12 and width 10 hold for all three states; only X and Y vary.
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
                sprite.setWidth(10);
                // default and pressed share X 839 and differ only in Y, 698 against 713, while
                // mouseHover uses X 201, Y 676.
                sprite.setX(839);
                sprite.setY(698);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            appearance.setState("mouseHover");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(201);
                sprite.setY(676);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
        {
            final ElementMap currentMap;
            currentMap = elementMaps.peek();
            final Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentMap);
            appearance.setState("pressed");
            widget.attach(appearance);
            appearance.update();
            {
                final Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentMap);
                sprite.setHeight(12);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
                sprite.setWidth(10);
                sprite.setX(839);
                sprite.setY(713);
                appearance.attach(sprite);
                sprite.update();
                sprite.release();
            }
            appearance.release();
        }
    }
}
