/*
 * Builds the element tree for a horizontal slider theme: a root appearance, then decrease and
 * increase buttons, the slider track and its thumb, each found by theme element name under the
 * widget given to initialize. Every element goes through the same sequence: obtain it, give it the
 * current ElementMap, set size, anchor, texture and X/Y, add it to its parent, call onAttach, add
 * its own children, then call onChildrenAdded. Button parts get one appearance per state, named
 * default, mouseHover and pressed. Four public helpers add repeated pieces to a given parent and
 * read the texture loader and map from fields that initialize fills.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Each initialize call overwrites resources and pushes a map, so the helpers work with whatever
 * the latest call stored rather than with arguments of their own.
 */
public class SliderThemeBuilder implements ElementInitializer {

    /**
     * Texture source for every loadTexture call in initialize and the helpers; it stays null until
     * initialize first runs.
     */
    private TextureLoader resources;
    /**
     * Maps pushed by initialize; the helpers read the top with peek, which throws
     * EmptyStackException if initialize has never run. Nothing in this class pops, so the stack
     * gains one entry per initialize call and its top is the map from the latest call.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Attaches the widget's root appearance, then decorates three named parts in a fixed order:
     * horizontalIncreaseButton, horizontalDecreaseButton, horizontalSlider. A part whose lookup
     * returns null is skipped without affecting the others; for example, a widget with no decrease
     * button still gets its increase button and slider styled. root_a.onChildrenAdded runs only
     * after all three blocks have added their elements.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget) {
        // Stored before any element is built because the helpers called further down read this
        // field, not the parameter.
        this.resources = resources;

        // Pushing before building lets the helpers, which take no map argument, pick up this
        // call's map with peek.
        elementStack.push(elementMap);

        // Read once; this same map is given to every element built in this method, and the helpers
        // peek the same entry because nothing is pushed in between.
        ElementMap map = elementStack.peek();
        // The root appearance gets the map but no setState call, unlike the button appearances
        // further down.
        Appearance root_a = widget.getAppearance();
        root_a.setElementMap(map);
        // Added under the widget and attached before any part is looked up, because each lookup
        // starts from this appearance and walks to its PlacedWidget with getParentOfType.
        widget.addChild(root_a);
        root_a.onAttach();
        {
            // Each named part is looked up from the PlacedWidget that owns the root appearance; the
            // false argument is passed through as it stands.
            PlacedWidget root_g3 = root_a.getParentOfType(PlacedWidget.class);
            PlacedWidget root_horizontalincreasebutton_g = root_g3.getWidgetByThemeElementName("horizontalIncreaseButton", false);
            // A null result skips the whole increase-button block, including its padding and all
            // three state sprites, and control moves on to the decrease-button block.
            if (root_horizontalincreasebutton_g != null) {
                // Padding with a one-unit inset on each side is added to the button widget itself
                // before any state appearance; it gets no children, so onChildrenAdded follows
                // onAttach straight away.
                Padding horizontalincreasebutton_p = new Padding();
                horizontalincreasebutton_p.onCheckOut();
                horizontalincreasebutton_p.setElementMap(map);
                horizontalincreasebutton_p.setInsets(new Insets(1, 1, 1, 1));
                root_horizontalincreasebutton_g.addChild(horizontalincreasebutton_p);
                horizontalincreasebutton_p.onAttach();
                horizontalincreasebutton_p.onChildrenAdded();
                {
                    // The same button widget is aliased under a new name for each state; all three
                    // state blocks add their appearance to root_horizontalincreasebutton_g.
                    PlacedWidget horizontalincreasebutton_g4 = root_horizontalincreasebutton_g;
                    // The cast throws ClassCastException if the found part is not a PlacedWidget. Each
                    // state block calls getAppearance again on the same button widget.
                    Appearance horizontalincreasebutton_a5 = horizontalincreasebutton_g4.getAppearance();
                    horizontalincreasebutton_a5.setElementMap(map);
                    // default, mouseHover and pressed are the three states set on every button in
                    // this class; the increase and decrease buttons differ only in the X and Y
                    // given to each state's sprite.
                    horizontalincreasebutton_a5.setState("default");
                    horizontalincreasebutton_g4.addChild(horizontalincreasebutton_a5);
                    horizontalincreasebutton_a5.onAttach();
                    {
                        // Each button state holds exactly one sprite: 10 wide, 12 high, anchored
                        // at CENTER, from default_1.tga. Only setX and setY vary between states;
                        // here default uses 839 and 698, mouseHover below uses 201 and 676, and
                        // pressed uses 839 and 713.
                        Sprite horizontalincreasebutton_gg6 = Sprite.checkOut();
                        horizontalincreasebutton_gg6.setElementMap(map);
                        horizontalincreasebutton_gg6.setHeight(12);
                        horizontalincreasebutton_gg6.setPosition(Anchor.CENTER);
                        // loadTexture is called once per sprite with the same file name each time;
                        // whether repeated calls share one texture is decided by TextureLoader.
                        horizontalincreasebutton_gg6.setTexture(resources.loadTexture("default_1.tga"));
                        horizontalincreasebutton_gg6.setWidth(10);
                        horizontalincreasebutton_gg6.setX(839);
                        horizontalincreasebutton_gg6.setY(698);
                        // The sprite goes under the appearance whose state is default, not under
                        // the button widget.
                        horizontalincreasebutton_a5.addChild(horizontalincreasebutton_gg6);
                        horizontalincreasebutton_gg6.onAttach();

                        // Called after onAttach even though the sprite has no children, matching
                        // the sequence every element in this class follows.
                        horizontalincreasebutton_gg6.onChildrenAdded();
                    }
                    // Closes the default appearance once its sprite is attached; the mouseHover
                    // block that follows is nested in braces only for scoping and adds its
                    // appearance to the same button widget, not to this appearance.
                    horizontalincreasebutton_a5.onChildrenAdded();
                    {
                        PlacedWidget horizontalincreasebutton_g7 = root_horizontalincreasebutton_g;
                        // getAppearance is called again on the same widget for mouseHover; the
                        // code then sets the map and the mouseHover state on what it returns and
                        // adds it to the widget as it did for default.
                        Appearance horizontalincreasebutton_a8 = horizontalincreasebutton_g7.getAppearance();
                        horizontalincreasebutton_a8.setElementMap(map);
                        horizontalincreasebutton_a8.setState("mouseHover");
                        horizontalincreasebutton_g7.addChild(horizontalincreasebutton_a8);
                        horizontalincreasebutton_a8.onAttach();
                        {
                            Sprite horizontalincreasebutton_gg9 = Sprite.checkOut();
                            horizontalincreasebutton_gg9.setElementMap(map);
                            horizontalincreasebutton_gg9.setHeight(12);
                            horizontalincreasebutton_gg9.setPosition(Anchor.CENTER);
                            horizontalincreasebutton_gg9.setTexture(resources.loadTexture("default_1.tga"));
                            horizontalincreasebutton_gg9.setWidth(10);
                            horizontalincreasebutton_gg9.setX(201);
                            horizontalincreasebutton_gg9.setY(676);
                            horizontalincreasebutton_a8.addChild(horizontalincreasebutton_gg9);
                            horizontalincreasebutton_gg9.onAttach();

                            horizontalincreasebutton_gg9.onChildrenAdded();
                        }
                        horizontalincreasebutton_a8.onChildrenAdded();
                        {
                            PlacedWidget horizontalincreasebutton_g10 = root_horizontalincreasebutton_g;
                            Appearance horizontalincreasebutton_a11 = horizontalincreasebutton_g10.getAppearance();
                            horizontalincreasebutton_a11.setElementMap(map);
                            // Pressed is the last state of the increase button; its sprite reuses
                            // X 839 from default with Y 713, which is 15 more than default's 698.
                            horizontalincreasebutton_a11.setState("pressed");
                            horizontalincreasebutton_g10.addChild(horizontalincreasebutton_a11);
                            horizontalincreasebutton_a11.onAttach();
                            {
                                Sprite horizontalincreasebutton_gg12 = Sprite.checkOut();
                                horizontalincreasebutton_gg12.setElementMap(map);
                                horizontalincreasebutton_gg12.setHeight(12);
                                horizontalincreasebutton_gg12.setPosition(Anchor.CENTER);
                                horizontalincreasebutton_gg12.setTexture(resources.loadTexture("default_1.tga"));
                                horizontalincreasebutton_gg12.setWidth(10);
                                horizontalincreasebutton_gg12.setX(839);
                                horizontalincreasebutton_gg12.setY(713);
                                horizontalincreasebutton_a11.addChild(horizontalincreasebutton_gg12);
                                horizontalincreasebutton_gg12.onAttach();

                                horizontalincreasebutton_gg12.onChildrenAdded();
                            }
                            horizontalincreasebutton_a11.onChildrenAdded();
                        }
                    }
                }
            }
        }
        {
            // The decrease-button block mirrors the increase one: the same lookup from the root
            // appearance's PlacedWidget, the same padding and three states, and a null lookup
            // skips it without touching the slider block after it.
            PlacedWidget root_g13 = root_a.getParentOfType(PlacedWidget.class);
            PlacedWidget root_horizontaldecreasebutton_g = root_g13.getWidgetByThemeElementName("horizontalDecreaseButton", false);
            if (root_horizontaldecreasebutton_g != null) {
                // Unlike the increase block, the padding is added through this alias; it holds the
                // same reference as root_horizontaldecreasebutton_g.
                PlacedWidget horizontaldecreasebutton_g14 = root_horizontaldecreasebutton_g;
                Padding horizontaldecreasebutton_p = new Padding();
                horizontaldecreasebutton_p.onCheckOut();
                horizontaldecreasebutton_p.setElementMap(map);
                // AWT Insets takes top, left, bottom and right; all four are 1, so their order
                // does not matter here.
                horizontaldecreasebutton_p.setInsets(new Insets(1, 1, 1, 1));
                horizontaldecreasebutton_g14.addChild(horizontaldecreasebutton_p);
                horizontaldecreasebutton_p.onAttach();
                horizontaldecreasebutton_p.onChildrenAdded();
                {
                    PlacedWidget horizontaldecreasebutton_g15 = root_horizontaldecreasebutton_g;
                    Appearance horizontaldecreasebutton_a16 = horizontaldecreasebutton_g15.getAppearance();
                    horizontaldecreasebutton_a16.setElementMap(map);
                    horizontaldecreasebutton_a16.setState("default");
                    horizontaldecreasebutton_g15.addChild(horizontaldecreasebutton_a16);
                    horizontaldecreasebutton_a16.onAttach();
                    {
                        // Decrease-button sprites share size 10 by 12, the CENTER anchor and
                        // default_1.tga with the increase ones; default here uses X 42, Y 677,
                        // mouseHover X 42, Y 662, and pressed X 201, Y 661.
                        Sprite horizontaldecreasebutton_gg17 = Sprite.checkOut();
                        horizontaldecreasebutton_gg17.setElementMap(map);
                        horizontaldecreasebutton_gg17.setHeight(12);
                        horizontaldecreasebutton_gg17.setPosition(Anchor.CENTER);
                        horizontaldecreasebutton_gg17.setTexture(resources.loadTexture("default_1.tga"));
                        horizontaldecreasebutton_gg17.setWidth(10);
                        horizontaldecreasebutton_gg17.setX(42);
                        horizontaldecreasebutton_gg17.setY(677);
                        horizontaldecreasebutton_a16.addChild(horizontaldecreasebutton_gg17);
                        horizontaldecreasebutton_gg17.onAttach();

                        horizontaldecreasebutton_gg17.onChildrenAdded();
                    }
                    horizontaldecreasebutton_a16.onChildrenAdded();
                    {
                        PlacedWidget horizontaldecreasebutton_g18 = root_horizontaldecreasebutton_g;
                        Appearance horizontaldecreasebutton_a19 = horizontaldecreasebutton_g18.getAppearance();
                        horizontaldecreasebutton_a19.setElementMap(map);
                        horizontaldecreasebutton_a19.setState("mouseHover");
                        horizontaldecreasebutton_g18.addChild(horizontaldecreasebutton_a19);
                        horizontaldecreasebutton_a19.onAttach();
                        {
                            Sprite horizontaldecreasebutton_gg20 = Sprite.checkOut();
                            horizontaldecreasebutton_gg20.setElementMap(map);
                            horizontaldecreasebutton_gg20.setHeight(12);
                            horizontaldecreasebutton_gg20.setPosition(Anchor.CENTER);
                            horizontaldecreasebutton_gg20.setTexture(resources.loadTexture("default_1.tga"));
                            horizontaldecreasebutton_gg20.setWidth(10);
                            horizontaldecreasebutton_gg20.setX(42);
                            horizontaldecreasebutton_gg20.setY(662);
                            horizontaldecreasebutton_a19.addChild(horizontaldecreasebutton_gg20);
                            horizontaldecreasebutton_gg20.onAttach();

                            horizontaldecreasebutton_gg20.onChildrenAdded();
                        }
                        horizontaldecreasebutton_a19.onChildrenAdded();
                        {
                            PlacedWidget horizontaldecreasebutton_g21 = root_horizontaldecreasebutton_g;
                            Appearance horizontaldecreasebutton_a22 = horizontaldecreasebutton_g21.getAppearance();
                            horizontaldecreasebutton_a22.setElementMap(map);
                            horizontaldecreasebutton_a22.setState("pressed");
                            horizontaldecreasebutton_g21.addChild(horizontaldecreasebutton_a22);
                            horizontaldecreasebutton_a22.onAttach();
                            {
                                Sprite horizontaldecreasebutton_gg23 = Sprite.checkOut();
                                horizontaldecreasebutton_gg23.setElementMap(map);
                                horizontaldecreasebutton_gg23.setHeight(12);
                                horizontaldecreasebutton_gg23.setPosition(Anchor.CENTER);
                                horizontaldecreasebutton_gg23.setTexture(resources.loadTexture("default_1.tga"));
                                horizontaldecreasebutton_gg23.setWidth(10);
                                // Pressed reuses X 201 from the increase button's mouseHover
                                // sprite, with Y 661 in place of 676.
                                horizontaldecreasebutton_gg23.setX(201);
                                horizontaldecreasebutton_gg23.setY(661);
                                horizontaldecreasebutton_a22.addChild(horizontaldecreasebutton_gg23);
                                horizontaldecreasebutton_gg23.onAttach();

                                horizontaldecreasebutton_gg23.onChildrenAdded();
                            }
                            horizontaldecreasebutton_a22.onChildrenAdded();
                        }
                    }
                }
            }
        }
        {
            // The slider block is the only one with a nested lookup: its appearance is attached
            // first, then the thumb is looked up, then a frame border is added to the slider's
            // appearance whether or not the thumb was found.
            PlacedWidget root_g24 = root_a.getParentOfType(PlacedWidget.class);
            PlacedWidget root_horizontalslider_g = root_g24.getWidgetByThemeElementName("horizontalSlider", false);
            if (root_horizontalslider_g != null) {
                PlacedWidget horizontalslider_g25 = root_horizontalslider_g;
                // No setState call is made on the slider appearance, as with the root appearance.
                Appearance horizontalslider_a26 = horizontalslider_g25.getAppearance();
                horizontalslider_a26.setElementMap(map);
                horizontalslider_g25.addChild(horizontalslider_a26);
                horizontalslider_a26.onAttach();
                {
                    // The thumb button is looked up from the slider's own PlacedWidget, not from the
                    // root, so it is found only inside this slider.
                    PlacedWidget horizontalslider_g27 = horizontalslider_a26.getParentOfType(PlacedWidget.class);
                    PlacedWidget horizontalslider_horizontalbutton_g = horizontalslider_g27.getWidgetByThemeElementName("horizontalButton", false);
                    // A missing thumb skips all three thumb states but not the frame border added
                    // after this if.
                    if (horizontalslider_horizontalbutton_g != null) {
                        PlacedWidget horizontalbutton_g28 = horizontalslider_horizontalbutton_g;
                        // Each of the thumb's three states is built from the same three layers,
                        // added to the state appearance in this order: an ElementGroup of eight
                        // edge and corner sprites, a ScaledElement holding one CENTER sprite, and
                        // a CENTER sprite rotated QUARTER_CLOCKWISE added directly to the
                        // appearance.
                        Appearance horizontalbutton_a29 = horizontalbutton_g28.getAppearance();
                        horizontalbutton_a29.setElementMap(map);
                        horizontalbutton_a29.setState("default");
                        horizontalbutton_g28.addChild(horizontalbutton_a29);
                        // onAttach follows addChild here as everywhere in this class; the three
                        // layers are then added beneath this appearance before its onChildrenAdded
                        // at the end of the state.
                        horizontalbutton_a29.onAttach();
                        {
                            // ElementGroup is constructed and then sent onCheckOut, as Padding is,
                            // whereas Sprite and ScaledElement come from their static checkOut;
                            // new elements of each type should follow the form shown for it here.
                            ElementGroup horizontalbutton_g_g = new ElementGroup();
                            horizontalbutton_g_g.onCheckOut();
                            horizontalbutton_g_g.setElementMap(map);
                            horizontalbutton_a29.addChild(horizontalbutton_g_g);
                            horizontalbutton_g_g.onAttach();
                            {
                                // The eight group sprites go clockwise from NORTH_WEST:
                                // NORTH_WEST, NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH,
                                // SOUTH_WEST, WEST. Corners are 4 by 4, NORTH and SOUTH are 5 wide
                                // by 4 high, EAST and WEST are 4 wide by 13 high.
                                Sprite horizontalbutton_gg_gg31 = Sprite.checkOut();
                                horizontalbutton_gg_gg31.setElementMap(map);
                                horizontalbutton_gg_gg31.setHeight(4);
                                horizontalbutton_gg_gg31.setPosition(Anchor.NORTH_WEST);
                                horizontalbutton_gg_gg31.setTexture(resources.loadTexture("default_1.tga"));
                                horizontalbutton_gg_gg31.setWidth(4);
                                horizontalbutton_gg_gg31.setX(763);
                                horizontalbutton_gg_gg31.setY(385);
                                horizontalbutton_g_g.addChild(horizontalbutton_gg_gg31);
                                horizontalbutton_gg_gg31.onAttach();
                                horizontalbutton_gg_gg31.onChildrenAdded();
                            }
                            {
                                Sprite horizontalbutton_gg_gg32 = Sprite.checkOut();
                                horizontalbutton_gg_gg32.setElementMap(map);
                                horizontalbutton_gg_gg32.setHeight(4);
                                horizontalbutton_gg_gg32.setPosition(Anchor.NORTH);
                                horizontalbutton_gg_gg32.setTexture(resources.loadTexture("default_1.tga"));
                                horizontalbutton_gg_gg32.setWidth(5);
                                horizontalbutton_gg_gg32.setX(456);
                                horizontalbutton_gg_gg32.setY(485);
                                horizontalbutton_g_g.addChild(horizontalbutton_gg_gg32);
                                horizontalbutton_gg_gg32.onAttach();
                                horizontalbutton_gg_gg32.onChildrenAdded();
                            }
                            {
                                Sprite horizontalbutton_gg_gg33 = Sprite.checkOut();
                                horizontalbutton_gg_gg33.setElementMap(map);
                                horizontalbutton_gg_gg33.setHeight(4);
                                horizontalbutton_gg_gg33.setPosition(Anchor.NORTH_EAST);
                                horizontalbutton_gg_gg33.setTexture(resources.loadTexture("default_1.tga"));
                                horizontalbutton_gg_gg33.setWidth(4);
                                horizontalbutton_gg_gg33.setX(392);
                                horizontalbutton_gg_gg33.setY(408);
                                horizontalbutton_g_g.addChild(horizontalbutton_gg_gg33);
                                horizontalbutton_gg_gg33.onAttach();
                                horizontalbutton_gg_gg33.onChildrenAdded();
                            }
                            {
                                // In the default state only EAST and WEST load default_0.tga; the
                                // six other group sprites load default_1.tga. Both use X 1016,
                                // with Y 66 here and 34 for WEST.
                                Sprite horizontalbutton_gg_gg34 = Sprite.checkOut();
                                horizontalbutton_gg_gg34.setElementMap(map);
                                horizontalbutton_gg_gg34.setHeight(13);
                                horizontalbutton_gg_gg34.setPosition(Anchor.EAST);
                                horizontalbutton_gg_gg34.setTexture(resources.loadTexture("default_0.tga"));
                                horizontalbutton_gg_gg34.setWidth(4);
                                horizontalbutton_gg_gg34.setX(1016);
                                horizontalbutton_gg_gg34.setY(66);
                                horizontalbutton_g_g.addChild(horizontalbutton_gg_gg34);
                                horizontalbutton_gg_gg34.onAttach();
                                horizontalbutton_gg_gg34.onChildrenAdded();
                            }
                            {
                                Sprite horizontalbutton_gg_gg35 = Sprite.checkOut();
                                horizontalbutton_gg_gg35.setElementMap(map);
                                horizontalbutton_gg_gg35.setHeight(4);
                                horizontalbutton_gg_gg35.setPosition(Anchor.SOUTH_EAST);
                                horizontalbutton_gg_gg35.setTexture(resources.loadTexture("default_1.tga"));
                                horizontalbutton_gg_gg35.setWidth(4);
                                horizontalbutton_gg_gg35.setX(425);
                                horizontalbutton_gg_gg35.setY(422);
                                horizontalbutton_g_g.addChild(horizontalbutton_gg_gg35);
                                horizontalbutton_gg_gg35.onAttach();
                                horizontalbutton_gg_gg35.onChildrenAdded();
                            }
                            {
                                Sprite horizontalbutton_gg_gg36 = Sprite.checkOut();
                                horizontalbutton_gg_gg36.setElementMap(map);
                                horizontalbutton_gg_gg36.setHeight(4);
                                horizontalbutton_gg_gg36.setPosition(Anchor.SOUTH);
                                horizontalbutton_gg_gg36.setTexture(resources.loadTexture("default_1.tga"));
                                horizontalbutton_gg_gg36.setWidth(5);
                                horizontalbutton_gg_gg36.setX(359);
                                horizontalbutton_gg_gg36.setY(422);
                                horizontalbutton_g_g.addChild(horizontalbutton_gg_gg36);
                                horizontalbutton_gg_gg36.onAttach();
                                horizontalbutton_gg_gg36.onChildrenAdded();
                            }
                            {
                                Sprite horizontalbutton_gg_gg37 = Sprite.checkOut();
                                horizontalbutton_gg_gg37.setElementMap(map);
                                horizontalbutton_gg_gg37.setHeight(4);
                                horizontalbutton_gg_gg37.setPosition(Anchor.SOUTH_WEST);
                                horizontalbutton_gg_gg37.setTexture(resources.loadTexture("default_1.tga"));
                                horizontalbutton_gg_gg37.setWidth(4);
                                horizontalbutton_gg_gg37.setX(392);
                                horizontalbutton_gg_gg37.setY(415);
                                horizontalbutton_g_g.addChild(horizontalbutton_gg_gg37);
                                horizontalbutton_gg_gg37.onAttach();
                                horizontalbutton_gg_gg37.onChildrenAdded();
                            }
                            {
                                Sprite horizontalbutton_gg_gg38 = Sprite.checkOut();
                                horizontalbutton_gg_gg38.setElementMap(map);
                                horizontalbutton_gg_gg38.setHeight(13);
                                horizontalbutton_gg_gg38.setPosition(Anchor.WEST);
                                horizontalbutton_gg_gg38.setTexture(resources.loadTexture("default_0.tga"));
                                horizontalbutton_gg_gg38.setWidth(4);
                                horizontalbutton_gg_gg38.setX(1016);
                                horizontalbutton_gg_gg38.setY(34);
                                horizontalbutton_g_g.addChild(horizontalbutton_gg_gg38);
                                horizontalbutton_gg_gg38.onAttach();
                                horizontalbutton_gg_gg38.onChildrenAdded();
                            }
                            // Closed only after all eight sprites are attached; the ScaledElement
                            // that follows is a sibling added to the state appearance, not to this
                            // group.
                            horizontalbutton_g_g.onChildrenAdded();
                            {
                                // setEnabled(true) and setScaled(true) are set on every
                                // ScaledElement in this class, including those built by
                                // addCenterMarker and addFrameBorder.
                                ScaledElement horizontalbutton_scaledelement_s = ScaledElement.checkOut();
                                horizontalbutton_scaledelement_s.setElementMap(map);
                                horizontalbutton_scaledelement_s.setEnabled(true);
                                horizontalbutton_scaledelement_s.setScaled(true);
                                horizontalbutton_a29.addChild(horizontalbutton_scaledelement_s);
                                horizontalbutton_scaledelement_s.onAttach();
                                {
                                    // The default-state fill sprite is 4 wide and 1 high from
                                    // default_1.tga; the mouseHover fill is 4 by 2 from
                                    // default_0.tga, as is the pressed fill built by
                                    // addCenterMarker.
                                    Sprite horizontalbutton_gg_gg39 = Sprite.checkOut();
                                    horizontalbutton_gg_gg39.setElementMap(map);
                                    horizontalbutton_gg_gg39.setHeight(1);
                                    horizontalbutton_gg_gg39.setPosition(Anchor.CENTER);
                                    horizontalbutton_gg_gg39.setTexture(resources.loadTexture("default_1.tga"));
                                    horizontalbutton_gg_gg39.setWidth(4);
                                    horizontalbutton_gg_gg39.setX(49);
                                    horizontalbutton_gg_gg39.setY(548);
                                    horizontalbutton_scaledelement_s.addChild(horizontalbutton_gg_gg39);
                                    horizontalbutton_gg_gg39.onAttach();

                                    horizontalbutton_gg_gg39.onChildrenAdded();
                                }
                                // The ScaledElement is closed before the rotated sprite is made;
                                // that sprite sits inside these braces but is added to
                                // horizontalbutton_a29, not to the ScaledElement.
                                horizontalbutton_scaledelement_s.onChildrenAdded();
                                {
                                    Sprite horizontalbutton_gg_gg40 = Sprite.checkOut();
                                    horizontalbutton_gg_gg40.setElementMap(map);
                                    horizontalbutton_gg_gg40.setHeight(6);
                                    horizontalbutton_gg_gg40.setPosition(Anchor.CENTER);
                                    // Rotated sprites are 4 wide and 6 high from default_1.tga at
                                    // X 122 in all three states, and only Y changes: 554 here, 572
                                    // for mouseHover and 563 for pressed through addRotatedMarker.
                                    horizontalbutton_gg_gg40.setRotation(Rotation.QUARTER_CLOCKWISE);
                                    horizontalbutton_gg_gg40.setTexture(resources.loadTexture("default_1.tga"));
                                    horizontalbutton_gg_gg40.setWidth(4);
                                    horizontalbutton_gg_gg40.setX(122);
                                    horizontalbutton_gg_gg40.setY(554);
                                    horizontalbutton_a29.addChild(horizontalbutton_gg_gg40);
                                    horizontalbutton_gg_gg40.onAttach();

                                    horizontalbutton_gg_gg40.onChildrenAdded();
                                }
                            }
                        }
                        // Closes the default thumb state only after its group, scaled fill and
                        // rotated sprite are all attached.
                        horizontalbutton_a29.onChildrenAdded();
                        {
                            PlacedWidget horizontalbutton_g41 = horizontalbutton_g28;
                            Appearance horizontalbutton_a42 = horizontalbutton_g41.getAppearance();
                            horizontalbutton_a42.setElementMap(map);
                            // mouseHover repeats the default layering with its own per-sprite
                            // values; changing the thumb's look means editing all three state
                            // blocks and the helpers used by pressed, since each state builds its
                            // own sprites.
                            horizontalbutton_a42.setState("mouseHover");
                            horizontalbutton_g41.addChild(horizontalbutton_a42);
                            horizontalbutton_a42.onAttach();
                            {
                                // The mouseHover group keeps the default group's anchors, sizes
                                // and clockwise order; only textures and X/Y change.
                                ElementGroup horizontalbutton_g_g44 = new ElementGroup();
                                horizontalbutton_g_g44.onCheckOut();
                                horizontalbutton_g_g44.setElementMap(map);
                                horizontalbutton_a42.addChild(horizontalbutton_g_g44);
                                horizontalbutton_g_g44.onAttach();
                                {
                                    Sprite horizontalbutton_gg_gg45 = Sprite.checkOut();
                                    horizontalbutton_gg_gg45.setElementMap(map);
                                    horizontalbutton_gg_gg45.setHeight(4);
                                    horizontalbutton_gg_gg45.setPosition(Anchor.NORTH_WEST);
                                    horizontalbutton_gg_gg45.setTexture(resources.loadTexture("default_1.tga"));
                                    horizontalbutton_gg_gg45.setWidth(4);
                                    horizontalbutton_gg_gg45.setX(1017);
                                    horizontalbutton_gg_gg45.setY(463);
                                    horizontalbutton_g_g44.addChild(horizontalbutton_gg_gg45);
                                    horizontalbutton_gg_gg45.onAttach();
                                    horizontalbutton_gg_gg45.onChildrenAdded();
                                }
                                {
                                    // Unlike the default state, this NORTH sprite loads
                                    // default_0.tga, so in mouseHover the NORTH, EAST and WEST
                                    // sprites use default_0.tga and the five others default_1.tga.
                                    Sprite horizontalbutton_gg_gg46 = Sprite.checkOut();
                                    horizontalbutton_gg_gg46.setElementMap(map);
                                    horizontalbutton_gg_gg46.setHeight(4);
                                    horizontalbutton_gg_gg46.setPosition(Anchor.NORTH);
                                    horizontalbutton_gg_gg46.setTexture(resources.loadTexture("default_0.tga"));
                                    horizontalbutton_gg_gg46.setWidth(5);
                                    horizontalbutton_gg_gg46.setX(223);
                                    horizontalbutton_gg_gg46.setY(104);
                                    horizontalbutton_g_g44.addChild(horizontalbutton_gg_gg46);
                                    horizontalbutton_gg_gg46.onAttach();
                                    horizontalbutton_gg_gg46.onChildrenAdded();
                                }
                                {
                                    Sprite horizontalbutton_gg_gg47 = Sprite.checkOut();
                                    horizontalbutton_gg_gg47.setElementMap(map);
                                    horizontalbutton_gg_gg47.setHeight(4);
                                    horizontalbutton_gg_gg47.setPosition(Anchor.NORTH_EAST);
                                    horizontalbutton_gg_gg47.setTexture(resources.loadTexture("default_1.tga"));
                                    horizontalbutton_gg_gg47.setWidth(4);
                                    horizontalbutton_gg_gg47.setX(763);
                                    horizontalbutton_gg_gg47.setY(399);
                                    horizontalbutton_g_g44.addChild(horizontalbutton_gg_gg47);
                                    horizontalbutton_gg_gg47.onAttach();
                                    horizontalbutton_gg_gg47.onChildrenAdded();
                                }
                                {
                                    Sprite horizontalbutton_gg_gg48 = Sprite.checkOut();
                                    horizontalbutton_gg_gg48.setElementMap(map);
                                    horizontalbutton_gg_gg48.setHeight(13);
                                    horizontalbutton_gg_gg48.setPosition(Anchor.EAST);
                                    horizontalbutton_gg_gg48.setTexture(resources.loadTexture("default_0.tga"));
                                    horizontalbutton_gg_gg48.setWidth(4);
                                    horizontalbutton_gg_gg48.setX(1016);
                                    horizontalbutton_gg_gg48.setY(50);
                                    horizontalbutton_g_g44.addChild(horizontalbutton_gg_gg48);
                                    horizontalbutton_gg_gg48.onAttach();
                                    horizontalbutton_gg_gg48.onChildrenAdded();
                                }
                                {
                                    Sprite horizontalbutton_gg_gg49 = Sprite.checkOut();
                                    horizontalbutton_gg_gg49.setElementMap(map);
                                    horizontalbutton_gg_gg49.setHeight(4);
                                    horizontalbutton_gg_gg49.setPosition(Anchor.SOUTH_EAST);
                                    horizontalbutton_gg_gg49.setTexture(resources.loadTexture("default_1.tga"));
                                    horizontalbutton_gg_gg49.setWidth(4);
                                    horizontalbutton_gg_gg49.setX(118);
                                    horizontalbutton_gg_gg49.setY(410);
                                    horizontalbutton_g_g44.addChild(horizontalbutton_gg_gg49);
                                    horizontalbutton_gg_gg49.onAttach();
                                    horizontalbutton_gg_gg49.onChildrenAdded();
                                }
                                {
                                    Sprite horizontalbutton_gg_gg50 = Sprite.checkOut();
                                    horizontalbutton_gg_gg50.setElementMap(map);
                                    horizontalbutton_gg_gg50.setHeight(4);
                                    horizontalbutton_gg_gg50.setPosition(Anchor.SOUTH);
                                    horizontalbutton_gg_gg50.setTexture(resources.loadTexture("default_1.tga"));
                                    horizontalbutton_gg_gg50.setWidth(5);
                                    horizontalbutton_gg_gg50.setX(590);
                                    horizontalbutton_gg_gg50.setY(776);
                                    horizontalbutton_g_g44.addChild(horizontalbutton_gg_gg50);
                                    horizontalbutton_gg_gg50.onAttach();
                                    horizontalbutton_gg_gg50.onChildrenAdded();
                                }
                                {
                                    Sprite horizontalbutton_gg_gg51 = Sprite.checkOut();
                                    horizontalbutton_gg_gg51.setElementMap(map);
                                    horizontalbutton_gg_gg51.setHeight(4);
                                    horizontalbutton_gg_gg51.setPosition(Anchor.SOUTH_WEST);
                                    horizontalbutton_gg_gg51.setTexture(resources.loadTexture("default_1.tga"));
                                    horizontalbutton_gg_gg51.setWidth(4);
                                    horizontalbutton_gg_gg51.setX(392);
                                    horizontalbutton_gg_gg51.setY(422);
                                    horizontalbutton_g_g44.addChild(horizontalbutton_gg_gg51);
                                    horizontalbutton_gg_gg51.onAttach();
                                    horizontalbutton_gg_gg51.onChildrenAdded();
                                }
                                {
                                    // EAST and WEST share X 1016 in the default state but differ
                                    // here: 1016 for EAST and 485 for WEST.
                                    Sprite horizontalbutton_gg_gg52 = Sprite.checkOut();
                                    horizontalbutton_gg_gg52.setElementMap(map);
                                    horizontalbutton_gg_gg52.setHeight(13);
                                    horizontalbutton_gg_gg52.setPosition(Anchor.WEST);
                                    horizontalbutton_gg_gg52.setTexture(resources.loadTexture("default_0.tga"));
                                    horizontalbutton_gg_gg52.setWidth(4);
                                    horizontalbutton_gg_gg52.setX(485);
                                    horizontalbutton_gg_gg52.setY(42);
                                    horizontalbutton_g_g44.addChild(horizontalbutton_gg_gg52);
                                    horizontalbutton_gg_gg52.onAttach();
                                    horizontalbutton_gg_gg52.onChildrenAdded();
                                }
                                horizontalbutton_g_g44.onChildrenAdded();
                                {
                                    // A new ScaledElement for the hover state; the variable name
                                    // repeats the default block's, which compiles because each
                                    // lives in its own brace scope.
                                    ScaledElement horizontalbutton_scaledelement_s = ScaledElement.checkOut();
                                    horizontalbutton_scaledelement_s.setElementMap(map);
                                    horizontalbutton_scaledelement_s.setEnabled(true);
                                    horizontalbutton_scaledelement_s.setScaled(true);
                                    horizontalbutton_a42.addChild(horizontalbutton_scaledelement_s);
                                    horizontalbutton_scaledelement_s.onAttach();
                                    {
                                        Sprite horizontalbutton_gg_gg53 = Sprite.checkOut();
                                        horizontalbutton_gg_gg53.setElementMap(map);
                                        horizontalbutton_gg_gg53.setHeight(2);
                                        horizontalbutton_gg_gg53.setPosition(Anchor.CENTER);
                                        horizontalbutton_gg_gg53.setTexture(resources.loadTexture("default_0.tga"));
                                        horizontalbutton_gg_gg53.setWidth(4);
                                        horizontalbutton_gg_gg53.setX(485);
                                        horizontalbutton_gg_gg53.setY(295);
                                        horizontalbutton_scaledelement_s.addChild(horizontalbutton_gg_gg53);
                                        horizontalbutton_gg_gg53.onAttach();

                                        horizontalbutton_gg_gg53.onChildrenAdded();
                                    }
                                    horizontalbutton_scaledelement_s.onChildrenAdded();
                                    {
                                        // Added to horizontalbutton_a42 after the ScaledElement is
                                        // closed, in the same place the default state adds its
                                        // rotated sprite.
                                        Sprite horizontalbutton_gg_gg54 = Sprite.checkOut();
                                        horizontalbutton_gg_gg54.setElementMap(map);
                                        horizontalbutton_gg_gg54.setHeight(6);
                                        horizontalbutton_gg_gg54.setPosition(Anchor.CENTER);
                                        horizontalbutton_gg_gg54.setRotation(Rotation.QUARTER_CLOCKWISE);
                                        horizontalbutton_gg_gg54.setTexture(resources.loadTexture("default_1.tga"));
                                        horizontalbutton_gg_gg54.setWidth(4);
                                        horizontalbutton_gg_gg54.setX(122);
                                        horizontalbutton_gg_gg54.setY(572);
                                        horizontalbutton_a42.addChild(horizontalbutton_gg_gg54);
                                        horizontalbutton_gg_gg54.onAttach();

                                        horizontalbutton_gg_gg54.onChildrenAdded();
                                    }
                                }
                            }
                            horizontalbutton_a42.onChildrenAdded();
                            {
                                PlacedWidget horizontalbutton_g55 = horizontalbutton_g41;
                                Appearance horizontalbutton_a56 = horizontalbutton_g55.getAppearance();
                                horizontalbutton_a56.setElementMap(map);
                                // The pressed state builds seven group sprites inline and takes
                                // its eighth, the WEST edge, from addWestEdge; its scaled fill and
                                // rotated sprite also come from helpers, addCenterMarker and
                                // addRotatedMarker.
                                horizontalbutton_a56.setState("pressed");
                                horizontalbutton_g55.addChild(horizontalbutton_a56);
                                horizontalbutton_a56.onAttach();
                                {
                                    // Once addWestEdge has added the WEST piece, the pressed group
                                    // has the same eight anchors and sizes as the other two
                                    // states.
                                    ElementGroup horizontalbutton_g_g58 = new ElementGroup();
                                    horizontalbutton_g_g58.onCheckOut();
                                    horizontalbutton_g_g58.setElementMap(map);
                                    horizontalbutton_a56.addChild(horizontalbutton_g_g58);
                                    horizontalbutton_g_g58.onAttach();
                                    {
                                        // NORTH_WEST loads default_0.tga in this state only; in
                                        // default and mouseHover it uses default_1.tga.
                                        Sprite horizontalbutton_gg_gg59 = Sprite.checkOut();
                                        horizontalbutton_gg_gg59.setElementMap(map);
                                        horizontalbutton_gg_gg59.setHeight(4);
                                        horizontalbutton_gg_gg59.setPosition(Anchor.NORTH_WEST);
                                        horizontalbutton_gg_gg59.setTexture(resources.loadTexture("default_0.tga"));
                                        horizontalbutton_gg_gg59.setWidth(4);
                                        horizontalbutton_gg_gg59.setX(1013);
                                        horizontalbutton_gg_gg59.setY(305);
                                        horizontalbutton_g_g58.addChild(horizontalbutton_gg_gg59);
                                        horizontalbutton_gg_gg59.onAttach();
                                        horizontalbutton_gg_gg59.onChildrenAdded();
                                    }
                                    {
                                        Sprite horizontalbutton_gg_gg60 = Sprite.checkOut();
                                        horizontalbutton_gg_gg60.setElementMap(map);
                                        horizontalbutton_gg_gg60.setHeight(4);
                                        horizontalbutton_gg_gg60.setPosition(Anchor.NORTH);
                                        horizontalbutton_gg_gg60.setTexture(resources.loadTexture("default_1.tga"));
                                        horizontalbutton_gg_gg60.setWidth(5);
                                        horizontalbutton_gg_gg60.setX(207);
                                        horizontalbutton_gg_gg60.setY(616);
                                        horizontalbutton_g_g58.addChild(horizontalbutton_gg_gg60);
                                        horizontalbutton_gg_gg60.onAttach();
                                        horizontalbutton_gg_gg60.onChildrenAdded();
                                    }
                                    {
                                        Sprite horizontalbutton_gg_gg61 = Sprite.checkOut();
                                        horizontalbutton_gg_gg61.setElementMap(map);
                                        horizontalbutton_gg_gg61.setHeight(4);
                                        horizontalbutton_gg_gg61.setPosition(Anchor.NORTH_EAST);
                                        horizontalbutton_gg_gg61.setTexture(resources.loadTexture("default_1.tga"));
                                        horizontalbutton_gg_gg61.setWidth(4);
                                        horizontalbutton_gg_gg61.setX(425);
                                        horizontalbutton_gg_gg61.setY(408);
                                        horizontalbutton_g_g58.addChild(horizontalbutton_gg_gg61);
                                        horizontalbutton_gg_gg61.onAttach();
                                        horizontalbutton_gg_gg61.onChildrenAdded();
                                    }
                                    {
                                        // The pressed EAST sprite keeps the 4 by 13 size and
                                        // default_0.tga of the other states but takes X 44 and Y
                                        // 28.
                                        Sprite horizontalbutton_gg_gg62 = Sprite.checkOut();
                                        horizontalbutton_gg_gg62.setElementMap(map);
                                        horizontalbutton_gg_gg62.setHeight(13);
                                        horizontalbutton_gg_gg62.setPosition(Anchor.EAST);
                                        horizontalbutton_gg_gg62.setTexture(resources.loadTexture("default_0.tga"));
                                        horizontalbutton_gg_gg62.setWidth(4);
                                        horizontalbutton_gg_gg62.setX(44);
                                        horizontalbutton_gg_gg62.setY(28);
                                        horizontalbutton_g_g58.addChild(horizontalbutton_gg_gg62);
                                        horizontalbutton_gg_gg62.onAttach();
                                        horizontalbutton_gg_gg62.onChildrenAdded();
                                    }
                                    {
                                        Sprite horizontalbutton_gg_gg63 = Sprite.checkOut();
                                        horizontalbutton_gg_gg63.setElementMap(map);
                                        horizontalbutton_gg_gg63.setHeight(4);
                                        horizontalbutton_gg_gg63.setPosition(Anchor.SOUTH_EAST);
                                        horizontalbutton_gg_gg63.setTexture(resources.loadTexture("default_1.tga"));
                                        horizontalbutton_gg_gg63.setWidth(4);
                                        horizontalbutton_gg_gg63.setX(677);
                                        horizontalbutton_gg_gg63.setY(385);
                                        horizontalbutton_g_g58.addChild(horizontalbutton_gg_gg63);
                                        horizontalbutton_gg_gg63.onAttach();
                                        horizontalbutton_gg_gg63.onChildrenAdded();
                                    }
                                    {
                                        Sprite horizontalbutton_gg_gg64 = Sprite.checkOut();
                                        horizontalbutton_gg_gg64.setElementMap(map);
                                        horizontalbutton_gg_gg64.setHeight(4);
                                        horizontalbutton_gg_gg64.setPosition(Anchor.SOUTH);
                                        horizontalbutton_gg_gg64.setTexture(resources.loadTexture("default_1.tga"));
                                        horizontalbutton_gg_gg64.setWidth(5);
                                        horizontalbutton_gg_gg64.setX(890);
                                        horizontalbutton_gg_gg64.setY(485);
                                        horizontalbutton_g_g58.addChild(horizontalbutton_gg_gg64);
                                        horizontalbutton_gg_gg64.onAttach();
                                        horizontalbutton_gg_gg64.onChildrenAdded();
                                    }
                                    {
                                        Sprite horizontalbutton_gg_gg65 = Sprite.checkOut();
                                        horizontalbutton_gg_gg65.setElementMap(map);
                                        horizontalbutton_gg_gg65.setHeight(4);
                                        horizontalbutton_gg_gg65.setPosition(Anchor.SOUTH_WEST);
                                        horizontalbutton_gg_gg65.setTexture(resources.loadTexture("default_1.tga"));
                                        horizontalbutton_gg_gg65.setWidth(4);
                                        horizontalbutton_gg_gg65.setX(31);
                                        horizontalbutton_gg_gg65.setY(375);
                                        horizontalbutton_g_g58.addChild(horizontalbutton_gg_gg65);
                                        horizontalbutton_gg_gg65.onAttach();
                                        horizontalbutton_gg_gg65.onChildrenAdded();
                                    }
                                    // Adds the WEST sprite as the group's last child, keeping the
                                    // clockwise order of the other states, and it must come before
                                    // the group's onChildrenAdded on the next line.
                                    addWestEdge(horizontalbutton_g_g58);
                                    horizontalbutton_g_g58.onChildrenAdded();
                                    // Called after the group is closed, so the scaled fill follows
                                    // the group among the appearance's children, as in the other
                                    // two states.
                                    addCenterMarker(horizontalbutton_a56);
                                }
                                // Adds the rotated sprite last, then the appearance is closed; the
                                // values returned by all three helpers are not used here.
                                addRotatedMarker(horizontalbutton_a56);
                                horizontalbutton_a56.onChildrenAdded();
                            }
                        }
                    }
                    {
                        // Widened to BuildableElement to match the helper's parameter; it is the
                        // slider appearance, so the border is added under the slider, not under
                        // the thumb.
                        BuildableElement horizontalslider_g67 = horizontalslider_a26;
                        addFrameBorder(horizontalslider_g67);
                    }
                }
                // Closed after both the thumb states and the frame border are in place.
                horizontalslider_a26.onChildrenAdded();
            }
        }
        // The root appearance is closed last, after every part block, including blocks skipped
        // because their lookup returned null.
        root_a.onChildrenAdded();
    }

    /**
     * Adds one WEST-anchored sprite, 4 wide and 13 high from default_0.tga, to the given parent
     * and returns it already closed with onChildrenAdded. The parent is left open for its caller
     * to close, as initialize does right after. Calling this before any initialize fails at peek
     * with EmptyStackException.
     */
    public BuildableElement addWestEdge(BuildableElement root) {
        // Reads the map at the top of the stack instead of taking one as a parameter; outside
        // initialize this is the map the latest initialize pushed.
        ElementMap map = elementStack.peek();

        // Created, configured and closed entirely here, so the returned sprite needs no further
        // lifecycle call from the caller.
        Sprite root_gg2 = Sprite.checkOut();
        root_gg2.setElementMap(map);
        root_gg2.setHeight(13);
        root_gg2.setPosition(Anchor.WEST);
        root_gg2.setTexture(resources.loadTexture("default_0.tga"));
        root_gg2.setWidth(4);
        root_gg2.setX(852);
        root_gg2.setY(692);
        root.addChild(root_gg2);
        root_gg2.onAttach();

        root_gg2.onChildrenAdded();

        return root_gg2;
    }

    /**
     * Adds a ScaledElement holding one CENTER sprite, 4 wide and 2 high from default_0.tga, and
     * returns the ScaledElement rather than the sprite. Both are closed before return, so the
     * caller only has to close its own parent.
     */
    public BuildableElement addCenterMarker(BuildableElement root) {
        ElementMap map = elementStack.peek();

        // As in the hover state, the ScaledElement is added to the parent and attached before its
        // sprite is added to it.
        ScaledElement root_s = ScaledElement.checkOut();
        root_s.setElementMap(map);
        root_s.setEnabled(true);
        root_s.setScaled(true);
        root.addChild(root_s);
        root_s.onAttach();
        {
            Sprite root_gs_gg3 = Sprite.checkOut();
            root_gs_gg3.setElementMap(map);
            root_gs_gg3.setHeight(2);
            root_gs_gg3.setPosition(Anchor.CENTER);
            root_gs_gg3.setTexture(resources.loadTexture("default_0.tga"));
            root_gs_gg3.setWidth(4);
            root_gs_gg3.setX(483);
            root_gs_gg3.setY(58);
            root_s.addChild(root_gs_gg3);
            root_gs_gg3.onAttach();

            root_gs_gg3.onChildrenAdded();
        }
        root_s.onChildrenAdded();

        return root_s;
    }

    /**
     * Adds one CENTER sprite, 4 by 6, rotated QUARTER_CLOCKWISE, from default_1.tga at X 122 and Y
     * 563, a Y between the default state's 554 and mouseHover's 572. The sprite is returned
     * already closed.
     */
    public BuildableElement addRotatedMarker(BuildableElement root) {
        ElementMap map = elementStack.peek();

        Sprite root_gg4 = Sprite.checkOut();
        root_gg4.setElementMap(map);
        root_gg4.setHeight(6);
        root_gg4.setPosition(Anchor.CENTER);
        root_gg4.setRotation(Rotation.QUARTER_CLOCKWISE);
        root_gg4.setTexture(resources.loadTexture("default_1.tga"));
        root_gg4.setWidth(4);
        root_gg4.setX(122);
        root_gg4.setY(563);
        root.addChild(root_gg4);
        root_gg4.onAttach();

        root_gg4.onChildrenAdded();

        return root_gg4;
    }

    /**
     * Adds a ScaledElement with nine sprites to the parent: eight anchored edges and corners plus
     * a CENTER piece, ordered row by row from NORTH_WEST to SOUTH_EAST rather than clockwise like
     * the thumb group. Corners are 4 wide and 3 high, NORTH and SOUTH 2 by 3, WEST and EAST 4 by
     * 1, CENTER 2 by 1, so the top row's widths are 4, 2 and 4. Only NORTH loads default_0.tga.
     */
    public BuildableElement addFrameBorder(BuildableElement root) {
        ElementMap map = elementStack.peek();

        // Unlike the thumb, all of the border's pieces sit directly under one ScaledElement; no
        // ElementGroup is used.
        ScaledElement root_s = ScaledElement.checkOut();
        root_s.setElementMap(map);
        root_s.setEnabled(true);
        root_s.setScaled(true);
        root.addChild(root_s);
        root_s.onAttach();
        {
            Sprite root_gs_gg5 = Sprite.checkOut();
            root_gs_gg5.setElementMap(map);
            root_gs_gg5.setHeight(3);
            root_gs_gg5.setPosition(Anchor.NORTH_WEST);
            root_gs_gg5.setTexture(resources.loadTexture("default_1.tga"));
            root_gs_gg5.setWidth(4);
            root_gs_gg5.setX(1014);
            root_gs_gg5.setY(614);
            root_s.addChild(root_gs_gg5);
            root_gs_gg5.onAttach();

            root_gs_gg5.onChildrenAdded();
        }
        {
            Sprite root_gs_gg6 = Sprite.checkOut();
            root_gs_gg6.setElementMap(map);
            root_gs_gg6.setHeight(3);
            root_gs_gg6.setPosition(Anchor.NORTH);
            root_gs_gg6.setTexture(resources.loadTexture("default_0.tga"));
            root_gs_gg6.setWidth(2);
            root_gs_gg6.setX(231);
            root_gs_gg6.setY(348);
            root_s.addChild(root_gs_gg6);
            root_gs_gg6.onAttach();

            root_gs_gg6.onChildrenAdded();
        }
        {
            Sprite root_gs_gg7 = Sprite.checkOut();
            root_gs_gg7.setElementMap(map);
            root_gs_gg7.setHeight(3);
            root_gs_gg7.setPosition(Anchor.NORTH_EAST);
            root_gs_gg7.setTexture(resources.loadTexture("default_1.tga"));
            root_gs_gg7.setWidth(4);
            root_gs_gg7.setX(943);
            root_gs_gg7.setY(485);
            root_s.addChild(root_gs_gg7);
            root_gs_gg7.onAttach();

            root_gs_gg7.onChildrenAdded();
        }
        {
            // The middle row, WEST, CENTER and EAST, is 1 high in all three pieces, against 3 for
            // each piece of the top and bottom rows.
            Sprite root_gs_gg8 = Sprite.checkOut();
            root_gs_gg8.setElementMap(map);
            root_gs_gg8.setHeight(1);
            root_gs_gg8.setPosition(Anchor.WEST);
            root_gs_gg8.setTexture(resources.loadTexture("default_1.tga"));
            root_gs_gg8.setWidth(4);
            root_gs_gg8.setX(393);
            root_gs_gg8.setY(371);
            root_s.addChild(root_gs_gg8);
            root_gs_gg8.onAttach();

            root_gs_gg8.onChildrenAdded();
        }
        {
            Sprite root_gs_gg9 = Sprite.checkOut();
            root_gs_gg9.setElementMap(map);
            root_gs_gg9.setHeight(1);
            root_gs_gg9.setPosition(Anchor.CENTER);
            root_gs_gg9.setTexture(resources.loadTexture("default_1.tga"));
            root_gs_gg9.setWidth(2);
            root_gs_gg9.setX(681);
            root_gs_gg9.setY(453);
            root_s.addChild(root_gs_gg9);
            root_gs_gg9.onAttach();

            root_gs_gg9.onChildrenAdded();
        }
        {
            Sprite root_gs_gg10 = Sprite.checkOut();
            root_gs_gg10.setElementMap(map);
            root_gs_gg10.setHeight(1);
            root_gs_gg10.setPosition(Anchor.EAST);
            root_gs_gg10.setTexture(resources.loadTexture("default_1.tga"));
            root_gs_gg10.setWidth(4);
            root_gs_gg10.setX(1017);
            root_gs_gg10.setY(368);
            root_s.addChild(root_gs_gg10);
            root_gs_gg10.onAttach();

            root_gs_gg10.onChildrenAdded();
        }
        {
            Sprite root_gs_gg11 = Sprite.checkOut();
            root_gs_gg11.setElementMap(map);
            root_gs_gg11.setHeight(3);
            root_gs_gg11.setPosition(Anchor.SOUTH_WEST);
            root_gs_gg11.setTexture(resources.loadTexture("default_1.tga"));
            root_gs_gg11.setWidth(4);
            root_gs_gg11.setX(1000);
            root_gs_gg11.setY(614);
            root_s.addChild(root_gs_gg11);
            root_gs_gg11.onAttach();

            root_gs_gg11.onChildrenAdded();
        }
        {
            Sprite root_gs_gg12 = Sprite.checkOut();
            root_gs_gg12.setElementMap(map);
            root_gs_gg12.setHeight(3);
            root_gs_gg12.setPosition(Anchor.SOUTH);
            root_gs_gg12.setTexture(resources.loadTexture("default_1.tga"));
            root_gs_gg12.setWidth(2);
            root_gs_gg12.setX(593);
            root_gs_gg12.setY(653);
            root_s.addChild(root_gs_gg12);
            root_gs_gg12.onAttach();

            root_gs_gg12.onChildrenAdded();
        }
        {
            Sprite root_gs_gg13 = Sprite.checkOut();
            root_gs_gg13.setElementMap(map);
            root_gs_gg13.setHeight(3);
            root_gs_gg13.setPosition(Anchor.SOUTH_EAST);
            root_gs_gg13.setTexture(resources.loadTexture("default_1.tga"));
            root_gs_gg13.setWidth(4);
            root_gs_gg13.setX(993);
            root_gs_gg13.setY(614);
            root_s.addChild(root_gs_gg13);
            root_gs_gg13.onAttach();

            root_gs_gg13.onChildrenAdded();
        }
        // Closed only after all nine sprites are attached; the parent passed in stays open until
        // the caller closes it, as initialize does for the slider appearance at the end of its
        // block.
        root_s.onChildrenAdded();

        return root_s;
    }
}
