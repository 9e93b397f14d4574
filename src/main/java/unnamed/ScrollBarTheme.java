/*
 * Builds a scroll bar's look as a tree of nested elements when initialize is called. It stores the
 * TextureLoader, pushes the given ElementMap on a stack and attaches four named colors to the
 * placed widget's appearance. It then looks up the named child widgets in turn: "scrollBar", its
 * two vertical buttons, "verticalSlider" and that slider's "verticalButton". On each one it hangs
 * padding, per-state appearances and sprites whose textures come from the loader. Every element is
 * configured, added to its parent, opened, given its own children and then closed, so the
 * open/close nesting matches the tree. The public add helpers build part of the slider button's
 * pressed state and read the same two fields, so they work only after initialize has run at least
 * once.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Implements ElementInitializer with two pieces of state. The texture loader and a stack of
 * element maps are set in initialize and read again by every helper method further down.
 */
public class ScrollBarTheme implements ElementInitializer {
    /**
     * Replaced on every initialize call and read by every getTexture call, including those in the
     * helpers; it is null until initialize first runs, so calling a helper before that throws a
     * NullPointerException when it fetches a texture.
     */
    private TextureLoader theme;
    /**
     * The shown code only pushes and peeks this stack, so peek returns the map from the latest
     * initialize call; on a fresh instance the stack is empty and peek in a helper throws
     * java.util.EmptyStackException.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Builds the whole element tree in one pass, depth first, attaching each element to its parent
     * before opening it and closing it only after its children are done. Missing child widgets are
     * tolerated: each lookup that returns null skips that widget's entire subtree while the rest
     * is still built.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget widget) {
        // Stored before any sprite is built, because every getTexture call below, and in the
        // helpers, goes through this field.
        this.theme = textures;
        this.elementStack.push(elementMap);
        // Right after the push, peek returns the same elementMap that was passed in; this local is
        // handed to every element built in the method.
        ElementMap scrollBarTheme = this.elementStack.peek();
        {
            // The root appearance stays open from here until it is closed at the very end of the
            // method, so the colors and the entire scroll bar subtree are built inside it.
            Appearance scrollBarAppearance = widget.getAppearance();
            scrollBarAppearance.setElementMap(scrollBarTheme);
            widget.addChild(scrollBarAppearance);
            scrollBarAppearance.open();
            {
                // Color elements and sprites come from static checkOut factories, while padding
                // and groups are created with new and then init(); each is given the shared
                // element map before being attached.
                ColorElement color = ColorElement.checkOut();
                color.setElementMap(scrollBarTheme);
                color.setColor(new Color2(0.46F, 0.43F, 0.46F, 0.00F));
                // Four colors are attached in this order: mouseOverCell, selected, evenCell and
                // oddCell; selected and evenCell receive identical Color2 values.
                color.setName("mouseOverCell");

                scrollBarAppearance.addChild(color);
                // A color has no children, so it is opened and closed straight after being added,
                // the same order used for every leaf element in this file.
                color.open();
                color.close();
            }
            {
                ColorElement color = ColorElement.checkOut();
                color.setElementMap(scrollBarTheme);
                color.setColor(new Color2(0.46F, 0.43F, 0.36F, 0.00F));
                color.setName("selected");

                scrollBarAppearance.addChild(color);
                color.open();
                color.close();
            }
            {
                ColorElement color = ColorElement.checkOut();
                color.setElementMap(scrollBarTheme);
                color.setColor(new Color2(0.46F, 0.43F, 0.36F, 0.00F));
                color.setName("evenCell");

                scrollBarAppearance.addChild(color);
                color.open();
                color.close();
            }
            {
                ColorElement color = ColorElement.checkOut();
                color.setElementMap(scrollBarTheme);
                color.setColor(new Color2(0.00F, 0.00F, 0.00F, 0.10F));
                color.setName("oddCell");

                scrollBarAppearance.addChild(color);
                color.open();
                color.close();
            }
            {
                // The search starts from the nearest PlacedWidget ancestor of the appearance just
                // attached, so it runs after addChild; with the false flag a null result is
                // possible, and then the whole bar, both buttons and the slider are skipped.
                Widget scrollBar = scrollBarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("scrollBar", false);
                if (scrollBar != null) {
                    // The cast throws ClassCastException if the widget found under "scrollBar" is
                    // not a PlacedWidget; the same holds for every later cast of a looked-up
                    // widget.
                    Appearance barAppearance = ((PlacedWidget)scrollBar).getAppearance();
                    barAppearance.setElementMap(scrollBarTheme);
                    scrollBar.addChild(barAppearance);
                    // Left open across all three child lookups below and closed only after the
                    // slider subtree is finished.
                    barAppearance.open();
                    {
                        // Each button lookup is independent, so either vertical button may be
                        // missing without affecting the other or the slider.
                        Widget verticalIncreaseButton = barAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
                        if (verticalIncreaseButton != null) {
                            {
                                PaddingElement padding = new PaddingElement();
                                padding.init();
                                padding.setElementMap(scrollBarTheme);
                                // java.awt.Insets takes top, left, bottom, right, so this gives 3
                                // above and 3 below and nothing at the sides.
                                padding.setInsets(new Insets(3, 0, 3, 0));

                                // The padding is added to the button widget itself, not to one of
                                // its appearances, and before the three state appearances.
                                verticalIncreaseButton.addChild(padding);
                                padding.open();
                                padding.close();
                            }
                            {
                                // First of three state appearances for this button: default,
                                // mouseHover and pressed. All three share the same structure and
                                // arrow size and differ only in the state string and the arrow's
                                // X/Y pair.
                                Appearance buttonAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
                                buttonAppearance.setElementMap(scrollBarTheme);
                                ((AlignableAppearance)buttonAppearance).setAlignment(CompassAnchor.CENTER);
                                // Sets the state before the appearance is attached and opened; the
                                // other two blocks repeat this with "mouseHover" and "pressed".
                                buttonAppearance.setState("default");
                                verticalIncreaseButton.addChild(buttonAppearance);
                                buttonAppearance.open();
                                // A single 16 by 18 arrow, anchored at the center and turned a
                                // quarter clockwise, is the only child of each state appearance on
                                // this button.
                                Sprite arrow = Sprite.checkOut();
                                arrow.setElementMap(scrollBarTheme);
                                arrow.setHeight(18);
                                arrow.setPosition(Anchor.CENTER);
                                arrow.setRotation(Rotation.QUARTER_CLOCKWISE);
                                arrow.setTexture(theme.getTexture("default_1.tga"));
                                arrow.setWidth(16);
                                // The X/Y pairs across the three states are 335/670, 372/593 and
                                // 280/751; the decrease button uses the same three pairs in the
                                // same order.
                                arrow.setX(335);
                                arrow.setY(670);

                                buttonAppearance.addChild(arrow);
                                arrow.open();
                                arrow.close();
                                // The arrow is closed before its appearance, keeping
                                // innermost-first closing order.
                                buttonAppearance.close();
                            }
                            {
                                Appearance buttonAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
                                buttonAppearance.setElementMap(scrollBarTheme);
                                ((AlignableAppearance)buttonAppearance).setAlignment(CompassAnchor.CENTER);
                                buttonAppearance.setState("mouseHover");
                                verticalIncreaseButton.addChild(buttonAppearance);
                                buttonAppearance.open();
                                Sprite arrow = Sprite.checkOut();
                                arrow.setElementMap(scrollBarTheme);
                                arrow.setHeight(18);
                                arrow.setPosition(Anchor.CENTER);
                                arrow.setRotation(Rotation.QUARTER_CLOCKWISE);
                                arrow.setTexture(theme.getTexture("default_1.tga"));
                                arrow.setWidth(16);
                                arrow.setX(372);
                                arrow.setY(593);

                                buttonAppearance.addChild(arrow);
                                arrow.open();
                                arrow.close();
                                buttonAppearance.close();
                            }
                            {
                                Appearance buttonAppearance = ((PlacedWidget)verticalIncreaseButton).getAppearance();
                                buttonAppearance.setElementMap(scrollBarTheme);
                                ((AlignableAppearance)buttonAppearance).setAlignment(CompassAnchor.CENTER);
                                buttonAppearance.setState("pressed");
                                verticalIncreaseButton.addChild(buttonAppearance);
                                buttonAppearance.open();
                                Sprite arrow = Sprite.checkOut();
                                arrow.setElementMap(scrollBarTheme);
                                arrow.setHeight(18);
                                arrow.setPosition(Anchor.CENTER);
                                arrow.setRotation(Rotation.QUARTER_CLOCKWISE);
                                arrow.setTexture(theme.getTexture("default_1.tga"));
                                arrow.setWidth(16);
                                arrow.setX(280);
                                arrow.setY(751);

                                buttonAppearance.addChild(arrow);
                                arrow.open();
                                arrow.close();
                                buttonAppearance.close();
                            }
                        }
                        // The decrease button follows the same lookup path as the increase button;
                        // its padding and three state appearances match the ones above except for
                        // rotation.
                        Widget verticalDecreaseButton = barAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
                        if (verticalDecreaseButton != null) {
                            {
                                PaddingElement padding = new PaddingElement();
                                padding.init();
                                padding.setElementMap(scrollBarTheme);
                                padding.setInsets(new Insets(3, 0, 3, 0));

                                verticalDecreaseButton.addChild(padding);
                                padding.open();
                                padding.close();
                            }
                            {
                                Appearance buttonAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
                                buttonAppearance.setElementMap(scrollBarTheme);
                                ((AlignableAppearance)buttonAppearance).setAlignment(CompassAnchor.CENTER);
                                buttonAppearance.setState("default");
                                verticalDecreaseButton.addChild(buttonAppearance);
                                buttonAppearance.open();
                                Sprite arrow = Sprite.checkOut();
                                arrow.setElementMap(scrollBarTheme);
                                arrow.setHeight(18);
                                arrow.setPosition(Anchor.CENTER);
                                // Quarter counter-clockwise here versus quarter clockwise on the
                                // increase button is the only per-sprite difference between the
                                // two buttons.
                                arrow.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                arrow.setTexture(theme.getTexture("default_1.tga"));
                                arrow.setWidth(16);
                                arrow.setX(335);
                                arrow.setY(670);

                                buttonAppearance.addChild(arrow);
                                arrow.open();
                                arrow.close();
                                buttonAppearance.close();
                            }
                            {
                                Appearance buttonAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
                                buttonAppearance.setElementMap(scrollBarTheme);
                                ((AlignableAppearance)buttonAppearance).setAlignment(CompassAnchor.CENTER);
                                buttonAppearance.setState("mouseHover");
                                verticalDecreaseButton.addChild(buttonAppearance);
                                buttonAppearance.open();
                                Sprite arrow = Sprite.checkOut();
                                arrow.setElementMap(scrollBarTheme);
                                arrow.setHeight(18);
                                arrow.setPosition(Anchor.CENTER);
                                arrow.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                arrow.setTexture(theme.getTexture("default_1.tga"));
                                arrow.setWidth(16);
                                arrow.setX(372);
                                arrow.setY(593);

                                buttonAppearance.addChild(arrow);
                                arrow.open();
                                arrow.close();
                                buttonAppearance.close();
                            }
                            {
                                Appearance buttonAppearance = ((PlacedWidget)verticalDecreaseButton).getAppearance();
                                buttonAppearance.setElementMap(scrollBarTheme);
                                ((AlignableAppearance)buttonAppearance).setAlignment(CompassAnchor.CENTER);
                                buttonAppearance.setState("pressed");
                                verticalDecreaseButton.addChild(buttonAppearance);
                                buttonAppearance.open();
                                Sprite arrow = Sprite.checkOut();
                                arrow.setElementMap(scrollBarTheme);
                                arrow.setHeight(18);
                                arrow.setPosition(Anchor.CENTER);
                                arrow.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                arrow.setTexture(theme.getTexture("default_1.tga"));
                                arrow.setWidth(16);
                                arrow.setX(280);
                                arrow.setY(751);

                                buttonAppearance.addChild(arrow);
                                arrow.open();
                                arrow.close();
                                buttonAppearance.close();
                            }
                        }
                        // The slider's subtree is built only when this lookup succeeds, and its
                        // inner button is looked up only from inside it.
                        Widget verticalSlider = barAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
                        if (verticalSlider != null) {
                            {
                                // The slider appearance stays open while its padding and the whole
                                // verticalButton subtree are added, and is closed after that
                                // subtree is finished.
                                Appearance sliderAppearance = ((PlacedWidget)verticalSlider).getAppearance();
                                sliderAppearance.setElementMap(scrollBarTheme);
                                verticalSlider.addChild(sliderAppearance);
                                sliderAppearance.open();
                                PaddingElement padding = new PaddingElement();
                                padding.init();
                                padding.setElementMap(scrollBarTheme);
                                // Insets of 0, 4, 0, 4 put 4 on the left and right and none above
                                // or below; unlike the arrow buttons, this padding is a child of
                                // the appearance rather than the widget.
                                padding.setInsets(new Insets(0, 4, 0, 4));

                                sliderAppearance.addChild(padding);
                                padding.open();
                                padding.close();
                                {
                                    // Searched from the slider appearance's PlacedWidget ancestor,
                                    // so the button is found relative to the slider, and only when
                                    // the slider itself was found.
                                    Widget verticalButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                                    if (verticalButton != null) {
                                        {
                                            // Three state appearances again, but with no alignment
                                            // cast, unlike the arrow buttons; each holds a frame
                                            // group, a scaled element and a center sprite, in that
                                            // order.
                                            Appearance buttonAppearance = ((PlacedWidget)verticalButton).getAppearance();
                                            buttonAppearance.setElementMap(scrollBarTheme);
                                            buttonAppearance.setState("default");
                                            verticalButton.addChild(buttonAppearance);
                                            buttonAppearance.open();
                                            // The frame groups the eight edge sprites. In the
                                            // default state setEnabled is never called on it,
                                            // while the mouseHover and pressed frames are set to
                                            // false.
                                            Group frame = new Group();
                                            frame.init();
                                            frame.setElementMap(scrollBarTheme);

                                            buttonAppearance.addChild(frame);
                                            frame.open();
                                            {
                                                // Edge sprites are added clockwise from the
                                                // top-left: NW, N, NE, E, SE, S, SW, W. Corners are
                                                // 1 by 4, north and south are 11 by 4, east and west
                                                // are 1 by 13.
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH_WEST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(681);
                                                sprite.setY(479);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(11);
                                                sprite.setX(26);
                                                sprite.setY(384);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH_EAST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(950);
                                                sprite.setY(478);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                // East and west edges are the only frame sprites
                                                // that use default_0.tga. In this state both use
                                                // 70/160, so they differ only by anchor.
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(13);
                                                sprite.setPosition(Anchor.EAST);
                                                sprite.setTexture(theme.getTexture("default_0.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(70);
                                                sprite.setY(160);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.SOUTH_EAST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(490);
                                                sprite.setY(730);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.SOUTH);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(11);
                                                sprite.setX(457);
                                                sprite.setY(382);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                // Uses the same X/Y as the NORTH_EAST sprite,
                                                // 950/478, and so do the NE and SW corners in the
                                                // other two states and the SW helper.
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.SOUTH_WEST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(950);
                                                sprite.setY(478);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(13);
                                                sprite.setPosition(Anchor.WEST);
                                                sprite.setTexture(theme.getTexture("default_0.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(70);
                                                sprite.setY(160);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            // The frame is closed before the scaled element is
                                            // added, so the scaled element and the center sprite
                                            // become siblings of the frame under the appearance,
                                            // not children of it.
                                            frame.close();
                                            {
                                                // In the default state this element is enabled and
                                                // scaled and holds one 11 by 2 sprite; the other two
                                                // states build the same element but disabled.
                                                ScaledElement scaled = ScaledElement.checkOut();
                                                scaled.setElementMap(scrollBarTheme);
                                                scaled.setEnabled(true);
                                                scaled.setScaled(true);

                                                buttonAppearance.addChild(scaled);
                                                scaled.open();
                                                {
                                                    Sprite sprite = Sprite.checkOut();
                                                    sprite.setElementMap(scrollBarTheme);
                                                    sprite.setHeight(2);
                                                    sprite.setPosition(Anchor.CENTER);
                                                    sprite.setTexture(theme.getTexture("default_1.tga"));
                                                    sprite.setWidth(11);
                                                    sprite.setX(455);
                                                    sprite.setY(338);

                                                    scaled.addChild(sprite);
                                                    sprite.open();
                                                    sprite.close();
                                                }
                                                scaled.close();
                                            }
                                            {
                                                // An 11 by 5 center sprite added straight to the
                                                // appearance; here it uses default_0.tga, whereas
                                                // the mouseHover sprite and the center-marker helper
                                                // use default_1.tga.
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(5);
                                                sprite.setPosition(Anchor.CENTER);
                                                sprite.setTexture(theme.getTexture("default_0.tga"));
                                                sprite.setWidth(11);
                                                sprite.setX(78);
                                                sprite.setY(541);

                                                buttonAppearance.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            // Closed after the frame, the scaled element and the
                                            // center sprite, which completes the default state
                                            // before the next getAppearance call.
                                            buttonAppearance.close();
                                        }
                                        {
                                            // The mouseHover state repeats the default structure
                                            // with different X/Y pairs, a disabled frame and a
                                            // disabled scaled element.
                                            Appearance buttonAppearance = ((PlacedWidget)verticalButton).getAppearance();
                                            buttonAppearance.setElementMap(scrollBarTheme);
                                            buttonAppearance.setState("mouseHover");
                                            verticalButton.addChild(buttonAppearance);
                                            buttonAppearance.open();
                                            Group frame = new Group();
                                            frame.init();
                                            frame.setElementMap(scrollBarTheme);
                                            // Disables the frame; the default state's frame has no
                                            // such call.
                                            frame.setEnabled(false);

                                            buttonAppearance.addChild(frame);
                                            frame.open();
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH_WEST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(86);
                                                sprite.setY(485);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(11);
                                                sprite.setX(487);
                                                sprite.setY(250);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH_EAST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(950);
                                                sprite.setY(478);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                // In this state east and west share 1020/157; the
                                                // pressed state's helpers use 1020/141 for both.
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(13);
                                                sprite.setPosition(Anchor.EAST);
                                                sprite.setTexture(theme.getTexture("default_0.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(1020);
                                                sprite.setY(157);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.SOUTH_EAST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(248);
                                                sprite.setY(485);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.SOUTH);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(11);
                                                sprite.setX(261);
                                                sprite.setY(251);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.SOUTH_WEST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(950);
                                                sprite.setY(478);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(13);
                                                sprite.setPosition(Anchor.WEST);
                                                sprite.setTexture(theme.getTexture("default_0.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(1020);
                                                sprite.setY(157);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            frame.close();
                                            {
                                                ScaledElement scaled = ScaledElement.checkOut();
                                                scaled.setElementMap(scrollBarTheme);
                                                // Disabled here, while the default state passes
                                                // true; setScaled(true) is the same in all three
                                                // states.
                                                scaled.setEnabled(false);
                                                scaled.setScaled(true);

                                                buttonAppearance.addChild(scaled);
                                                scaled.open();
                                                {
                                                    Sprite sprite = Sprite.checkOut();
                                                    sprite.setElementMap(scrollBarTheme);
                                                    sprite.setHeight(2);
                                                    sprite.setPosition(Anchor.CENTER);
                                                    sprite.setTexture(theme.getTexture("default_1.tga"));
                                                    sprite.setWidth(11);
                                                    sprite.setX(32);
                                                    sprite.setY(485);

                                                    scaled.addChild(sprite);
                                                    sprite.open();
                                                    sprite.close();
                                                }
                                                scaled.close();
                                            }
                                            {
                                                // Same 11 by 5 center layout as the default state,
                                                // but with default_1.tga and its own X/Y.
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(5);
                                                sprite.setPosition(Anchor.CENTER);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(11);
                                                sprite.setX(39);
                                                sprite.setY(692);

                                                buttonAppearance.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            buttonAppearance.close();
                                        }
                                        {
                                            // The pressed state builds its first three frame
                                            // sprites inline and gets the remaining five, the
                                            // scaled element and the center sprite from the
                                            // helpers.
                                            Appearance buttonAppearance = ((PlacedWidget)verticalButton).getAppearance();
                                            buttonAppearance.setElementMap(scrollBarTheme);
                                            buttonAppearance.setState("pressed");
                                            verticalButton.addChild(buttonAppearance);
                                            buttonAppearance.open();
                                            Group frame = new Group();
                                            frame.init();
                                            frame.setElementMap(scrollBarTheme);
                                            // Disabled like the mouseHover frame, which the
                                            // helper-built scaled element matches too.
                                            frame.setEnabled(false);

                                            buttonAppearance.addChild(frame);
                                            frame.open();
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH_WEST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(160);
                                                sprite.setY(487);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(11);
                                                sprite.setX(776);
                                                sprite.setY(250);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            {
                                                Sprite sprite = Sprite.checkOut();
                                                sprite.setElementMap(scrollBarTheme);
                                                sprite.setHeight(4);
                                                sprite.setPosition(Anchor.NORTH_EAST);
                                                sprite.setTexture(theme.getTexture("default_1.tga"));
                                                sprite.setWidth(1);
                                                sprite.setX(950);
                                                sprite.setY(478);

                                                frame.addChild(sprite);
                                                sprite.open();
                                                sprite.close();
                                            }
                                            // the remaining frame edges and the grip come from the helper methods below
                                            this.addEastArrow(frame);
                                            this.addSouthEastMarker(frame);
                                            this.addSouthMarker(frame);
                                            this.addSouthWestMarker(frame);
                                            this.addWestArrow(frame);
                                            // Each helper above opens and closes its own sprite
                                            // inside the still-open frame, so the frame again
                                            // holds eight edges in clockwise order when it closes
                                            // here.
                                            frame.close();
                                            // Added after the frame is closed, so it sits beside
                                            // the frame under the appearance, as the scaled
                                            // element does in the other two states.
                                            this.addDisabledIndicator(buttonAppearance);
                                            // Added last, so the center sprite follows the frame
                                            // and the scaled element, the same child order as the
                                            // default and mouseHover states.
                                            this.addCenterMarker(buttonAppearance);
                                            buttonAppearance.close();
                                        }
                                    }
                                }
                                // Closed only after the verticalButton subtree, or straight after
                                // the padding when that button is missing.
                                sliderAppearance.close();
                            }
                        }
                        // Closes the bar after all three optional child subtrees, whether or not
                        // any of them were found.
                        barAppearance.close();
                    }
                }
            }

            // The outermost close comes last; if "scrollBar" was not found, it follows right after
            // the four colors.
            scrollBarAppearance.close();
        }
    }

    /**
     * Builds one 1 by 13 east-edge sprite with default_0.tga at 1020/141 and attaches it to
     * parent. Needs a prior initialize, since it peeks the stack and uses the loader. The sprite
     * is already closed when returned.
     */
    public UiElement addEastArrow(UiElement parent) {
        ElementMap scrollBarTheme = this.elementStack.peek();
        Sprite result = Sprite.checkOut();
        result.setElementMap(scrollBarTheme);
        result.setHeight(13);
        result.setPosition(Anchor.EAST);
        result.setTexture(this.theme.getTexture("default_0.tga"));
        result.setWidth(1);
        result.setX(1020);
        result.setY(141);

        parent.addChild(result);
        result.open();
        result.close();
        return result;
    }

    /**
     * Builds a 1 by 4 south-east corner sprite with default_1.tga at 296/490, attaches it to
     * parent and returns it closed; same preconditions as the other helpers.
     */
    public UiElement addSouthEastMarker(UiElement parent) {
        ElementMap scrollBarTheme = this.elementStack.peek();
        Sprite result = Sprite.checkOut();
        result.setElementMap(scrollBarTheme);
        result.setHeight(4);
        result.setPosition(Anchor.SOUTH_EAST);
        result.setTexture(this.theme.getTexture("default_1.tga"));
        result.setWidth(1);
        result.setX(296);
        result.setY(490);

        parent.addChild(result);
        result.open();
        result.close();
        return result;
    }

    /**
     * Builds an 11 by 4 south-edge sprite with default_1.tga at 816/338; it is opened and closed
     * inside parent before being returned.
     */
    public UiElement addSouthMarker(UiElement parent) {
        ElementMap scrollBarTheme = this.elementStack.peek();
        Sprite result = Sprite.checkOut();
        result.setElementMap(scrollBarTheme);
        result.setHeight(4);
        result.setPosition(Anchor.SOUTH);
        result.setTexture(this.theme.getTexture("default_1.tga"));
        result.setWidth(11);
        result.setX(816);
        result.setY(338);

        parent.addChild(result);
        result.open();
        result.close();
        return result;
    }

    /**
     * Builds a 1 by 4 south-west corner sprite at 950/478, the same values as the inline SW
     * corners in the other two states, and returns it closed.
     */
    public UiElement addSouthWestMarker(UiElement parent) {
        ElementMap scrollBarTheme = this.elementStack.peek();
        Sprite result = Sprite.checkOut();
        result.setElementMap(scrollBarTheme);
        result.setHeight(4);
        result.setPosition(Anchor.SOUTH_WEST);
        result.setTexture(this.theme.getTexture("default_1.tga"));
        result.setWidth(1);
        result.setX(950);
        result.setY(478);

        parent.addChild(result);
        result.open();
        result.close();
        return result;
    }

    /**
     * Identical to addEastArrow, including X/Y 1020/141 and default_0.tga, except that it is
     * anchored WEST.
     */
    public UiElement addWestArrow(UiElement parent) {
        ElementMap scrollBarTheme = this.elementStack.peek();
        Sprite result = Sprite.checkOut();
        result.setElementMap(scrollBarTheme);
        result.setHeight(13);
        result.setPosition(Anchor.WEST);
        result.setTexture(this.theme.getTexture("default_0.tga"));
        result.setWidth(1);
        result.setX(1020);
        result.setY(141);

        parent.addChild(result);
        result.open();
        result.close();
        return result;
    }

    /**
     * Returns the ScaledElement container rather than its sprite. The container is disabled and
     * scaled, and its single 11 by 2 sprite at 286/548 is added between open and close, so the
     * sprite is attached before the container is closed.
     */
    public UiElement addDisabledIndicator(UiElement parent) {
        ElementMap scrollBarTheme = this.elementStack.peek();
        ScaledElement result = ScaledElement.checkOut();
        result.setElementMap(scrollBarTheme);
        result.setEnabled(false);
        result.setScaled(true);
        parent.addChild(result);
        result.open();
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(scrollBarTheme);
            sprite.setHeight(2);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(this.theme.getTexture("default_1.tga"));
            sprite.setWidth(11);
            sprite.setX(286);
            sprite.setY(548);

            result.addChild(sprite);
            sprite.open();
            sprite.close();
        }
        result.close();
        return result;
    }

    /**
     * Builds the 11 by 5 center sprite with default_1.tga at 1007/731 and adds it to parent; the
     * caller adds it after the frame and the scaled element.
     */
    public UiElement addCenterMarker(UiElement parent) {
        ElementMap scrollBarTheme = this.elementStack.peek();
        Sprite result = Sprite.checkOut();
        result.setElementMap(scrollBarTheme);
        result.setHeight(5);
        result.setPosition(Anchor.CENTER);
        result.setTexture(this.theme.getTexture("default_1.tga"));
        result.setWidth(11);
        result.setX(1007);
        result.setY(731);

        parent.addChild(result);
        result.open();
        result.close();
        return result;
    }
}
