/*
 * Skins a widget with one scaled appearance holding a single centered 27×27 sprite, bound to the
 * element map passed in and stored in that map under the key pmiconaxe.
 */
package unnamed;

import java.util.Stack;

public class IconSkinBuilder implements ElementInitializer {
    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack  = new Stack<>();

    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
        textureProvider = textureLoader;
        elementStack.push(elementMap);
        final ElementMap stackTop = elementStack.peek();

        //appearance
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(stackTop);
        ((ScalableAppearance)appearance).setScaled(true);
        widget.attach(appearance);
        appearance.init();

        //sprite
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(stackTop);
        String key = "pmiconaxe";
        // Storing the sprite lets other code fetch it from the map by key; with a null map the
        // sprite is still built but not stored.
        if (stackTop != null && key != null) {
            stackTop.put(key, sprite);
        }
        sprite.setHeight(27);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textureProvider.loadTexture("default_1.tga"));
        sprite.setWidth(27);
        sprite.setX(988);
        sprite.setY(486);
        appearance.attach(sprite);
        sprite.init();
        sprite.release();

        //endAppearance
        appearance.release();
    }
}
