/*
 * Skins a horizontal scroll bar by attaching appearance elements to the widget passed to
 * initialize and to three child widgets found by theme element name. initialize stores the texture
 * loader and pushes the element map onto a stack. It then builds the outer appearance, the
 * increase and decrease buttons, the slider and, inside the slider, the slider button, skipping
 * any part whose lookup returns null. The four public build helpers read the loader and the top of
 * the stack, so they depend on initialize having run first; initialize itself calls them for the
 * slider button's pressed state and for the slider's frame. Every element goes through the same
 * sequence: configure, add to its parent, attach, build its children, then release.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the horizontal scroll bar skin: the increase and decrease buttons,
 * the slider track and the slider button in each of its states.
 */
public class ScrollBarSkin12
implements ElementInitializer {
    /**
     * Set by each initialize call; every sprite texture in this class comes from load on this
     * field, so it is null until initialize has run.
     */
    private TextureLoader resources;
    /**
     * initialize pushes onto this stack and the builders read its top with peek, so they all see
     * the map pushed by the most recent initialize call. peek on an empty stack throws
     * EmptyStackException, which is what a build helper called before any initialize would hit.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Builds the whole skin in one pass, top down: each container is added and attached before its
     * children are built, and it is released only after the last child is done.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget2) {
        // The shared fields are set before anything else, because every later load and peek, here
        // and in the build helpers, reads them.
        this.resources = textureLoader;
        this.elementStack.push(elementMap);
        // peek returns the map just pushed, so from here on elementMap is the same object that was
        // passed in.
        elementMap = this.elementStack.peek();
        // The outer appearance gets no state name, unlike the button appearances below. It is
        // added to widget2 and attached before the three lookups, each of which starts from
        // appearance.getParentOfType.
        Appearance appearance = widget2.getAppearance();
        appearance.setElementMap(elementMap);
        widget2.add(appearance);
        appearance.attach();
        // Each part is looked up by theme element name from the enclosing PlacedWidget. A part that is
        // not found (null) is skipped, and the rest of the skin is still built.
        Widget increaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
        if (increaseButton != null) {
            // Both buttons get a PaddingElement with java.awt.Insets of 1 on top, left, bottom and
            // right before their state appearances; the slider and slider button get none.
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.initialize();
            paddingElement.setElementMap(elementMap);
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            increaseButton.add(paddingElement);
            paddingElement.attach();
            paddingElement.release();
            // The cast requires the found Widget to be a PlacedWidget, and any other type throws
            // ClassCastException here. getAppearance is called once per state, and each result
            // gets its own state name before it is added.
            Appearance appearance3 = ((PlacedWidget)increaseButton).getAppearance();
            appearance3.setElementMap(elementMap);
            appearance3.setState("default");
            increaseButton.add(appearance3);
            appearance3.attach();
            // Each increase-button state holds one centered 10 wide by 12 high sprite from
            // default_1.tga. The three states differ only in X and Y: default (839, 698),
            // mouseHover (201, 676), pressed (839, 713).
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            sprite.setHeight(12);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.resources.load("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(839);
            sprite.setY(698);
            appearance3.add(sprite);
            sprite.attach();
            sprite.release();
            // The appearance is released only after its sprite has been added and attached.
            appearance3.release();
            // Same steps as the default state, with the state name mouseHover and the sprite moved
            // to X 201, Y 676.
            Appearance appearance4 = ((PlacedWidget)increaseButton).getAppearance();
            appearance4.setElementMap(elementMap);
            appearance4.setState("mouseHover");
            increaseButton.add(appearance4);
            appearance4.attach();
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(elementMap);
            sprite2.setHeight(12);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setTexture(this.resources.load("default_1.tga"));
            sprite2.setWidth(10);
            sprite2.setX(201);
            sprite2.setY(676);
            appearance4.add(sprite2);
            sprite2.attach();
            sprite2.release();
            appearance4.release();
            // The pressed state shares X 839 with default; only Y changes, from 698 to 713.
            Appearance appearance5 = ((PlacedWidget)increaseButton).getAppearance();
            appearance5.setElementMap(elementMap);
            appearance5.setState("pressed");
            increaseButton.add(appearance5);
            appearance5.attach();
            Sprite sprite3 = Sprite.checkOut();
            sprite3.setElementMap(elementMap);
            sprite3.setHeight(12);
            sprite3.setPosition(Anchor.CENTER);
            sprite3.setTexture(this.resources.load("default_1.tga"));
            sprite3.setWidth(10);
            sprite3.setX(839);
            sprite3.setY(713);
            appearance5.add(sprite3);
            sprite3.attach();
            sprite3.release();
            appearance5.release();
        }
        // Built the same way as the increase button but independent of it, so a missing increase
        // button does not stop this block.
        Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
        if (decreaseButton != null) {
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.initialize();
            paddingElement.setElementMap(elementMap);
            paddingElement.setInsets(new Insets(1, 1, 1, 1));
            decreaseButton.add(paddingElement);
            paddingElement.attach();
            paddingElement.release();
            Appearance appearance9 = ((PlacedWidget)decreaseButton).getAppearance();
            appearance9.setElementMap(elementMap);
            appearance9.setState("default");
            decreaseButton.add(appearance9);
            appearance9.attach();
            // Decrease-button sprites keep the centered 10 by 12 size. Default (42, 677) and
            // mouseHover (42, 662) share X, while pressed uses (201, 661).
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            sprite.setHeight(12);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.resources.load("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(42);
            sprite.setY(677);
            appearance9.add(sprite);
            sprite.attach();
            sprite.release();
            appearance9.release();
            Appearance appearance10 = ((PlacedWidget)decreaseButton).getAppearance();
            appearance10.setElementMap(elementMap);
            appearance10.setState("mouseHover");
            decreaseButton.add(appearance10);
            appearance10.attach();
            Sprite sprite4 = Sprite.checkOut();
            sprite4.setElementMap(elementMap);
            sprite4.setHeight(12);
            sprite4.setPosition(Anchor.CENTER);
            sprite4.setTexture(this.resources.load("default_1.tga"));
            sprite4.setWidth(10);
            sprite4.setX(42);
            sprite4.setY(662);
            appearance10.add(sprite4);
            sprite4.attach();
            sprite4.release();
            appearance10.release();
            Appearance appearance11 = ((PlacedWidget)decreaseButton).getAppearance();
            appearance11.setElementMap(elementMap);
            appearance11.setState("pressed");
            decreaseButton.add(appearance11);
            appearance11.attach();
            Sprite sprite5 = Sprite.checkOut();
            sprite5.setElementMap(elementMap);
            sprite5.setHeight(12);
            sprite5.setPosition(Anchor.CENTER);
            sprite5.setTexture(this.resources.load("default_1.tga"));
            sprite5.setWidth(10);
            sprite5.setX(201);
            sprite5.setY(661);
            appearance11.add(sprite5);
            sprite5.attach();
            sprite5.release();
            appearance11.release();
        }
        // Looked up even when both buttons were missing, since each of the three lookups has its
        // own null check.
        Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
        if (slider != null) {
            // Like the outer appearance, the slider's appearance gets no state name. It is added
            // and attached before the slider-button lookup, which starts from its getParentOfType.
            Appearance appearance15 = ((PlacedWidget)slider).getAppearance();
            appearance15.setElementMap(elementMap);
            slider.add(appearance15);
            appearance15.attach();
            // This search starts from the parent found for appearance15, which was just added to
            // the slider, rather than from the outer appearance used by the other three lookups.
            Widget sliderButton = appearance15.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
            if (sliderButton != null) {
                // Each slider-button state is built in three layers, added in this order: a Group
                // of eight border sprites, a ScaledElement holding one center sprite, then a
                // rotated sprite added directly to the appearance.
                Appearance appearance20 = ((PlacedWidget)sliderButton).getAppearance();
                appearance20.setElementMap(elementMap);
                appearance20.setState("default");
                sliderButton.add(appearance20);
                appearance20.attach();
                // Groups are created with new and initialize, while sprites and scaled elements
                // come from checkOut.
                Group group = new Group();
                group.initialize();
                group.setElementMap(elementMap);
                appearance20.add(group);
                group.attach();
                // The eight group sprites use the anchors NORTH_WEST, NORTH, NORTH_EAST, EAST,
                // SOUTH_EAST, SOUTH, SOUTH_WEST and WEST. Corners are 4 by 4, NORTH and SOUTH 5
                // wide by 4 high, EAST and WEST 4 wide by 13 high, so the columns are 4, 5 and 4
                // wide (13 in all) and the rows 4, 13 and 4 high (21 in all).
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(this.resources.load("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(763);
                sprite.setY(385);
                group.add(sprite);
                sprite.attach();
                sprite.release();
                Sprite sprite6 = Sprite.checkOut();
                sprite6.setElementMap(elementMap);
                sprite6.setHeight(4);
                sprite6.setPosition(Anchor.NORTH);
                sprite6.setTexture(this.resources.load("default_1.tga"));
                sprite6.setWidth(5);
                sprite6.setX(456);
                sprite6.setY(485);
                group.add(sprite6);
                sprite6.attach();
                sprite6.release();
                Sprite sprite7 = Sprite.checkOut();
                sprite7.setElementMap(elementMap);
                sprite7.setHeight(4);
                sprite7.setPosition(Anchor.NORTH_EAST);
                sprite7.setTexture(this.resources.load("default_1.tga"));
                sprite7.setWidth(4);
                sprite7.setX(392);
                sprite7.setY(408);
                group.add(sprite7);
                sprite7.attach();
                sprite7.release();
                // In this group only the EAST and WEST sprites load default_0.tga; the other six
                // load default_1.tga.
                Sprite sprite8 = Sprite.checkOut();
                sprite8.setElementMap(elementMap);
                sprite8.setHeight(13);
                sprite8.setPosition(Anchor.EAST);
                sprite8.setTexture(this.resources.load("default_0.tga"));
                sprite8.setWidth(4);
                sprite8.setX(1016);
                sprite8.setY(66);
                group.add(sprite8);
                sprite8.attach();
                sprite8.release();
                Sprite sprite9 = Sprite.checkOut();
                sprite9.setElementMap(elementMap);
                sprite9.setHeight(4);
                sprite9.setPosition(Anchor.SOUTH_EAST);
                sprite9.setTexture(this.resources.load("default_1.tga"));
                sprite9.setWidth(4);
                sprite9.setX(425);
                sprite9.setY(422);
                group.add(sprite9);
                sprite9.attach();
                sprite9.release();
                Sprite sprite10 = Sprite.checkOut();
                sprite10.setElementMap(elementMap);
                sprite10.setHeight(4);
                sprite10.setPosition(Anchor.SOUTH);
                sprite10.setTexture(this.resources.load("default_1.tga"));
                sprite10.setWidth(5);
                sprite10.setX(359);
                sprite10.setY(422);
                group.add(sprite10);
                sprite10.attach();
                sprite10.release();
                Sprite sprite11 = Sprite.checkOut();
                sprite11.setElementMap(elementMap);
                sprite11.setHeight(4);
                sprite11.setPosition(Anchor.SOUTH_WEST);
                sprite11.setTexture(this.resources.load("default_1.tga"));
                sprite11.setWidth(4);
                sprite11.setX(392);
                sprite11.setY(415);
                group.add(sprite11);
                sprite11.attach();
                sprite11.release();
                Sprite sprite12 = Sprite.checkOut();
                sprite12.setElementMap(elementMap);
                sprite12.setHeight(13);
                sprite12.setPosition(Anchor.WEST);
                sprite12.setTexture(this.resources.load("default_0.tga"));
                sprite12.setWidth(4);
                sprite12.setX(1016);
                sprite12.setY(34);
                group.add(sprite12);
                sprite12.attach();
                sprite12.release();
                // The group is released only after all eight of its sprites have been added,
                // attached and released.
                group.release();
                // Enabled and set to scaled. In the default state it holds a centered 4 wide by 1
                // high sprite from default_1.tga; the other two states use a 4 by 2 sprite from
                // default_0.tga.
                ScaledElement scaledElement = ScaledElement.checkOut();
                scaledElement.setElementMap(elementMap);
                scaledElement.setEnabled(true);
                scaledElement.setScaled(true);
                appearance20.add(scaledElement);
                scaledElement.attach();
                Sprite sprite13 = Sprite.checkOut();
                sprite13.setElementMap(elementMap);
                sprite13.setHeight(1);
                sprite13.setPosition(Anchor.CENTER);
                sprite13.setTexture(this.resources.load("default_1.tga"));
                sprite13.setWidth(4);
                sprite13.setX(49);
                sprite13.setY(548);
                scaledElement.add(sprite13);
                sprite13.attach();
                sprite13.release();
                scaledElement.release();
                // Added to the appearance itself, not to the group or the scaled element. It is 4
                // wide by 6 high with QUARTER_CLOCKWISE rotation. All three states keep X 122 and
                // differ only in Y: 554 here, 572 for mouseHover, 563 for pressed in
                // buildRotatedArrow.
                Sprite sprite14 = Sprite.checkOut();
                sprite14.setElementMap(elementMap);
                sprite14.setHeight(6);
                sprite14.setPosition(Anchor.CENTER);
                sprite14.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite14.setTexture(this.resources.load("default_1.tga"));
                sprite14.setWidth(4);
                sprite14.setX(122);
                sprite14.setY(554);
                appearance20.add(sprite14);
                sprite14.attach();
                sprite14.release();
                // Released after all three layers have been built under it.
                appearance20.release();
                // The mouseHover state repeats the default state's three layers with other X and Y
                // values. In its group, NORTH also loads default_0.tga, along with EAST and WEST.
                Appearance appearance16 = ((PlacedWidget)sliderButton).getAppearance();
                appearance16.setElementMap(elementMap);
                appearance16.setState("mouseHover");
                sliderButton.add(appearance16);
                appearance16.attach();
                Group group2 = new Group();
                group2.initialize();
                group2.setElementMap(elementMap);
                appearance16.add(group2);
                group2.attach();
                Sprite sprite15 = Sprite.checkOut();
                sprite15.setElementMap(elementMap);
                sprite15.setHeight(4);
                sprite15.setPosition(Anchor.NORTH_WEST);
                sprite15.setTexture(this.resources.load("default_1.tga"));
                sprite15.setWidth(4);
                sprite15.setX(1017);
                sprite15.setY(463);
                group2.add(sprite15);
                sprite15.attach();
                sprite15.release();
                Sprite sprite16 = Sprite.checkOut();
                sprite16.setElementMap(elementMap);
                sprite16.setHeight(4);
                sprite16.setPosition(Anchor.NORTH);
                sprite16.setTexture(this.resources.load("default_0.tga"));
                sprite16.setWidth(5);
                sprite16.setX(223);
                sprite16.setY(104);
                group2.add(sprite16);
                sprite16.attach();
                sprite16.release();
                Sprite sprite17 = Sprite.checkOut();
                sprite17.setElementMap(elementMap);
                sprite17.setHeight(4);
                sprite17.setPosition(Anchor.NORTH_EAST);
                sprite17.setTexture(this.resources.load("default_1.tga"));
                sprite17.setWidth(4);
                sprite17.setX(763);
                sprite17.setY(399);
                group2.add(sprite17);
                sprite17.attach();
                sprite17.release();
                Sprite sprite18 = Sprite.checkOut();
                sprite18.setElementMap(elementMap);
                sprite18.setHeight(13);
                sprite18.setPosition(Anchor.EAST);
                sprite18.setTexture(this.resources.load("default_0.tga"));
                sprite18.setWidth(4);
                sprite18.setX(1016);
                sprite18.setY(50);
                group2.add(sprite18);
                sprite18.attach();
                sprite18.release();
                Sprite sprite19 = Sprite.checkOut();
                sprite19.setElementMap(elementMap);
                sprite19.setHeight(4);
                sprite19.setPosition(Anchor.SOUTH_EAST);
                sprite19.setTexture(this.resources.load("default_1.tga"));
                sprite19.setWidth(4);
                sprite19.setX(118);
                sprite19.setY(410);
                group2.add(sprite19);
                sprite19.attach();
                sprite19.release();
                Sprite sprite20 = Sprite.checkOut();
                sprite20.setElementMap(elementMap);
                sprite20.setHeight(4);
                sprite20.setPosition(Anchor.SOUTH);
                sprite20.setTexture(this.resources.load("default_1.tga"));
                sprite20.setWidth(5);
                sprite20.setX(590);
                sprite20.setY(776);
                group2.add(sprite20);
                sprite20.attach();
                sprite20.release();
                Sprite sprite21 = Sprite.checkOut();
                sprite21.setElementMap(elementMap);
                sprite21.setHeight(4);
                sprite21.setPosition(Anchor.SOUTH_WEST);
                sprite21.setTexture(this.resources.load("default_1.tga"));
                sprite21.setWidth(4);
                sprite21.setX(392);
                sprite21.setY(422);
                group2.add(sprite21);
                sprite21.attach();
                sprite21.release();
                Sprite sprite22 = Sprite.checkOut();
                sprite22.setElementMap(elementMap);
                sprite22.setHeight(13);
                sprite22.setPosition(Anchor.WEST);
                sprite22.setTexture(this.resources.load("default_0.tga"));
                sprite22.setWidth(4);
                sprite22.setX(485);
                sprite22.setY(42);
                group2.add(sprite22);
                sprite22.attach();
                sprite22.release();
                group2.release();
                ScaledElement scaledElement2 = ScaledElement.checkOut();
                scaledElement2.setElementMap(elementMap);
                scaledElement2.setEnabled(true);
                scaledElement2.setScaled(true);
                appearance16.add(scaledElement2);
                scaledElement2.attach();
                // The hover center is 4 by 2 from default_0.tga, where the default state uses 4 by
                // 1 from default_1.tga.
                Sprite sprite23 = Sprite.checkOut();
                sprite23.setElementMap(elementMap);
                sprite23.setHeight(2);
                sprite23.setPosition(Anchor.CENTER);
                sprite23.setTexture(this.resources.load("default_0.tga"));
                sprite23.setWidth(4);
                sprite23.setX(485);
                sprite23.setY(295);
                scaledElement2.add(sprite23);
                sprite23.attach();
                sprite23.release();
                scaledElement2.release();
                // Same size, rotation and X as the default arrow; only Y differs (572 against
                // 554).
                Sprite sprite24 = Sprite.checkOut();
                sprite24.setElementMap(elementMap);
                sprite24.setHeight(6);
                sprite24.setPosition(Anchor.CENTER);
                sprite24.setRotation(Rotation.QUARTER_CLOCKWISE);
                sprite24.setTexture(this.resources.load("default_1.tga"));
                sprite24.setWidth(4);
                sprite24.setX(122);
                sprite24.setY(572);
                appearance16.add(sprite24);
                sprite24.attach();
                sprite24.release();
                appearance16.release();
                // The pressed state builds seven group sprites inline and gets its WEST sprite,
                // center layer and arrow from the build helpers, which ends up with the same three
                // layers as the other two states.
                Appearance appearance17 = ((PlacedWidget)sliderButton).getAppearance();
                appearance17.setElementMap(elementMap);
                appearance17.setState("pressed");
                sliderButton.add(appearance17);
                appearance17.attach();
                Group group3 = new Group();
                group3.initialize();
                group3.setElementMap(elementMap);
                appearance17.add(group3);
                group3.attach();
                // Here NORTH_WEST and EAST load default_0.tga; the WEST sprite from buildWestEdge
                // also does.
                Sprite sprite25 = Sprite.checkOut();
                sprite25.setElementMap(elementMap);
                sprite25.setHeight(4);
                sprite25.setPosition(Anchor.NORTH_WEST);
                sprite25.setTexture(this.resources.load("default_0.tga"));
                sprite25.setWidth(4);
                sprite25.setX(1013);
                sprite25.setY(305);
                group3.add(sprite25);
                sprite25.attach();
                sprite25.release();
                Sprite sprite26 = Sprite.checkOut();
                sprite26.setElementMap(elementMap);
                sprite26.setHeight(4);
                sprite26.setPosition(Anchor.NORTH);
                sprite26.setTexture(this.resources.load("default_1.tga"));
                sprite26.setWidth(5);
                sprite26.setX(207);
                sprite26.setY(616);
                group3.add(sprite26);
                sprite26.attach();
                sprite26.release();
                Sprite sprite27 = Sprite.checkOut();
                sprite27.setElementMap(elementMap);
                sprite27.setHeight(4);
                sprite27.setPosition(Anchor.NORTH_EAST);
                sprite27.setTexture(this.resources.load("default_1.tga"));
                sprite27.setWidth(4);
                sprite27.setX(425);
                sprite27.setY(408);
                group3.add(sprite27);
                sprite27.attach();
                sprite27.release();
                Sprite sprite28 = Sprite.checkOut();
                sprite28.setElementMap(elementMap);
                sprite28.setHeight(13);
                sprite28.setPosition(Anchor.EAST);
                sprite28.setTexture(this.resources.load("default_0.tga"));
                sprite28.setWidth(4);
                sprite28.setX(44);
                sprite28.setY(28);
                group3.add(sprite28);
                sprite28.attach();
                sprite28.release();
                Sprite sprite29 = Sprite.checkOut();
                sprite29.setElementMap(elementMap);
                sprite29.setHeight(4);
                sprite29.setPosition(Anchor.SOUTH_EAST);
                sprite29.setTexture(this.resources.load("default_1.tga"));
                sprite29.setWidth(4);
                sprite29.setX(677);
                sprite29.setY(385);
                group3.add(sprite29);
                sprite29.attach();
                sprite29.release();
                Sprite sprite30 = Sprite.checkOut();
                sprite30.setElementMap(elementMap);
                sprite30.setHeight(4);
                sprite30.setPosition(Anchor.SOUTH);
                sprite30.setTexture(this.resources.load("default_1.tga"));
                sprite30.setWidth(5);
                sprite30.setX(890);
                sprite30.setY(485);
                group3.add(sprite30);
                sprite30.attach();
                sprite30.release();
                Sprite sprite31 = Sprite.checkOut();
                sprite31.setElementMap(elementMap);
                sprite31.setHeight(4);
                sprite31.setPosition(Anchor.SOUTH_WEST);
                sprite31.setTexture(this.resources.load("default_1.tga"));
                sprite31.setWidth(4);
                sprite31.setX(31);
                sprite31.setY(375);
                group3.add(sprite31);
                sprite31.attach();
                sprite31.release();
                // Adds the WEST sprite, 4 by 13 from default_0.tga, as the group's eighth child
                // before the group is released, matching the other two groups.
                this.buildWestEdge(group3);
                group3.release();
                // Center layer first, then the arrow, the same order the default and mouseHover
                // states add them in.
                this.buildCenterMark(appearance17);
                this.buildRotatedArrow(appearance17);
                appearance17.release();
            }
            // Runs after the slider-button block whether or not the button was found, so the
            // slider gets its frame whenever the slider itself exists.
            this.buildFrame(appearance15);
            // Released only after the slider button and the frame are built under it.
            appearance15.release();
        }
        // The outer appearance is released last, after every nested part.
        appearance.release();
    }

    /**
     * Adds one WEST-anchored sprite, 4 wide by 13 high from default_0.tga, to the given container
     * and returns that sprite after releasing it; initialize ignores the return value.
     */
    public UiElement buildWestEdge(UiElement container) {
        // Reads the map from the latest initialize, so it needs initialize to have run; on an
        // empty stack peek throws EmptyStackException.
        ElementMap elementMap = this.elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.resources.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        container.add(sprite);
        sprite.attach();
        sprite.release();
        return sprite;
    }

    /**
     * Adds an enabled, scaled ScaledElement to the container, with one centered 4 by 2 sprite from
     * default_0.tga inside it. It returns the ScaledElement, not the sprite.
     */
    public UiElement buildCenterMark(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        container.add(scaledElement);
        scaledElement.attach();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.resources.load("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaledElement.add(sprite);
        sprite.attach();
        sprite.release();
        scaledElement.release();
        // Returned after its release, like every element the helpers return.
        return scaledElement;
    }

    /**
     * Adds the pressed-state arrow, a 4 by 6 sprite from default_1.tga with QUARTER_CLOCKWISE
     * rotation, at X 122, Y 563, directly to the container.
     */
    public UiElement buildRotatedArrow(UiElement container) {
        ElementMap elementMap = this.elementStack.peek();
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(this.resources.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        container.add(sprite);
        sprite.attach();
        sprite.release();
        return sprite;
    }

    /**
     * Adds an enabled, scaled ScaledElement to the container and fills it with nine sprites, one
     * for each anchor from NORTH_WEST to SOUTH_EAST, centre included, and returns the
     * ScaledElement.
     */
    public UiElement buildFrame(UiElement container) {
        // Same precondition as the other helpers: the stack must hold a map and the loader must be
        // set.
        ElementMap elementMap = this.elementStack.peek();
        ScaledElement scaledElement = ScaledElement.checkOut();
        scaledElement.setElementMap(elementMap);
        scaledElement.setEnabled(true);
        scaledElement.setScaled(true);
        container.add(scaledElement);
        scaledElement.attach();
        // Corners are 4 wide by 3 high, NORTH and SOUTH 2 by 3, WEST and EAST 4 by 1, CENTER 2 by
        // 1. The columns are therefore 4, 2 and 4 wide and the rows 3, 1 and 3 high, 10 by 7 in
        // all.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(elementMap);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.resources.load("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1014);
        sprite.setY(614);
        scaledElement.add(sprite);
        sprite.attach();
        sprite.release();
        Sprite sprite2 = Sprite.checkOut();
        sprite2.setElementMap(elementMap);
        sprite2.setHeight(3);
        sprite2.setPosition(Anchor.NORTH);
        // Only NORTH loads default_0.tga; the other eight frame sprites load default_1.tga.
        sprite2.setTexture(this.resources.load("default_0.tga"));
        sprite2.setWidth(2);
        sprite2.setX(231);
        sprite2.setY(348);
        scaledElement.add(sprite2);
        sprite2.attach();
        sprite2.release();
        Sprite sprite3 = Sprite.checkOut();
        sprite3.setElementMap(elementMap);
        sprite3.setHeight(3);
        sprite3.setPosition(Anchor.NORTH_EAST);
        sprite3.setTexture(this.resources.load("default_1.tga"));
        sprite3.setWidth(4);
        sprite3.setX(943);
        sprite3.setY(485);
        scaledElement.add(sprite3);
        sprite3.attach();
        sprite3.release();
        // Middle row: WEST, CENTER and EAST are all 1 high, with widths 4, 2 and 4.
        Sprite sprite4 = Sprite.checkOut();
        sprite4.setElementMap(elementMap);
        sprite4.setHeight(1);
        sprite4.setPosition(Anchor.WEST);
        sprite4.setTexture(this.resources.load("default_1.tga"));
        sprite4.setWidth(4);
        sprite4.setX(393);
        sprite4.setY(371);
        scaledElement.add(sprite4);
        sprite4.attach();
        sprite4.release();
        Sprite sprite5 = Sprite.checkOut();
        sprite5.setElementMap(elementMap);
        sprite5.setHeight(1);
        sprite5.setPosition(Anchor.CENTER);
        sprite5.setTexture(this.resources.load("default_1.tga"));
        sprite5.setWidth(2);
        sprite5.setX(681);
        sprite5.setY(453);
        scaledElement.add(sprite5);
        sprite5.attach();
        sprite5.release();
        Sprite sprite6 = Sprite.checkOut();
        sprite6.setElementMap(elementMap);
        sprite6.setHeight(1);
        sprite6.setPosition(Anchor.EAST);
        sprite6.setTexture(this.resources.load("default_1.tga"));
        sprite6.setWidth(4);
        sprite6.setX(1017);
        sprite6.setY(368);
        scaledElement.add(sprite6);
        sprite6.attach();
        sprite6.release();
        // Bottom row mirrors the top: 4, 2 and 4 wide, each 3 high.
        Sprite sprite7 = Sprite.checkOut();
        sprite7.setElementMap(elementMap);
        sprite7.setHeight(3);
        sprite7.setPosition(Anchor.SOUTH_WEST);
        sprite7.setTexture(this.resources.load("default_1.tga"));
        sprite7.setWidth(4);
        sprite7.setX(1000);
        sprite7.setY(614);
        scaledElement.add(sprite7);
        sprite7.attach();
        sprite7.release();
        Sprite sprite8 = Sprite.checkOut();
        sprite8.setElementMap(elementMap);
        sprite8.setHeight(3);
        sprite8.setPosition(Anchor.SOUTH);
        sprite8.setTexture(this.resources.load("default_1.tga"));
        sprite8.setWidth(2);
        sprite8.setX(593);
        sprite8.setY(653);
        scaledElement.add(sprite8);
        sprite8.attach();
        sprite8.release();
        Sprite sprite9 = Sprite.checkOut();
        sprite9.setElementMap(elementMap);
        sprite9.setHeight(3);
        sprite9.setPosition(Anchor.SOUTH_EAST);
        sprite9.setTexture(this.resources.load("default_1.tga"));
        sprite9.setWidth(4);
        sprite9.setX(993);
        sprite9.setY(614);
        scaledElement.add(sprite9);
        sprite9.attach();
        sprite9.release();
        // Released only after all nine sprites have been added and attached.
        scaledElement.release();
        return scaledElement;
    }
}
