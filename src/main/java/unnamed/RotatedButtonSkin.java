/*
 * Builds the skin of a button whose icon is turned a quarter turn. It pads the widget, then adds
 * three appearances, for the default, mouseHover and pressed states, each holding one centered
 * 16-by-18 sprite that uses the same texture with a different X/Y pair. Every element follows the
 * same order: set the element map and attributes, attach it to its parent, call
 * onAttributesInitialized, add any children, then call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class RotatedButtonSkin implements ElementInitializer {

    private TextureLoader textureProvider;
    private Stack<ElementMap> elementStack = new Stack<>();

    @Override
    public void initialize(final ElementMap elementMap, TextureLoader textureLoader, final PlacedWidget widget) {
        this.textureProvider = textureLoader;
        // Each call pushes one more map; peek then returns the map just pushed, so
        // currentElementMap is the elementMap argument.
        this.elementStack.push(elementMap);
        final ElementMap currentElementMap = this.elementStack.peek();
        {
            PaddingElement padding;
            padding = new PaddingElement();
            padding.initialize();
            padding.setElementMap(currentElementMap);
            // Insets are given as top, left, bottom, right: three units above and below, none at
            // the sides.
            padding.setInsets(new Insets(3, 0, 3, 0));
            widget.addChild(padding);
            padding.onAttributesInitialized();
            padding.onChildrenAdded();
        }
        {
            // The cast below throws ClassCastException unless the widget's appearance is an
            // AlignableAppearance; each of the three blocks fetches the appearance again and sets
            // a different state name.
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElementMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            appearance.setState("default");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(18);
                sprite.setPosition(Anchor.CENTER);
                // Quarter counter-clockwise rotation, height 18 and width 16; the three state
                // sprites differ only in X and Y.
                sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                sprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
                sprite.setWidth(16);
                sprite.setX(335);
                sprite.setY(670);
                appearance.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElementMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            // Same setup as the default block, but for the mouseHover state with X 372 and Y 593.
            appearance.setState("mouseHover");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(18);
                sprite.setPosition(Anchor.CENTER);
                sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                sprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
                sprite.setWidth(16);
                sprite.setX(372);
                sprite.setY(593);
                appearance.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
        {
            Appearance appearance = widget.getAppearance();
            appearance.setElementMap(currentElementMap);
            ((AlignableAppearance) appearance).setAlignment(CompassAnchor.CENTER);
            // Pressed state; its sprite uses X 280 and Y 751.
            appearance.setState("pressed");
            widget.addChild(appearance);
            appearance.onAttributesInitialized();
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(currentElementMap);
                sprite.setHeight(18);
                sprite.setPosition(Anchor.CENTER);
                sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                sprite.setTexture(this.textureProvider.getTexture("default_1.tga"));
                sprite.setWidth(16);
                sprite.setX(280);
                sprite.setY(751);
                appearance.addChild(sprite);
                sprite.onAttributesInitialized();
                sprite.onChildrenAdded();
            }
            appearance.onChildrenAdded();
        }
    }
}
