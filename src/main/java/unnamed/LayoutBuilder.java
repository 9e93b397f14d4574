/*
 * Builds a fixed widget layout. It adds a padding element with 3-pixel top and bottom insets, then
 * three centered appearances for the states default, mouseHover and pressed. Each appearance holds
 * one 16x18 quarter-turned sprite from the same texture, and only the sprite X/Y values differ.
 * Every element follows the same call order: set its element map and attributes, attach it to its
 * parent, call onAttributesInitialized, add any children, then call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class LayoutBuilder implements ElementInitializer
{
    private TextureLoader textureLoader;
    /**
     * initialize pushes the given map and reads it back from the top, so every element it builds
     * gets that map.
     */
    private Stack<ElementMap> elementMaps = new Stack();

    @Override
    public void initialize(ElementMap currentElementMup, TextureLoader textureStore, PlacedWidget parentWidget)
    {
        // Kept in a field so each sprite below can look up its texture by name.
        this.textureLoader = textureStore;

        this.elementMaps.push(currentElementMup);
        ElementMap elementMap = this.elementMaps.peek();

        PlacedWidget widget = parentWidget;
        // AWT Insets take top, left, bottom, right, so this pads 3 above and 3 below only.
        PaddingElement padding = new PaddingElement();
        padding.onCheckOut();
        padding.setElementMap(elementMap);
        padding.setInsets(new Insets(3, 0, 3, 0));
        widget.addBasicElement(padding);
        padding.onAttributesInitialized();

        // The padding has no children, so onChildrenAdded follows directly after attribute
        // initialization.
        padding.onChildrenAdded();
        // The cast below assumes the widget's appearance is an AlignableAppearance; a different
        // type would throw ClassCastException.
        Appearance appearance = widget.getAppearance();

        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("default");
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(16);
        sprite.setX(335);
        sprite.setY(670);
        appearance.addBasicElement(sprite);

        // The sprite is initialized only after it is attached to the appearance, keeping the same
        // order as the padding and appearance.
        sprite.onAttributesInitialized();

        sprite.onChildrenAdded();

        // Closes the default appearance only after its sprite is fully set up.
        appearance.onChildrenAdded();
        // Fetched again for the next state; each state block repeats the default one and changes
        // only the state name and the sprite X/Y.
        appearance = widget.getAppearance();

        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("mouseHover");
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();

        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(16);
        sprite.setX(372);
        sprite.setY(593);
        appearance.addBasicElement(sprite);

        sprite.onAttributesInitialized();

        sprite.onChildrenAdded();

        appearance.onChildrenAdded();

        // Third and last state block, for pressed, built the same way as the two above.
        appearance = widget.getAppearance();

        appearance.setElementMap(elementMap);
        ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
        appearance.setState("pressed");
        widget.addBasicElement(appearance);
        appearance.onAttributesInitialized();
        sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(18);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.textureLoader.getTexture("default_1.tga"));
        sprite.setWidth(16);
        sprite.setX(280);
        sprite.setY(751);
        appearance.addBasicElement(sprite);

        sprite.onAttributesInitialized();

        sprite.onChildrenAdded();

        appearance.onChildrenAdded();
    }
}
