package unnamed;

import java.util.Stack;

/**
 * Scaled scrollbar appearance holding one registered decorator sprite.
 */
public class TextViewWhite16BorderedHorizontalScrollBar implements ElementInitializer {

    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(final ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureProvider = textureLoader;
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        Appearance appearance = widget.getAppearance();
        // The cast after this line requires a ScalableAppearance; any other appearance type throws
        // ClassCastException.
        appearance.setElementMap(currentElementMap);
        ((ScalableAppearance) appearance).setScaled(true);
        widget.addChild(appearance);
        appearance.onAttributesInitialized();
        {
            // Registered so other code can fetch the decorator by this id.
            final String objectId = "pmScrollVerticalDecorator";
            final Sprite sprite;
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            // objectId is a non-null constant, so only a null map skips registration; the sprite
            // is still built and added either way.
            if (currentElementMap != null && objectId != null) {
                currentElementMap.putElement(objectId, sprite);
            }
            // A 2x46 centred strip from region (1013, 761); scaling stretches it.
            sprite.setHeight(46);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.textureProvider.getTexture("default_0.tga"));
            sprite.setWidth(2);
            sprite.setX(1013);
            sprite.setY(761);
            appearance.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
        }
        // The appearance is closed only after the sprite has had both of its callbacks.
        appearance.onChildrenAdded();
    }
}
