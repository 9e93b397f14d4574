/*
 * Builds a fixed three-level widget tree under root: the root's Appearance, then a pooled
 * ScaledAppearance flagged as scaled, then one pooled Sprite with a loaded texture and a fixed
 * size and position. Each node gets the current element map, is added to its parent and is then
 * sent onAttached. onChildrenAdded runs innermost first, once each node's children are in place.
 */
package unnamed;

import java.util.Stack;

public class BarWidgetBuilder implements ElementInitializer {

    private TextureLoader assets;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(ElementMap map, TextureLoader assets, PlacedWidget root) {
        // Initializing members
        this.assets = assets;
        // The pushed map is never popped, so the stack grows by one per call, and peek below
        // returns this same map.
        elementStack.push(map);

        // Getting rendering primitives
        final ElementMap elements = this.elementStack.peek();

        Appearance appearance = root.getAppearance();
        appearance.setElementMap(elements);
        root.addChild(appearance);
        appearance.onAttached();

{
        ScaledAppearance scaledAppearance = ScaledAppearance.checkOut();
        scaledAppearance.setElementMap(elements);
        scaledAppearance.setScaled(true);
        appearance.addChild(scaledAppearance);
        scaledAppearance.onAttached();

{
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elements);
        sprite.setHeight(154);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(assets.loadTexture("default_0.tga"));
        sprite.setWidth(1);
        sprite.setX(488);
        sprite.setY(868);
        scaledAppearance.addChild(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
}
        scaledAppearance.onChildrenAdded();
}
        appearance.onChildrenAdded();
    }
}
