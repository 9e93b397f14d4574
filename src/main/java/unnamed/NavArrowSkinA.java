/*
 * Skins a navigation-arrow widget with eight appearance states, each showing one 63-by-63 sprite
 * centered on its anchor. initialize stores the texture loader, pushes the given element map and
 * reads it back, then for each state takes the widget's appearance, gives it the map and a state
 * name, adds it to the widget and fires onAttached. A sprite from Sprite.checkOut gets the same
 * map, size, anchor, the texture default_0.tga and a state-specific X and Y. Each sprite is added
 * to its appearance and finished with onAttached and onChildrenAdded before the appearance's own
 * onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

public class NavArrowSkinA
    implements ElementInitializer
{

    /**
     * Every state follows the same order: configure the appearance, add and attach it, then add
     * and attach the sprite, closing the sprite and then the appearance with onChildrenAdded.
     */
    @Override
    public void initialize(ElementMap elements, TextureLoader textureLoader, PlacedWidget widget)
    {
        // Every sprite below takes its texture through this loader.
        textures = textureLoader;
        // Push then peek gives back the map just passed in; each call adds one entry to the stack.
        elementStack.push(elements);
        ElementMap elementMap = elementStack.peek();
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(elementMap);
        appearance.setState("default");
        widget.addElement(appearance);
        appearance.onAttached();
        // Texture name and size are the same in all eight states; only the sprite position
        // changes.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(63);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(textures.getTexture("default_0.tga"));
        sprite.setWidth(63);
        sprite.setX(947);
        sprite.setY(305);
        appearance.addElement(sprite);
        sprite.onAttached();
        sprite.onChildrenAdded();
        appearance.onChildrenAdded();
        // The hover position 624, 352 is repeated for mouseHoverSelected.
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(elementMap);
        appearance1.setState("mouseHover");
        widget.addElement(appearance1);
        appearance1.onAttached();
        Sprite sprite1 = Sprite.checkOut();
        sprite1.setElementMap(elementMap);
        sprite1.setHeight(63);
        sprite1.setPosition(Anchor.CENTER);
        sprite1.setTexture(textures.getTexture("default_0.tga"));
        sprite1.setWidth(63);
        sprite1.setX(624);
        sprite1.setY(352);
        appearance1.addElement(sprite1);
        sprite1.onAttached();
        sprite1.onChildrenAdded();
        appearance1.onChildrenAdded();
        // The pressed position 698, 295 is repeated for pressedSelected.
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(elementMap);
        appearance2.setState("pressed");
        widget.addElement(appearance2);
        appearance2.onAttached();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(63);
        sprite2.setPosition(Anchor.CENTER);
        sprite2.setTexture(textures.getTexture("default_0.tga"));
        sprite2.setWidth(63);
        sprite2.setX(698);
        sprite2.setY(295);
        appearance2.addElement(sprite2);
        sprite2.onAttached();
        sprite2.onChildrenAdded();
        appearance2.onChildrenAdded();
        // The disabled position 624, 286 is repeated for disabledSelected.
        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(elementMap);
        appearance3.setState("disabled");
        widget.addElement(appearance3);
        appearance3.onAttached();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(63);
        sprite3.setPosition(Anchor.CENTER);
        sprite3.setTexture(textures.getTexture("default_0.tga"));
        sprite3.setWidth(63);
        sprite3.setX(624);
        sprite3.setY(286);
        appearance3.addElement(sprite3);
        sprite3.onAttached();
        sprite3.onChildrenAdded();
        appearance3.onChildrenAdded();
        // Selected and default are the only states with positions of their own: 558, 286 here and
        // 947, 305 above.
        Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(elementMap);
        appearance4.setState("selected");
        widget.addElement(appearance4);
        appearance4.onAttached();
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(63);
        sprite4.setPosition(Anchor.CENTER);
        sprite4.setTexture(textures.getTexture("default_0.tga"));
        sprite4.setWidth(63);
        sprite4.setX(558);
        sprite4.setY(286);
        appearance4.addElement(sprite4);
        sprite4.onAttached();
        sprite4.onChildrenAdded();
        appearance4.onChildrenAdded();
        // Same size, texture and position as the mouseHover state.
        Appearance appearance5 = widget.getAppearance();
        appearance5.setElementMap(elementMap);
        appearance5.setState("mouseHoverSelected");
        widget.addElement(appearance5);
        appearance5.onAttached();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(63);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(textures.getTexture("default_0.tga"));
        sprite5.setWidth(63);
        sprite5.setX(624);
        sprite5.setY(352);
        appearance5.addElement(sprite5);
        sprite5.onAttached();
        sprite5.onChildrenAdded();
        appearance5.onChildrenAdded();
        // Same size, texture and position as the pressed state.
        Appearance appearance6 = widget.getAppearance();
        appearance6.setElementMap(elementMap);
        appearance6.setState("pressedSelected");
        widget.addElement(appearance6);
        appearance6.onAttached();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(63);
        sprite6.setPosition(Anchor.CENTER);
        sprite6.setTexture(textures.getTexture("default_0.tga"));
        sprite6.setWidth(63);
        sprite6.setX(698);
        sprite6.setY(295);
        appearance6.addElement(sprite6);
        sprite6.onAttached();
        sprite6.onChildrenAdded();
        appearance6.onChildrenAdded();
        // Same size, texture and position as the disabled state.
        Appearance appearance7 = widget.getAppearance();
        appearance7.setElementMap(elementMap);
        appearance7.setState("disabledSelected");
        widget.addElement(appearance7);
        appearance7.onAttached();
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap);
        sprite7.setHeight(63);
        sprite7.setPosition(Anchor.CENTER);
        sprite7.setTexture(textures.getTexture("default_0.tga"));
        sprite7.setWidth(63);
        sprite7.setX(624);
        sprite7.setY(286);
        appearance7.addElement(sprite7);
        sprite7.onAttached();
        sprite7.onChildrenAdded();
        appearance7.onChildrenAdded();
    }

    /**
     * Set on each initialize call and used for every texture lookup in it.
     */
    private TextureLoader textures;
    /**
     * Grows by one map per initialize call; the top entry is the map used for every element built
     * in that call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    public NavArrowSkinA()
    {
    }
}
