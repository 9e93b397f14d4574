/*
 * Builds the element tree for a button widget: a padding element plus three appearance states,
 * each showing one sprite from the same texture. initialize saves the loader, pushes the given map
 * on a stack and reads it back with peek, so every element built here shares that one map. Each
 * element follows the same sequence: set its map and attributes, attach it to its parent, call
 * onAttributesInitialized, attach any children, then call onChildrenAdded.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ButtonRenderer6 implements ElementInitializer {

    /**
     * Loader saved by initialize and used to fetch the texture for each sprite.
     */
    private TextureLoader assets;
    /**
     * Maps pushed by initialize; the top entry is the map given to the elements being built, and
     * nothing in this class pops it.
     */
    private Stack<ElementMap> elementStack;

    public ButtonRenderer6() {
        elementStack = new Stack<>();
    }

    @Override
    public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
        assets = loader;
        elementStack.push(map);

        // peek returns the map pushed just above, so elementMap is the same object as map.
        ElementMap elementMap = elementStack.peek();

        {
            PaddingElement padding = new PaddingElement();
            // The padding is built with new and then checked out explicitly, while the sprites
            // below come from Sprite.checkOut.
            padding.onCheckOut();
            padding.setElementMap(elementMap);
            // Insets of 1 on each side.
            padding.setInsets(new Insets(1, 1, 1, 1));
            widget.addElement(padding);
            padding.onAttributesInitialized();
            // The padding's onChildrenAdded runs here, before any appearance exists; the
            // appearances below are added to the widget directly, not to the padding.
            padding.onChildrenAdded();
            {
                {
                    // The appearance is obtained from the widget rather than constructed; the
                    // state string labels which button state it belongs to.
                    Appearance appearance = widget.getAppearance();
                    appearance.setElementMap(elementMap);
                    appearance.setState("default");
                    widget.addElement(appearance);
                    appearance.onAttributesInitialized();
                    {
                        {
                            // Sprite is 10 wide, 12 high and centred; X and Y are the only
                            // settings that differ among the three states (42,677 here, 42,662 for
                            // hover, 201,661 for pressed).
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(12);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(assets.getTexture("default_1.tga"));
                            sprite.setWidth(10);
                            sprite.setX(42);
                            sprite.setY(677);
                            appearance.addElement(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    // Closes the appearance only after its sprite has been added and initialised.
                    appearance.onChildrenAdded();
                }
                {
                    // Same sequence as the default state, for the mouseHover state.
                    Appearance appearance = widget.getAppearance();
                    appearance.setElementMap(elementMap);
                    appearance.setState("mouseHover");
                    widget.addElement(appearance);
                    appearance.onAttributesInitialized();
                    {
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(12);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(assets.getTexture("default_1.tga"));
                            sprite.setWidth(10);
                            sprite.setX(42);
                            sprite.setY(662);
                            appearance.addElement(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    appearance.onChildrenAdded();
                }
                {
                    // Same sequence again for the pressed state; only the sprite's X and Y change.
                    Appearance appearance = widget.getAppearance();
                    appearance.setElementMap(elementMap);
                    appearance.setState("pressed");
                    widget.addElement(appearance);
                    appearance.onAttributesInitialized();
                    {
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(12);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(assets.getTexture("default_1.tga"));
                            sprite.setWidth(10);
                            sprite.setX(201);
                            sprite.setY(661);
                            appearance.addElement(sprite);
                            sprite.onAttributesInitialized();
                            sprite.onChildrenAdded();
                        }
                    }
                    appearance.onChildrenAdded();
                }
            }
        }
    }

}
