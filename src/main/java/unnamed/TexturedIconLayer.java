/*
 * Gives a widget one appearance, with no state string, holding a single centered 62 by 62 sprite
 * loaded from "default_0.tga" through the supplied loader. The appearance is released after the
 * sprite is attached.
 */
package unnamed;

import java.util.Stack;

public class TexturedIconLayer implements ElementInitializer
{
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        // The loader is stored before anything else runs, because the sprite below loads its
        // texture through this field.
        this.textureProvider = textureLoader;
        elementStack.push(elementMap);
        final ElementMap elementMap1 = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap1);
        widget.addElement(appearance);
        appearance.activate();

        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap1);
        sprite.setHeight(62);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureProvider.load("default_0.tga"));
        sprite.setWidth(62);
        sprite.setX(2);
        sprite.setY(276);
        appearance.addElement(sprite);
        sprite.activate();
        sprite.release();

        appearance.release();
    }
}
