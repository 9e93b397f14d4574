/*
 * Attaches theme elements to a widget and to up to four named parts found through it: two arrow
 * buttons, a slider, and a button inside the slider. initialize records the texture loader and
 * pushes the element map. It then opens the widget's appearance and, for each part the lookup
 * finds, adds one appearance per state, filled with sprites, groups and scaled elements. Each
 * element is added to its parent, then begun, then given its children, then ended, so the begin
 * and end calls nest like brackets. The four public helpers build pieces of the same tree and read
 * the loader and the top of the element stack, so they depend on initialize having run first.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the theme elements of a horizontal scroll bar: its increase and decrease buttons and its slider
 * with the slider button.
 */
public class ThemeBorderPainter implements ElementInitializer
{
    /** Source of the textures used by the sprites */
    private TextureLoader loader;

    /** Element maps handed to initialize; the top one is used while building */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /** Adds the theme elements for all states of the scroll bar parts to the widget's appearances. */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
    {
        // The field is overwritten on every call, and the helper methods below read it rather than
        // taking a loader argument. If a helper runs before any initialize call, loader is still
        // null and the first getTexture call on it throws a NullPointerException.
        loader = textureLoader;
        // Each call pushes one map. The map read back by peek, here and in every helper, is the
        // one pushed by the most recent initialize call. On a stack that has never been pushed,
        // peek throws EmptyStackException, so that is what a helper called before initialize fails
        // with.
        elementStack.push(elementMap);

        // Build all the sprites necessary to paint the theme
        ElementMap top = elementStack.peek();
        // The widget's own appearance is the outermost element. It gets the map and is added to
        // the widget before begin, and all part lookups below start from it. It stays open until
        // the appearance.end() at the bottom of the method, so each part's elements are built
        // while it is open.
        Appearance appearance = widget.getAppearance();
        appearance.setElementMap(top);
        widget.addElement(appearance);
        appearance.begin();
        // The lookup goes through the appearance's parent of type PlacedWidget, not through the widget
        // argument directly, and the false argument is passed to every lookup in this method. A
        // null result means the widget has no part with this theme name; the whole block is then
        // skipped and no elements are added for it.
        Widget increaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
        if (increaseButton != null)
        {
            {
                // The insets element is made with new and init, while sprites and scaled elements
                // come from checkOut. It is attached to the button itself, beside the state
                // appearances, not inside one of them.
                InsetsElement insets = new InsetsElement();
                insets.init();
                insets.setElementMap(top);
                // One unit on each of the four sides. The decrease button gets the same value.
                insets.setInsets(new Insets(1, 1, 1, 1));
                increaseButton.addElement(insets);
                insets.begin();
                // begin is followed straight by end because the insets element has no children.
                // The same empty bracket closes each leaf sprite below.
                insets.end();
            }
            {
                // The cast throws ClassCastException if the widget found under this name is not a
                // PlacedWidget. The same holds for every part below.
                Appearance buttonAppearance = ((PlacedWidget) increaseButton).getAppearance();
                buttonAppearance.setElementMap(top);
                // The three blocks for this button are alike except for the state string
                // ("default", "mouseHover", "pressed") and the X and Y values of their single
                // sprite.
                buttonAppearance.setState("default");
                increaseButton.addElement(buttonAppearance);
                buttonAppearance.begin();
                {
                    // Each leaf sprite follows the same steps: checkOut, element map, height and
                    // width, anchor, texture, X and Y. The sprite is then added to its parent
                    // before its begin and end, the same order the containers use.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(top);
                    // All six arrow-button sprites in this method are 10 wide and 12 high and
                    // anchored at CENTER. Only X and Y change between states and buttons.
                    sprite.setHeight(12);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(loader.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    // Default state of the increase button uses X 839 and Y 698.
                    sprite.setX(839);
                    sprite.setY(698);
                    buttonAppearance.addElement(sprite);
                    sprite.begin();
                    sprite.end();
                }
                // Closed after its only child. The next state block then opens a fresh appearance
                // from getAppearance on the same widget.
                buttonAppearance.end();
            }
            {
                Appearance buttonAppearance = ((PlacedWidget) increaseButton).getAppearance();
                buttonAppearance.setElementMap(top);
                // The hover sprite has the same size and texture as the default one. Only its X
                // and Y differ: 201 and 676, against 839 and 698.
                buttonAppearance.setState("mouseHover");
                increaseButton.addElement(buttonAppearance);
                buttonAppearance.begin();
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(top);
                    sprite.setHeight(12);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(loader.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(201);
                    sprite.setY(676);
                    buttonAppearance.addElement(sprite);
                    sprite.begin();
                    sprite.end();
                }
                buttonAppearance.end();
            }
            {
                Appearance buttonAppearance = ((PlacedWidget) increaseButton).getAppearance();
                buttonAppearance.setElementMap(top);
                // The pressed sprite keeps the default X of 839 and moves Y from 698 to 713.
                buttonAppearance.setState("pressed");
                increaseButton.addElement(buttonAppearance);
                buttonAppearance.begin();
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(top);
                    sprite.setHeight(12);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(loader.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(839);
                    sprite.setY(713);
                    buttonAppearance.addElement(sprite);
                    sprite.begin();
                    sprite.end();
                }
                buttonAppearance.end();
            }
        }
        // This lookup does not depend on the increase button: if that button was missing, this
        // block still runs. It also starts from the outer appearance's parent, with the same false
        // argument.
        Widget decreaseButton = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
        if (decreaseButton != null)
        {
            {
                // Same one-unit insets and the same new-plus-init creation as for the increase
                // button.
                InsetsElement insets = new InsetsElement();
                insets.init();
                insets.setElementMap(top);
                insets.setInsets(new Insets(1, 1, 1, 1));
                decreaseButton.addElement(insets);
                insets.begin();
                insets.end();
            }
            {
                Appearance buttonAppearance = ((PlacedWidget) decreaseButton).getAppearance();
                buttonAppearance.setElementMap(top);
                // The decrease button follows the increase button's three-state pattern and sprite
                // size. Only the X and Y values differ.
                buttonAppearance.setState("default");
                decreaseButton.addElement(buttonAppearance);
                buttonAppearance.begin();
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(top);
                    sprite.setHeight(12);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(loader.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    // The default and hover sprites of the decrease button share X 42. Their Y is
                    // 677 and 662.
                    sprite.setX(42);
                    sprite.setY(677);
                    buttonAppearance.addElement(sprite);
                    sprite.begin();
                    sprite.end();
                }
                buttonAppearance.end();
            }
            {
                Appearance buttonAppearance = ((PlacedWidget) decreaseButton).getAppearance();
                buttonAppearance.setElementMap(top);
                buttonAppearance.setState("mouseHover");
                decreaseButton.addElement(buttonAppearance);
                buttonAppearance.begin();
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(top);
                    sprite.setHeight(12);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(loader.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    sprite.setX(42);
                    sprite.setY(662);
                    buttonAppearance.addElement(sprite);
                    sprite.begin();
                    sprite.end();
                }
                buttonAppearance.end();
            }
            {
                Appearance buttonAppearance = ((PlacedWidget) decreaseButton).getAppearance();
                buttonAppearance.setElementMap(top);
                buttonAppearance.setState("pressed");
                decreaseButton.addElement(buttonAppearance);
                buttonAppearance.begin();
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(top);
                    sprite.setHeight(12);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(loader.getTexture("default_1.tga"));
                    sprite.setWidth(10);
                    // Pressed uses X 201 and Y 661. X 201 also appears in the increase button's
                    // hover sprite.
                    sprite.setX(201);
                    sprite.setY(661);
                    buttonAppearance.addElement(sprite);
                    sprite.begin();
                    sprite.end();
                }
                buttonAppearance.end();
            }
        }
        // Found through the same parent as the two buttons. If it is missing, nothing below is
        // added, neither the slider button states nor the border pieces.
        Widget slider = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
        if (slider != null)
        {
            // Unlike the button appearances, the slider appearance gets no setState call. Its
            // children are therefore added without a state name.
            Appearance sliderAppearance = ((PlacedWidget) slider).getAppearance();
            sliderAppearance.setElementMap(top);
            slider.addElement(sliderAppearance);
            // The slider appearance stays open across the whole slider-button block and the border
            // pieces. It ends only after both, so the button's state appearances are built while
            // it is open.
            sliderAppearance.begin();
            // The slider button's lookup goes through the slider appearance's parent of type
            // PlacedWidget; a null result skips all three button states, but the border pieces are
            // still added to the slider.
            Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
            if (sliderButton != null)
            {
                {
                    Appearance buttonAppearance = ((PlacedWidget) sliderButton).getAppearance();
                    buttonAppearance.setElementMap(top);
                    // Each of the slider button's three states adds the same three children in the
                    // same order: a group of eight anchored sprites, a scaled element holding one
                    // centered sprite, and a rotated centered sprite.
                    buttonAppearance.setState("default");
                    sliderButton.addElement(buttonAppearance);
                    buttonAppearance.begin();
                    {
                        // Create a theme element that needs to be drawn together and add the
                        // other elements to it
                        Group group = new Group();
                        // Like the insets element, the group is made with new and init, not
                        // checkOut. Its sprites are added to the group, not to the button
                        // appearance.
                        group.init();
                        group.setElementMap(top);
                        buttonAppearance.addElement(group);
                        group.begin();
                        {
                            // The eight group sprites go clockwise by anchor from NORTH_WEST:
                            // NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST.
                            // Corners are 4 by 4, the NORTH and SOUTH pieces 5 wide and 4 high,
                            // and the EAST and WEST pieces 4 wide and 13 high.
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(763);
                            sprite.setY(385);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(456);
                            sprite.setY(485);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(392);
                            sprite.setY(408);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.EAST);
                            // The EAST and WEST pieces of this state take their texture from
                            // default_0.tga. All other pieces in this group use default_1.tga.
                            sprite.setTexture(loader.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1016);
                            sprite.setY(66);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(425);
                            sprite.setY(422);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(359);
                            sprite.setY(422);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(392);
                            sprite.setY(415);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(loader.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1016);
                            sprite.setY(34);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        // The group ends after all eight sprites, before the scaled element is
                        // added to the appearance as the group's sibling.
                        group.end();
                    }
                    {
                        // Built with both setEnabled(true) and setScaled(true). In the pressed
                        // state, addCenterTick builds this element with the same two flags.
                        ScaledElement scaled = ScaledElement.checkOut();
                        scaled.setElementMap(top);
                        scaled.setEnabled(true);
                        scaled.setScaled(true);
                        buttonAppearance.addElement(scaled);
                        scaled.begin();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            // In the default state the centered sprite is 4 wide and 1 high. The
                            // hover and pressed states use 2 high.
                            sprite.setHeight(1);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(49);
                            sprite.setY(548);
                            scaled.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        scaled.end();
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap(top);
                        sprite.setHeight(6);
                        sprite.setPosition(Anchor.CENTER);
                        // The only sprite in the state set with a rotation. It is added straight
                        // to the button appearance, outside both the group and the scaled element.
                        // Its size is 4 wide and 6 high in all three states.
                        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                        sprite.setTexture(loader.getTexture("default_1.tga"));
                        sprite.setWidth(4);
                        sprite.setX(122);
                        // Default-state Y is 554. Hover uses 572 and pressed, through
                        // addRotatedTick, uses 563, all with X 122.
                        sprite.setY(554);
                        buttonAppearance.addElement(sprite);
                        sprite.begin();
                        sprite.end();
                    }
                    // Ends after the rotated sprite, so the appearance holds exactly three direct
                    // children: group, scaled element, rotated sprite.
                    buttonAppearance.end();
                }
                {
                    Appearance buttonAppearance = ((PlacedWidget) sliderButton).getAppearance();
                    buttonAppearance.setElementMap(top);
                    // Same three-child layout as the default state. Only the state name, some
                    // textures and the X and Y values of the sprites change.
                    buttonAppearance.setState("mouseHover");
                    sliderButton.addElement(buttonAppearance);
                    buttonAppearance.begin();
                    {
                        // Create a theme element that needs to be drawn together and add the
                        // other elements to it
                        Group group = new Group();
                        group.init();
                        group.setElementMap(top);
                        buttonAppearance.addElement(group);
                        group.begin();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1017);
                            sprite.setY(463);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH);
                            // In this state the NORTH piece also comes from default_0.tga, unlike
                            // the default state's NORTH piece.
                            sprite.setTexture(loader.getTexture("default_0.tga"));
                            sprite.setWidth(5);
                            sprite.setX(223);
                            sprite.setY(104);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(763);
                            sprite.setY(399);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.EAST);
                            sprite.setTexture(loader.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1016);
                            sprite.setY(50);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(118);
                            sprite.setY(410);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(590);
                            sprite.setY(776);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(392);
                            sprite.setY(422);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(loader.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            // The WEST piece here has a different X from the EAST piece (485
                            // against 1016). In the default state both use X 1016.
                            sprite.setX(485);
                            sprite.setY(42);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        group.end();
                    }
                    {
                        ScaledElement scaled = ScaledElement.checkOut();
                        scaled.setElementMap(top);
                        scaled.setEnabled(true);
                        scaled.setScaled(true);
                        buttonAppearance.addElement(scaled);
                        scaled.begin();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            // Height 2 here against 1 in the default state. Width and anchor stay
                            // 4 and CENTER.
                            sprite.setHeight(2);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(loader.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(485);
                            sprite.setY(295);
                            scaled.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        scaled.end();
                    }
                    {
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap(top);
                        sprite.setHeight(6);
                        sprite.setPosition(Anchor.CENTER);
                        // Same rotation and size as the default-state sprite. Only Y moves, from
                        // 554 to 572.
                        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                        sprite.setTexture(loader.getTexture("default_1.tga"));
                        sprite.setWidth(4);
                        sprite.setX(122);
                        sprite.setY(572);
                        buttonAppearance.addElement(sprite);
                        sprite.begin();
                        sprite.end();
                    }
                    buttonAppearance.end();
                }
                {
                    Appearance buttonAppearance = ((PlacedWidget) sliderButton).getAppearance();
                    buttonAppearance.setElementMap(top);
                    // The pressed state builds the same three children as the other two states.
                    // The group's WEST piece, the scaled element and the rotated sprite come from
                    // the helper methods instead of inline code, so the child order is unchanged.
                    buttonAppearance.setState("pressed");
                    sliderButton.addElement(buttonAppearance);
                    buttonAppearance.begin();
                    {
                        // Create a theme element that needs to be drawn together and add the
                        // other elements to it
                        Group group = new Group();
                        group.init();
                        group.setElementMap(top);
                        buttonAppearance.addElement(group);
                        group.begin();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            // In this state the NORTH_WEST corner comes from default_0.tga. The
                            // other corners use default_1.tga.
                            sprite.setTexture(loader.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(1013);
                            sprite.setY(305);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(207);
                            sprite.setY(616);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(425);
                            sprite.setY(408);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(13);
                            sprite.setPosition(Anchor.EAST);
                            sprite.setTexture(loader.getTexture("default_0.tga"));
                            sprite.setWidth(4);
                            sprite.setX(44);
                            sprite.setY(28);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(677);
                            sprite.setY(385);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(890);
                            sprite.setY(485);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(top);
                            sprite.setHeight(4);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(loader.getTexture("default_1.tga"));
                            sprite.setWidth(4);
                            sprite.setX(31);
                            sprite.setY(375);
                            group.addElement(sprite);
                            sprite.begin();
                            sprite.end();
                        }
                        {
                            // Must run before group.end() so the WEST sprite lands inside the
                            // group as its eighth piece. The returned sprite is not used here.
                            addLeftArrow(group);
                        }
                        group.end();
                    }
                    {
                        // Called after the group has ended, so the scaled element becomes a
                        // sibling of the group in the pressed appearance, matching the other two
                        // states.
                        addCenterTick(buttonAppearance);
                    }
                    {
                        // Added last, after the scaled element, to keep the same child order as
                        // the default and hover states.
                        addRotatedTick(buttonAppearance);
                    }
                    // Closes the last of the three slider-button state appearances while the
                    // slider appearance is still open.
                    buttonAppearance.end();
                }
            }
            {
                // Runs whether or not the slider button was found. The scaled border element is
                // therefore always added to the slider appearance once the slider exists, after
                // any button states.
                addBorderPieces(sliderAppearance);
            }
            // Ends the slider appearance after its border pieces. The outer appearance is still
            // open at this point.
            sliderAppearance.end();
        }
        // Closes the outer appearance last, matching the begin call made before any part lookup.
        appearance.end();
    }

    /**
     * Adds one WEST-anchored sprite, 4 wide and 13 high, from default_0.tga to the given parent
     * and returns it. The sprite is already begun and ended, so the caller only has to close its
     * own container. The element map and texture loader come from the fields set by initialize,
     * not from arguments.
     */
    public UiElement addLeftArrow(UiElement appearance)
    {
        // peek, not pop: the map stays on the stack for the next helper call.
        ElementMap top = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(13);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(loader.getTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(852);
        sprite.setY(692);
        // Added to the parent before begin, the same order as in initialize.
        appearance.addElement(sprite);
        sprite.begin();
        sprite.end();

        return sprite;
    }

    /**
     * Adds one enabled, scaled element to the given parent, holding a single CENTER sprite 4 wide
     * and 2 high from default_0.tga. Returns the scaled element, not the inner sprite. In
     * initialize it serves as the pressed state's second child.
     */
    public UiElement addCenterTick(UiElement appearance)
    {
        ElementMap top = elementStack.peek();

        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(top);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        appearance.addElement(scaled);
        // The scaled element is opened before its sprite is added and closed after the sprite
        // ends. The sprite therefore sits inside its begin and end bracket.
        scaled.begin();
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(2);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(loader.getTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(483);
            sprite.setY(58);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        // Ends the scaled element after its single sprite, so it is closed before it is returned.
        scaled.end();

        return scaled;
    }

    /**
     * Adds one CENTER sprite, 4 wide and 6 high, turned a quarter clockwise, from default_1.tga,
     * and returns it. Its X of 122 matches the inline rotated sprites of the other two states. Its
     * Y of 563 lies between their 554 and 572.
     */
    public UiElement addRotatedTick(UiElement appearance)
    {
        ElementMap top = elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(top);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        // The rotation is set before the texture and position, the same order as in the inline
        // rotated sprites. All these setters run before the sprite is added to the parent.
        sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
        sprite.setTexture(loader.getTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        sprite.setY(563);
        appearance.addElement(sprite);
        sprite.begin();
        sprite.end();

        return sprite;
    }

    /**
     * Adds one enabled, scaled element to the given parent, holding nine sprites laid out by
     * anchor as a three-by-three grid. The top and bottom rows are 3 high and the middle row 1
     * high. The outer columns are 4 wide and the middle column 2 wide. Summed, a row is 4 + 2 + 4
     * = 10 wide and a column 3 + 1 + 3 = 7 high. The scaled element is returned.
     */
    public UiElement addBorderPieces(UiElement appearance)
    {
        ElementMap top = elementStack.peek();

        ScaledElement scaled = ScaledElement.checkOut();
        scaled.setElementMap(top);
        scaled.setEnabled(true);
        scaled.setScaled(true);
        appearance.addElement(scaled);
        scaled.begin();
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            // First row: NORTH_WEST, NORTH and NORTH_EAST, each 3 high. Only the NORTH piece uses
            // default_0.tga. The other eight pieces use default_1.tga.
            sprite.setHeight(3);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(loader.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(1014);
            sprite.setY(614);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(loader.getTexture("default_0.tga"));
            sprite.setWidth(2);
            sprite.setX(231);
            sprite.setY(348);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(loader.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(943);
            sprite.setY(485);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            // Middle row: WEST, CENTER and EAST, each 1 high. The CENTER piece is 2 wide, like the
            // NORTH and SOUTH pieces.
            sprite.setHeight(1);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(loader.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(393);
            sprite.setY(371);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(1);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(loader.getTexture("default_1.tga"));
            sprite.setWidth(2);
            sprite.setX(681);
            sprite.setY(453);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(1);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(loader.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(1017);
            sprite.setY(368);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(3);
            // Bottom row: SOUTH_WEST, SOUTH and SOUTH_EAST, each 3 high. Both bottom corners share
            // Y 614 with the NORTH_WEST corner.
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(loader.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(1000);
            sprite.setY(614);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(loader.getTexture("default_1.tga"));
            sprite.setWidth(2);
            sprite.setX(593);
            sprite.setY(653);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(top);
            sprite.setHeight(3);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(loader.getTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(993);
            sprite.setY(614);
            scaled.addElement(sprite);
            sprite.begin();
            sprite.end();
        }
        // Ends the scaled element after all nine pieces. The caller in initialize then ends the
        // slider appearance it was added to.
        scaled.end();

        // The returned element is already closed. initialize ignores the return value and only
        // relies on the element having been added to the slider appearance.
        return scaled;
    }
}
