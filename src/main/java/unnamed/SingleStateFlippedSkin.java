package unnamed;

import java.util.Stack;

/**
 * Skin with a single unscaled appearance holding one horizontally flipped sprite.
 */
public class SingleStateFlippedSkin implements ElementInitializer {

    /**
     * The assets are kept in a field so the texture lookup below can use them.
     */
    private TextureLoader assets;
    private Stack<ElementMap> elementStack;

    public SingleStateFlippedSkin() {
        elementStack = new Stack<ElementMap>();
    }

    /**
     * Builds the widget's appearance from the given element map and textures.
     * @param elementMap the element map to use
     * @param assets the assets to use
     * @param widget the widget to modify
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget widget) {
        this.assets = assets;

        // The map is pushed and then peeked, so current is always the map just passed in; the
        // stack grows by one on every call.
        elementStack.push(elementMap);
        ElementMap current = elementStack.peek();
        Appearance appearance0 = widget.getAppearance();
        appearance0.setElementMap(current);
        ((ScalableAppearance) appearance0).setScaled(false);
        widget.addElement(appearance0);
        // onAttach comes after addElement, and onChildrenAdded on the appearance comes last, once
        // its sprite is attached.
        appearance0.onAttach();
        Sprite s0 = Sprite.checkOut();
        s0.setElementMap(current);
        // The one sprite is a 27x21 region of the texture, mirrored horizontally.
        s0.setFlipHorizontaly(true);
        s0.setHeight(21);
        s0.setPosition(Anchor.CENTER);
        s0.setTexture(this.assets.getTexture("default_1.tga"));
        s0.setWidth(27);
        s0.setX(981);
        s0.setY(406);
        appearance0.addElement(s0);
        s0.onAttach();
        s0.onChildrenAdded();
        appearance0.onChildrenAdded();
    }
}
