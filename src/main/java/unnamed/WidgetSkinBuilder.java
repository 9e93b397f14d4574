/*
 * Builds a skin as a tree of elements for a PlacedWidget and for descendants found by theme
 * element name: a renderable, a four-state button, and a list with a colour and horizontal and
 * vertical scrollbars whose buttons, sliders and handles get their own states. initialize keeps
 * the texture loader in a field and pushes the element map onto a stack, and the public helpers
 * peek that stack and read that field, so they depend on initialize having run. Each element gets
 * the map and its properties, is added to its parent and finished, receives its children, and is
 * checked in once.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * initialize is the ElementInitializer entry point, and the other public methods are reusable
 * pieces that initialize and styleVerticalScrollbar call for repeated parts of the skin. Most of
 * them return the element they created, already attached to the given parent and checked in.
 * styleVerticalScrollbar instead returns the scrollbar widget it found, or null.
 */
public class WidgetSkinBuilder  implements  ElementInitializer{
    /**
     * Holds the loader from the latest initialize call. Each sprite built here calls loadTexture
     * on it once, with one of two file names, default_0.tga or default_1.tga, and no result is
     * kept between sprites.
     */
    private TextureLoader textures;
    /**
     * initialize pushes its map here and each builder method reads the top with peek, which gives
     * the map of the most recent initialize call. Before any push, Stack.peek throws
     * EmptyStackException, so every helper needs initialize to have run at least once on this
     * instance.
     */
    private Stack<ElementMap> elementStack = new Stack<ElementMap>();

    /**
     * Nothing is set up here: textures stays null and the stack stays empty until initialize
     * supplies both.
     */
    public  WidgetSkinBuilder()
    {}

    /**
     * Builds the whole skin for widget in a fixed order: the widget's own appearance with a
     * registered background fill and a registered border group, then the renderable, the button
     * and the list descendants. Each descendant block starts from
     * appearance.getParentOfType(PlacedWidget.class), and a null lookup result skips only that
     * block, so a widget with no list still ends up with its own background and border.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget) {
        // Stored before anything is built because the helper methods called further down read
        // textures from this field, not from the parameter.
        this.textures = textures;
        {
            // The push comes before any element is built so that every helper's peek during this
            // call returns map.
            this.elementStack.push(map);
            // Reads back the map just pushed. The inline elements below use this local, while the
            // helpers take the same stack entry through their own peek.
            ElementMap elementMap = this.elementStack.peek();
            // The appearance supplied by the widget is the root of this skin: every element below
            // hangs under it, either directly or through a descendant looked up from it.
            Appearance appearance = widget.getAppearance();
            // The order set here holds for every element in the class: element map and properties
            // first, then add to the parent, then finish, then children, and checkIn only after
            // the last child is in.
            appearance.setElementMap(elementMap);
            widget.add(appearance);
            appearance.finish();
            // The outer background is registered under this key so it can be found through the
            // element map. The list's background further down registers a different fill under the
            // same key.
            String backgroundKey = "blueRadioDefaultBackground";
            // Taken from ElementFill.checkOut instead of being constructed. Its single checkIn
            // comes at the end of this block, after its sprite has been added.
            ElementFill background = ElementFill.checkOut();
            background.setElementMap(elementMap);
            // The key is a non-null literal, so only a null map skips registration. The fill is
            // still built and added either way.
            if((elementMap != null) && (backgroundKey != null)) {
                elementMap.register(backgroundKey, background);
            }
            // Set before add and finish, as every property in this class is. Scaling is the only
            // property set on the two background fills; the helper fills also call
            // setEnabled(true).
            background.setScaled(true);
            // Added before the border, so the appearance receives the background first and the
            // border second.
            appearance.add(background);
            background.finish();
            {
                // The one sprite of the background is centred, 1 wide and 7 high, from
                // default_1.tga with x 427 and y 831. The list's background uses these exact
                // values.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(7);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(1);
                sprite.setX(427);
                sprite.setY(831);
                background.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            // Checked in only after its sprite is added, so the fill has its child in place before
            // checkIn is called on it.
            background.checkIn();
            // The border has its own key and is registered the same way as the background. The
            // list's border registers under this key again.
            String borderKey = "blueRadioDefaultBorder";
            // The border is a plain Group made with new and init, not taken from a checkOut, but
            // it still gets a checkIn once its sprites are in.
            Group border = new Group();
            border.init();
            border.setElementMap(elementMap);
            if((elementMap != null) && (borderKey != null)) {
                elementMap.register(borderKey, border);
            }
            // The border goes under the appearance after the background, and its eight sprites are
            // only added after finish.
            appearance.add(border);
            border.finish();
            {
                {
                    // The inner braces only scope the repeated local named sprite, so each piece
                    // can declare it again. Eight pieces follow, one per compass anchor, clockwise
                    // from NORTH_WEST to WEST. The top row is 5 high and the bottom row 7 high,
                    // the corners are 5 wide, the NORTH and SOUTH edges are 1 wide, and the EAST
                    // and WEST pieces are 5 by 8.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(5);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(495);
                    sprite.setY(508);
                    border.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // The NORTH edge is 1 wide against the 5-wide corners on either side, and it
                    // is as high as those corners, 5.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(5);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(1);
                    sprite.setX(160);
                    sprite.setY(502);
                    border.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(5);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(492);
                    border.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // The EAST piece is 8 high, taller than both the 5-high corner above it and
                    // the 7-high corner below it.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(8);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(755);
                    sprite.setY(846);
                    border.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // The bottom row starts here, and its pieces are 7 high, 2 more than the
                    // 5-high top row.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(7);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(813);
                    border.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(7);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(1);
                    sprite.setX(675);
                    sprite.setY(677);
                    border.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(7);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(809);
                    sprite.setY(803);
                    border.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // WEST closes the clockwise run with the same 5 by 8 size as EAST but other x
                    // and y values, 1013 and 831.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(8);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(1013);
                    sprite.setY(831);
                    border.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }

            }
            // Checked in after all eight pieces have been added to it.
            border.checkIn();

            {
                // Looks up the child among the widgets of the enclosing PlacedWidget. The false
                // argument is passed through unchanged, and a null result skips this block.
                Widget renderable = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("renderable", false);
                // A null here leaves the renderable without an appearance, and the button and list
                // lookups below still run.
                if(renderable != null) {
                    // The cast assumes any widget found by theme name is a PlacedWidget.
                    Appearance renderableAppearance = ((PlacedWidget)renderable).getAppearance();
                    // The renderable's appearance gets the shared map but no children and no
                    // state, and it is checked in right after finish.
                    renderableAppearance.setElementMap(elementMap);
                    renderable.add(renderableAppearance);
                    renderableAppearance.finish();
                    renderableAppearance.checkIn();
                }
            }
            {
                // Looked up the same way as the renderable, from the outer appearance's enclosing
                // PlacedWidget, with the same false argument.
                Widget button = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("button", false);
                // Without a button, none of its four state appearances are made, and the list
                // block still runs.
                if(button != null) {
                    // The cast is needed because the lookup returns a Widget while getAppearance
                    // is called on a PlacedWidget. A widget of any other type throws
                    // ClassCastException here.
                    Appearance buttonAppearance = ((PlacedWidget)button).getAppearance();
                    buttonAppearance.setElementMap(elementMap);
                    // This is the first of four state appearances for the button: default,
                    // mouseHover, pressed and disabled. Each comes from its own getAppearance call
                    // and holds one centred 11 by 9 sprite.
                    buttonAppearance.setState("default");
                    button.add(buttonAppearance);
                    buttonAppearance.finish();
                    {
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(9);
                        sprite.setPosition(Anchor.CENTER);
                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                        sprite.setWidth(11);
                        sprite.setX(615);
                        sprite.setY(256);
                        buttonAppearance.add(sprite);
                        sprite.finish();
                        sprite.checkIn();
                    }
                    // Checked in before the next state begins, so the four states are built one
                    // after another and never nested.
                    buttonAppearance.checkIn();
                    {
                        // Same widget and another getAppearance call. Only the state name and the
                        // sprite's x and y, 282 and 485, differ from the default block.
                        Appearance stateAppearance = ((PlacedWidget) button).getAppearance();
                        stateAppearance.setElementMap(elementMap);
                        stateAppearance.setState("mouseHover");
                        button.add(stateAppearance);
                        stateAppearance.finish();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(9);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(11);
                            sprite.setX(282);
                            sprite.setY(485);
                            stateAppearance.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        stateAppearance.checkIn();
                    }
                    {
                        // The pressed state keeps the 11 by 9 size and takes x 683 and y 165.
                        Appearance stateAppearance = ((PlacedWidget) button).getAppearance();
                        stateAppearance.setElementMap(elementMap);
                        stateAppearance.setState("pressed");
                        button.add(stateAppearance);
                        stateAppearance.finish();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(9);
                            sprite.setPosition(Anchor.CENTER);
                            // Of the four button states, only this one takes its sprite from
                            // default_0.tga; the other three use default_1.tga.
                            sprite.setTexture(textures.loadTexture("default_0.tga"));
                            sprite.setWidth(11);
                            sprite.setX(683);
                            sprite.setY(165);
                            stateAppearance.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        stateAppearance.checkIn();
                    }
                    {
                        // The disabled state is the last of the four. The scrollbar buttons below
                        // stop at default, mouseHover and pressed and have no disabled state.
                        Appearance stateAppearance = ((PlacedWidget) button).getAppearance();
                        stateAppearance.setElementMap(elementMap);
                        stateAppearance.setState("disabled");
                        button.add(stateAppearance);
                        stateAppearance.finish();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(9);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(11);
                            sprite.setX(294);
                            sprite.setY(255);
                            stateAppearance.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        stateAppearance.checkIn();
                    }
                }
            }
            {
                // The list block builds the most of any descendant. It adds its own background and
                // border, a registered colour, the horizontal scrollbar inline, and then the
                // vertical scrollbar through styleVerticalScrollbar.
                Widget list = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("list", false);
                if(list != null) {
                    // Same cast and lookup pattern as the button. Every element under the list
                    // takes the same elementMap as the outer widget.
                    Appearance listAppearance = ((PlacedWidget)list).getAppearance();
                    listAppearance.setElementMap(elementMap);
                    list.add(listAppearance);
                    listAppearance.finish();
                    // Same key as the outer background, so when both are built with a non-null
                    // map, register is called twice with this key for two different fills. Which
                    // one the map keeps is up to ElementMap.
                    String listBackgroundKey = "blueRadioDefaultBackground";
                    ElementFill listBackground = ElementFill.checkOut();
                    listBackground.setElementMap(elementMap);
                    // As before, the key is a literal, so only a null map skips this second
                    // registration.
                    if((elementMap != null) && (listBackgroundKey != null)) {
                        elementMap.register(listBackgroundKey, listBackground);
                    }
                    listBackground.setScaled(true);
                    listAppearance.add(listBackground);
                    listBackground.finish();
                    {
                        // Every value matches the outer background's sprite: 1 by 7, centred, at
                        // 427 and 831 from default_1.tga. The two backgrounds therefore get
                        // identical sprite settings.
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(7);
                        sprite.setPosition(Anchor.CENTER);
                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                        sprite.setWidth(1);
                        sprite.setX(427);
                        sprite.setY(831);
                        listBackground.add(sprite);
                        sprite.finish();
                        sprite.checkIn();
                    }
                    listBackground.checkIn();
                    // Like the background key, this repeats the outer border's key for a second
                    // group.
                    String listBorderKey = "blueRadioDefaultBorder";
                    Group listBorder = new Group();
                    listBorder.init();
                    listBorder.setElementMap(elementMap);
                    if((elementMap != null) && (listBorderKey != null)) {
                        elementMap.register(listBorderKey, listBorder);
                    }
                    listAppearance.add(listBorder);
                    listBorder.finish();
                    {
                        {
                            // The eight border pieces below repeat the outer border's values one
                            // for one, from NORTH_WEST through WEST.
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(5);
                            sprite.setPosition(Anchor.NORTH_WEST);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(495);
                            sprite.setY(508);
                            listBorder.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(5);
                            sprite.setPosition(Anchor.NORTH);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(1);
                            sprite.setX(160);
                            sprite.setY(502);
                            listBorder.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(5);
                            sprite.setPosition(Anchor.NORTH_EAST);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(890);
                            sprite.setY(492);
                            listBorder.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(8);
                            sprite.setPosition(Anchor.EAST);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(755);
                            sprite.setY(846);
                            listBorder.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(7);
                            sprite.setPosition(Anchor.SOUTH_EAST);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(590);
                            sprite.setY(813);
                            listBorder.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(7);
                            sprite.setPosition(Anchor.SOUTH);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(1);
                            sprite.setX(675);
                            sprite.setY(677);
                            listBorder.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(7);
                            sprite.setPosition(Anchor.SOUTH_WEST);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(809);
                            sprite.setY(803);
                            listBorder.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(8);
                            sprite.setPosition(Anchor.WEST);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(5);
                            sprite.setX(1013);
                            sprite.setY(831);
                            listBorder.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }

                    }
                    // Checked in after all eight pieces, the same as the outer border.
                    listBorder.checkIn();
                    // The colour has its own key and is the third element added to the list
                    // appearance, after the background and the border.
                    String colorKey = "mecanicBlueColor";
                    ColorElement color = ColorElement.checkOut();
                    color.setElementMap(elementMap);
                    if((elementMap != null) && (colorKey != null)) {
                        elementMap.register(colorKey, color);
                    }
                    // Four float components are passed, all between 0 and 1, with the last at
                    // 1.0f.
                    color.setColor(new Color2(0.32f,0.39f,0.42f,1.0f));
                    // The colour gets no children, so finish and checkIn follow directly after the
                    // add.
                    listAppearance.add(color);
                    color.finish();
                    color.checkIn();
                    {
                        // The search starts from the list's own enclosing PlacedWidget, not the outer
                        // widget, so the scrollbar is found under the list.
                        Widget horizontalScrollbar = listAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
                        // A missing horizontal scrollbar skips its buttons and slider, but the
                        // vertical scrollbar is still styled after this block.
                        if(horizontalScrollbar != null) {
                            // The scrollbar's appearance gets no sprites of its own. It only
                            // serves as the starting point for the button and slider lookups
                            // below.
                            Appearance scrollbarAppearance = ((PlacedWidget)horizontalScrollbar).getAppearance();
                            scrollbarAppearance.setElementMap(elementMap);
                            horizontalScrollbar.add(scrollbarAppearance);
                            scrollbarAppearance.finish();
                            {
                                // One level down, the same pattern: the increase button is
                                // searched for from the scrollbar appearance's enclosing
                                // PlacedWidget.
                                Widget increaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
                                // When this button is absent, the decrease button and the slider
                                // are still looked for.
                                if(increaseButton != null) {
                                    {
                                        // PaddingElement
                                        PaddingElement padding = new PaddingElement();
                                        // Padding is built with new and init like a Group. It is
                                        // added to the button widget itself, not to any of its
                                        // appearances, and before the first state appearance.
                                        padding.init();
                                        padding.setElementMap(elementMap);
                                        // An inset of 1 is given on each of the four sides.
                                        padding.setInsets(new Insets(1,1,1,1));
                                        increaseButton.add(padding);
                                        padding.finish();
                                        padding.checkIn();
                                    }

                                    // Three state appearances follow, default, mouseHover and
                                    // pressed, each holding one centred 10 by 12 sprite from
                                    // default_1.tga.
                                    Appearance defaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
                                    defaultAppearance.setElementMap(elementMap);
                                    defaultAppearance.setState("default");
                                    increaseButton.add(defaultAppearance);
                                    defaultAppearance.finish();
                                    {
                                        // The default sprite shares x 839 with the pressed sprite
                                        // below. Their y values are 698 and 713, which differ by
                                        // 15.
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(12);
                                        sprite.setPosition(Anchor.CENTER);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(10);
                                        sprite.setX(839);
                                        sprite.setY(698);
                                        defaultAppearance.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    // Checked in before the mouseHover appearance is requested, so
                                    // no two of this button's states are open at once.
                                    defaultAppearance.checkIn();
                                    {
                                        // The hover sprite takes x 201 and y 676. The decrease
                                        // button's pressed sprite reuses x 201 with y 661.
                                        Appearance stateAppearance = ((PlacedWidget) increaseButton).getAppearance();
                                        stateAppearance.setElementMap(elementMap);
                                        stateAppearance.setState("mouseHover");
                                        increaseButton.add(stateAppearance);
                                        stateAppearance.finish();
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(12);
                                            sprite.setPosition(Anchor.CENTER);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(10);
                                            sprite.setX(201);
                                            sprite.setY(676);
                                            stateAppearance.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        stateAppearance.checkIn();
                                    }
                                    {
                                        // Last state for this button: it has no disabled
                                        // appearance, unlike the main button.
                                        Appearance stateAppearance = ((PlacedWidget) increaseButton).getAppearance();
                                        stateAppearance.setElementMap(elementMap);
                                        stateAppearance.setState("pressed");
                                        increaseButton.add(stateAppearance);
                                        stateAppearance.finish();
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(12);
                                            sprite.setPosition(Anchor.CENTER);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(10);
                                            sprite.setX(839);
                                            sprite.setY(713);
                                            stateAppearance.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        stateAppearance.checkIn();
                                    }

                                }
                            }
                            {
                                // The decrease block follows the increase one step for step, with
                                // padding of 1 and then default, mouseHover and pressed
                                // appearances with 10 by 12 sprites. Only the sprite x and y
                                // values differ.
                                Widget decreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
                                if(decreaseButton != null) {
                                    {
                                        // PaddingElement
                                        PaddingElement padding = new PaddingElement();
                                        padding.init();
                                        padding.setElementMap(elementMap);
                                        padding.setInsets(new Insets(1,1,1,1));
                                        decreaseButton.add(padding);
                                        padding.finish();
                                        padding.checkIn();
                                    }

                                    Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
                                    defaultAppearance.setElementMap(elementMap);
                                    defaultAppearance.setState("default");
                                    decreaseButton.add(defaultAppearance);
                                    defaultAppearance.finish();
                                    {
                                        // Default and hover sprites of this button share x 42,
                                        // with y 677 and 662, which differ by 15, the same gap as
                                        // on the increase button.
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(12);
                                        sprite.setPosition(Anchor.CENTER);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(10);
                                        sprite.setX(42);
                                        sprite.setY(677);
                                        defaultAppearance.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    defaultAppearance.checkIn();
                                    {
                                        Appearance stateAppearance = ((PlacedWidget) decreaseButton).getAppearance();
                                        stateAppearance.setElementMap(elementMap);
                                        stateAppearance.setState("mouseHover");
                                        decreaseButton.add(stateAppearance);
                                        stateAppearance.finish();
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(12);
                                            sprite.setPosition(Anchor.CENTER);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(10);
                                            sprite.setX(42);
                                            sprite.setY(662);
                                            stateAppearance.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        stateAppearance.checkIn();
                                    }
                                    {
                                        // The pressed sprite is the only one of this button that
                                        // moves off x 42; it takes x 201 and y 661.
                                        Appearance stateAppearance = ((PlacedWidget) decreaseButton).getAppearance();
                                        stateAppearance.setElementMap(elementMap);
                                        stateAppearance.setState("pressed");
                                        decreaseButton.add(stateAppearance);
                                        stateAppearance.finish();
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(12);
                                            sprite.setPosition(Anchor.CENTER);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(10);
                                            sprite.setX(201);
                                            sprite.setY(661);
                                            stateAppearance.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        stateAppearance.checkIn();
                                    }
                                }
                            }
                            {
                                // The slider's appearance stays open while its handle and then its
                                // bezel are built, and it is checked in only after buildBezel
                                // returns.
                                Widget horizontalSlider = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
                                if(horizontalSlider != null) {
                                    // The cast to PlacedWidget has the same requirement as for the
                                    // other lookups: any other widget type throws
                                    // ClassCastException.
                                    Appearance sliderAppearance = ((PlacedWidget) horizontalSlider).getAppearance();
                                    sliderAppearance.setElementMap(elementMap);
                                    horizontalSlider.add(sliderAppearance);
                                    sliderAppearance.finish();
                                    {
                                        // Looked up from the slider's enclosing PlacedWidget, so the
                                        // handle is searched under the slider.
                                        Widget horizontalButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
                                        // The handle's default appearance is handed to three
                                        // helpers in turn, buildFrame, buildFill and buildArrow,
                                        // which add a frame group, a fill and a rotated arrow to
                                        // it in that order.
                                        if(horizontalButton != null) {
                                            // Only the default state is built inline. The
                                            // mouseHover and pressed states come from helpers that
                                            // fetch their own appearances from the handle widget.
                                            Appearance handleAppearance = ((PlacedWidget) horizontalButton).getAppearance();
                                            handleAppearance.setElementMap(elementMap);
                                            handleAppearance.setState("default");
                                            horizontalButton.add(handleAppearance);
                                            handleAppearance.finish();
                                            {
                                                // buildFrame takes the element map from the stack
                                                // rather than as an argument, which is why the push
                                                // at the top of initialize must come first.
                                                UiElement frame = buildFrame(handleAppearance);
                                            }
                                            {
                                                // buildFill adds the fill after the frame, so the
                                                // handle's appearance receives the frame, then the
                                                // fill, then the arrow.
                                                UiElement fill = buildFill(handleAppearance);
                                            }
                                            {
                                                // buildArrow adds a bare sprite with no group around
                                                // it. Its rotation is the main difference from the
                                                // vertical handle's arrow.
                                                UiElement arrow = buildArrow(handleAppearance);
                                            }
                                            // Checked in after all three helpers have added to it,
                                            // and before the other handle states are built.
                                            handleAppearance.checkIn();
                                            {
                                                // styleMouseHover and stylePressed take the widget
                                                // rather than an appearance because each one
                                                // requests and sets the state on its own appearance.
                                                UiElement hoverAppearance = styleMouseHover(horizontalButton);
                                            }
                                            {
                                                // stylePressed runs after styleMouseHover, so the
                                                // handle receives its three states in the order
                                                // default, mouseHover, pressed.
                                                UiElement pressedAppearance = stylePressed(horizontalButton);
                                            }
                                        }
                                    }
                                    {
                                        // buildBezel adds to the slider's appearance, not to the
                                        // handle. It runs whether or not a handle was found.
                                        UiElement bezel = buildBezel(sliderAppearance);
                                    }
                                    // The slider's appearance is checked in only after the handle
                                    // block and the bezel have both used it.
                                    sliderAppearance.checkIn();
                                }
                            }
                            // Checked in last in the horizontal branch, after both buttons and the
                            // slider under it are done.
                            scrollbarAppearance.checkIn();
                        }
                    }
                    {
                        // Runs even when no horizontal scrollbar was found. The search starts from
                        // the list appearance, and a null result just means nothing was built.
                        UiElement verticalScrollbar = styleVerticalScrollbar(listAppearance);
                    }
                    // The list appearance stays open until styleVerticalScrollbar has finished
                    // searching from it and building under it.
                    listAppearance.checkIn();
                }
            }
            // The outer appearance is checked in last of all, after every descendant block has
            // started its lookup from it.
            appearance.checkIn();
        }
    }

    /**
     * Adds a Group of eight anchored sprites to parent and returns it after checkIn. The EAST and
     * WEST pieces are 4 by 13 from default_0.tga. The other six are 4 high from default_1.tga,
     * with corners 4 wide and NORTH and SOUTH edges 5 wide. The vertical handle's default frame in
     * styleVerticalScrollbar repeats these values inline.
     */
    public UiElement buildFrame(UiElement parent) {
        // Peeks rather than pops, so the map is still on top for the next helper. With an empty
        // stack, Stack.peek throws EmptyStackException before anything is built.
        ElementMap elementMap = this.elementStack.peek();
        Group frame = new Group();
        frame.init();
        frame.setElementMap(elementMap);
        // The group is attached to parent before finish and before its sprites are added, so the
        // caller gets back an element already under parent.
        parent.add(frame);
        frame.finish();
        {
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                // All four corners are 4 by 4 and sit between the 5-wide NORTH and SOUTH edges and
                // the 13-high side pieces.
                sprite.setWidth(4);
                sprite.setX(763);
                sprite.setY(385);
                frame.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(5);
                sprite.setX(456);
                sprite.setY(485);
                frame.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(392);
                sprite.setY(408);
                frame.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                // The two side pieces are the only ones here from default_0.tga. Both take x 1016,
                // EAST with y 66 and WEST with y 34, 32 apart.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(textures.loadTexture("default_0.tga"));
                sprite.setWidth(4);
                sprite.setX(1016);
                sprite.setY(66);
                frame.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(425);
                sprite.setY(422);
                frame.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(5);
                sprite.setX(359);
                sprite.setY(422);
                frame.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(4);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(392);
                sprite.setY(415);
                frame.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(13);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(textures.loadTexture("default_0.tga"));
                sprite.setWidth(4);
                sprite.setX(1016);
                sprite.setY(34);
                frame.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }

        }
        // The returned group has already been checked in, and initialize only keeps it in a local.
        frame.checkIn();
        return frame;
    }

    /**
     * Adds to parent an enabled, scaled ElementFill that holds one centred 4 by 1 sprite, and
     * returns the fill after checkIn. Unlike the backgrounds in initialize, this fill is not
     * registered in the element map.
     */
    public UiElement buildFill(UiElement parent) {
        // The map comes from the stack, the same entry initialize pushed for the current build.
        ElementMap elementMap = this.elementStack.peek();
        ElementFill fill = ElementFill.checkOut();
        fill.setElementMap(elementMap);
        // setEnabled(true) is set here and in the other helper fills, but not on the two
        // background fills in initialize.
        fill.setEnabled(true);
        fill.setScaled(true);
        parent.add(fill);
        fill.finish();
        // The local is typed as UiElement so the fill can be added to and checked in through that
        // type.
        UiElement container = fill;
        {
            // The sprite is 4 wide and 1 high at x 49 and y 548. The vertical handle's default
            // fill uses these same values inline.
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            sprite.setHeight(1);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(4);
            sprite.setX(49);
            sprite.setY(548);
            container.add(sprite);
            sprite.finish();
            sprite.checkIn();
        }
        // checkIn goes through the UiElement-typed local after the sprite is added. The object is
        // the same fill that was checked out.
        container.checkIn();
        return container;
    }

    /**
     * Adds a single 4 by 6 centred sprite, turned a quarter clockwise, directly to parent with no
     * wrapping group, and returns that sprite after checkIn.
     */
    public UiElement buildArrow(UiElement parent) {
        // The map is read from the stack, so this helper needs initialize to have pushed one
        // first.
        ElementMap elementMap = this.elementStack.peek();
        Sprite arrow = Sprite.checkOut();
        arrow.setElementMap(elementMap);
        arrow.setHeight(6);
        arrow.setPosition(Anchor.CENTER);
        // The rotation is what sets this arrow apart from the vertical handle's default arrow,
        // which has the same size, texture, x 122 and y 554 but no setRotation call.
        arrow.setRotation(Rotation.QUARTER_CLOCKWISE);
        arrow.setTexture(textures.loadTexture("default_1.tga"));
        arrow.setWidth(4);
        arrow.setX(122);
        arrow.setY(554);
        parent.add(arrow);
        arrow.finish();
        // The sprite itself is the returned element, so this checkIn is on the same object the
        // caller receives.
        UiElement container = arrow;
        container.checkIn();
        return container;
    }

    /**
     * Requests an appearance from widget, sets its state to mouseHover and adds it to widget. It
     * then fills that appearance with a frame group, a fill and a rotated arrow, the same three
     * parts buildFrame, buildFill and buildArrow give the default state, but with other sprite
     * values. Returns the appearance after checkIn.
     */
    public UiElement styleMouseHover(UiElement widget) {
        // The map is peeked once and used for the appearance and all of its children.
        ElementMap elementMap = this.elementStack.peek();
        // The cast assumes the passed widget is a PlacedWidget.
        Appearance hoverAppearance = ((PlacedWidget)widget).getAppearance();
        hoverAppearance.setElementMap(elementMap);
        // The state is set before the add, as every state appearance in this class is.
        hoverAppearance.setState("mouseHover");
        widget.add(hoverAppearance);
        hoverAppearance.finish();
        // Held as UiElement so the frame, fill and arrow are added through that type and checkIn
        // is called on it at the end.
        UiElement container = hoverAppearance;
        {
            // The hover frame keeps buildFrame's sizes: 4 by 4 corners, 5 by 4 NORTH and SOUTH,
            // and 4 by 13 EAST and WEST. Its sprite values differ, and here the NORTH piece also
            // comes from default_0.tga.
            Group frame = new Group();
            frame.init();
            frame.setElementMap(elementMap);
            container.add(frame);
            frame.finish();
            {
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1017);
                    sprite.setY(463);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // This NORTH piece is from default_0.tga, while buildFrame's NORTH piece is
                    // from default_1.tga.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textures.loadTexture("default_0.tga"));
                    sprite.setWidth(5);
                    sprite.setX(223);
                    sprite.setY(104);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(763);
                    sprite.setY(399);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // As in buildFrame, both side pieces use x 1016 with default_0.tga; here EAST
                    // takes y 50 instead of 66.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textures.loadTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1016);
                    sprite.setY(50);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(118);
                    sprite.setY(410);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(590);
                    sprite.setY(776);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(392);
                    sprite.setY(422);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // Unlike buildFrame's WEST piece at x 1016, this one takes x 485 with y 42.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.loadTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(42);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }

            }
            // Checked in after its eight pieces and before the fill is added to the appearance.
            frame.checkIn();
            {
                // The fill is built inline with buildFill's settings, enabled and scaled, but it
                // is not returned separately.
                ElementFill fill = ElementFill.checkOut();
                fill.setElementMap(elementMap);
                fill.setEnabled(true);
                fill.setScaled(true);
                container.add(fill);
                fill.finish();
                UiElement fillContainer = fill;
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    // The hover fill is 2 high, twice buildFill's 1, and comes from default_0.tga
                    // with x 485 and y 295.
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.loadTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(485);
                    sprite.setY(295);
                    fillContainer.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                fillContainer.checkIn();
            }
            {
                // Same size, rotation and x as buildArrow's sprite. Only y differs: 572 against
                // 554, 18 apart.
                Sprite arrow = Sprite.checkOut();
                arrow.setElementMap(elementMap);
                arrow.setHeight(6);
                arrow.setPosition(Anchor.CENTER);
                arrow.setRotation(Rotation.QUARTER_CLOCKWISE);
                arrow.setTexture(textures.loadTexture("default_1.tga"));
                arrow.setWidth(4);
                arrow.setX(122);
                arrow.setY(572);
                container.add(arrow);
                arrow.finish();
                arrow.checkIn();
            }

        }
        // Checked in after the frame, fill and arrow have all been added.
        container.checkIn();
        return container;
    }

    /**
     * Builds the same three parts as styleMouseHover, a frame group, a 4 by 2 fill and a rotated
     * arrow, on a pressed-state appearance of widget, and returns that appearance after checkIn.
     */
    public UiElement stylePressed(UiElement widget) {
        // Like every helper, this depends on the map that initialize pushed.
        ElementMap elementMap = this.elementStack.peek();
        // Any widget that is not a PlacedWidget throws ClassCastException at this cast.
        Appearance pressedAppearance = ((PlacedWidget)widget).getAppearance();
        pressedAppearance.setElementMap(elementMap);
        pressedAppearance.setState("pressed");
        widget.add(pressedAppearance);
        pressedAppearance.finish();
        UiElement container = pressedAppearance;
        {
            // The pressed frame keeps the same piece sizes as the hover and default frames.
            Group frame = new Group();
            frame.init();
            frame.setElementMap(elementMap);
            container.add(frame);
            frame.finish();
            {
                {
                    // The NORTH_WEST corner here is from default_0.tga, while the default and
                    // hover frames take all four corners from default_1.tga.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_WEST);
                    sprite.setTexture(textures.loadTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(1013);
                    sprite.setY(305);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(207);
                    sprite.setY(616);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.NORTH_EAST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(425);
                    sprite.setY(408);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // The side pieces stay 4 by 13 from default_0.tga. EAST takes x 44 and y 28,
                    // off the 1016 x used by buildFrame.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.EAST);
                    sprite.setTexture(textures.loadTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(44);
                    sprite.setY(28);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_EAST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(677);
                    sprite.setY(385);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(5);
                    sprite.setX(890);
                    sprite.setY(485);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(4);
                    sprite.setPosition(Anchor.SOUTH_WEST);
                    sprite.setTexture(textures.loadTexture("default_1.tga"));
                    sprite.setWidth(4);
                    sprite.setX(31);
                    sprite.setY(375);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                {
                    // WEST takes x 852 and y 692. Together with EAST and NORTH_WEST, that makes
                    // three pieces from default_0.tga in this frame.
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(13);
                    sprite.setPosition(Anchor.WEST);
                    sprite.setTexture(textures.loadTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(852);
                    sprite.setY(692);
                    frame.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }

            }
            frame.checkIn();
            {
                // The fill's sprite values, 4 by 2 at 483 and 58 from default_0.tga, are the ones
                // buildFillTop uses for the vertical handle's pressed state.
                ElementFill fill = ElementFill.checkOut();
                fill.setElementMap(elementMap);
                fill.setEnabled(true);
                fill.setScaled(true);
                container.add(fill);
                fill.finish();
                UiElement fillContainer = fill;
                {
                    Sprite sprite = Sprite.checkOut();
                    sprite.setElementMap(elementMap);
                    sprite.setHeight(2);
                    sprite.setPosition(Anchor.CENTER);
                    sprite.setTexture(textures.loadTexture("default_0.tga"));
                    sprite.setWidth(4);
                    sprite.setX(483);
                    sprite.setY(58);
                    fillContainer.add(sprite);
                    sprite.finish();
                    sprite.checkIn();
                }
                fillContainer.checkIn();
            }
            {
                // Same as the hover arrow except y 563, which lies between buildArrow's 554 and
                // the hover arrow's 572. buildNotch repeats these values without the rotation.
                Sprite arrow = Sprite.checkOut();
                arrow.setElementMap(elementMap);
                arrow.setHeight(6);
                arrow.setPosition(Anchor.CENTER);
                arrow.setRotation(Rotation.QUARTER_CLOCKWISE);
                arrow.setTexture(textures.loadTexture("default_1.tga"));
                arrow.setWidth(4);
                arrow.setX(122);
                arrow.setY(563);
                container.add(arrow);
                arrow.finish();
                arrow.checkIn();
            }

        }
        // Checked in after all three parts, matching the end of styleMouseHover.
        container.checkIn();
        return container;
    }

    /**
     * Adds to parent an enabled, scaled fill that holds nine sprites directly, with no Group, and
     * returns the fill after checkIn. buildRaisedBezel builds the same nine sprites value for
     * value.
     */
    public UiElement buildBezel(UiElement parent) {
        // The map is peeked here because, unlike the fills in initialize, the bezel is built
        // outside initialize's own locals.
        ElementMap elementMap = this.elementStack.peek();
        ElementFill fill = ElementFill.checkOut();
        fill.setElementMap(elementMap);
        fill.setEnabled(true);
        fill.setScaled(true);
        parent.add(fill);
        fill.finish();
        UiElement container = fill;
        {
            {
                // Unlike the clockwise frames, these sprites go row by row: NORTH_WEST, NORTH and
                // NORTH_EAST, then WEST, CENTER and EAST, then SOUTH_WEST, SOUTH and SOUTH_EAST.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(1014);
                sprite.setY(614);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                // Only the NORTH piece is from default_0.tga; the other eight use default_1.tga.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(textures.loadTexture("default_0.tga"));
                sprite.setWidth(2);
                sprite.setX(231);
                sprite.setY(348);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(943);
                sprite.setY(485);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                // The middle row is 1 high against 3 for the top and bottom rows. The side columns
                // are 4 wide and the centre column is 2.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(393);
                sprite.setY(371);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                // CENTER is the 2 by 1 cell where the 2-wide middle column meets the 1-high middle
                // row.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(2);
                sprite.setX(681);
                sprite.setY(453);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(1017);
                sprite.setY(368);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                // Three sprites share y 614: NORTH_WEST at x 1014, SOUTH_WEST at 1000 and
                // SOUTH_EAST at 993.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(1000);
                sprite.setY(614);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(2);
                sprite.setX(593);
                sprite.setY(653);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(993);
                sprite.setY(614);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }

        }
        // The fill is checked in after all nine sprites are in it, and it is what the caller gets
        // back.
        container.checkIn();
        return container;
    }

    /**
     * Skins the vertical scrollbar found under parent's enclosing PlacedWidget and returns that
     * scrollbar widget. It returns null when there is none, and nothing is built then.
     */
    public UiElement styleVerticalScrollbar(UiElement parent) {
        // Read once before the lookup, so every element in the vertical scrollbar uses the map
        // from the latest initialize call.
        ElementMap elementMap = this.elementStack.peek();
        Widget scrollbar = parent.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
        // Everything up to this block's closing brace runs only when a scrollbar was found; the
        // result assignment after it runs either way.
        if(scrollbar != null) {
            // Like the horizontal scrollbar's appearance, this one gets no sprites of its own and
            // serves as the starting point for the lookups below.
            Appearance scrollbarAppearance = ((PlacedWidget)scrollbar).getAppearance();
            scrollbarAppearance.setElementMap(elementMap);
            scrollbar.add(scrollbarAppearance);
            scrollbarAppearance.finish();
            {
                // The increase button is searched for from the scrollbar appearance's enclosing
                // PlacedWidget, as on the horizontal side.
                Widget increaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
                // Without this button, the decrease button and the slider are still looked for.
                if(increaseButton != null) {
                    {
                        // PaddingElement
                        PaddingElement padding = new PaddingElement();
                        padding.init();
                        padding.setElementMap(elementMap);
                        padding.setInsets(new Insets(1,1,1,1));
                        increaseButton.add(padding);
                        padding.finish();
                        padding.checkIn();
                    }

                    // default, mouseHover and pressed follow, each with one 10 by 8 sprite from
                    // default_1.tga, against 10 by 12 on the horizontal buttons.
                    Appearance defaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
                    defaultAppearance.setElementMap(elementMap);
                    defaultAppearance.setState("default");
                    increaseButton.add(defaultAppearance);
                    defaultAppearance.finish();
                    {
                        // The increase button's three sprites set no anchor, while the decrease
                        // button's sprites set CENTER.
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        sprite.setHeight(8);
                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                        sprite.setWidth(10);
                        sprite.setX(889);
                        sprite.setY(688);
                        defaultAppearance.add(sprite);
                        sprite.finish();
                        sprite.checkIn();
                    }
                    // Checked in before the hover appearance is requested, keeping the states
                    // sequential.
                    defaultAppearance.checkIn();
                    {
                        Appearance stateAppearance = ((PlacedWidget) increaseButton).getAppearance();
                        stateAppearance.setElementMap(elementMap);
                        stateAppearance.setState("mouseHover");
                        increaseButton.add(stateAppearance);
                        stateAppearance.finish();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(8);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(10);
                            sprite.setX(467);
                            sprite.setY(650);
                            stateAppearance.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        stateAppearance.checkIn();
                    }
                    {
                        Appearance stateAppearance = ((PlacedWidget) increaseButton).getAppearance();
                        stateAppearance.setElementMap(elementMap);
                        stateAppearance.setState("pressed");
                        increaseButton.add(stateAppearance);
                        stateAppearance.finish();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setHeight(8);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(10);
                            sprite.setX(480);
                            sprite.setY(650);
                            stateAppearance.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        stateAppearance.checkIn();
                    }

                }
            }
            {
                // The decrease button has the same padding of 1 and the same three states as the
                // increase button.
                Widget decreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
                if(decreaseButton != null) {
                    {
                        // PaddingElement
                        PaddingElement padding = new PaddingElement();
                        padding.init();
                        padding.setElementMap(elementMap);
                        padding.setInsets(new Insets(1,1,1,1));
                        decreaseButton.add(padding);
                        padding.finish();
                        padding.checkIn();
                    }

                    // The default appearance is requested after the padding is added, the same
                    // order as on the other buttons.
                    Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
                    defaultAppearance.setElementMap(elementMap);
                    defaultAppearance.setState("default");
                    decreaseButton.add(defaultAppearance);
                    defaultAppearance.finish();
                    {
                        Sprite sprite = Sprite.checkOut();
                        sprite.setElementMap(elementMap);
                        // The decrease sprites are flipped vertically and reuse the increase
                        // button's values state for state: 889 and 688 for default, 467 and 650
                        // for hover, 480 and 650 for pressed.
                        sprite.setFlipVerticaly(true);
                        sprite.setHeight(8);
                        sprite.setPosition(Anchor.CENTER);
                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                        sprite.setWidth(10);
                        sprite.setX(889);
                        sprite.setY(688);
                        defaultAppearance.add(sprite);
                        sprite.finish();
                        sprite.checkIn();
                    }
                    defaultAppearance.checkIn();
                    {
                        Appearance stateAppearance = ((PlacedWidget) decreaseButton).getAppearance();
                        stateAppearance.setElementMap(elementMap);
                        stateAppearance.setState("mouseHover");
                        decreaseButton.add(stateAppearance);
                        stateAppearance.finish();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setFlipVerticaly(true);
                            sprite.setHeight(8);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(10);
                            sprite.setX(467);
                            sprite.setY(650);
                            stateAppearance.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        stateAppearance.checkIn();
                    }
                    {
                        Appearance stateAppearance = ((PlacedWidget) decreaseButton).getAppearance();
                        stateAppearance.setElementMap(elementMap);
                        stateAppearance.setState("pressed");
                        decreaseButton.add(stateAppearance);
                        stateAppearance.finish();
                        {
                            Sprite sprite = Sprite.checkOut();
                            sprite.setElementMap(elementMap);
                            sprite.setFlipVerticaly(true);
                            sprite.setHeight(8);
                            sprite.setPosition(Anchor.CENTER);
                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                            sprite.setWidth(10);
                            sprite.setX(480);
                            sprite.setY(650);
                            stateAppearance.add(sprite);
                            sprite.finish();
                            sprite.checkIn();
                        }
                        stateAppearance.checkIn();
                    }

                }
            }
            {
                // The vertical slider keeps its appearance open through the handle and the bezel,
                // the same as the horizontal one.
                Widget verticalSlider = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
                if(verticalSlider != null) {
                    // A slider that is not a PlacedWidget throws ClassCastException at this cast.
                    Appearance sliderAppearance = ((PlacedWidget) verticalSlider).getAppearance();
                    sliderAppearance.setElementMap(elementMap);
                    verticalSlider.add(sliderAppearance);
                    sliderAppearance.finish();
                    {
                        // The handle is looked for under the slider's enclosing PlacedWidget, the
                        // same as on the horizontal side.
                        Widget verticalButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                        if(verticalButton != null) {
                            // All three handle states are built inline here or through
                            // buildFillTop and buildNotch, not through buildFrame, styleMouseHover
                            // or stylePressed.
                            Appearance handleAppearance = ((PlacedWidget) verticalButton).getAppearance();
                            handleAppearance.setElementMap(elementMap);
                            handleAppearance.setState("default");
                            verticalButton.add(handleAppearance);
                            handleAppearance.finish();
                            {
                                // The default frame is built inline with exactly buildFrame's
                                // eight sprite values, from 763 and 385 at NORTH_WEST to 1016 and
                                // 34 at WEST.
                                Group frame = new Group();
                                frame.init();
                                frame.setElementMap(elementMap);
                                handleAppearance.add(frame);
                                frame.finish();
                                {
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(4);
                                        sprite.setPosition(Anchor.NORTH_WEST);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(4);
                                        sprite.setX(763);
                                        sprite.setY(385);
                                        frame.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(4);
                                        sprite.setPosition(Anchor.NORTH);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(5);
                                        sprite.setX(456);
                                        sprite.setY(485);
                                        frame.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(4);
                                        sprite.setPosition(Anchor.NORTH_EAST);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(4);
                                        sprite.setX(392);
                                        sprite.setY(408);
                                        frame.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(13);
                                        sprite.setPosition(Anchor.EAST);
                                        sprite.setTexture(textures.loadTexture("default_0.tga"));
                                        sprite.setWidth(4);
                                        sprite.setX(1016);
                                        sprite.setY(66);
                                        frame.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(4);
                                        sprite.setPosition(Anchor.SOUTH_EAST);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(4);
                                        sprite.setX(425);
                                        sprite.setY(422);
                                        frame.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(4);
                                        sprite.setPosition(Anchor.SOUTH);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(5);
                                        sprite.setX(359);
                                        sprite.setY(422);
                                        frame.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(4);
                                        sprite.setPosition(Anchor.SOUTH_WEST);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(4);
                                        sprite.setX(392);
                                        sprite.setY(415);
                                        frame.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(13);
                                        sprite.setPosition(Anchor.WEST);
                                        sprite.setTexture(textures.loadTexture("default_0.tga"));
                                        sprite.setWidth(4);
                                        sprite.setX(1016);
                                        sprite.setY(34);
                                        frame.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }

                                }
                                // Checked in before the fill is added, the same order as
                                // buildFrame followed by buildFill.
                                frame.checkIn();
                                {
                                    // Same fill as buildFill, a 4 by 1 sprite at 49 and 548, built
                                    // inline on the handle's default appearance.
                                    ElementFill fill = ElementFill.checkOut();
                                    fill.setElementMap(elementMap);
                                    fill.setEnabled(true);
                                    fill.setScaled(true);
                                    handleAppearance.add(fill);
                                    fill.finish();
                                    UiElement fillContainer = fill;
                                    {
                                        Sprite sprite = Sprite.checkOut();
                                        sprite.setElementMap(elementMap);
                                        sprite.setHeight(1);
                                        sprite.setPosition(Anchor.CENTER);
                                        sprite.setTexture(textures.loadTexture("default_1.tga"));
                                        sprite.setWidth(4);
                                        sprite.setX(49);
                                        sprite.setY(548);
                                        fillContainer.add(sprite);
                                        sprite.finish();
                                        sprite.checkIn();
                                    }
                                    fillContainer.checkIn();
                                }
                                {
                                    // Same values as buildArrow's sprite, but with no setRotation
                                    // call, while the horizontal handle's arrow is turned a
                                    // quarter clockwise.
                                    Sprite arrow = Sprite.checkOut();
                                    arrow.setElementMap(elementMap);
                                    arrow.setHeight(6);
                                    arrow.setPosition(Anchor.CENTER);
                                    arrow.setTexture(textures.loadTexture("default_1.tga"));
                                    arrow.setWidth(4);
                                    arrow.setX(122);
                                    arrow.setY(554);
                                    handleAppearance.add(arrow);
                                    arrow.finish();
                                    arrow.checkIn();
                                }

                            }
                            // Checked in after frame, fill and arrow, before the hover state is
                            // requested.
                            handleAppearance.checkIn();
                            {
                                // The hover state repeats styleMouseHover's frame and fill inline,
                                // sprite for sprite, and its arrow without the rotation.
                                Appearance stateAppearance = ((PlacedWidget) verticalButton).getAppearance();
                                stateAppearance.setElementMap(elementMap);
                                stateAppearance.setState("mouseHover");
                                verticalButton.add(stateAppearance);
                                stateAppearance.finish();
                                {
                                    // The eight pieces below match styleMouseHover's frame,
                                    // including the NORTH piece from default_0.tga.
                                    Group frame = new Group();
                                    frame.init();
                                    frame.setElementMap(elementMap);
                                    stateAppearance.add(frame);
                                    frame.finish();
                                    {
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.NORTH_WEST);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(1017);
                                            sprite.setY(463);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.NORTH);
                                            sprite.setTexture(textures.loadTexture("default_0.tga"));
                                            sprite.setWidth(5);
                                            sprite.setX(223);
                                            sprite.setY(104);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.NORTH_EAST);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(763);
                                            sprite.setY(399);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(13);
                                            sprite.setPosition(Anchor.EAST);
                                            sprite.setTexture(textures.loadTexture("default_0.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(1016);
                                            sprite.setY(50);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.SOUTH_EAST);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(118);
                                            sprite.setY(410);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.SOUTH);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(5);
                                            sprite.setX(590);
                                            sprite.setY(776);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.SOUTH_WEST);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(392);
                                            sprite.setY(422);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(13);
                                            sprite.setPosition(Anchor.WEST);
                                            sprite.setTexture(textures.loadTexture("default_0.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(485);
                                            sprite.setY(42);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }

                                    }
                                    // The frame is checked in before the 4 by 2 fill is added.
                                    frame.checkIn();
                                    {
                                        // This fill matches styleMouseHover's: 4 by 2 at 485 and
                                        // 295 from default_0.tga.
                                        ElementFill fill = ElementFill.checkOut();
                                        fill.setElementMap(elementMap);
                                        fill.setEnabled(true);
                                        fill.setScaled(true);
                                        stateAppearance.add(fill);
                                        fill.finish();
                                        UiElement fillContainer = fill;
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(2);
                                            sprite.setPosition(Anchor.CENTER);
                                            sprite.setTexture(textures.loadTexture("default_0.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(485);
                                            sprite.setY(295);
                                            fillContainer.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        fillContainer.checkIn();
                                    }
                                    {
                                        // Same x 122 and y 572 as the hover arrow in
                                        // styleMouseHover, but with no rotation.
                                        Sprite arrow = Sprite.checkOut();
                                        arrow.setElementMap(elementMap);
                                        arrow.setHeight(6);
                                        arrow.setPosition(Anchor.CENTER);
                                        arrow.setTexture(textures.loadTexture("default_1.tga"));
                                        arrow.setWidth(4);
                                        arrow.setX(122);
                                        arrow.setY(572);
                                        stateAppearance.add(arrow);
                                        arrow.finish();
                                        arrow.checkIn();
                                    }

                                }
                                stateAppearance.checkIn();
                            }
                            {
                                // The pressed state repeats stylePressed's frame inline, then
                                // calls buildFillTop and buildNotch for the fill and arrow, which
                                // carry stylePressed's fill and arrow values, the arrow again
                                // without the rotation.
                                Appearance stateAppearance = ((PlacedWidget) verticalButton).getAppearance();
                                stateAppearance.setElementMap(elementMap);
                                stateAppearance.setState("pressed");
                                verticalButton.add(stateAppearance);
                                stateAppearance.finish();
                                {
                                    // The eight pieces match stylePressed's frame, with
                                    // NORTH_WEST, EAST and WEST from default_0.tga.
                                    Group frame = new Group();
                                    frame.init();
                                    frame.setElementMap(elementMap);
                                    stateAppearance.add(frame);
                                    frame.finish();
                                    {
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.NORTH_WEST);
                                            sprite.setTexture(textures.loadTexture("default_0.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(1013);
                                            sprite.setY(305);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.NORTH);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(5);
                                            sprite.setX(207);
                                            sprite.setY(616);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.NORTH_EAST);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(425);
                                            sprite.setY(408);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(13);
                                            sprite.setPosition(Anchor.EAST);
                                            sprite.setTexture(textures.loadTexture("default_0.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(44);
                                            sprite.setY(28);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.SOUTH_EAST);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(677);
                                            sprite.setY(385);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.SOUTH);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(5);
                                            sprite.setX(890);
                                            sprite.setY(485);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(4);
                                            sprite.setPosition(Anchor.SOUTH_WEST);
                                            sprite.setTexture(textures.loadTexture("default_1.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(31);
                                            sprite.setY(375);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }
                                        {
                                            Sprite sprite = Sprite.checkOut();
                                            sprite.setElementMap(elementMap);
                                            sprite.setHeight(13);
                                            sprite.setPosition(Anchor.WEST);
                                            sprite.setTexture(textures.loadTexture("default_0.tga"));
                                            sprite.setWidth(4);
                                            sprite.setX(852);
                                            sprite.setY(692);
                                            frame.add(sprite);
                                            sprite.finish();
                                            sprite.checkIn();
                                        }

                                    }
                                    // Checked in before the helpers add the fill and notch to the
                                    // same appearance.
                                    frame.checkIn();
                                    {
                                        // buildFillTop adds to stateAppearance, which stays open
                                        // until buildNotch has also added to it.
                                        UiElement fillTop = buildFillTop(stateAppearance);
                                    }
                                    {
                                        // buildNotch adds its sprite after the fill, keeping the
                                        // order frame, fill, arrow used by every handle state.
                                        UiElement notch = buildNotch(stateAppearance);
                                    }
                                    stateAppearance.checkIn();
                                }
                            }

                        }
                    }
                    {
                        // buildRaisedBezel goes on the vertical slider's appearance as the
                        // counterpart of buildBezel on the horizontal slider. It runs whether or
                        // not a handle was found.
                        UiElement bezel = buildRaisedBezel(sliderAppearance);
                    }
                    sliderAppearance.checkIn();
                }
            }
            // The scrollbar's appearance is checked in after the buttons and the slider under it.
            scrollbarAppearance.checkIn();
        }
        // Widened to UiElement for the return type. This is null when no "verticalScrollbar"
        // widget was found.
        UiElement result = scrollbar;
        return result;
    }

    /**
     * Adds to parent an enabled, scaled fill with one centred 4 by 2 sprite from default_0.tga,
     * and returns the fill after checkIn. Its values match the fill that stylePressed builds
     * inline.
     */
    public UiElement buildFillTop(UiElement parent) {
        // Like the other helpers, this reads the top of the stack and so needs a prior initialize.
        ElementMap elementMap = this.elementStack.peek();
        ElementFill fill = ElementFill.checkOut();
        fill.setElementMap(elementMap);
        fill.setEnabled(true);
        fill.setScaled(true);
        parent.add(fill);
        fill.finish();
        UiElement container = fill;
        {
            Sprite sprite = Sprite.checkOut();
            sprite.setElementMap(elementMap);
            sprite.setHeight(2);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_0.tga"));
            sprite.setWidth(4);
            sprite.setX(483);
            sprite.setY(58);
            container.add(sprite);
            sprite.finish();
            sprite.checkIn();
        }
        container.checkIn();
        return container;
    }

    /**
     * Adds one centred 4 by 6 sprite straight to parent, with no rotation, and returns it after
     * checkIn. Its values match stylePressed's arrow, x 122 and y 563, apart from that arrow's
     * quarter-clockwise turn.
     */
    public UiElement buildNotch(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        Sprite notch = Sprite.checkOut();
        notch.setElementMap(elementMap);
        notch.setHeight(6);
        notch.setPosition(Anchor.CENTER);
        notch.setTexture(textures.loadTexture("default_1.tga"));
        notch.setWidth(4);
        notch.setX(122);
        notch.setY(563);
        parent.add(notch);
        notch.finish();
        // The sprite itself is returned, already checked in, the same way buildArrow returns its
        // sprite.
        UiElement container = notch;
        container.checkIn();
        return container;
    }

    /**
     * Builds the same enabled, scaled fill and nine sprites as buildBezel, value for value, and
     * returns the fill after checkIn.
     */
    public UiElement buildRaisedBezel(UiElement parent) {
        // The map is read from the stack as in buildBezel, so the two bezels get the same map
        // during one initialize call.
        ElementMap elementMap = this.elementStack.peek();
        ElementFill fill = ElementFill.checkOut();
        fill.setElementMap(elementMap);
        fill.setEnabled(true);
        fill.setScaled(true);
        parent.add(fill);
        fill.finish();
        UiElement container = fill;
        {
            {
                // As in buildBezel, the sprites go row by row starting at NORTH_WEST, with the top
                // row 3 high.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.NORTH_WEST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(1014);
                sprite.setY(614);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                // The NORTH piece is again the only one from default_0.tga, 2 wide and 3 high at
                // 231 and 348.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.NORTH);
                sprite.setTexture(textures.loadTexture("default_0.tga"));
                sprite.setWidth(2);
                sprite.setX(231);
                sprite.setY(348);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.NORTH_EAST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(943);
                sprite.setY(485);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                // The middle row is 1 high: WEST and EAST are 4 wide, and CENTER below is 2 wide.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.WEST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(393);
                sprite.setY(371);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.CENTER);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(2);
                sprite.setX(681);
                sprite.setY(453);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(1);
                sprite.setPosition(Anchor.EAST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(1017);
                sprite.setY(368);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                // The bottom row is 3 high again, and both bottom corners share y 614 with the
                // NORTH_WEST corner.
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.SOUTH_WEST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(1000);
                sprite.setY(614);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.SOUTH);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(2);
                sprite.setX(593);
                sprite.setY(653);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }
            {
                Sprite sprite = Sprite.checkOut();
                sprite.setElementMap(elementMap);
                sprite.setHeight(3);
                sprite.setPosition(Anchor.SOUTH_EAST);
                sprite.setTexture(textures.loadTexture("default_1.tga"));
                sprite.setWidth(4);
                sprite.setX(993);
                sprite.setY(614);
                container.add(sprite);
                sprite.finish();
                sprite.checkIn();
            }

        }
        // Checked in after the ninth sprite. The caller in styleVerticalScrollbar only keeps the
        // returned fill in a local.
        container.checkIn();
        return container;
    }

}
