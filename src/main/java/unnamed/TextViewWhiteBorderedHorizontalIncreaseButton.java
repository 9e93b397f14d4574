package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Adds a one-unit padding and three appearances (default, mouseHover, pressed) to the given
 * widget, each with one 10x8 sprite.
 */
public class TextViewWhiteBorderedHorizontalIncreaseButton implements ElementInitializer
{
    /**
     * Kept from the latest initialize call and read for each of the three texture lookups.
     */
    private TextureLoader resources;
    private Stack<ElementMap> elementStack;
    
    /**
     * The stack starts empty and is pushed once per initialize call. Nothing pops it, so it grows
     * with every call.
     */
    public TextViewWhiteBorderedHorizontalIncreaseButton() {
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap elementMap, final TextureLoader resource_manager, final PlacedWidget widget) {
        this.resources = resource_manager;
        // Pushing and then peeking means builder2 is always the map passed to this call.
        this.elementStack.push(elementMap);
        final ElementMap builder2 = this.elementStack.peek();
        final PlacedWidget widget_element = widget;
        // Built with new and then given onCheckOut by hand, unlike the sprites, which come from
        // Sprite.checkOut.
        final PaddingElement paddingelement_element = new PaddingElement();
        paddingelement_element.onCheckOut();
        paddingelement_element.setElementMap(builder2);
        // java.awt.Insets takes top, left, bottom, right, so this gives one unit on every side.
        paddingelement_element.setInsets(new Insets(1, 1, 1, 1));
        // Added before any appearance, so the padding is the first child this call gives the
        // widget.
        widget_element.addChild(paddingelement_element);
        paddingelement_element.onAttributesInitialized();
        // The padding gets no children, so onChildrenAdded follows straight after
        // onAttributesInitialized.
        paddingelement_element.onChildrenAdded();
        // getAppearance is called again for each state and the result re-added, so how the three
        // states stay apart depends on what getAppearance returns.
        final Appearance appearance_element = widget_element.getAppearance();
        appearance_element.setElementMap(builder2);
        appearance_element.setState("default");
        widget_element.addChild(appearance_element);
        // Runs after the appearance is attached and before its sprite exists.
        appearance_element.onAttributesInitialized();
        final Sprite sprite_element = Sprite.checkOut();
        sprite_element.setElementMap(builder2);
        // All three sprites use the same texture and size and are flipped vertically; only the X
        // and Y offsets into the texture differ.
        sprite_element.setFlipVerticaly(true);
        sprite_element.setHeight(8);
        sprite_element.setPosition(Anchor.CENTER);
        sprite_element.setTexture(this.resources.getTexture("default_1.tga"));
        sprite_element.setWidth(10);
        // The default region lies on another row from the other two states (Y 688 against 650).
        sprite_element.setX(889);
        sprite_element.setY(688);
        appearance_element.addChild(sprite_element);
        sprite_element.onAttributesInitialized();
        sprite_element.onChildrenAdded();
        appearance_element.onChildrenAdded();
        final Appearance appearance_element_remove = widget_element.getAppearance();
        appearance_element_remove.setElementMap(builder2);
        appearance_element_remove.setState("mouseHover");
        widget_element.addChild(appearance_element_remove);
        appearance_element_remove.onAttributesInitialized();
        final Sprite sprite_element_remove = Sprite.checkOut();
        sprite_element_remove.setElementMap(builder2);
        sprite_element_remove.setFlipVerticaly(true);
        sprite_element_remove.setHeight(8);
        sprite_element_remove.setPosition(Anchor.CENTER);
        sprite_element_remove.setTexture(this.resources.getTexture("default_1.tga"));
        sprite_element_remove.setWidth(10);
        // Hover and pressed sit on the same row, 13 units apart in X (467 against 480).
        sprite_element_remove.setX(467);
        sprite_element_remove.setY(650);
        appearance_element_remove.addChild(sprite_element_remove);
        sprite_element_remove.onAttributesInitialized();
        sprite_element_remove.onChildrenAdded();
        appearance_element_remove.onChildrenAdded();
        final Appearance appearance_element_remove2 = widget_element.getAppearance();
        appearance_element_remove2.setElementMap(builder2);
        appearance_element_remove2.setState("pressed");
        widget_element.addChild(appearance_element_remove2);
        appearance_element_remove2.onAttributesInitialized();
        final Sprite sprite_element_remove2 = Sprite.checkOut();
        sprite_element_remove2.setElementMap(builder2);
        sprite_element_remove2.setFlipVerticaly(true);
        sprite_element_remove2.setHeight(8);
        sprite_element_remove2.setPosition(Anchor.CENTER);
        sprite_element_remove2.setTexture(this.resources.getTexture("default_1.tga"));
        sprite_element_remove2.setWidth(10);
        sprite_element_remove2.setX(480);
        sprite_element_remove2.setY(650);
        appearance_element_remove2.addChild(sprite_element_remove2);
        sprite_element_remove2.onAttributesInitialized();
        sprite_element_remove2.onChildrenAdded();
        appearance_element_remove2.onChildrenAdded();
    }
}
