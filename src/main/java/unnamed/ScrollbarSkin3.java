/*
 * Builds the element tree that skins a horizontal and a vertical scroll bar, hanging appearances,
 * padding, groups, scaled tiles and sprites under widgets found by theme element name. initialize
 * is the entry point: it stores the texture loader, pushes the element map, dresses the root,
 * builds the horizontal bar inline and then hands off to paintVerticalScrollbar for the vertical
 * bar. The pieces that several places need come from helper methods such as drawWestCap and
 * drawHorizontalThumb. Those helpers read the element map from the top of elementMapStack and
 * fetch textures through the resources field, so initialize must run before any of them. Elements
 * are built in one fixed order: set attributes, addChild, onAttributesInitialized, build the
 * children, then onChildrenAdded. A widget that its name lookup cannot find is skipped together
 * with its whole subtree.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer, which hands initialize the element map, the texture loader and
 * the root widget. The public draw and paint methods can run on their own only after that call has
 * stored the first two.
 */
public class ScrollbarSkin3 implements ElementInitializer {
    /**
     * Texture source captured by initialize. It stays null until then, so a helper that reaches
     * resources.getTexture earlier throws a NullPointerException. A later initialize call replaces
     * it.
     */
    private TextureLoader resources;
    /**
     * Holds element maps. initialize pushes one per call and nothing in this class pops, so after
     * two initialize calls the stack holds two maps and the helpers peek the newer one. Peeking
     * while the stack is empty throws java.util.EmptyStackException.
     */
    private Stack<ElementMap> elementMapStack = new Stack<>();

    /**
     * Attaches the whole skin in a fixed order. The root appearance comes first, then the
     * horizontal scroll bar if the lookup finds it, then the vertical bar through
     * paintVerticalScrollbar. The root appearance's onChildrenAdded comes last, after every
     * descendant has been attached.
     */
    @Override
    public void initialize(final ElementMap map, final TextureLoader textureLoader, final PlacedWidget root) {
        // Stored before anything else because every sprite below, and every helper, calls
        // resources.getTexture.
        resources = textureLoader;
        // Pushing the map lets the helper methods reach it with peek instead of taking it as a
        // parameter.
        elementMapStack.push(map);

        // peek returns the map that was just pushed. This local reference is handed to every
        // element built inline in this method.
        final ElementMap localMap = elementMapStack.peek();

        // The root widget's appearance becomes the top of the skin tree. Both scroll bar lookups
        // start from it.
        final Appearance appearance1 = root.getAppearance();
        appearance1.setElementMap(localMap);
        // addChild has to come before the lookup below, which walks upward from appearance1 with
        // getParentOfType.
        root.addChild(appearance1);
        // Reports that this appearance's attributes are set. Its onChildrenAdded is held back
        // until the very end of initialize, after both bars are built.
        appearance1.onAttributesInitialized();

        // Searches by theme element name from the nearest PlacedWidget above appearance1. A null
        // result skips the whole horizontal block below, but the vertical bar is still attempted
        // afterwards.
        PlacedWidget horizontalScrollbar = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
        if (horizontalScrollbar != null) {

            // The scroll bar's own appearance gets the map but no state. The button appearances
            // below each get one of the states default, mouseHover or pressed.
            final Appearance appearance2 = horizontalScrollbar.getAppearance();
            appearance2.setElementMap(localMap);
            // Attached under the scroll bar widget before the button and slider lookups, because
            // those lookups start from this appearance.
            horizontalScrollbar.addChild(appearance2);
            appearance2.onAttributesInitialized();


            // Because the search starts from appearance2, which now sits under
            // horizontalScrollbar, the button is looked for inside this scroll bar.
            PlacedWidget horizontalIncreaseButton = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
            // A missing increase button skips only its padding and its three state appearances.
            // The decrease button and the slider are still looked up.
            if (horizontalIncreaseButton != null) {
                //PaddingElement
                final PaddingElement paddingElement1 = new PaddingElement();
                // PaddingElement is built with new rather than a static checkOut, so onCheckOut is
                // called by hand before any setter runs. Group gets the same treatment below.
                paddingElement1.onCheckOut();
                paddingElement1.setElementMap(localMap);
                // java.awt.Insets takes top, left, bottom and right in that order, so this puts a
                // padding of 1 on all four edges.
                paddingElement1.setInsets(new Insets(1, 1, 1, 1));
                // The padding element is the button's first child, added before any of its state
                // appearances.
                horizontalIncreaseButton.addChild(paddingElement1);
                paddingElement1.onAttributesInitialized();


                // The padding element gets no children, so its onChildrenAdded comes right after
                // onAttributesInitialized, before the state appearances join the same button.
                paddingElement1.onChildrenAdded();

                //default
                final Appearance appearance4 = horizontalIncreaseButton.getAppearance();
                // getAppearance is called once per state on the same button. Each result gets the
                // map, a state string, a parent and one sprite.
                appearance4.setElementMap(localMap);
                // The state string is the only thing that sets the three appearances apart. This
                // file uses the same three names, default, mouseHover and pressed, for every
                // button and thumb.
                appearance4.setState("default");

                // Attached after setState, so the state is already in place when the button
                // receives the child and when onAttributesInitialized runs.
                horizontalIncreaseButton.addChild(appearance4);
                appearance4.onAttributesInitialized();

                // Sprite comes from its static checkOut factory, so no separate onCheckOut call is
                // made for it.
                final Sprite sprite1 = Sprite.checkOut();
                sprite1.setElementMap(localMap);
                // All three horizontal increase-button sprites are 10 wide by 12 high with a
                // CENTER anchor. Only X and Y differ: 839/698 here, 201/676 for mouseHover and
                // 839/713 for pressed.
                sprite1.setHeight(12);
                sprite1.setPosition(Anchor.CENTER);
                // Each sprite looks its texture up through the stored loader. This file only ever
                // asks for default_0.tga and default_1.tga.
                sprite1.setTexture(resources.getTexture("default_1.tga"));
                sprite1.setWidth(10);
                sprite1.setX(839);
                sprite1.setY(698);
                // The sprite becomes a child of the state appearance, not of the button itself.
                appearance4.addChild(sprite1);
                sprite1.onAttributesInitialized();

                // The sprite's onChildrenAdded comes before its parent appearance's, keeping the
                // child-first order used throughout.
                sprite1.onChildrenAdded();
                // Closes the default state. The mouseHover appearance is fetched only after this.
                appearance4.onChildrenAdded();

                //mouseHover
                final Appearance appearance5 = horizontalIncreaseButton.getAppearance();
                appearance5.setElementMap(localMap);
                appearance5.setState("mouseHover");

                // The mouseHover appearance joins the same button as a sibling of the padding
                // element and the default appearance.
                horizontalIncreaseButton.addChild(appearance5);
                appearance5.onAttributesInitialized();

                final Sprite sprite2 = Sprite.checkOut();
                sprite2.setElementMap(localMap);
                sprite2.setHeight(12);
                sprite2.setPosition(Anchor.CENTER);
                sprite2.setTexture(resources.getTexture("default_1.tga"));
                sprite2.setWidth(10);
                // The hover sprite keeps the 10 by 12 size and CENTER anchor. Only the position
                // moves, to X 201 and Y 676.
                sprite2.setX(201);
                sprite2.setY(676);
                appearance5.addChild(sprite2);
                sprite2.onAttributesInitialized();

                sprite2.onChildrenAdded();
                // Closes mouseHover after its single sprite.
                appearance5.onChildrenAdded();

                //pressed
                final Appearance appearance6 = horizontalIncreaseButton.getAppearance();
                appearance6.setElementMap(localMap);
                appearance6.setState("pressed");

                // The pressed appearance is the button's fourth child, after the padding element,
                // default and mouseHover.
                horizontalIncreaseButton.addChild(appearance6);
                appearance6.onAttributesInitialized();

                final Sprite sprite3 = Sprite.checkOut();
                sprite3.setElementMap(localMap);
                sprite3.setHeight(12);
                sprite3.setPosition(Anchor.CENTER);
                sprite3.setTexture(resources.getTexture("default_1.tga"));
                sprite3.setWidth(10);
                // X returns to 839, the same as the default sprite, and Y becomes 713, which is 15
                // more than the default's 698.
                sprite3.setX(839);
                sprite3.setY(713);
                appearance6.addChild(sprite3);
                sprite3.onAttributesInitialized();


                sprite3.onChildrenAdded();
                // Closes the pressed state, and with it everything this block adds to the increase
                // button.
                appearance6.onChildrenAdded();

            }


            // The decrease-button lookup also starts from appearance2, so it runs whether or not
            // the increase button was found.
            PlacedWidget horizontalDecreaseButton = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
            if (horizontalDecreaseButton != null) {

                //PaddingElement
                final PaddingElement paddingElement2 = new PaddingElement();
                // Same 1-unit padding as the increase button, set up in the same order:
                // onCheckOut, map, insets, addChild.
                paddingElement2.onCheckOut();
                paddingElement2.setElementMap(localMap);
                paddingElement2.setInsets(new Insets(1, 1, 1, 1));
                horizontalDecreaseButton.addChild(paddingElement2);
                paddingElement2.onAttributesInitialized();


                // Closed at once because, as on the increase button, the padding element has no
                // children.
                paddingElement2.onChildrenAdded();

                //default
                final Appearance appearance7 = horizontalDecreaseButton.getAppearance();
                // The decrease button's states follow the increase button's pattern: default,
                // mouseHover and pressed, each holding one sprite.
                appearance7.setElementMap(localMap);

                appearance7.setState("default");

                horizontalDecreaseButton.addChild(appearance7);
                appearance7.onAttributesInitialized();

                final Sprite sprite4 = Sprite.checkOut();
                sprite4.setElementMap(localMap);
                sprite4.setHeight(12);
                sprite4.setPosition(Anchor.CENTER);
                sprite4.setTexture(resources.getTexture("default_1.tga"));
                sprite4.setWidth(10);
                // The decrease-button sprites share the 10 by 12 CENTER setup. Default sits at
                // 42/677, mouseHover at 42/662 and pressed at 201/661. No flip is set here,
                // whereas the vertical decrease button flips its sprites.
                sprite4.setX(42);
                sprite4.setY(677);
                appearance7.addChild(sprite4);
                sprite4.onAttributesInitialized();


                sprite4.onChildrenAdded();
                // Default state closed. The mouseHover appearance for this button comes next.
                appearance7.onChildrenAdded();


                //mouseHover
                final Appearance appearance8 = horizontalDecreaseButton.getAppearance();
                appearance8.setElementMap(localMap);
                appearance8.setState("mouseHover");

                horizontalDecreaseButton.addChild(appearance8);
                appearance8.onAttributesInitialized();

                final Sprite sprite5 = Sprite.checkOut();
                sprite5.setElementMap(localMap);
                sprite5.setHeight(12);
                sprite5.setPosition(Anchor.CENTER);
                sprite5.setTexture(resources.getTexture("default_1.tga"));
                sprite5.setWidth(10);
                // X stays at 42 while Y drops by 15, from the default's 677 to 662.
                sprite5.setX(42);
                sprite5.setY(662);
                appearance8.addChild(sprite5);
                sprite5.onAttributesInitialized();

                sprite5.onChildrenAdded();
                // Closes mouseHover before pressed is fetched.
                appearance8.onChildrenAdded();


                //pressed
                final Appearance appearance9 = horizontalDecreaseButton.getAppearance();
                appearance9.setElementMap(localMap);
                appearance9.setState("pressed");

                horizontalDecreaseButton.addChild(appearance9);
                appearance9.onAttributesInitialized();

                final Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(localMap);
                sprite6.setHeight(12);
                sprite6.setPosition(Anchor.CENTER);
                sprite6.setTexture(resources.getTexture("default_1.tga"));
                sprite6.setWidth(10);
                // Pressed uses X 201, the same X as the increase button's mouseHover sprite, with
                // Y 661.
                sprite6.setX(201);
                sprite6.setY(661);
                appearance9.addChild(sprite6);
                sprite6.onAttributesInitialized();

                sprite6.onChildrenAdded();
                // The last state of the decrease button. The slider block that follows is
                // independent of both buttons.
                appearance9.onChildrenAdded();
            }


            // The slider is also looked up from appearance2, separately from the two button
            // lookups.
            PlacedWidget horizontalSlider = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
            if (horizontalSlider != null) {

                // The slider's appearance gets no state. Its only child of its own is the scaled
                // tile from drawHorizontalThumb; the thumb states go to horizontalButton instead.
                final Appearance appearance10 = horizontalSlider.getAppearance();
                appearance10.setElementMap(localMap);

                // Attached before the button lookup, which starts from this appearance.
                horizontalSlider.addChild(appearance10);
                appearance10.onAttributesInitialized();

                // The lookup starts from appearance10, which now sits under horizontalSlider, so
                // the button is looked for inside the slider.
                PlacedWidget horizontalButton = appearance10.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
                // If the button is missing, its three state appearances are skipped, but
                // drawHorizontalThumb still runs after this block.
                if (horizontalButton != null) {

                    //default
                    final Appearance appearance11 = horizontalButton.getAppearance();
                    appearance11.setElementMap(localMap);
                    // Each state of this button holds three children in the same order: a border
                    // group, a scaled tile and a rotated sprite.
                    appearance11.setState("default");

                    horizontalButton.addChild(appearance11);
                    appearance11.onAttributesInitialized();

                    // Group is constructed with new and given a manual onCheckOut, like
                    // PaddingElement. It collects the eight compass-anchored border sprites of the
                    // default state.
                    final Group group1 = new Group();
                    group1.onCheckOut();
                    group1.setElementMap(localMap);

                    // The group is attached before its sprites, so each sprite's addChild targets
                    // a group that already has a parent.
                    appearance11.addChild(group1);
                    group1.onAttributesInitialized();

                    // The sprites run NORTH_WEST, NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH,
                    // SOUTH_WEST, WEST. Corners are 4 by 4, NORTH and SOUTH are 5 wide by 4 high,
                    // and EAST and WEST are 4 wide by 13 high.
                    final Sprite sprite7 = Sprite.checkOut();
                    sprite7.setElementMap(localMap);
                    sprite7.setHeight(4);
                    sprite7.setPosition(Anchor.NORTH_WEST);
                    sprite7.setTexture(resources.getTexture("default_1.tga"));
                    sprite7.setWidth(4);
                    sprite7.setX(763);
                    sprite7.setY(385);
                    // Every border sprite is added to group1, not to the appearance, so the
                    // appearance sees the eight of them as one child.
                    group1.addChild(sprite7);
                    sprite7.onAttributesInitialized();


                    sprite7.onChildrenAdded();

                    // Adding the sizes: the widths across the top come to 4 + 5 + 4 = 13, and the
                    // heights down one side come to 4 + 13 + 4 = 21.
                    final Sprite sprite8 = Sprite.checkOut();
                    sprite8.setElementMap(localMap);
                    sprite8.setHeight(4);
                    sprite8.setPosition(Anchor.NORTH);
                    sprite8.setTexture(resources.getTexture("default_1.tga"));
                    sprite8.setWidth(5);
                    sprite8.setX(456);
                    sprite8.setY(485);
                    group1.addChild(sprite8);
                    sprite8.onAttributesInitialized();


                    sprite8.onChildrenAdded();

                    // NORTH_EAST sits at 392/408, and SOUTH_WEST below shares X 392 at Y 415, 7
                    // further down.
                    final Sprite sprite9 = Sprite.checkOut();
                    sprite9.setElementMap(localMap);
                    sprite9.setHeight(4);
                    sprite9.setPosition(Anchor.NORTH_EAST);
                    sprite9.setTexture(resources.getTexture("default_1.tga"));
                    sprite9.setWidth(4);
                    sprite9.setX(392);
                    sprite9.setY(408);
                    group1.addChild(sprite9);
                    sprite9.onAttributesInitialized();


                    sprite9.onChildrenAdded();

                    // EAST and WEST are the only pieces in this group read from default_0.tga. The
                    // other six use default_1.tga.
                    final Sprite sprite10 = Sprite.checkOut();
                    sprite10.setElementMap(localMap);
                    sprite10.setHeight(13);
                    sprite10.setPosition(Anchor.EAST);
                    sprite10.setTexture(resources.getTexture("default_0.tga"));
                    sprite10.setWidth(4);
                    // EAST and WEST share X 1016 and the 4 by 13 size. They differ only in Y: 66
                    // here and 34 for WEST.
                    sprite10.setX(1016);
                    sprite10.setY(66);
                    group1.addChild(sprite10);
                    sprite10.onAttributesInitialized();


                    sprite10.onChildrenAdded();

                    // The SOUTH_EAST corner at 425/422 shares its Y with SOUTH at 359/422.
                    final Sprite sprite11 = Sprite.checkOut();
                    sprite11.setElementMap(localMap);
                    sprite11.setHeight(4);
                    sprite11.setPosition(Anchor.SOUTH_EAST);
                    sprite11.setTexture(resources.getTexture("default_1.tga"));
                    sprite11.setWidth(4);
                    sprite11.setX(425);
                    sprite11.setY(422);
                    group1.addChild(sprite11);
                    sprite11.onAttributesInitialized();


                    sprite11.onChildrenAdded();

                    final Sprite sprite12 = Sprite.checkOut();
                    sprite12.setElementMap(localMap);
                    sprite12.setHeight(4);
                    sprite12.setPosition(Anchor.SOUTH);
                    sprite12.setTexture(resources.getTexture("default_1.tga"));
                    sprite12.setWidth(5);
                    sprite12.setX(359);
                    sprite12.setY(422);
                    group1.addChild(sprite12);
                    sprite12.onAttributesInitialized();


                    sprite12.onChildrenAdded();

                    final Sprite sprite13 = Sprite.checkOut();
                    sprite13.setElementMap(localMap);
                    sprite13.setHeight(4);
                    sprite13.setPosition(Anchor.SOUTH_WEST);
                    sprite13.setTexture(resources.getTexture("default_1.tga"));
                    sprite13.setWidth(4);
                    sprite13.setX(392);
                    sprite13.setY(415);
                    group1.addChild(sprite13);
                    sprite13.onAttributesInitialized();


                    sprite13.onChildrenAdded();

                    final Sprite sprite14 = Sprite.checkOut();
                    sprite14.setElementMap(localMap);
                    sprite14.setHeight(13);
                    sprite14.setPosition(Anchor.WEST);
                    sprite14.setTexture(resources.getTexture("default_0.tga"));
                    sprite14.setWidth(4);
                    sprite14.setX(1016);
                    sprite14.setY(34);
                    group1.addChild(sprite14);
                    sprite14.onAttributesInitialized();


                    sprite14.onChildrenAdded();
                    // The group is closed only after its eighth sprite, WEST, has been added.
                    group1.onChildrenAdded();

                    // ScaledElement comes from its own checkOut. Enabled and scaled are both set
                    // true before the tile is attached.
                    final ScaledElement tile1 = ScaledElement.checkOut();
                    tile1.setElementMap(localMap);
                    tile1.setEnabled(true);
                    tile1.setScaled(true);
                    // The tile is the appearance's second child, after the group.
                    appearance11.addChild(tile1);
                    tile1.onAttributesInitialized();

                    // The tile's single sprite is 4 wide by 1 high at 49/548. The vertical
                    // button's default tile repeats these values.
                    final Sprite sprite15 = Sprite.checkOut();
                    sprite15.setElementMap(localMap);
                    sprite15.setHeight(1);
                    sprite15.setPosition(Anchor.CENTER);
                    sprite15.setTexture(resources.getTexture("default_1.tga"));
                    sprite15.setWidth(4);
                    sprite15.setX(49);
                    sprite15.setY(548);
                    tile1.addChild(sprite15);
                    sprite15.onAttributesInitialized();


                    sprite15.onChildrenAdded();
                    // The tile closes right after its only sprite, before the rotated sprite is
                    // added beside it.
                    tile1.onChildrenAdded();

                    // Added directly to appearance11, after the group and the tile, which
                    // completes the group, tile, sprite order.
                    final Sprite sprite16 = Sprite.checkOut();
                    sprite16.setElementMap(localMap);
                    sprite16.setHeight(6);
                    sprite16.setPosition(Anchor.CENTER);
                    // QUARTER_CLOCKWISE is set here and on the matching horizontal mouseHover and
                    // pressed sprites. The vertical button's matching sprites set no rotation.
                    sprite16.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite16.setTexture(resources.getTexture("default_1.tga"));
                    sprite16.setWidth(4);
                    sprite16.setX(122);
                    sprite16.setY(554);
                    appearance11.addChild(sprite16);
                    sprite16.onAttributesInitialized();


                    sprite16.onChildrenAdded();
                    // The default state closes only after all three children. mouseHover is built
                    // next with the same shape.
                    appearance11.onChildrenAdded();

                    //mouseHover
                    final Appearance appearance12 = horizontalButton.getAppearance();
                    appearance12.setElementMap(localMap);
                    // mouseHover repeats the group, tile, sprite layout. All eight border pieces
                    // keep their sizes but take new positions.
                    appearance12.setState("mouseHover");
                    horizontalButton.addChild(appearance12);
                    appearance12.onAttributesInitialized();

                    // Compared with group1, every piece moves, for example NORTH_WEST from 763/385
                    // to 1017/463. NORTH now joins EAST and WEST in using default_0.tga.
                    final Group group2 = new Group();
                    group2.onCheckOut();
                    group2.setElementMap(localMap);

                    appearance12.addChild(group2);
                    group2.onAttributesInitialized();

                    final Sprite sprite17 = Sprite.checkOut();
                    sprite17.setElementMap(localMap);
                    sprite17.setHeight(4);
                    sprite17.setPosition(Anchor.NORTH_WEST);
                    sprite17.setTexture(resources.getTexture("default_1.tga"));
                    sprite17.setWidth(4);
                    sprite17.setX(1017);
                    sprite17.setY(463);
                    group2.addChild(sprite17);
                    sprite17.onAttributesInitialized();


                    sprite17.onChildrenAdded();

                    final Sprite sprite18 = Sprite.checkOut();
                    sprite18.setElementMap(localMap);
                    sprite18.setHeight(4);
                    sprite18.setPosition(Anchor.NORTH);
                    // This NORTH piece reads default_0.tga, unlike NORTH in the default state.
                    sprite18.setTexture(resources.getTexture("default_0.tga"));
                    sprite18.setWidth(5);
                    sprite18.setX(223);
                    sprite18.setY(104);
                    group2.addChild(sprite18);
                    sprite18.onAttributesInitialized();


                    sprite18.onChildrenAdded();

                    final Sprite sprite19 = Sprite.checkOut();
                    sprite19.setElementMap(localMap);
                    sprite19.setHeight(4);
                    sprite19.setPosition(Anchor.NORTH_EAST);
                    sprite19.setTexture(resources.getTexture("default_1.tga"));
                    sprite19.setWidth(4);
                    sprite19.setX(763);
                    sprite19.setY(399);
                    group2.addChild(sprite19);
                    sprite19.onAttributesInitialized();


                    sprite19.onChildrenAdded();

                    // EAST keeps X 1016 from the default state and moves from Y 66 to 50.
                    final Sprite sprite20 = Sprite.checkOut();
                    sprite20.setElementMap(localMap);
                    sprite20.setHeight(13);
                    sprite20.setPosition(Anchor.EAST);
                    sprite20.setTexture(resources.getTexture("default_0.tga"));
                    sprite20.setWidth(4);
                    sprite20.setX(1016);
                    sprite20.setY(50);
                    group2.addChild(sprite20);
                    sprite20.onAttributesInitialized();


                    sprite20.onChildrenAdded();

                    final Sprite sprite21 = Sprite.checkOut();
                    sprite21.setElementMap(localMap);
                    sprite21.setHeight(4);
                    sprite21.setPosition(Anchor.SOUTH_EAST);
                    sprite21.setTexture(resources.getTexture("default_1.tga"));
                    sprite21.setWidth(4);
                    sprite21.setX(118);
                    sprite21.setY(410);
                    group2.addChild(sprite21);
                    sprite21.onAttributesInitialized();


                    sprite21.onChildrenAdded();

                    final Sprite sprite22 = Sprite.checkOut();
                    sprite22.setElementMap(localMap);
                    sprite22.setHeight(4);
                    sprite22.setPosition(Anchor.SOUTH);
                    sprite22.setTexture(resources.getTexture("default_1.tga"));
                    sprite22.setWidth(5);
                    sprite22.setX(590);
                    sprite22.setY(776);
                    group2.addChild(sprite22);
                    sprite22.onAttributesInitialized();


                    sprite22.onChildrenAdded();

                    final Sprite sprite23 = Sprite.checkOut();
                    sprite23.setElementMap(localMap);
                    sprite23.setHeight(4);
                    sprite23.setPosition(Anchor.SOUTH_WEST);
                    sprite23.setTexture(resources.getTexture("default_1.tga"));
                    sprite23.setWidth(4);
                    sprite23.setX(392);
                    sprite23.setY(422);
                    group2.addChild(sprite23);
                    sprite23.onAttributesInitialized();


                    sprite23.onChildrenAdded();

                    // WEST moves here to 485/42, where the default state's WEST sat at 1016/34.
                    final Sprite sprite24 = Sprite.checkOut();
                    sprite24.setElementMap(localMap);
                    sprite24.setHeight(13);
                    sprite24.setPosition(Anchor.WEST);
                    sprite24.setTexture(resources.getTexture("default_0.tga"));
                    sprite24.setWidth(4);
                    sprite24.setX(485);
                    sprite24.setY(42);
                    group2.addChild(sprite24);
                    sprite24.onAttributesInitialized();


                    sprite24.onChildrenAdded();
                    // The group closes after its eight sprites, as in the default state.
                    group2.onChildrenAdded();

                    // The second scaled tile also has enabled and scaled set true and holds one
                    // sprite.
                    final ScaledElement tile2 = ScaledElement.checkOut();
                    tile2.setElementMap(localMap);
                    tile2.setEnabled(true);
                    tile2.setScaled(true);
                    appearance12.addChild(tile2);
                    tile2.onAttributesInitialized();

                    // The tile's sprite is 4 wide by 2 high from default_0.tga, twice the height
                    // of the default tile's 4 by 1 sprite.
                    final Sprite sprite25 = Sprite.checkOut();
                    sprite25.setElementMap(localMap);
                    sprite25.setHeight(2);
                    sprite25.setPosition(Anchor.CENTER);
                    sprite25.setTexture(resources.getTexture("default_0.tga"));
                    sprite25.setWidth(4);
                    sprite25.setX(485);
                    sprite25.setY(295);
                    tile2.addChild(sprite25);
                    sprite25.onAttributesInitialized();


                    sprite25.onChildrenAdded();
                    tile2.onChildrenAdded();

                    // Same size, anchor, rotation and texture as sprite16, with Y 572 instead of
                    // 554.
                    final Sprite sprite26 = Sprite.checkOut();
                    sprite26.setElementMap(localMap);
                    sprite26.setHeight(6);
                    sprite26.setPosition(Anchor.CENTER);
                    sprite26.setRotation(Rotation.QUARTER_CLOCKWISE);
                    sprite26.setTexture(resources.getTexture("default_1.tga"));
                    sprite26.setWidth(4);
                    sprite26.setX(122);
                    sprite26.setY(572);
                    appearance12.addChild(sprite26);
                    sprite26.onAttributesInitialized();

                    sprite26.onChildrenAdded();
                    // Closes mouseHover. The pressed state follows.
                    appearance12.onChildrenAdded();

                    //pressed
                    final Appearance appearance13 = horizontalButton.getAppearance();
                    // The pressed state has the same three-child shape. Only seven border sprites
                    // are built inline; the WEST piece, the tile and the rotated sprite come from
                    // helper methods.
                    appearance13.setElementMap(localMap);
                    appearance13.setState("pressed");

                    horizontalButton.addChild(appearance13);
                    appearance13.onAttributesInitialized();

                    // In the pressed group, NORTH_WEST switches to default_0.tga at 1013/305,
                    // while NORTH goes back to default_1.tga.
                    final Group group3 = new Group();
                    group3.onCheckOut();
                    group3.setElementMap(localMap);

                    appearance13.addChild(group3);
                    group3.onAttributesInitialized();

                    final Sprite sprite27 = Sprite.checkOut();
                    sprite27.setElementMap(localMap);
                    sprite27.setHeight(4);
                    sprite27.setPosition(Anchor.NORTH_WEST);
                    sprite27.setTexture(resources.getTexture("default_0.tga"));
                    sprite27.setWidth(4);
                    sprite27.setX(1013);
                    sprite27.setY(305);
                    group3.addChild(sprite27);
                    sprite27.onAttributesInitialized();


                    sprite27.onChildrenAdded();

                    final Sprite sprite28 = Sprite.checkOut();
                    sprite28.setElementMap(localMap);
                    sprite28.setHeight(4);
                    sprite28.setPosition(Anchor.NORTH);
                    sprite28.setTexture(resources.getTexture("default_1.tga"));
                    sprite28.setWidth(5);
                    sprite28.setX(207);
                    sprite28.setY(616);
                    group3.addChild(sprite28);
                    sprite28.onAttributesInitialized();


                    sprite28.onChildrenAdded();

                    final Sprite sprite29 = Sprite.checkOut();
                    sprite29.setElementMap(localMap);
                    sprite29.setHeight(4);
                    sprite29.setPosition(Anchor.NORTH_EAST);
                    sprite29.setTexture(resources.getTexture("default_1.tga"));
                    sprite29.setWidth(4);
                    sprite29.setX(425);
                    sprite29.setY(408);
                    group3.addChild(sprite29);
                    sprite29.onAttributesInitialized();


                    sprite29.onChildrenAdded();

                    // EAST moves to 44/28 and keeps default_0.tga and the 4 by 13 size.
                    final Sprite sprite30 = Sprite.checkOut();
                    sprite30.setElementMap(localMap);
                    sprite30.setHeight(13);
                    sprite30.setPosition(Anchor.EAST);
                    sprite30.setTexture(resources.getTexture("default_0.tga"));
                    sprite30.setWidth(4);
                    sprite30.setX(44);
                    sprite30.setY(28);
                    group3.addChild(sprite30);
                    sprite30.onAttributesInitialized();


                    sprite30.onChildrenAdded();

                    final Sprite sprite31 = Sprite.checkOut();
                    sprite31.setElementMap(localMap);
                    sprite31.setHeight(4);
                    sprite31.setPosition(Anchor.SOUTH_EAST);
                    sprite31.setTexture(resources.getTexture("default_1.tga"));
                    sprite31.setWidth(4);
                    sprite31.setX(677);
                    sprite31.setY(385);
                    group3.addChild(sprite31);
                    sprite31.onAttributesInitialized();


                    sprite31.onChildrenAdded();

                    final Sprite sprite32 = Sprite.checkOut();
                    sprite32.setElementMap(localMap);
                    sprite32.setHeight(4);
                    sprite32.setPosition(Anchor.SOUTH);
                    sprite32.setTexture(resources.getTexture("default_1.tga"));
                    sprite32.setWidth(5);
                    sprite32.setX(890);
                    sprite32.setY(485);
                    group3.addChild(sprite32);
                    sprite32.onAttributesInitialized();


                    sprite32.onChildrenAdded();

                    // SOUTH_WEST at 31/375 is the last piece built inline. WEST comes from
                    // drawWestCap.
                    final Sprite sprite33 = Sprite.checkOut();
                    sprite33.setElementMap(localMap);
                    sprite33.setHeight(4);
                    sprite33.setPosition(Anchor.SOUTH_WEST);
                    sprite33.setTexture(resources.getTexture("default_1.tga"));
                    sprite33.setWidth(4);
                    sprite33.setX(31);
                    sprite33.setY(375);
                    group3.addChild(sprite33);
                    sprite33.onAttributesInitialized();


                    sprite33.onChildrenAdded();
                    // This runs before group3.onChildrenAdded, so the cap is attached as the
                    // group's eighth child before that notification. Calling it later would attach
                    // it after the group's onChildrenAdded.
                    drawWestCap(group3);
                    // The group closes with eight children, seven built inline plus the cap.
                    group3.onChildrenAdded();

                    // The scaled tile goes in second, after the group, keeping the group, tile,
                    // sprite order of the other two states. The returned tile is not used.
                    drawCenterGrip(appearance13);
                    // The rotated 6 by 4 sprite sits at Y 563 here, between the default's 554 and
                    // mouseHover's 572, which are 9 apart on either side.
                    drawRotatedTick(appearance13);
                    // Closes the pressed state after the group, the tile and the rotated sprite.
                    appearance13.onChildrenAdded();

                }

                // This runs whether or not horizontalButton was found, and adds the nine-piece
                // scaled tile directly to the slider's appearance.
                drawHorizontalThumb(appearance10);


                // The slider appearance closes only after drawHorizontalThumb has added its tile.
                appearance10.onChildrenAdded();

            }

            // The scroll bar appearance closes after the button and slider blocks. It still does
            // so when any of those three lookups returned null.
            appearance2.onChildrenAdded();

        }
        // Called outside the horizontal null check, so a theme without a horizontal bar still gets
        // its vertical bar. The returned widget is not used here.
        paintVerticalScrollbar(appearance1);


        // The last call, so the root appearance's onChildrenAdded follows both scroll bars.
        appearance1.onChildrenAdded();
    }


    /**
     * Adds one 4 by 13 WEST-anchored sprite from default_0.tga at 852/692 to parent and returns
     * it. The horizontal pressed group uses it as its eighth piece; the vertical pressed group
     * builds an identical sprite inline.
     */
    public UiElement drawWestCap(UiElement parent) {
        // peek leaves the map on the stack for the next helper. It needs an earlier push, which
        // initialize provides.
        final ElementMap map = elementMapStack.peek();
        final Sprite sprite34 = Sprite.checkOut();
        sprite34.setElementMap(map);
        sprite34.setHeight(13);
        sprite34.setPosition(Anchor.WEST);
        sprite34.setTexture(resources.getTexture("default_0.tga"));
        sprite34.setWidth(4);
        sprite34.setX(852);
        sprite34.setY(692);
        // The sprite is attached before onAttributesInitialized and, having no children, closes
        // right afterwards.
        parent.addChild(sprite34);
        sprite34.onAttributesInitialized();


        sprite34.onChildrenAdded();
        // The only caller in this file ignores the returned sprite.
        return sprite34;
    }

    /**
     * Builds a scaled tile holding one 4 by 2 default_0.tga sprite at 483/58, attaches it to
     * parent and returns the tile. drawVerticalGrip builds the same values.
     */
    public UiElement drawCenterGrip(UiElement parent) {
        final ElementMap map = elementMapStack.peek();
        // Enabled and scaled are both set true, as on every ScaledElement in this file.
        final ScaledElement tile3 = ScaledElement.checkOut();
        tile3.setElementMap(map);
        tile3.setEnabled(true);
        tile3.setScaled(true);
        // The tile goes into parent before its sprite is created, so the sprite's addChild targets
        // a tile that is already attached.
        parent.addChild(tile3);
        tile3.onAttributesInitialized();

        final Sprite sprite52 = Sprite.checkOut();
        sprite52.setElementMap(map);
        sprite52.setHeight(2);
        sprite52.setPosition(Anchor.CENTER);
        sprite52.setTexture(resources.getTexture("default_0.tga"));
        sprite52.setWidth(4);
        sprite52.setX(483);
        sprite52.setY(58);
        tile3.addChild(sprite52);
        sprite52.onAttributesInitialized();


        sprite52.onChildrenAdded();
        // The tile's onChildrenAdded follows its single sprite's, child-first.
        tile3.onChildrenAdded();
        return tile3;
    }

    /**
     * Adds one 6 by 4 CENTER sprite, turned QUARTER_CLOCKWISE, at 122/563 to parent and returns
     * it. drawRotatedTickLower sets the same values without the rotation.
     */
    public UiElement drawRotatedTick(UiElement parent) {
        final ElementMap map = elementMapStack.peek();
        final Sprite sprite53 = Sprite.checkOut();
        sprite53.setElementMap(map);
        sprite53.setHeight(6);
        sprite53.setPosition(Anchor.CENTER);
        sprite53.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite53.setTexture(resources.getTexture("default_1.tga"));
        sprite53.setWidth(4);
        sprite53.setX(122);
        sprite53.setY(563);
        parent.addChild(sprite53);
        sprite53.onAttributesInitialized();


        sprite53.onChildrenAdded();
        return sprite53;
    }

    /**
     * Builds a scaled tile of nine sprites placed by anchor and returns it. Corners are 4 by 3,
     * NORTH and SOUTH 2 by 3, WEST and EAST 4 by 1, and CENTER 2 by 1. Only NORTH comes from
     * default_0.tga.
     */
    public UiElement drawHorizontalThumb(UiElement parent) {
        final ElementMap map = elementMapStack.peek();
        // The tile is attached to parent first. All nine sprites are then added to the tile, not
        // to parent.
        final ScaledElement tile4 = ScaledElement.checkOut();
        tile4.setElementMap(map);
        tile4.setEnabled(true);
        tile4.setScaled(true);
        parent.addChild(tile4);
        tile4.onAttributesInitialized();

        // Adding the sizes: across the top, 4 + 2 + 4 = 10; down the left column, 3 + 1 + 3 = 7.
        final Sprite sprite54 = Sprite.checkOut();
        sprite54.setElementMap(map);
        sprite54.setHeight(3);
        sprite54.setPosition(Anchor.NORTH_WEST);
        sprite54.setTexture(resources.getTexture("default_1.tga"));
        sprite54.setWidth(4);
        sprite54.setX(1014);
        sprite54.setY(614);
        tile4.addChild(sprite54);
        sprite54.onAttributesInitialized();


        sprite54.onChildrenAdded();

        final Sprite sprite55 = Sprite.checkOut();
        sprite55.setElementMap(map);
        sprite55.setHeight(3);
        sprite55.setPosition(Anchor.NORTH);
        sprite55.setTexture(resources.getTexture("default_0.tga"));
        sprite55.setWidth(2);
        sprite55.setX(231);
        sprite55.setY(348);
        tile4.addChild(sprite55);
        sprite55.onAttributesInitialized();


        sprite55.onChildrenAdded();

        final Sprite sprite56 = Sprite.checkOut();
        sprite56.setElementMap(map);
        sprite56.setHeight(3);
        sprite56.setPosition(Anchor.NORTH_EAST);
        sprite56.setTexture(resources.getTexture("default_1.tga"));
        sprite56.setWidth(4);
        sprite56.setX(943);
        sprite56.setY(485);
        tile4.addChild(sprite56);
        sprite56.onAttributesInitialized();


        sprite56.onChildrenAdded();

        // The middle row starts here. WEST, CENTER and EAST are each 1 high.
        final Sprite sprite57 = Sprite.checkOut();
        sprite57.setElementMap(map);
        sprite57.setHeight(1);
        sprite57.setPosition(Anchor.WEST);
        sprite57.setTexture(resources.getTexture("default_1.tga"));
        sprite57.setWidth(4);
        sprite57.setX(393);
        sprite57.setY(371);
        tile4.addChild(sprite57);
        sprite57.onAttributesInitialized();


        sprite57.onChildrenAdded();

        final Sprite sprite58 = Sprite.checkOut();
        sprite58.setElementMap(map);
        sprite58.setHeight(1);
        sprite58.setPosition(Anchor.CENTER);
        sprite58.setTexture(resources.getTexture("default_1.tga"));
        sprite58.setWidth(2);
        sprite58.setX(681);
        sprite58.setY(453);
        tile4.addChild(sprite58);
        sprite58.onAttributesInitialized();


        sprite58.onChildrenAdded();

        final Sprite sprite59 = Sprite.checkOut();
        sprite59.setElementMap(map);
        sprite59.setHeight(1);
        sprite59.setPosition(Anchor.EAST);
        sprite59.setTexture(resources.getTexture("default_1.tga"));
        sprite59.setWidth(4);
        sprite59.setX(1017);
        sprite59.setY(368);
        tile4.addChild(sprite59);
        sprite59.onAttributesInitialized();


        sprite59.onChildrenAdded();

        // Bottom row: SOUTH_WEST at 1000/614 and SOUTH_EAST at 993/614 share the Y of the
        // NORTH_WEST corner at 1014/614.
        final Sprite sprite60 = Sprite.checkOut();
        sprite60.setElementMap(map);
        sprite60.setHeight(3);
        sprite60.setPosition(Anchor.SOUTH_WEST);
        sprite60.setTexture(resources.getTexture("default_1.tga"));
        sprite60.setWidth(4);
        sprite60.setX(1000);
        sprite60.setY(614);
        tile4.addChild(sprite60);
        sprite60.onAttributesInitialized();


        sprite60.onChildrenAdded();

        final Sprite sprite61 = Sprite.checkOut();
        sprite61.setElementMap(map);
        sprite61.setHeight(3);
        sprite61.setPosition(Anchor.SOUTH);
        sprite61.setTexture(resources.getTexture("default_1.tga"));
        sprite61.setWidth(2);
        sprite61.setX(593);
        sprite61.setY(653);
        tile4.addChild(sprite61);
        sprite61.onAttributesInitialized();


        sprite61.onChildrenAdded();

        final Sprite sprite62 = Sprite.checkOut();
        sprite62.setElementMap(map);
        sprite62.setHeight(3);
        sprite62.setPosition(Anchor.SOUTH_EAST);
        sprite62.setTexture(resources.getTexture("default_1.tga"));
        sprite62.setWidth(4);
        sprite62.setX(993);
        sprite62.setY(614);
        tile4.addChild(sprite62);
        sprite62.onAttributesInitialized();


        sprite62.onChildrenAdded();
        // The tile closes after all nine pieces. drawVerticalThumb builds the same nine values.
        tile4.onChildrenAdded();
        // initialize does not use the returned tile.
        return tile4;
    }


    /**
     * Builds the vertical scroll bar the same way initialize builds the horizontal one. The lookup
     * starts from the given element, which must already sit under a PlacedWidget. Returns the
     * verticalScrollbar widget, or null when none is found, in which case nothing is added.
     */
    public UiElement paintVerticalScrollbar(final UiElement appearance1) {
        // Uses the map initialize pushed last. Every element built inline below shares it.
        final ElementMap localMap = elementMapStack.peek();
        //Scrollbar Elements

        PlacedWidget verticalScrollbar = appearance1.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
        // A failed lookup skips everything and falls through to return null.
        if (verticalScrollbar != null) {
            // The bar's own appearance gets no state and is attached before the button lookups
            // that start from it.
            final Appearance appearance2 = verticalScrollbar.getAppearance();
            appearance2.setElementMap(localMap);
            verticalScrollbar.addChild(appearance2);
            appearance2.onAttributesInitialized();

            // Searching from appearance2 keeps the lookup inside the vertical bar.
            PlacedWidget verticalIncreaseButton = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (verticalIncreaseButton != null) {
                //PaddingElement
                final PaddingElement paddingElement3 = new PaddingElement();
                // Same hand-called onCheckOut and 1-unit insets as the horizontal buttons.
                paddingElement3.onCheckOut();
                paddingElement3.setElementMap(localMap);
                paddingElement3.setInsets(new Insets(1, 1, 1, 1));
                verticalIncreaseButton.addChild(paddingElement3);
                paddingElement3.onAttributesInitialized();


                // Closed at once; this padding element has no children either.
                paddingElement3.onChildrenAdded();

                //default
                final Appearance appearance4 = verticalIncreaseButton.getAppearance();
                appearance4.setElementMap(localMap);
                appearance4.setState("default");

                verticalIncreaseButton.addChild(appearance4);
                appearance4.onAttributesInitialized();

                // The vertical increase sprites are 10 wide by 8 high and set no anchor, so they
                // keep whatever position a Sprite has when setPosition is not called. The matching
                // decrease sprites set CENTER.
                final Sprite sprite63 = Sprite.checkOut();
                sprite63.setElementMap(localMap);
                sprite63.setHeight(8);
                sprite63.setTexture(resources.getTexture("default_1.tga"));
                sprite63.setWidth(10);
                sprite63.setX(889);
                // Positions are 889/688 for default, 467/650 for mouseHover and 480/650 for
                // pressed. The last two are 13 apart in X.
                sprite63.setY(688);
                appearance4.addChild(sprite63);
                sprite63.onAttributesInitialized();

                sprite63.onChildrenAdded();
                // Closes the default state before mouseHover is fetched from the same button.
                appearance4.onChildrenAdded();

                //mouseHover
                final Appearance appearance5 = verticalIncreaseButton.getAppearance();
                appearance5.setElementMap(localMap);
                appearance5.setState("mouseHover");

                verticalIncreaseButton.addChild(appearance5);
                appearance5.onAttributesInitialized();

                final Sprite sprite64 = Sprite.checkOut();
                sprite64.setElementMap(localMap);
                sprite64.setHeight(8);
                sprite64.setTexture(resources.getTexture("default_1.tga"));
                sprite64.setWidth(10);
                sprite64.setX(467);
                sprite64.setY(650);
                appearance5.addChild(sprite64);
                sprite64.onAttributesInitialized();

                sprite64.onChildrenAdded();
                appearance5.onChildrenAdded();

                //pressed
                final Appearance appearance6 = verticalIncreaseButton.getAppearance();
                appearance6.setElementMap(localMap);
                appearance6.setState("pressed");

                verticalIncreaseButton.addChild(appearance6);
                appearance6.onAttributesInitialized();

                final Sprite sprite65 = Sprite.checkOut();
                sprite65.setElementMap(localMap);
                sprite65.setHeight(8);
                sprite65.setTexture(resources.getTexture("default_1.tga"));
                sprite65.setWidth(10);
                sprite65.setX(480);
                sprite65.setY(650);
                appearance6.addChild(sprite65);
                sprite65.onAttributesInitialized();


                sprite65.onChildrenAdded();
                // The pressed state is the increase button's last child.
                appearance6.onChildrenAdded();

            }

            // Also looked up from appearance2, independently of the increase button.
            PlacedWidget verticalDecreaseButton = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
            if (verticalDecreaseButton != null) {

                //PaddingElement
                final PaddingElement paddingElement4 = new PaddingElement();
                paddingElement4.onCheckOut();
                paddingElement4.setElementMap(localMap);
                paddingElement4.setInsets(new Insets(1, 1, 1, 1));
                verticalDecreaseButton.addChild(paddingElement4);
                paddingElement4.onAttributesInitialized();


                paddingElement4.onChildrenAdded();

                //default
                final Appearance appearance7 = verticalDecreaseButton.getAppearance();
                appearance7.setElementMap(localMap);

                appearance7.setState("default");

                verticalDecreaseButton.addChild(appearance7);
                appearance7.onAttributesInitialized();

                // Each decrease sprite reuses the X and Y of the increase sprite for the same
                // state (889/688, 467/650, 480/650). It adds setFlipVerticaly(true) and a CENTER
                // anchor.
                final Sprite sprite66 = Sprite.checkOut();
                sprite66.setElementMap(localMap);
                sprite66.setFlipVerticaly(true);
                sprite66.setHeight(8);
                sprite66.setPosition(Anchor.CENTER);
                sprite66.setTexture(resources.getTexture("default_1.tga"));
                sprite66.setWidth(10);
                sprite66.setX(889);
                sprite66.setY(688);
                appearance7.addChild(sprite66);
                sprite66.onAttributesInitialized();


                sprite66.onChildrenAdded();
                // Closes the decrease button's default state.
                appearance7.onChildrenAdded();


                //mouseHover
                final Appearance appearance8 = verticalDecreaseButton.getAppearance();
                appearance8.setElementMap(localMap);
                appearance8.setState("mouseHover");

                verticalDecreaseButton.addChild(appearance8);
                appearance8.onAttributesInitialized();

                final Sprite sprite67 = Sprite.checkOut();
                sprite67.setElementMap(localMap);
                sprite67.setFlipVerticaly(true);
                sprite67.setHeight(8);
                sprite67.setPosition(Anchor.CENTER);
                sprite67.setTexture(resources.getTexture("default_1.tga"));
                sprite67.setWidth(10);
                sprite67.setX(467);
                sprite67.setY(650);
                appearance8.addChild(sprite67);
                sprite67.onAttributesInitialized();

                sprite67.onChildrenAdded();
                appearance8.onChildrenAdded();


                //pressed
                final Appearance appearance9 = verticalDecreaseButton.getAppearance();
                appearance9.setElementMap(localMap);
                appearance9.setState("pressed");

                verticalDecreaseButton.addChild(appearance9);
                appearance9.onAttributesInitialized();

                final Sprite sprite68 = Sprite.checkOut();
                sprite68.setElementMap(localMap);
                sprite68.setFlipVerticaly(true);
                sprite68.setHeight(8);
                sprite68.setPosition(Anchor.CENTER);
                sprite68.setTexture(resources.getTexture("default_1.tga"));
                sprite68.setWidth(10);
                sprite68.setX(480);
                sprite68.setY(650);
                appearance9.addChild(sprite68);
                sprite68.onAttributesInitialized();

                sprite68.onChildrenAdded();
                appearance9.onChildrenAdded();
            }


            // The slider lookup is independent of both button lookups.
            PlacedWidget verticalSlider = appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
            if (verticalSlider != null) {

                // As with the horizontal slider, this appearance gets no state. Its own child is
                // the thumb tile from drawVerticalThumb.
                final Appearance appearance10 = verticalSlider.getAppearance();
                appearance10.setElementMap(localMap);

                verticalSlider.addChild(appearance10);
                appearance10.onAttributesInitialized();

                // The button is looked for within the slider.
                PlacedWidget verticalButton = appearance10.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                // If the button is absent, its states are skipped, but drawVerticalThumb still
                // runs.
                if (verticalButton != null) {

                    //default
                    final Appearance appearance11 = verticalButton.getAppearance();
                    appearance11.setElementMap(localMap);
                    appearance11.setState("default");

                    verticalButton.addChild(appearance11);
                    appearance11.onAttributesInitialized();

                    // The eight border sprites of this group use the same sizes, anchors, textures
                    // and positions as group1 in the horizontal default state.
                    final Group group4 = new Group();
                    group4.onCheckOut();
                    group4.setElementMap(localMap);

                    appearance11.addChild(group4);
                    group4.onAttributesInitialized();

                    final Sprite sprite69 = Sprite.checkOut();
                    sprite69.setElementMap(localMap);
                    sprite69.setHeight(4);
                    sprite69.setPosition(Anchor.NORTH_WEST);
                    sprite69.setTexture(resources.getTexture("default_1.tga"));
                    sprite69.setWidth(4);
                    sprite69.setX(763);
                    sprite69.setY(385);
                    group4.addChild(sprite69);
                    sprite69.onAttributesInitialized();


                    sprite69.onChildrenAdded();

                    final Sprite sprite70 = Sprite.checkOut();
                    sprite70.setElementMap(localMap);
                    sprite70.setHeight(4);
                    sprite70.setPosition(Anchor.NORTH);
                    sprite70.setTexture(resources.getTexture("default_1.tga"));
                    sprite70.setWidth(5);
                    sprite70.setX(456);
                    sprite70.setY(485);
                    group4.addChild(sprite70);
                    sprite70.onAttributesInitialized();


                    sprite70.onChildrenAdded();

                    final Sprite sprite71 = Sprite.checkOut();
                    sprite71.setElementMap(localMap);
                    sprite71.setHeight(4);
                    sprite71.setPosition(Anchor.NORTH_EAST);
                    sprite71.setTexture(resources.getTexture("default_1.tga"));
                    sprite71.setWidth(4);
                    sprite71.setX(392);
                    sprite71.setY(408);
                    group4.addChild(sprite71);
                    sprite71.onAttributesInitialized();


                    sprite71.onChildrenAdded();

                    final Sprite sprite72 = Sprite.checkOut();
                    sprite72.setElementMap(localMap);
                    sprite72.setHeight(13);
                    sprite72.setPosition(Anchor.EAST);
                    sprite72.setTexture(resources.getTexture("default_0.tga"));
                    sprite72.setWidth(4);
                    sprite72.setX(1016);
                    sprite72.setY(66);
                    group4.addChild(sprite72);
                    sprite72.onAttributesInitialized();


                    sprite72.onChildrenAdded();

                    final Sprite sprite73 = Sprite.checkOut();
                    sprite73.setElementMap(localMap);
                    sprite73.setHeight(4);
                    sprite73.setPosition(Anchor.SOUTH_EAST);
                    sprite73.setTexture(resources.getTexture("default_1.tga"));
                    sprite73.setWidth(4);
                    sprite73.setX(425);
                    sprite73.setY(422);
                    group4.addChild(sprite73);
                    sprite73.onAttributesInitialized();


                    sprite73.onChildrenAdded();

                    final Sprite sprite74 = Sprite.checkOut();
                    sprite74.setElementMap(localMap);
                    sprite74.setHeight(4);
                    sprite74.setPosition(Anchor.SOUTH);
                    sprite74.setTexture(resources.getTexture("default_1.tga"));
                    sprite74.setWidth(5);
                    sprite74.setX(359);
                    sprite74.setY(422);
                    group4.addChild(sprite74);
                    sprite74.onAttributesInitialized();


                    sprite74.onChildrenAdded();

                    final Sprite sprite75 = Sprite.checkOut();
                    sprite75.setElementMap(localMap);
                    sprite75.setHeight(4);
                    sprite75.setPosition(Anchor.SOUTH_WEST);
                    sprite75.setTexture(resources.getTexture("default_1.tga"));
                    sprite75.setWidth(4);
                    sprite75.setX(392);
                    sprite75.setY(415);
                    group4.addChild(sprite75);
                    sprite75.onAttributesInitialized();


                    sprite75.onChildrenAdded();

                    final Sprite sprite76 = Sprite.checkOut();
                    sprite76.setElementMap(localMap);
                    sprite76.setHeight(13);
                    sprite76.setPosition(Anchor.WEST);
                    sprite76.setTexture(resources.getTexture("default_0.tga"));
                    sprite76.setWidth(4);
                    sprite76.setX(1016);
                    sprite76.setY(34);
                    group4.addChild(sprite76);
                    sprite76.onAttributesInitialized();


                    sprite76.onChildrenAdded();
                    group4.onChildrenAdded();

                    // This tile repeats the horizontal default tile: one 4 by 1 default_1.tga
                    // sprite at 49/548.
                    final ScaledElement tile5 = ScaledElement.checkOut();
                    tile5.setElementMap(localMap);
                    tile5.setEnabled(true);
                    tile5.setScaled(true);
                    appearance11.addChild(tile5);
                    tile5.onAttributesInitialized();

                    final Sprite sprite77 = Sprite.checkOut();
                    sprite77.setElementMap(localMap);
                    sprite77.setHeight(1);
                    sprite77.setPosition(Anchor.CENTER);
                    sprite77.setTexture(resources.getTexture("default_1.tga"));
                    sprite77.setWidth(4);
                    sprite77.setX(49);
                    sprite77.setY(548);
                    tile5.addChild(sprite77);
                    sprite77.onAttributesInitialized();


                    sprite77.onChildrenAdded();
                    tile5.onChildrenAdded();

                    // Same 6 by 4 size at 122/554 as sprite16, but with no rotation set.
                    final Sprite sprite78 = Sprite.checkOut();
                    sprite78.setElementMap(localMap);
                    sprite78.setHeight(6);
                    sprite78.setPosition(Anchor.CENTER);
                    sprite78.setTexture(resources.getTexture("default_1.tga"));
                    sprite78.setWidth(4);
                    sprite78.setX(122);
                    sprite78.setY(554);
                    appearance11.addChild(sprite78);
                    sprite78.onAttributesInitialized();


                    sprite78.onChildrenAdded();
                    // The default state closes after group, tile and sprite, as on the horizontal
                    // button.
                    appearance11.onChildrenAdded();

                    //mouseHover
                    final Appearance appearance12 = verticalButton.getAppearance();
                    appearance12.setElementMap(localMap);
                    appearance12.setState("mouseHover");
                    verticalButton.addChild(appearance12);
                    appearance12.onAttributesInitialized();

                    // group5 repeats group2 value for value, including NORTH from default_0.tga.
                    final Group group5 = new Group();
                    group5.onCheckOut();
                    group5.setElementMap(localMap);

                    appearance12.addChild(group5);
                    group5.onAttributesInitialized();

                    final Sprite sprite79 = Sprite.checkOut();
                    sprite79.setElementMap(localMap);
                    sprite79.setHeight(4);
                    sprite79.setPosition(Anchor.NORTH_WEST);
                    sprite79.setTexture(resources.getTexture("default_1.tga"));
                    sprite79.setWidth(4);
                    sprite79.setX(1017);
                    sprite79.setY(463);
                    group5.addChild(sprite79);
                    sprite79.onAttributesInitialized();


                    sprite79.onChildrenAdded();

                    final Sprite sprite80 = Sprite.checkOut();
                    sprite80.setElementMap(localMap);
                    sprite80.setHeight(4);
                    sprite80.setPosition(Anchor.NORTH);
                    sprite80.setTexture(resources.getTexture("default_0.tga"));
                    sprite80.setWidth(5);
                    sprite80.setX(223);
                    sprite80.setY(104);
                    group5.addChild(sprite80);
                    sprite80.onAttributesInitialized();


                    sprite80.onChildrenAdded();

                    final Sprite sprite81 = Sprite.checkOut();
                    sprite81.setElementMap(localMap);
                    sprite81.setHeight(4);
                    sprite81.setPosition(Anchor.NORTH_EAST);
                    sprite81.setTexture(resources.getTexture("default_1.tga"));
                    sprite81.setWidth(4);
                    sprite81.setX(763);
                    sprite81.setY(399);
                    group5.addChild(sprite81);
                    sprite81.onAttributesInitialized();


                    sprite81.onChildrenAdded();

                    final Sprite sprite82 = Sprite.checkOut();
                    sprite82.setElementMap(localMap);
                    sprite82.setHeight(13);
                    sprite82.setPosition(Anchor.EAST);
                    sprite82.setTexture(resources.getTexture("default_0.tga"));
                    sprite82.setWidth(4);
                    sprite82.setX(1016);
                    sprite82.setY(50);
                    group5.addChild(sprite82);
                    sprite82.onAttributesInitialized();


                    sprite82.onChildrenAdded();

                    final Sprite sprite83 = Sprite.checkOut();
                    sprite83.setElementMap(localMap);
                    sprite83.setHeight(4);
                    sprite83.setPosition(Anchor.SOUTH_EAST);
                    sprite83.setTexture(resources.getTexture("default_1.tga"));
                    sprite83.setWidth(4);
                    sprite83.setX(118);
                    sprite83.setY(410);
                    group5.addChild(sprite83);
                    sprite83.onAttributesInitialized();


                    sprite83.onChildrenAdded();

                    final Sprite sprite84 = Sprite.checkOut();
                    sprite84.setElementMap(localMap);
                    sprite84.setHeight(4);
                    sprite84.setPosition(Anchor.SOUTH);
                    sprite84.setTexture(resources.getTexture("default_1.tga"));
                    sprite84.setWidth(5);
                    sprite84.setX(590);
                    sprite84.setY(776);
                    group5.addChild(sprite84);
                    sprite84.onAttributesInitialized();


                    sprite84.onChildrenAdded();

                    final Sprite sprite85 = Sprite.checkOut();
                    sprite85.setElementMap(localMap);
                    sprite85.setHeight(4);
                    sprite85.setPosition(Anchor.SOUTH_WEST);
                    sprite85.setTexture(resources.getTexture("default_1.tga"));
                    sprite85.setWidth(4);
                    sprite85.setX(392);
                    sprite85.setY(422);
                    group5.addChild(sprite85);
                    sprite85.onAttributesInitialized();


                    sprite85.onChildrenAdded();

                    final Sprite sprite86 = Sprite.checkOut();
                    sprite86.setElementMap(localMap);
                    sprite86.setHeight(13);
                    sprite86.setPosition(Anchor.WEST);
                    sprite86.setTexture(resources.getTexture("default_0.tga"));
                    sprite86.setWidth(4);
                    sprite86.setX(485);
                    sprite86.setY(42);
                    group5.addChild(sprite86);
                    sprite86.onAttributesInitialized();


                    sprite86.onChildrenAdded();
                    group5.onChildrenAdded();

                    final ScaledElement tile6 = ScaledElement.checkOut();
                    tile6.setElementMap(localMap);
                    tile6.setEnabled(true);
                    tile6.setScaled(true);
                    appearance12.addChild(tile6);
                    tile6.onAttributesInitialized();

                    // A 4 by 2 default_0.tga sprite at 485/295, as in the horizontal mouseHover
                    // tile.
                    final Sprite sprite87 = Sprite.checkOut();
                    sprite87.setElementMap(localMap);
                    sprite87.setHeight(2);
                    sprite87.setPosition(Anchor.CENTER);
                    sprite87.setTexture(resources.getTexture("default_0.tga"));
                    sprite87.setWidth(4);
                    sprite87.setX(485);
                    sprite87.setY(295);
                    tile6.addChild(sprite87);
                    sprite87.onAttributesInitialized();


                    sprite87.onChildrenAdded();
                    tile6.onChildrenAdded();

                    // Matches sprite26 at 122/572, except that no rotation is set.
                    final Sprite sprite88 = Sprite.checkOut();
                    sprite88.setElementMap(localMap);
                    sprite88.setHeight(6);
                    sprite88.setPosition(Anchor.CENTER);
                    sprite88.setTexture(resources.getTexture("default_1.tga"));
                    sprite88.setWidth(4);
                    sprite88.setX(122);
                    sprite88.setY(572);
                    appearance12.addChild(sprite88);
                    sprite88.onAttributesInitialized();

                    sprite88.onChildrenAdded();
                    appearance12.onChildrenAdded();

                    //pressed
                    final Appearance appearance13 = verticalButton.getAppearance();
                    appearance13.setElementMap(localMap);
                    appearance13.setState("pressed");

                    verticalButton.addChild(appearance13);
                    appearance13.onAttributesInitialized();

                    // Unlike the horizontal pressed group, all eight border pieces are written
                    // inline here, WEST included.
                    final Group group6 = new Group();
                    group6.onCheckOut();
                    group6.setElementMap(localMap);

                    appearance13.addChild(group6);
                    group6.onAttributesInitialized();

                    final Sprite sprite89 = Sprite.checkOut();
                    sprite89.setElementMap(localMap);
                    sprite89.setHeight(4);
                    sprite89.setPosition(Anchor.NORTH_WEST);
                    sprite89.setTexture(resources.getTexture("default_0.tga"));
                    sprite89.setWidth(4);
                    sprite89.setX(1013);
                    sprite89.setY(305);
                    group6.addChild(sprite89);
                    sprite89.onAttributesInitialized();


                    sprite89.onChildrenAdded();

                    final Sprite sprite90 = Sprite.checkOut();
                    sprite90.setElementMap(localMap);
                    sprite90.setHeight(4);
                    sprite90.setPosition(Anchor.NORTH);
                    sprite90.setTexture(resources.getTexture("default_1.tga"));
                    sprite90.setWidth(5);
                    sprite90.setX(207);
                    sprite90.setY(616);
                    group6.addChild(sprite90);
                    sprite90.onAttributesInitialized();


                    sprite90.onChildrenAdded();

                    final Sprite sprite91 = Sprite.checkOut();
                    sprite91.setElementMap(localMap);
                    sprite91.setHeight(4);
                    sprite91.setPosition(Anchor.NORTH_EAST);
                    sprite91.setTexture(resources.getTexture("default_1.tga"));
                    sprite91.setWidth(4);
                    sprite91.setX(425);
                    sprite91.setY(408);
                    group6.addChild(sprite91);
                    sprite91.onAttributesInitialized();


                    sprite91.onChildrenAdded();

                    final Sprite sprite92 = Sprite.checkOut();
                    sprite92.setElementMap(localMap);
                    sprite92.setHeight(13);
                    sprite92.setPosition(Anchor.EAST);
                    sprite92.setTexture(resources.getTexture("default_0.tga"));
                    sprite92.setWidth(4);
                    sprite92.setX(44);
                    sprite92.setY(28);
                    group6.addChild(sprite92);
                    sprite92.onAttributesInitialized();


                    sprite92.onChildrenAdded();

                    final Sprite sprite93 = Sprite.checkOut();
                    sprite93.setElementMap(localMap);
                    sprite93.setHeight(4);
                    sprite93.setPosition(Anchor.SOUTH_EAST);
                    sprite93.setTexture(resources.getTexture("default_1.tga"));
                    sprite93.setWidth(4);
                    sprite93.setX(677);
                    sprite93.setY(385);
                    group6.addChild(sprite93);
                    sprite93.onAttributesInitialized();


                    sprite93.onChildrenAdded();

                    final Sprite sprite94 = Sprite.checkOut();
                    sprite94.setElementMap(localMap);
                    sprite94.setHeight(4);
                    sprite94.setPosition(Anchor.SOUTH);
                    sprite94.setTexture(resources.getTexture("default_1.tga"));
                    sprite94.setWidth(5);
                    sprite94.setX(890);
                    sprite94.setY(485);
                    group6.addChild(sprite94);
                    sprite94.onAttributesInitialized();


                    sprite94.onChildrenAdded();

                    final Sprite sprite95 = Sprite.checkOut();
                    sprite95.setElementMap(localMap);
                    sprite95.setHeight(4);
                    sprite95.setPosition(Anchor.SOUTH_WEST);
                    sprite95.setTexture(resources.getTexture("default_1.tga"));
                    sprite95.setWidth(4);
                    sprite95.setX(31);
                    sprite95.setY(375);
                    group6.addChild(sprite95);
                    sprite95.onAttributesInitialized();


                    sprite95.onChildrenAdded();

                    // Same values that drawWestCap produces: 4 by 13, WEST anchor, default_0.tga,
                    // 852/692.
                    final Sprite sprite96 = Sprite.checkOut();
                    sprite96.setElementMap(localMap);
                    sprite96.setHeight(13);
                    sprite96.setPosition(Anchor.WEST);
                    sprite96.setTexture(resources.getTexture("default_0.tga"));
                    sprite96.setWidth(4);
                    sprite96.setX(852);
                    sprite96.setY(692);
                    group6.addChild(sprite96);
                    sprite96.onAttributesInitialized();


                    sprite96.onChildrenAdded();
                    // The group closes after its eighth sprite.
                    group6.onChildrenAdded();

                    // The grip tile goes in second, after the group, matching the order of the
                    // horizontal pressed state.
                    drawVerticalGrip(appearance13);
                    // This sprite sits at 122/563 like the one from drawRotatedTick, but without
                    // rotation.
                    drawRotatedTickLower(appearance13);


                    appearance13.onChildrenAdded();

                }

                // Called outside the verticalButton check, as drawHorizontalThumb is in
                // initialize.
                drawVerticalThumb(appearance10);


                appearance10.onChildrenAdded();
            }

            // Closes the bar appearance after the slider block, even if some lookups returned
            // null.
            appearance2.onChildrenAdded();

        }


        // Returns null here only when the verticalScrollbar lookup failed.
        return verticalScrollbar;
    }

    /**
     * Same values as drawCenterGrip: a scaled tile holding one 4 by 2 default_0.tga sprite at
     * 483/58, attached to parent and returned.
     */
    public UiElement drawVerticalGrip(UiElement parent) {
        final ElementMap map = elementMapStack.peek();
        final ScaledElement tile7 = ScaledElement.checkOut();
        tile7.setElementMap(map);
        tile7.setEnabled(true);
        tile7.setScaled(true);
        parent.addChild(tile7);
        tile7.onAttributesInitialized();

        final Sprite sprite61 = Sprite.checkOut();
        sprite61.setElementMap(map);
        sprite61.setHeight(2);
        sprite61.setPosition(Anchor.CENTER);
        sprite61.setTexture(resources.getTexture("default_0.tga"));
        sprite61.setWidth(4);
        sprite61.setX(483);
        sprite61.setY(58);
        tile7.addChild(sprite61);
        sprite61.onAttributesInitialized();


        sprite61.onChildrenAdded();
        tile7.onChildrenAdded();
        return tile7;
    }

    /**
     * Adds a 6 by 4 CENTER sprite at 122/563 from default_1.tga, with no rotation, and returns it.
     */
    public UiElement drawRotatedTickLower(UiElement parent) {
        final ElementMap map = elementMapStack.peek();
        final Sprite sprite62 = Sprite.checkOut();
        sprite62.setElementMap(map);
        sprite62.setHeight(6);
        sprite62.setPosition(Anchor.CENTER);
        sprite62.setTexture(resources.getTexture("default_1.tga"));
        sprite62.setWidth(4);
        sprite62.setX(122);
        sprite62.setY(563);
        parent.addChild(sprite62);
        sprite62.onAttributesInitialized();


        sprite62.onChildrenAdded();
        return sprite62;
    }

    /**
     * Builds the same nine-piece scaled tile as drawHorizontalThumb, value for value, under the
     * given parent and returns it.
     */
    public UiElement drawVerticalThumb(UiElement parent) {
        final ElementMap map = elementMapStack.peek();
        final ScaledElement tile8 = ScaledElement.checkOut();
        tile8.setElementMap(map);
        tile8.setEnabled(true);
        tile8.setScaled(true);
        parent.addChild(tile8);
        tile8.onAttributesInitialized();

        // Top row: NORTH_WEST 4 by 3, NORTH 2 by 3 and NORTH_EAST 4 by 3, matching the horizontal
        // thumb.
        final Sprite sprite97 = Sprite.checkOut();
        sprite97.setElementMap(map);
        sprite97.setHeight(3);
        sprite97.setPosition(Anchor.NORTH_WEST);
        sprite97.setTexture(resources.getTexture("default_1.tga"));
        sprite97.setWidth(4);
        sprite97.setX(1014);
        sprite97.setY(614);
        tile8.addChild(sprite97);
        sprite97.onAttributesInitialized();


        sprite97.onChildrenAdded();

        final Sprite sprite98 = Sprite.checkOut();
        sprite98.setElementMap(map);
        sprite98.setHeight(3);
        sprite98.setPosition(Anchor.NORTH);
        sprite98.setTexture(resources.getTexture("default_0.tga"));
        sprite98.setWidth(2);
        sprite98.setX(231);
        sprite98.setY(348);
        tile8.addChild(sprite98);
        sprite98.onAttributesInitialized();


        sprite98.onChildrenAdded();

        final Sprite sprite99 = Sprite.checkOut();
        sprite99.setElementMap(map);
        sprite99.setHeight(3);
        sprite99.setPosition(Anchor.NORTH_EAST);
        sprite99.setTexture(resources.getTexture("default_1.tga"));
        sprite99.setWidth(4);
        sprite99.setX(943);
        sprite99.setY(485);
        tile8.addChild(sprite99);
        sprite99.onAttributesInitialized();


        sprite99.onChildrenAdded();

        final Sprite sprite100 = Sprite.checkOut();
        sprite100.setElementMap(map);
        sprite100.setHeight(1);
        sprite100.setPosition(Anchor.WEST);
        sprite100.setTexture(resources.getTexture("default_1.tga"));
        sprite100.setWidth(4);
        sprite100.setX(393);
        sprite100.setY(371);
        tile8.addChild(sprite100);
        sprite100.onAttributesInitialized();


        sprite100.onChildrenAdded();

        final Sprite sprite101 = Sprite.checkOut();
        sprite101.setElementMap(map);
        sprite101.setHeight(1);
        sprite101.setPosition(Anchor.CENTER);
        sprite101.setTexture(resources.getTexture("default_1.tga"));
        sprite101.setWidth(2);
        sprite101.setX(681);
        sprite101.setY(453);
        tile8.addChild(sprite101);
        sprite101.onAttributesInitialized();


        sprite101.onChildrenAdded();

        final Sprite sprite102 = Sprite.checkOut();
        sprite102.setElementMap(map);
        sprite102.setHeight(1);
        sprite102.setPosition(Anchor.EAST);
        sprite102.setTexture(resources.getTexture("default_1.tga"));
        sprite102.setWidth(4);
        sprite102.setX(1017);
        sprite102.setY(368);
        tile8.addChild(sprite102);
        sprite102.onAttributesInitialized();


        sprite102.onChildrenAdded();

        final Sprite sprite103 = Sprite.checkOut();
        sprite103.setElementMap(map);
        sprite103.setHeight(3);
        sprite103.setPosition(Anchor.SOUTH_WEST);
        sprite103.setTexture(resources.getTexture("default_1.tga"));
        sprite103.setWidth(4);
        sprite103.setX(1000);
        sprite103.setY(614);
        tile8.addChild(sprite103);
        sprite103.onAttributesInitialized();


        sprite103.onChildrenAdded();

        final Sprite sprite104 = Sprite.checkOut();
        sprite104.setElementMap(map);
        sprite104.setHeight(3);
        sprite104.setPosition(Anchor.SOUTH);
        sprite104.setTexture(resources.getTexture("default_1.tga"));
        sprite104.setWidth(2);
        sprite104.setX(593);
        sprite104.setY(653);
        tile8.addChild(sprite104);
        sprite104.onAttributesInitialized();


        sprite104.onChildrenAdded();

        final Sprite sprite105 = Sprite.checkOut();
        sprite105.setElementMap(map);
        sprite105.setHeight(3);
        sprite105.setPosition(Anchor.SOUTH_EAST);
        sprite105.setTexture(resources.getTexture("default_1.tga"));
        sprite105.setWidth(4);
        sprite105.setX(993);
        sprite105.setY(614);
        tile8.addChild(sprite105);
        sprite105.onAttributesInitialized();


        sprite105.onChildrenAdded();
        tile8.onChildrenAdded();
        // The tile is returned after it closes. paintVerticalScrollbar does not use it.
        return tile8;
    }
}
