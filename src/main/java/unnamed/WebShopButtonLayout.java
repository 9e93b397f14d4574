/*
 * Builds a widget's appearance from the given element map and attaches it to the widget. It adds
 * one centered 36 by 33 sprite textured from the atlas, then fires the attribute and child
 * callbacks in order.
 */
package unnamed;

import java.util.Stack;

public class WebShopButtonLayout implements ElementInitializer {

    // Member data:
    private TextureLoader atlas;
    private Stack<ElementMap> stack = new Stack<ElementMap>();

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void initialize(ElementMap elementMap,
                               TextureLoader textureLoader, PlacedWidget widget) {

        atlas = textureLoader;
        stack.push(elementMap);

        // This is always the elementMap just pushed. Unlike the down-arrow layout, the appearance
        // keeps its scaling and the sprite is not registered in the map.
        ElementMap parent = stack.peek();

        // Set the element map on the widget's appearance and attach it to
        // the widget.
        Appearance appearance = widget.getAppearance();

        // Element map of the appearance
        appearance.setElementMap(parent);
        widget.addAppearance(appearance);

        appearance.onAttributesSet();

        Sprite bonusNormalId = Sprite.checkOut();
        {
            bonusNormalId.setElementMap(parent);
            bonusNormalId.setHeight(33);
            bonusNormalId.setPosition(Anchor.CENTER);
            bonusNormalId.setTexture(atlas.loadTexture("webShop_0.tga"));
            bonusNormalId.setWidth(36);
            bonusNormalId.setX(183);
            bonusNormalId.setY(93);

            appearance.addSprite(bonusNormalId);

            bonusNormalId.onAttributesReady();
        }

        bonusNormalId.onChildrenReady();

        // Called last, once the sprite has been added and its own callbacks have run.
        appearance.onChildrenAdded();
    }
}
