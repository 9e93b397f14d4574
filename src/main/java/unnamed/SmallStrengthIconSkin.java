/*
 * Gives a widget a non-scaled appearance holding one 15 by 15 centered sprite from default_1.tga
 * at (580, 696). When an element map is present, the sprite is registered under pmSmallStrength.
 */
package unnamed;

import java.util.Stack;

public class SmallStrengthIconSkin implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public SmallStrengthIconSkin() {
        super();
        this.elementStack = new Stack<ElementMap>();
    }

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textureLoader, final PlacedWidget widget) {
        this.textures = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap map = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        // The appearance must be a ScalableAppearance, or the cast that follows throws
        // ClassCastException.
        appearance.setElementMap(map);
        ((ScalableAppearance) appearance).setScaled(false);
        widget.setAppearance(appearance);
        appearance.load();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        // The key is a literal, so only a null map skips registration.
        if (map != null && "pmSmallStrength" != null) {
            map.put("pmSmallStrength", sprite);
        }
        sprite.setHeight(15);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_1.tga"));
        sprite.setWidth(15);
        sprite.setX(580);
        sprite.setY(696);
        appearance.addSprite(sprite);
        sprite.load();
        sprite.unload();
        appearance.unload();
    }
}
