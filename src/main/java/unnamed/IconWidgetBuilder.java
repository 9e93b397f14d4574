/*
 * Builds a two-level widget tree under root: the root's Appearance with one pooled 24 by 24
 * Sprite, textured and placed at fixed coordinates. Each node gets the current element map, is
 * added to its parent, then receives onAttached. onChildrenAdded runs on the sprite before the
 * appearance.
 */
package unnamed;

import java.util.Stack;

public class IconWidgetBuilder implements ElementInitializer {

    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader assets, PlacedWidget root) {
        // Initializing members
        this.assets = assets;
        // The map is never popped, so each initialize call grows the stack by one and peek returns
        // this map.
        elementStack.push(map);

        // Getting rendering primitives
        final ElementMap elements = this.elementStack.peek();

        Appearance appearance = root.getAppearance();
        appearance.setElementMap(elements);
        root.addChild(appearance);
        appearance.onAttached();

{
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elements);
        sprite.setHeight(24);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(assets.loadTexture("default_1.tga"));
        sprite.setWidth(24);
        sprite.setX(716);
        sprite.setY(430);
        appearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
}
        appearance.onChildrenAdded();
    }
}
