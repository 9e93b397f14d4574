package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the three appearance states for a small button straight onto the given widget, one 10x12
 * sprite per state from the same texture.
 */
public class TextViewWhiteVerticalSlider implements ElementInitializer {

    private TextureLoader textures;
    /**
     * The stack holds the element map for this build; it is pushed here and never popped, so it
     * grows with each call.
     */
    private Stack<ElementMap> stack = new Stack<ElementMap>();

    @Override
    public void initialize(final ElementMap elements, final TextureLoader textures, final PlacedWidget widget) {
        this.textures = textures;
        stack.push(elements);
        // peek returns the map pushed just above, so every element below uses this call's map.
        ElementMap elementMap = stack.peek();
        // button (widget)
        {
            // The one pixel padding is added before the appearances so it applies to every state.
            PaddingElement paddingElement0 = new PaddingElement();
            // onCheckOut prepares the padding before any attribute is set, as Sprite.checkOut does
            // for the sprites.
            paddingElement0.onCheckOut();
            paddingElement0.setElementMap(elementMap);
            // default padding
            {
                paddingElement0.setInsets(new Insets(1, 1, 1, 1));
            }
            widget.addElement(paddingElement0);
            // Each element follows one order: attributes set, attached to its parent, then
            // onAttributesInitialized, then onChildrenAdded once its own children are in.
            paddingElement0.onAttributesInitialized();
            paddingElement0.onChildrenAdded();
            // default appearance
            {
                // A separate appearance is fetched for each state name; the states only differ by
                // their sprite's source rectangle.
                final Appearance a1 = widget.getAppearance();
                a1.setElementMap(elementMap);
                a1.setState("default");
                // The appearance is attached to the widget before its sprite is built, so the
                // sprite is added to an appearance the widget already holds.
                widget.addElement(a1);
                a1.onAttributesInitialized();
                // default
                {
                    // Sprites come from a pool through checkOut, so they are set up fully before
                    // being attached.
                    final Sprite s2 = Sprite.checkOut();
                    s2.setElementMap(elementMap);
                    s2.setHeight(12);
                    s2.setPosition(Anchor.CENTER);
                    s2.setTexture(textures.loadTexture("default_1.tga"));
                    s2.setWidth(10);
                    // The default and pressed sprites share x 839 and differ only in y, 698 versus
                    // 713.
                    s2.setX(839);
                    s2.setY(698);
                    a1.addElement(s2);
                    s2.onAttributesInitialized();
                    s2.onChildrenAdded();
                }
                // Closes this state's appearance after its single sprite, before the next state is
                // fetched.
                a1.onChildrenAdded();
            }
            // mouseHover appearance
            {
                final Appearance a1 = widget.getAppearance();
                a1.setElementMap(elementMap);
                a1.setState("mouseHover");
                widget.addElement(a1);
                a1.onAttributesInitialized();
                // mouseHover
                {
                    final Sprite s2 = Sprite.checkOut();
                    s2.setElementMap(elementMap);
                    s2.setHeight(12);
                    s2.setPosition(Anchor.CENTER);
                    s2.setTexture(textures.loadTexture("default_1.tga"));
                    s2.setWidth(10);
                    // The hover sprite sits elsewhere in the same texture, with the same 10x12
                    // size and centre anchor as the other two states.
                    s2.setX(201);
                    s2.setY(676);
                    a1.addElement(s2);
                    s2.onAttributesInitialized();
                    s2.onChildrenAdded();
                }
                a1.onChildrenAdded();
            }
            // pressed appearance
            {
                final Appearance a1 = widget.getAppearance();
                a1.setElementMap(elementMap);
                a1.setState("pressed");
                widget.addElement(a1);
                a1.onAttributesInitialized();
                // pressed
                {
                    final Sprite s2 = Sprite.checkOut();
                    s2.setElementMap(elementMap);
                    s2.setHeight(12);
                    s2.setPosition(Anchor.CENTER);
                    s2.setTexture(textures.loadTexture("default_1.tga"));
                    s2.setWidth(10);
                    s2.setX(839);
                    s2.setY(713);
                    a1.addElement(s2);
                    s2.onAttributesInitialized();
                    s2.onChildrenAdded();
                }
                a1.onChildrenAdded();
            }
        }
    }

}
