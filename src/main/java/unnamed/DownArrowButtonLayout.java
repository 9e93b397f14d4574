/*
 * Builds a widget's appearance from the given element map. The appearance is bound to the map,
 * marked unscaled and attached to the widget. It then gets one vertically flipped sprite, which is
 * also registered in the map under its id. Lifecycle callbacks run in a fixed order: attributes
 * before children, with the appearance's child notification last.
 */
package unnamed;

import java.util.Stack;

public class DownArrowButtonLayout implements ElementInitializer {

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

        // peek returns the map pushed just above, so parent is always the elementMap argument.
        ElementMap parent = stack.peek();

        // Set the element map on the widget's appearance and attach it to
        // the widget.
        Appearance appearance = widget.getAppearance();

        // Element map of the appearance
        appearance.setElementMap(parent);
        ((ScalableAppearance) appearance).setScaled(false);
        widget.addAppearance(appearance);

        appearance.onAttributesSet();

        Sprite pmSmallDownSideArrow1DefaultId = Sprite.checkOut();
        {
            pmSmallDownSideArrow1DefaultId.setElementMap(parent);

            // Register the sprite under its id in the element map
            String id = "pmSmallDownSideArrow1Default";
            // The id is a non-null literal, so only a null element map skips registration.
            if (parent != null && id != null) {
                parent.register(id, pmSmallDownSideArrow1DefaultId);
            }

            pmSmallDownSideArrow1DefaultId.setFlipVerticaly(true);
            pmSmallDownSideArrow1DefaultId.setHeight(12);
            pmSmallDownSideArrow1DefaultId.setPosition(Anchor.CENTER);
            pmSmallDownSideArrow1DefaultId.setTexture(atlas.loadTexture("default_1.tga"));
            pmSmallDownSideArrow1DefaultId.setWidth(25);
            pmSmallDownSideArrow1DefaultId.setX(125);
            pmSmallDownSideArrow1DefaultId.setY(267);

            appearance.addSprite(pmSmallDownSideArrow1DefaultId);

            pmSmallDownSideArrow1DefaultId.onAttributesReady();
        }

        // Runs only after the sprite's attributes are ready and it has been added to the
        // appearance.
        pmSmallDownSideArrow1DefaultId.onChildrenReady();

        appearance.onChildrenAdded();
    }
}
