/*
 * Gives a widget one 38 by 38 centered sprite from default_1.tga at (639, 687). The appearance
 * takes no alignment, state or map registration, and both the sprite and the appearance are
 * unloaded again once they are loaded.
 */
package unnamed;

import java.util.Stack;

public class MiniIconSkin implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public MiniIconSkin() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap map = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(map);
        widget.setAppearance(appearance);
        appearance.load();
        // The sprite is checked out and bound to the same element map as the appearance.
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(38);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(38);
        sprite.setX(639);
        sprite.setY(687);
        appearance.addSprite(sprite);
        sprite.load();
        sprite.unload();
        appearance.unload();
    }
}
