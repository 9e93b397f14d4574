/*
 * Sets up a widget with eight appearances, one per button state, each holding a single centred
 * 63x63 sprite on the default_0.tga texture with its own X/Y values. initialize pushes the given
 * element map onto a stack and applies the top map to every appearance and sprite. For each state
 * it takes an appearance from the widget, names the state, adds and attaches it. It then checks
 * out a sprite, configures it, adds it to the appearance and fires the callbacks, child first,
 * then parent.
 */
package unnamed;

import java.util.Stack;

/**
 * Button skin with one 63x63 sprite per widget state, using other texture
 * regions than {@link EightStateButtonSkin}.
 */
public class EightStateButtonAltSkin implements ElementInitializer {

    /**
     * Replaced on each initialize call and used for every getTexture lookup within it.
     */
    private TextureLoader assets;
    /**
     * Each initialize call pushes one more map. peek then returns the map just pushed, which every
     * element built in that call shares.
     */
    private Stack<ElementMap> elementStack;

    public EightStateButtonAltSkin() {
        elementStack = new Stack<ElementMap>();
    }

    /**
     * Builds the widget's appearances from the given element map and textures.
     * @param elementMap the element map to use
     * @param assets the assets to use
     * @param widget the widget to modify
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader assets, PlacedWidget widget) {
        this.assets = assets;

        elementStack.push(elementMap);
        ElementMap current = elementStack.peek();
        // Each state repeats this block: an appearance from the widget gets the element map and a
        // state name, and is added with addElement before onAttach runs.
        Appearance appearance0 = widget.getAppearance();
        appearance0.setElementMap(current);
        appearance0.setState("default");
        widget.addElement(appearance0);
        appearance0.onAttach();
        // Every sprite comes from Sprite.checkOut and gets the same size, anchor and texture; only
        // X and Y differ between states.
        Sprite s0 = Sprite.checkOut();
        s0.setElementMap(current);
        s0.setHeight(63);
        s0.setPosition(Anchor.CENTER);
        s0.setTexture(this.assets.getTexture("default_0.tga"));
        s0.setWidth(63);
        // The default state uses X 698, Y 361.
        s0.setX(698);
        s0.setY(361);
        appearance0.addElement(s0);
        // The sprite is attached only after it is added to the appearance. onChildrenAdded on the
        // sprite, then on the appearance, closes each block.
        s0.onAttach();
        s0.onChildrenAdded();
        appearance0.onChildrenAdded();
        Appearance appearance1 = widget.getAppearance();
        appearance1.setElementMap(current);
        appearance1.setState("mouseHover");
        widget.addElement(appearance1);
        appearance1.onAttach();
        Sprite s1 = Sprite.checkOut();
        s1.setElementMap(current);
        s1.setHeight(63);
        s1.setPosition(Anchor.CENTER);
        s1.setTexture(this.assets.getTexture("default_0.tga"));
        s1.setWidth(63);
        s1.setX(99);
        s1.setY(348);
        appearance1.addElement(s1);
        s1.onAttach();
        s1.onChildrenAdded();
        appearance1.onChildrenAdded();
        Appearance appearance2 = widget.getAppearance();
        appearance2.setElementMap(current);
        appearance2.setState("pressed");
        widget.addElement(appearance2);
        appearance2.onAttach();
        Sprite s2 = Sprite.checkOut();
        s2.setElementMap(current);
        s2.setHeight(63);
        s2.setPosition(Anchor.CENTER);
        s2.setTexture(this.assets.getTexture("default_0.tga"));
        s2.setWidth(63);
        s2.setX(165);
        s2.setY(348);
        appearance2.addElement(s2);
        s2.onAttach();
        s2.onChildrenAdded();
        appearance2.onChildrenAdded();
        Appearance appearance3 = widget.getAppearance();
        appearance3.setElementMap(current);
        appearance3.setState("disabled");
        widget.addElement(appearance3);
        appearance3.onAttach();
        Sprite s3 = Sprite.checkOut();
        s3.setElementMap(current);
        s3.setHeight(63);
        s3.setPosition(Anchor.CENTER);
        s3.setTexture(this.assets.getTexture("default_0.tga"));
        s3.setWidth(63);
        s3.setX(558);
        s3.setY(352);
        appearance3.addElement(s3);
        s3.onAttach();
        s3.onChildrenAdded();
        appearance3.onChildrenAdded();
        Appearance appearance4 = widget.getAppearance();
        appearance4.setElementMap(current);
        appearance4.setState("selected");
        widget.addElement(appearance4);
        appearance4.onAttach();
        Sprite s4 = Sprite.checkOut();
        s4.setElementMap(current);
        s4.setHeight(63);
        s4.setPosition(Anchor.CENTER);
        s4.setTexture(this.assets.getTexture("default_0.tga"));
        s4.setWidth(63);
        s4.setX(782);
        s4.setY(363);
        appearance4.addElement(s4);
        s4.onAttach();
        s4.onChildrenAdded();
        appearance4.onChildrenAdded();
        // The selected variants reuse the X/Y of their plain state. mouseHoverSelected matches
        // mouseHover at 99, 348, pressedSelected matches pressed at 165, 348, and disabledSelected
        // matches disabled at 558, 352. Only selected has its own values, 782, 363.
        Appearance appearance5 = widget.getAppearance();
        appearance5.setElementMap(current);
        appearance5.setState("mouseHoverSelected");
        widget.addElement(appearance5);
        appearance5.onAttach();
        Sprite s5 = Sprite.checkOut();
        s5.setElementMap(current);
        s5.setHeight(63);
        s5.setPosition(Anchor.CENTER);
        s5.setTexture(this.assets.getTexture("default_0.tga"));
        s5.setWidth(63);
        s5.setX(99);
        s5.setY(348);
        appearance5.addElement(s5);
        s5.onAttach();
        s5.onChildrenAdded();
        appearance5.onChildrenAdded();
        Appearance appearance6 = widget.getAppearance();
        appearance6.setElementMap(current);
        appearance6.setState("pressedSelected");
        widget.addElement(appearance6);
        appearance6.onAttach();
        Sprite s6 = Sprite.checkOut();
        s6.setElementMap(current);
        s6.setHeight(63);
        s6.setPosition(Anchor.CENTER);
        s6.setTexture(this.assets.getTexture("default_0.tga"));
        s6.setWidth(63);
        s6.setX(165);
        s6.setY(348);
        appearance6.addElement(s6);
        s6.onAttach();
        s6.onChildrenAdded();
        appearance6.onChildrenAdded();
        Appearance appearance7 = widget.getAppearance();
        appearance7.setElementMap(current);
        appearance7.setState("disabledSelected");
        widget.addElement(appearance7);
        appearance7.onAttach();
        Sprite s7 = Sprite.checkOut();
        s7.setElementMap(current);
        s7.setHeight(63);
        s7.setPosition(Anchor.CENTER);
        s7.setTexture(this.assets.getTexture("default_0.tga"));
        s7.setWidth(63);
        s7.setX(558);
        s7.setY(352);
        appearance7.addElement(s7);
        s7.onAttach();
        s7.onChildrenAdded();
        appearance7.onChildrenAdded();
    }
}
