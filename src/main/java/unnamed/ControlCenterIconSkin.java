/*
 * Gives a widget one 85 by 85 centered sprite from default_0.tga at (859, 567). When an element
 * map is present, the sprite is also registered in it as ControlCenterBigCogIcon, so other code
 * can look it up by that name. The appearance takes no alignment or state setting.
 */
package unnamed;

import java.util.Stack;

public class ControlCenterIconSkin implements ElementInitializer {
    private TextureLoader textures;
    private Stack<ElementMap> elementStack;

    public ControlCenterIconSkin() {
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
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        // The check only matters when map is null; in that case the sprite is still built and
        // attached, just not registered.
        if (map != null && "ControlCenterBigCogIcon" != null) {
            map.put("ControlCenterBigCogIcon", sprite);
        }
        sprite.setHeight(85);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.getTexture("default_0.tga"));
        sprite.setWidth(85);
        sprite.setX(859);
        sprite.setY(567);
        appearance.addSprite(sprite);
        // The sprite is loaded and unloaded, and then the appearance is unloaded too.
        sprite.load();
        sprite.unload();
        appearance.unload();
    }
}
