/*
 * Builds a craft icon inside a widget. It attaches the widget's appearance to the given element
 * map, then adds a 35x35 sprite textured with craft_0.tga under that appearance. Each element gets
 * onAttributesSet before onChildrenAdded, and the sprite finishes before the appearance does.
 */
package unnamed;

import java.util.Stack;

public class CraftIconBuilder implements ElementInitializer {
    private Stack<ElementMap> elementStack = new Stack<>();
    private TextureLoader textures;

    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader textures, final PlacedWidget widget) {
        this.textures = textures;
        this.elementStack.push(elementMap);
        // The peek returns the map pushed just above, so the appearance and the sprite share the
        // caller's element map.
        final ElementMap elementMap2 = this.elementStack.peek();
        final Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap2);
        ((ScalableAppearance)appearance).setScaled(true);
        widget.addChild(appearance);
        appearance.onAttributesSet();
        final Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap2);
        sprite.setHeight(35);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("craft_0.tga"));
        sprite.setWidth(35);
        sprite.setX(212);
        sprite.setY(219);
        appearance.addChild(sprite);
        sprite.onAttributesSet();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
    }
}
