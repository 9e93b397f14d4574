package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the scroll bar skin by attaching appearances, padding decorators, groups and sprites to
 * the widget tree found under the root widget, all drawn from the theme textures "default_0.tga"
 * and "default_1.tga".
 */
public class TreeSkin implements ElementInitializer
{
    /**
     * Set on every initialize call and read by the add helpers, so those helpers must only run
     * after initialize has stored it.
     */
    private TextureLoader themeTextures;
    /**
     * Every map passed to initialize is pushed and never popped, so the stack grows by one per
     * call and peek always returns the map from the latest call.
     */
    private Stack<ElementMap> m_elementMapStack = new Stack<ElementMap>();

    /**
     * Each element follows the same order: set attributes, add to its parent, call
     * onAttributesInitialized, add its own children, then call onChildrenAdded. Keeping that order
     * lets each element see its parent and finished attributes before its children are attached.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader themeTextures, PlacedWidget widget)
    {
        // keep the texture source for the helper methods
        this.themeTextures = themeTextures;

        // update map stack
        m_elementMapStack.push(map);

        // update current map to use for all elements
        ElementMap current = m_elementMapStack.peek();

        // get and configure root appearance, add as base container to widget
        Appearance rootAppearance = widget.getAppearance();
        // The map must be set before addElement, since every later element in this method gets the
        // same current map.
        rootAppearance.setElementMap(current);
        widget.addElement(rootAppearance);
        // Called after addElement, so the appearance is already attached to the widget when it
        // reacts to its attributes.
        rootAppearance.onAttributesInitialized();
        {
            // The lookup goes through the root appearance's PlacedWidget parent, so it only succeeds
            // after the appearance has been added to the widget. A null result skips the whole
            // scroll bar subtree without raising an error.
            Widget scrollBar = rootAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("scrollBar", false);
            // When no child has the theme element name "scrollBar", nothing below is built, and
            // only the root appearance gets onChildrenAdded.
            if (scrollBar != null) {
                // get and configure scrollbar appearance, add as base container to widget
                Appearance scrollBarAppearance = ((PlacedWidget)scrollBar).getAppearance();
                // The scroll bar gets the same map as the root, not a map of its own.
                scrollBarAppearance.setElementMap(current);
                // The widget found as "scrollBar" must be a PlacedWidget, or the cast above throws
                // ClassCastException. The null check does not cover that case.
                scrollBar.addElement(scrollBarAppearance);
                // Attributes are finished here, but onChildrenAdded waits until all three button
                // and slider subtrees below have been built.
                scrollBarAppearance.onAttributesInitialized();
                {
                    // Each of the three child lookups below is independent, so any missing button
                    // or slider only skips its own subtree.
                    Widget verticalIncreaseButton = scrollBarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
                    // A null result builds no padding and no state appearances for this button.
                    if (verticalIncreaseButton != null) {
                        // get and configure vertical increasebutton padding, add as decorator to widget
                        PaddingElement verticalIncreaseButtonDecorator = new PaddingElement();
                        // Elements made with new call onCheckOut themselves, while Sprite and
                        // ScaledGroup come from checkOut factories.
                        verticalIncreaseButtonDecorator.onCheckOut();
                        // Every element in this method gets the same map, taken by the single peek
                        // at the start.
                        verticalIncreaseButtonDecorator.setElementMap(current);
                        // Insets take the order top, left, bottom, right, so this adds 3 pixels
                        // above and 3 below the button and nothing at the sides.
                        verticalIncreaseButtonDecorator.setInsets(new Insets(3, 0, 3, 0));
                        // Added to the button widget before any state appearance, so the padding
                        // is the button's first element.
                        verticalIncreaseButton.addElement(verticalIncreaseButtonDecorator);
                        verticalIncreaseButtonDecorator.onAttributesInitialized();
                        // The padding element has no children of its own, so onChildrenAdded
                        // follows right after onAttributesInitialized. The state appearances below
                        // are added to the button, not to the padding.
                        verticalIncreaseButtonDecorator.onChildrenAdded();
                        {
                            // get and configure 'default' appearance for vertical increasebutton, add as base container to widget
                            Appearance verticalIncreaseButtonDefault = ((PlacedWidget)verticalIncreaseButton).getAppearance();
                            // getAppearance is called again for each state. Whether it returns a
                            // new appearance each time cannot be told from this method.
                            verticalIncreaseButtonDefault.setElementMap(current);
                            ((AlignableAppearance)verticalIncreaseButtonDefault).setAlignment(CompassAnchor.CENTER);
                            // The state name must match a state the button switches to. The three
                            // blocks use "default", "mouseHover" and "pressed".
                            verticalIncreaseButtonDefault.setState("default");
                            // Each state appearance is added straight to the button widget, so the
                            // button ends up with the padding plus three appearances.
                            verticalIncreaseButton.addElement(verticalIncreaseButtonDefault);
                            verticalIncreaseButtonDefault.onAttributesInitialized();
                            {
                                // get and configure vertical increasebutton image, add as element to vertical increasebutton appearance 'default'
                                Sprite verticalIncreaseButtonImage = Sprite.checkOut();
                                verticalIncreaseButtonImage.setElementMap(current);
                                // The sprite is 16 wide and 18 tall and is turned a quarter
                                // clockwise. The decrease button uses the same sprites turned a
                                // quarter counter clockwise, so one arrow image serves both
                                // directions.
                                verticalIncreaseButtonImage.setHeight(18);
                                // Centered in the appearance, which is itself aligned to CENTER.
                                verticalIncreaseButtonImage.setPosition(Anchor.CENTER);
                                verticalIncreaseButtonImage.setRotation(Rotation.QUARTER_CLOCKWISE);
                                verticalIncreaseButtonImage.setTexture(themeTextures.getTexture("default_1.tga"));
                                verticalIncreaseButtonImage.setWidth(16);
                                // X and Y pick the source rectangle inside the texture atlas. The
                                // increase and decrease buttons read the same rectangles for each
                                // state, at 335,670 and 372,593 and 280,751.
                                verticalIncreaseButtonImage.setX(335);
                                verticalIncreaseButtonImage.setY(670);
                                verticalIncreaseButtonDefault.addElement(verticalIncreaseButtonImage);
                                verticalIncreaseButtonImage.onAttributesInitialized();
                                // A sprite has no children, so onChildrenAdded follows at once.
                                verticalIncreaseButtonImage.onChildrenAdded();
                            }
                            // Closes the 'default' appearance only after its sprite is fully set
                            // up.
                            verticalIncreaseButtonDefault.onChildrenAdded();

                            // get and configure 'mouseHover' appearance for vertical increasebutton, add as base container to widget
                            Appearance verticalIncreaseButtonMouseHover = ((PlacedWidget)verticalIncreaseButton).getAppearance();
                            // The cast on the next line throws ClassCastException unless
                            // getAppearance returns an AlignableAppearance. All three arrow states
                            // rely on it.
                            verticalIncreaseButtonMouseHover.setElementMap(current);
                            ((AlignableAppearance)verticalIncreaseButtonMouseHover).setAlignment(CompassAnchor.CENTER);
                            verticalIncreaseButtonMouseHover.setState("mouseHover");
                            verticalIncreaseButton.addElement(verticalIncreaseButtonMouseHover);
                            verticalIncreaseButtonMouseHover.onAttributesInitialized();
                            {
                                // get and configure 'mouseHover' image for vertical increasebutton, add as element to vertical increasebutton appearance 'mouseHover'
                                Sprite verticalIncreaseButtonMouseHoverImage = Sprite.checkOut();
                                verticalIncreaseButtonMouseHoverImage.setElementMap(current);
                                verticalIncreaseButtonMouseHoverImage.setHeight(18);
                                verticalIncreaseButtonMouseHoverImage.setPosition(Anchor.CENTER);
                                verticalIncreaseButtonMouseHoverImage.setRotation(Rotation.QUARTER_CLOCKWISE);
                                verticalIncreaseButtonMouseHoverImage.setTexture(themeTextures.getTexture("default_1.tga"));
                                verticalIncreaseButtonMouseHoverImage.setWidth(16);
                                // The hover rectangle differs from the default one only in its X
                                // and Y, while size, rotation and texture stay the same.
                                verticalIncreaseButtonMouseHoverImage.setX(372);
                                verticalIncreaseButtonMouseHoverImage.setY(593);
                                verticalIncreaseButtonMouseHover.addElement(verticalIncreaseButtonMouseHoverImage);
                                verticalIncreaseButtonMouseHoverImage.onAttributesInitialized();
                                verticalIncreaseButtonMouseHoverImage.onChildrenAdded();
                            }
                            // Closed only after its sprite. The 'pressed' block below repeats the
                            // same steps.
                            verticalIncreaseButtonMouseHover.onChildrenAdded();

                            // get and configure 'pressed' appearance for vertical increasebutton, add as base container to widget
                            Appearance verticalIncreaseButtonPressed = ((PlacedWidget)verticalIncreaseButton).getAppearance();
                            verticalIncreaseButtonPressed.setElementMap(current);
                            ((AlignableAppearance)verticalIncreaseButtonPressed).setAlignment(CompassAnchor.CENTER);
                            verticalIncreaseButtonPressed.setState("pressed");
                            verticalIncreaseButton.addElement(verticalIncreaseButtonPressed);
                            verticalIncreaseButtonPressed.onAttributesInitialized();
                            {
                                // get and configure 'pressed' image for vertical increasebutton, add as element to vertical increasebutton appearance 'pressed'
                                Sprite verticalIncreaseButtonPressedImage = Sprite.checkOut();
                                verticalIncreaseButtonPressedImage.setElementMap(current);
                                verticalIncreaseButtonPressedImage.setHeight(18);
                                verticalIncreaseButtonPressedImage.setPosition(Anchor.CENTER);
                                verticalIncreaseButtonPressedImage.setRotation(Rotation.QUARTER_CLOCKWISE);
                                verticalIncreaseButtonPressedImage.setTexture(themeTextures.getTexture("default_1.tga"));
                                verticalIncreaseButtonPressedImage.setWidth(16);
                                // The pressed rectangle again changes only X and Y, so a new arrow
                                // image only needs new atlas coordinates here.
                                verticalIncreaseButtonPressedImage.setX(280);
                                verticalIncreaseButtonPressedImage.setY(751);
                                verticalIncreaseButtonPressed.addElement(verticalIncreaseButtonPressedImage);
                                verticalIncreaseButtonPressedImage.onAttributesInitialized();
                                verticalIncreaseButtonPressedImage.onChildrenAdded();
                            }
                            // The last of the three state appearances is closed here. The padding
                            // was closed earlier, right after its attributes.
                            verticalIncreaseButtonPressed.onChildrenAdded();
                        }
                    }

                    // Same layout as the increase button, with the same insets, sizes and atlas
                    // rectangles. Only the rotation is reversed.
                    Widget verticalDecreaseButton = scrollBarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
                    // A missing decrease button skips only this block, and the slider lookup below
                    // still runs.
                    if (verticalDecreaseButton != null) {
                        // get and configure vertical decreasebutton padding, add as decorator to widget
                        PaddingElement verticalDecreaseButtonDecorator = new PaddingElement();
                        // Built with new, so onCheckOut is called by hand, as for the increase
                        // button.
                        verticalDecreaseButtonDecorator.onCheckOut();
                        verticalDecreaseButtonDecorator.setElementMap(current);
                        // Top 3, left 0, bottom 3, right 0, the same padding as the increase
                        // button.
                        verticalDecreaseButtonDecorator.setInsets(new Insets(3, 0, 3, 0));
                        verticalDecreaseButton.addElement(verticalDecreaseButtonDecorator);
                        verticalDecreaseButtonDecorator.onAttributesInitialized();
                        verticalDecreaseButtonDecorator.onChildrenAdded();
                        {
                            // get and configure 'default' appearance for vertical decreasebutton, add as base container to widget
                            Appearance verticalDecreaseButtonDefault = ((PlacedWidget)verticalDecreaseButton).getAppearance();
                            verticalDecreaseButtonDefault.setElementMap(current);
                            ((AlignableAppearance)verticalDecreaseButtonDefault).setAlignment(CompassAnchor.CENTER);
                            verticalDecreaseButtonDefault.setState("default");
                            verticalDecreaseButton.addElement(verticalDecreaseButtonDefault);
                            verticalDecreaseButtonDefault.onAttributesInitialized();
                            {
                                // get and configure vertical decreasebutton image, add as element to vertical decreasebutton appearance 'default'
                                Sprite verticalDecreaseButtonImage = Sprite.checkOut();
                                verticalDecreaseButtonImage.setElementMap(current);
                                verticalDecreaseButtonImage.setHeight(18);
                                verticalDecreaseButtonImage.setPosition(Anchor.CENTER);
                                // The opposite rotation from the increase button makes the same
                                // image point the other way.
                                verticalDecreaseButtonImage.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                verticalDecreaseButtonImage.setTexture(themeTextures.getTexture("default_1.tga"));
                                verticalDecreaseButtonImage.setWidth(16);
                                // These are the same 335,670 coordinates as the increase button's
                                // default image, so new arrow art means changing both buttons.
                                verticalDecreaseButtonImage.setX(335);
                                verticalDecreaseButtonImage.setY(670);
                                verticalDecreaseButtonDefault.addElement(verticalDecreaseButtonImage);
                                verticalDecreaseButtonImage.onAttributesInitialized();
                                verticalDecreaseButtonImage.onChildrenAdded();
                            }
                            verticalDecreaseButtonDefault.onChildrenAdded();

                            // get and configure 'mouseHover' appearance for vertical decreasebutton, add as base container to widget
                            Appearance verticalDecreaseButtonMouseHover = ((PlacedWidget)verticalDecreaseButton).getAppearance();
                            verticalDecreaseButtonMouseHover.setElementMap(current);
                            ((AlignableAppearance)verticalDecreaseButtonMouseHover).setAlignment(CompassAnchor.CENTER);
                            verticalDecreaseButtonMouseHover.setState("mouseHover");
                            verticalDecreaseButton.addElement(verticalDecreaseButtonMouseHover);
                            verticalDecreaseButtonMouseHover.onAttributesInitialized();
                            {
                                // get and configure 'mouseHover' image for vertical decreasebutton, add as element to vertical decreasebutton appearance 'mouseHover'
                                Sprite verticalDecreaseButtonMouseHoverImage = Sprite.checkOut();
                                verticalDecreaseButtonMouseHoverImage.setElementMap(current);
                                verticalDecreaseButtonMouseHoverImage.setHeight(18);
                                verticalDecreaseButtonMouseHoverImage.setPosition(Anchor.CENTER);
                                verticalDecreaseButtonMouseHoverImage.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                verticalDecreaseButtonMouseHoverImage.setTexture(themeTextures.getTexture("default_1.tga"));
                                verticalDecreaseButtonMouseHoverImage.setWidth(16);
                                verticalDecreaseButtonMouseHoverImage.setX(372);
                                verticalDecreaseButtonMouseHoverImage.setY(593);
                                verticalDecreaseButtonMouseHover.addElement(verticalDecreaseButtonMouseHoverImage);
                                verticalDecreaseButtonMouseHoverImage.onAttributesInitialized();
                                verticalDecreaseButtonMouseHoverImage.onChildrenAdded();
                            }
                            verticalDecreaseButtonMouseHover.onChildrenAdded();

                            // get and configure 'pressed' appearance for vertical decreasebutton, add as base container to widget
                            Appearance verticalDecreaseButtonPressed = ((PlacedWidget)verticalDecreaseButton).getAppearance();
                            verticalDecreaseButtonPressed.setElementMap(current);
                            ((AlignableAppearance)verticalDecreaseButtonPressed).setAlignment(CompassAnchor.CENTER);
                            verticalDecreaseButtonPressed.setState("pressed");
                            verticalDecreaseButton.addElement(verticalDecreaseButtonPressed);
                            verticalDecreaseButtonPressed.onAttributesInitialized();
                            {
                                // get and configure 'pressed' image for vertical decreasebutton, add as element to vertical decreasebutton appearance 'pressed'
                                Sprite verticalDecreaseButtonPressedImage = Sprite.checkOut();
                                verticalDecreaseButtonPressedImage.setElementMap(current);
                                verticalDecreaseButtonPressedImage.setHeight(18);
                                verticalDecreaseButtonPressedImage.setPosition(Anchor.CENTER);
                                verticalDecreaseButtonPressedImage.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                verticalDecreaseButtonPressedImage.setTexture(themeTextures.getTexture("default_1.tga"));
                                verticalDecreaseButtonPressedImage.setWidth(16);
                                verticalDecreaseButtonPressedImage.setX(280);
                                verticalDecreaseButtonPressedImage.setY(751);
                                verticalDecreaseButtonPressed.addElement(verticalDecreaseButtonPressedImage);
                                verticalDecreaseButtonPressedImage.onAttributesInitialized();
                                verticalDecreaseButtonPressedImage.onChildrenAdded();
                            }
                            verticalDecreaseButtonPressed.onChildrenAdded();
                        }
                    }

                    // The slider gets one stateless appearance holding a padding decorator, and
                    // the vertical button is built under that.
                    Widget verticalSlider = scrollBarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
                    // A missing slider skips its appearance, its padding and the whole vertical
                    // button subtree.
                    if (verticalSlider != null) {
                        // get and configure vertical slider appearance, add as base container to widget
                        {
                            // The slider's appearance gets no state and no alignment, unlike the
                            // button appearances.
                            Appearance verticalSliderAppearance = ((PlacedWidget)verticalSlider).getAppearance();
                            verticalSliderAppearance.setElementMap(current);
                            verticalSlider.addElement(verticalSliderAppearance);
                            verticalSliderAppearance.onAttributesInitialized();
                            {
                                // get and configure padding for vertical slider, add as decorator to appearance
                                PaddingElement verticalSliderDecorator = new PaddingElement();
                                // Built with new, so onCheckOut is called before any attribute is
                                // set.
                                verticalSliderDecorator.onCheckOut();
                                verticalSliderDecorator.setElementMap(current);
                                // With insets ordered top, left, bottom, right, this gives 4
                                // pixels of padding on the left and right and none above or below.
                                verticalSliderDecorator.setInsets(new Insets(0, 4, 0, 4));
                                // Unlike the scroll bar buttons, this padding is added to the
                                // appearance, not to the widget.
                                verticalSliderAppearance.addElement(verticalSliderDecorator);
                                verticalSliderDecorator.onAttributesInitialized();
                                verticalSliderDecorator.onChildrenAdded();
                                {
                                    // The button is looked up from the slider appearance's PlacedWidget
                                    // parent, which works because the appearance was added to the
                                    // slider just above.
                                    Widget verticalButton = verticalSliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                                    // A null result leaves the slider with its appearance and
                                    // padding but no button art.
                                    if (verticalButton != null) {
                                        // get and configure vertical button appearance, add as base container to widget
                                        Appearance verticalButtonAppearance = ((PlacedWidget)verticalButton).getAppearance();
                                        verticalButtonAppearance.setElementMap(current);
                                        // The button's base appearance is tied to the "default"
                                        // state, and the hover and pressed appearances added later
                                        // carry their own states.
                                        verticalButtonAppearance.setState("default");
                                        verticalButton.addElement(verticalButtonAppearance);
                                        verticalButtonAppearance.onAttributesInitialized();
                                        {
                                            // get and configure vertical button 'default' group, add as element to vertical button appearance
                                            Group verticalButtonDefaultGroup = new Group();
                                            // Its setEnabled is never called, unlike the hover and
                                            // pressed groups, so this group keeps whatever state a
                                            // new Group starts with.
                                            verticalButtonDefaultGroup.onCheckOut();
                                            verticalButtonDefaultGroup.setElementMap(current);
                                            // The outline group is the first element of the
                                            // 'default' appearance, ahead of the scaled group and
                                            // the center marker.
                                            verticalButtonAppearance.addElement(verticalButtonDefaultGroup);
                                            verticalButtonDefaultGroup.onAttributesInitialized();
                                            {
                                                // get and configure vertical button northwest edge, add as element to vertical button 'default' group
                                                Sprite verticalButtonLeft3 = Sprite.checkOut();
                                                verticalButtonLeft3.setElementMap(current);
                                                // Frame sizes are 1 by 4 for the corners, 11 by 4
                                                // for the top and bottom, and 1 by 13 for the sides.
                                                // Placed edge to edge, the frame is 1 + 11 + 1 = 13
                                                // wide and 4 + 13 + 4 = 21 tall.
                                                verticalButtonLeft3.setHeight(4);
                                                verticalButtonLeft3.setPosition(Anchor.NORTH_WEST);
                                                verticalButtonLeft3.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalButtonLeft3.setWidth(1);
                                                verticalButtonLeft3.setX(681);
                                                verticalButtonLeft3.setY(479);
                                                verticalButtonDefaultGroup.addElement(verticalButtonLeft3);
                                                verticalButtonLeft3.onAttributesInitialized();
                                                verticalButtonLeft3.onChildrenAdded();

                                                // get and configure vertical button north edge, add as element to vertical button 'default' group
                                                Sprite verticalButtonNorth3 = Sprite.checkOut();
                                                verticalButtonNorth3.setElementMap(current);
                                                verticalButtonNorth3.setHeight(4);
                                                verticalButtonNorth3.setPosition(Anchor.NORTH);
                                                verticalButtonNorth3.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalButtonNorth3.setWidth(11);
                                                // 26,384 in "default_1.tga" is this state's own top
                                                // edge. The hover and pressed states read other
                                                // rectangles.
                                                verticalButtonNorth3.setX(26);
                                                verticalButtonNorth3.setY(384);
                                                verticalButtonDefaultGroup.addElement(verticalButtonNorth3);
                                                verticalButtonNorth3.onAttributesInitialized();
                                                verticalButtonNorth3.onChildrenAdded();

                                                // get and configure vertical button northeast edge, add as element to vertical button 'default' group
                                                Sprite verticalButtonNorthEast = Sprite.checkOut();
                                                verticalButtonNorthEast.setElementMap(current);
                                                verticalButtonNorthEast.setHeight(4);
                                                verticalButtonNorthEast.setPosition(Anchor.NORTH_EAST);
                                                verticalButtonNorthEast.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalButtonNorthEast.setWidth(1);
                                                // 950,478 is read by every northeast and southwest
                                                // corner in this class, addSouthWestEdge included,
                                                // so those six sprites change together.
                                                verticalButtonNorthEast.setX(950);
                                                verticalButtonNorthEast.setY(478);
                                                verticalButtonDefaultGroup.addElement(verticalButtonNorthEast);
                                                verticalButtonNorthEast.onAttributesInitialized();
                                                verticalButtonNorthEast.onChildrenAdded();

                                                // get and configure vertical button east edge, add as element to vertical button 'default' group
                                                Sprite verticalButtonEast3 = Sprite.checkOut();
                                                verticalButtonEast3.setElementMap(current);
                                                verticalButtonEast3.setHeight(13);
                                                verticalButtonEast3.setPosition(Anchor.EAST);
                                                // The side edges come from "default_0.tga", while
                                                // the corners, top and bottom come from
                                                // "default_1.tga", so the X and Y values refer to
                                                // different atlases.
                                                verticalButtonEast3.setTexture(themeTextures.getTexture("default_0.tga"));
                                                verticalButtonEast3.setWidth(1);
                                                // The east and west edges both read 70,160, so one
                                                // strip serves both sides in this state.
                                                verticalButtonEast3.setX(70);
                                                verticalButtonEast3.setY(160);
                                                verticalButtonDefaultGroup.addElement(verticalButtonEast3);
                                                verticalButtonEast3.onAttributesInitialized();
                                                verticalButtonEast3.onChildrenAdded();

                                                // get and configure vertical button southeast edge, add as element to vertical button 'default' group
                                                Sprite verticalButtonSouthEast = Sprite.checkOut();
                                                verticalButtonSouthEast.setElementMap(current);
                                                verticalButtonSouthEast.setHeight(4);
                                                verticalButtonSouthEast.setPosition(Anchor.SOUTH_EAST);
                                                verticalButtonSouthEast.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalButtonSouthEast.setWidth(1);
                                                // The southeast corner reads 490,730 and the
                                                // northwest corner 681,479, so the corners of this
                                                // frame come from different rectangles.
                                                verticalButtonSouthEast.setX(490);
                                                verticalButtonSouthEast.setY(730);
                                                verticalButtonDefaultGroup.addElement(verticalButtonSouthEast);
                                                verticalButtonSouthEast.onAttributesInitialized();
                                                verticalButtonSouthEast.onChildrenAdded();

                                                // get and configure vertical button south edge, add as element to vertical button 'default' group
                                                Sprite verticalButtonSouth3 = Sprite.checkOut();
                                                verticalButtonSouth3.setElementMap(current);
                                                verticalButtonSouth3.setHeight(4);
                                                verticalButtonSouth3.setPosition(Anchor.SOUTH);
                                                verticalButtonSouth3.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalButtonSouth3.setWidth(11);
                                                // 457,382 is this state's bottom edge. The pressed
                                                // state's bottom edge comes from addSouthEdge at
                                                // 816,338.
                                                verticalButtonSouth3.setX(457);
                                                verticalButtonSouth3.setY(382);
                                                verticalButtonDefaultGroup.addElement(verticalButtonSouth3);
                                                verticalButtonSouth3.onAttributesInitialized();
                                                verticalButtonSouth3.onChildrenAdded();

                                                // get and configure vertical button southwest edge, add as element to vertical button 'default' group
                                                Sprite verticalButtonSouthWest = Sprite.checkOut();
                                                verticalButtonSouthWest.setElementMap(current);
                                                verticalButtonSouthWest.setHeight(4);
                                                verticalButtonSouthWest.setPosition(Anchor.SOUTH_WEST);
                                                verticalButtonSouthWest.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalButtonSouthWest.setWidth(1);
                                                // This southwest corner uses the same atlas
                                                // rectangle, 950,478, as the northeast corner above.
                                                verticalButtonSouthWest.setX(950);
                                                verticalButtonSouthWest.setY(478);
                                                verticalButtonDefaultGroup.addElement(verticalButtonSouthWest);
                                                verticalButtonSouthWest.onAttributesInitialized();
                                                verticalButtonSouthWest.onChildrenAdded();

                                                // get and configure vertical button west edge, add as element to vertical button 'default' group
                                                Sprite verticalButtonWest3 = Sprite.checkOut();
                                                verticalButtonWest3.setElementMap(current);
                                                verticalButtonWest3.setHeight(13);
                                                verticalButtonWest3.setPosition(Anchor.WEST);
                                                verticalButtonWest3.setTexture(themeTextures.getTexture("default_0.tga"));
                                                verticalButtonWest3.setWidth(1);
                                                verticalButtonWest3.setX(70);
                                                verticalButtonWest3.setY(160);
                                                verticalButtonDefaultGroup.addElement(verticalButtonWest3);
                                                verticalButtonWest3.onAttributesInitialized();
                                                verticalButtonWest3.onChildrenAdded();
                                            }
                                            // Closed after all eight pieces, which are added
                                            // clockwise starting from the northwest corner.
                                            verticalButtonDefaultGroup.onChildrenAdded();

                                            // get and configure vertical button 'enabled' group, add as element to vertical button appearance
                                            ScaledGroup verticalButtonEnabledGroup = ScaledGroup.checkOut();
                                            verticalButtonEnabledGroup.setElementMap(current);
                                            // This group is enabled and scaled, so its 11 by 2
                                            // sprite is drawn by default. The matching groups
                                            // under hover and pressed are created disabled.
                                            verticalButtonEnabledGroup.setEnabled(true);
                                            verticalButtonEnabledGroup.setScaled(true);
                                            // Added after the outline group, so it comes after the
                                            // frame among the appearance's elements.
                                            verticalButtonAppearance.addElement(verticalButtonEnabledGroup);
                                            verticalButtonEnabledGroup.onAttributesInitialized();
                                            {
                                                // get and configure vertical button enabled image, add as element to vertical button 'enabled' group
                                                Sprite verticalButtonEnabledCheckmarkGroup = Sprite.checkOut();
                                                verticalButtonEnabledCheckmarkGroup.setElementMap(current);
                                                // It is 2 tall and 11 wide, the same width as the
                                                // frame's top and bottom edges.
                                                verticalButtonEnabledCheckmarkGroup.setHeight(2);
                                                verticalButtonEnabledCheckmarkGroup.setPosition(Anchor.CENTER);
                                                verticalButtonEnabledCheckmarkGroup.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalButtonEnabledCheckmarkGroup.setWidth(11);
                                                // 455,338 in "default_1.tga". The hover and pressed
                                                // states read 32,485 and 286,548 instead.
                                                verticalButtonEnabledCheckmarkGroup.setX(455);
                                                verticalButtonEnabledCheckmarkGroup.setY(338);
                                                verticalButtonEnabledGroup.addElement(verticalButtonEnabledCheckmarkGroup);
                                                verticalButtonEnabledCheckmarkGroup.onAttributesInitialized();
                                                verticalButtonEnabledCheckmarkGroup.onChildrenAdded();
                                            }
                                            verticalButtonEnabledGroup.onChildrenAdded();

                                            // get and configure vertical button centermarker, add as element to vertical button appearance
                                            Sprite verticalButtonCenterMarker = Sprite.checkOut();
                                            verticalButtonCenterMarker.setElementMap(current);
                                            verticalButtonCenterMarker.setHeight(5);
                                            verticalButtonCenterMarker.setPosition(Anchor.CENTER);
                                            // The 11 by 5 center marker sits directly on the
                                            // appearance, outside both groups, so it is not turned
                                            // off when a group is disabled.
                                            verticalButtonCenterMarker.setTexture(themeTextures.getTexture("default_0.tga"));
                                            verticalButtonCenterMarker.setWidth(11);
                                            // 78,541 in "default_0.tga". The hover marker reads
                                            // 39,692 and the pressed one 1007,731, both in
                                            // "default_1.tga".
                                            verticalButtonCenterMarker.setX(78);
                                            verticalButtonCenterMarker.setY(541);
                                            verticalButtonAppearance.addElement(verticalButtonCenterMarker);
                                            verticalButtonCenterMarker.onAttributesInitialized();
                                            verticalButtonCenterMarker.onChildrenAdded();
                                        }
                                        // Closed after its three direct elements: the outline, the
                                        // scaled group and the marker.
                                        verticalButtonAppearance.onChildrenAdded();

                                        // get and configure 'mouseHover' appearance for vertical button, add as base container to widget
                                        Appearance verticalButtonMouseHover = ((PlacedWidget)verticalButton).getAppearance();
                                        verticalButtonMouseHover.setElementMap(current);
                                        // Only the state name and the rectangles inside set it
                                        // apart from the 'default' appearance above.
                                        verticalButtonMouseHover.setState("mouseHover");
                                        verticalButton.addElement(verticalButtonMouseHover);
                                        verticalButtonMouseHover.onAttributesInitialized();
                                        {
                                            // get and configure vertical button 'mouseHover' group, add as element to vertical button 'mouseHover' appearance
                                            Group verticalSliderDefaulytGroup = new Group();
                                            // Made with new, so onCheckOut is called by hand
                                            // before the map is set.
                                            verticalSliderDefaulytGroup.onCheckOut();
                                            verticalSliderDefaulytGroup.setElementMap(current);
                                            // Disabled at creation, so this frame is hidden until
                                            // something enables the group.
                                            verticalSliderDefaulytGroup.setEnabled(false);
                                            verticalButtonMouseHover.addElement(verticalSliderDefaulytGroup);
                                            verticalSliderDefaulytGroup.onAttributesInitialized();
                                            {
                                                // get and configure northwest edge, add as element to vertical button 'mouseHover' group
                                                Sprite verticalWestEdge2 = Sprite.checkOut();
                                                verticalWestEdge2.setElementMap(current);
                                                verticalWestEdge2.setHeight(4);
                                                verticalWestEdge2.setPosition(Anchor.NORTH_WEST);
                                                verticalWestEdge2.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalWestEdge2.setWidth(1);
                                                // This state's northwest corner reads 86,485,
                                                // against 681,479 in the default state and 160,487
                                                // when pressed.
                                                verticalWestEdge2.setX(86);
                                                verticalWestEdge2.setY(485);
                                                verticalSliderDefaulytGroup.addElement(verticalWestEdge2);
                                                verticalWestEdge2.onAttributesInitialized();
                                                verticalWestEdge2.onChildrenAdded();

                                                // get and configure north edge, add as element to vertical button 'mouseHover' group
                                                Sprite verticalmouseovericonmouseOverIconNorth = Sprite.checkOut();
                                                verticalmouseovericonmouseOverIconNorth.setElementMap(current);
                                                verticalmouseovericonmouseOverIconNorth.setHeight(4);
                                                verticalmouseovericonmouseOverIconNorth.setPosition(Anchor.NORTH);
                                                verticalmouseovericonmouseOverIconNorth.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalmouseovericonmouseOverIconNorth.setWidth(11);
                                                // The top edge reads 487,250. The pressed top edge
                                                // reads 776,250, with the same Y.
                                                verticalmouseovericonmouseOverIconNorth.setX(487);
                                                verticalmouseovericonmouseOverIconNorth.setY(250);
                                                verticalSliderDefaulytGroup.addElement(verticalmouseovericonmouseOverIconNorth);
                                                verticalmouseovericonmouseOverIconNorth.onAttributesInitialized();
                                                verticalmouseovericonmouseOverIconNorth.onChildrenAdded();

                                                // get and configure north east edge, add as element to vertical button 'mouseHover' group
                                                Sprite verticalNorthEastEdge2 = Sprite.checkOut();
                                                verticalNorthEastEdge2.setElementMap(current);
                                                verticalNorthEastEdge2.setHeight(4);
                                                verticalNorthEastEdge2.setPosition(Anchor.NORTH_EAST);
                                                verticalNorthEastEdge2.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalNorthEastEdge2.setWidth(1);
                                                verticalNorthEastEdge2.setX(950);
                                                verticalNorthEastEdge2.setY(478);
                                                verticalSliderDefaulytGroup.addElement(verticalNorthEastEdge2);
                                                verticalNorthEastEdge2.onAttributesInitialized();
                                                verticalNorthEastEdge2.onChildrenAdded();

                                                // get and configure east edge, add as element to vertical button 'mouseHover' group
                                                Sprite verticalEastEdge2 = Sprite.checkOut();
                                                verticalEastEdge2.setElementMap(current);
                                                verticalEastEdge2.setHeight(13);
                                                verticalEastEdge2.setPosition(Anchor.EAST);
                                                verticalEastEdge2.setTexture(themeTextures.getTexture("default_0.tga"));
                                                verticalEastEdge2.setWidth(1);
                                                // These side edges read default_0 at 1020,157, not
                                                // the 70,160 used by the default state.
                                                verticalEastEdge2.setX(1020);
                                                verticalEastEdge2.setY(157);
                                                verticalSliderDefaulytGroup.addElement(verticalEastEdge2);
                                                verticalEastEdge2.onAttributesInitialized();
                                                verticalEastEdge2.onChildrenAdded();

                                                // get and configure south east edge, add as element to vertical button 'mouseHover' group
                                                Sprite verticalmouseovericonmouseOverIconSoutheast = Sprite.checkOut();
                                                verticalmouseovericonmouseOverIconSoutheast.setElementMap(current);
                                                verticalmouseovericonmouseOverIconSoutheast.setHeight(4);
                                                verticalmouseovericonmouseOverIconSoutheast.setPosition(Anchor.SOUTH_EAST);
                                                verticalmouseovericonmouseOverIconSoutheast.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalmouseovericonmouseOverIconSoutheast.setWidth(1);
                                                // The southeast corner reads 248,485 here, against
                                                // 490,730 in the default state and 296,490 when
                                                // pressed.
                                                verticalmouseovericonmouseOverIconSoutheast.setX(248);
                                                verticalmouseovericonmouseOverIconSoutheast.setY(485);
                                                verticalSliderDefaulytGroup.addElement(verticalmouseovericonmouseOverIconSoutheast);
                                                verticalmouseovericonmouseOverIconSoutheast.onAttributesInitialized();
                                                verticalmouseovericonmouseOverIconSoutheast.onChildrenAdded();

                                                // get and configure south edge, add as element to vertical button 'mouseHover' group
                                                Sprite verticalmouseovericonmouseOverIconSouth = Sprite.checkOut();
                                                verticalmouseovericonmouseOverIconSouth.setElementMap(current);
                                                verticalmouseovericonmouseOverIconSouth.setHeight(4);
                                                verticalmouseovericonmouseOverIconSouth.setPosition(Anchor.SOUTH);
                                                verticalmouseovericonmouseOverIconSouth.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalmouseovericonmouseOverIconSouth.setWidth(11);
                                                // 261,251 is the bottom edge for this state.
                                                verticalmouseovericonmouseOverIconSouth.setX(261);
                                                verticalmouseovericonmouseOverIconSouth.setY(251);
                                                verticalSliderDefaulytGroup.addElement(verticalmouseovericonmouseOverIconSouth);
                                                verticalmouseovericonmouseOverIconSouth.onAttributesInitialized();
                                                verticalmouseovericonmouseOverIconSouth.onChildrenAdded();

                                                // get and configure south west edge, add as element to vertical button 'mouseHover' group
                                                Sprite verticalSouthWestEdge2 = Sprite.checkOut();
                                                verticalSouthWestEdge2.setElementMap(current);
                                                verticalSouthWestEdge2.setHeight(4);
                                                verticalSouthWestEdge2.setPosition(Anchor.SOUTH_WEST);
                                                verticalSouthWestEdge2.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalSouthWestEdge2.setWidth(1);
                                                verticalSouthWestEdge2.setX(950);
                                                verticalSouthWestEdge2.setY(478);
                                                verticalSliderDefaulytGroup.addElement(verticalSouthWestEdge2);
                                                verticalSouthWestEdge2.onAttributesInitialized();
                                                verticalSouthWestEdge2.onChildrenAdded();

                                                // get and configure west edge, add as element to vertical button 'mouseHover' group
                                                Sprite verticalWestEdge3 = Sprite.checkOut();
                                                verticalWestEdge3.setElementMap(current);
                                                verticalWestEdge3.setHeight(13);
                                                verticalWestEdge3.setPosition(Anchor.WEST);
                                                verticalWestEdge3.setTexture(themeTextures.getTexture("default_0.tga"));
                                                verticalWestEdge3.setWidth(1);
                                                verticalWestEdge3.setX(1020);
                                                verticalWestEdge3.setY(157);
                                                verticalSliderDefaulytGroup.addElement(verticalWestEdge3);
                                                verticalWestEdge3.onAttributesInitialized();
                                                verticalWestEdge3.onChildrenAdded();
                                            }
                                            // Closed after its eight pieces, added in the same
                                            // clockwise order as the default outline.
                                            verticalSliderDefaulytGroup.onChildrenAdded();

                                            // get and configure 'disabled' group, add as element to vertical button 'mouseHover' appearance
                                            ScaledGroup verticalSliderDisabledGroup = ScaledGroup.checkOut();
                                            verticalSliderDisabledGroup.setElementMap(current);
                                            // Both this scaled group and the frame group above
                                            // start disabled, so in the hover state only the
                                            // center marker is shown unless something enables
                                            // them.
                                            verticalSliderDisabledGroup.setEnabled(false);
                                            verticalSliderDisabledGroup.setScaled(true);
                                            verticalButtonMouseHover.addElement(verticalSliderDisabledGroup);
                                            verticalSliderDisabledGroup.onAttributesInitialized();
                                            {
                                                // get and configure disabled image, add as element to the 'disabled' group
                                                Sprite verticalSliderDisabledCheckmark = Sprite.checkOut();
                                                verticalSliderDisabledCheckmark.setElementMap(current);
                                                verticalSliderDisabledCheckmark.setHeight(2);
                                                verticalSliderDisabledCheckmark.setPosition(Anchor.CENTER);
                                                verticalSliderDisabledCheckmark.setTexture(themeTextures.getTexture("default_1.tga"));
                                                verticalSliderDisabledCheckmark.setWidth(11);
                                                verticalSliderDisabledCheckmark.setX(32);
                                                verticalSliderDisabledCheckmark.setY(485);
                                                verticalSliderDisabledGroup.addElement(verticalSliderDisabledCheckmark);
                                                verticalSliderDisabledCheckmark.onAttributesInitialized();
                                                verticalSliderDisabledCheckmark.onChildrenAdded();
                                            }
                                            verticalSliderDisabledGroup.onChildrenAdded();

                                            // get and configure center marker, add as element to vertical button 'mouseHover' appearance
                                            Sprite verticalSliderCenterMarker2 = Sprite.checkOut();
                                            verticalSliderCenterMarker2.setElementMap(current);
                                            verticalSliderCenterMarker2.setHeight(5);
                                            verticalSliderCenterMarker2.setPosition(Anchor.CENTER);
                                            // This hover center marker comes from "default_1.tga",
                                            // while the default state's marker comes from
                                            // "default_0.tga".
                                            verticalSliderCenterMarker2.setTexture(themeTextures.getTexture("default_1.tga"));
                                            verticalSliderCenterMarker2.setWidth(11);
                                            verticalSliderCenterMarker2.setX(39);
                                            verticalSliderCenterMarker2.setY(692);
                                            verticalButtonMouseHover.addElement(verticalSliderCenterMarker2);
                                            verticalSliderCenterMarker2.onAttributesInitialized();
                                            verticalSliderCenterMarker2.onChildrenAdded();

                                        }
                                        // Closed after the frame, the scaled group and the marker,
                                        // the same three kinds of element the default state holds.
                                        verticalButtonMouseHover.onChildrenAdded();

                                        // get and configure 'pressed' appearance for vertical button, add as base container to widget
                                        Appearance verticalButtonPressedAppearance = ((PlacedWidget)verticalButton).getAppearance();
                                        verticalButtonPressedAppearance.setElementMap(current);
                                        verticalButtonPressedAppearance.setState("pressed");
                                        verticalButton.addElement(verticalButtonPressedAppearance);
                                        verticalButtonPressedAppearance.onAttributesInitialized();
                                        {
                                            // The pressed frame repeats the eight-sprite outline.
                                            // Its last three sprites come from the helper methods,
                                            // which read the current map and textures from the
                                            // fields that initialize has set.
                                            Group pressedGroup = new Group();
                                            pressedGroup.onCheckOut();
                                            pressedGroup.setElementMap(current);
                                            // Disabled at creation, the same as the hover frame.
                                            pressedGroup.setEnabled(false);
                                            verticalButtonPressedAppearance.addElement(pressedGroup);
                                            pressedGroup.onAttributesInitialized();
                                            {
                                                Sprite pressedGroupWestEdge = Sprite.checkOut();
                                                pressedGroupWestEdge.setElementMap(current);
                                                pressedGroupWestEdge.setHeight(4);
                                                pressedGroupWestEdge.setPosition(Anchor.NORTH_WEST);
                                                pressedGroupWestEdge.setTexture(themeTextures.getTexture("default_1.tga"));
                                                pressedGroupWestEdge.setWidth(1);
                                                pressedGroupWestEdge.setX(160);
                                                pressedGroupWestEdge.setY(487);
                                                pressedGroup.addElement(pressedGroupWestEdge);
                                                pressedGroupWestEdge.onAttributesInitialized();
                                                pressedGroupWestEdge.onChildrenAdded();

                                                Sprite pressedGroupNorthEdge = Sprite.checkOut();
                                                pressedGroupNorthEdge.setElementMap(current);
                                                pressedGroupNorthEdge.setHeight(4);
                                                pressedGroupNorthEdge.setPosition(Anchor.NORTH);
                                                pressedGroupNorthEdge.setTexture(themeTextures.getTexture("default_1.tga"));
                                                pressedGroupNorthEdge.setWidth(11);
                                                pressedGroupNorthEdge.setX(776);
                                                pressedGroupNorthEdge.setY(250);
                                                pressedGroup.addElement(pressedGroupNorthEdge);
                                                pressedGroupNorthEdge.onAttributesInitialized();
                                                pressedGroupNorthEdge.onChildrenAdded();

                                                Sprite pressedGroupNorthEastEdge = Sprite.checkOut();
                                                pressedGroupNorthEastEdge.setElementMap(current);
                                                pressedGroupNorthEastEdge.setHeight(4);
                                                pressedGroupNorthEastEdge.setPosition(Anchor.NORTH_EAST);
                                                pressedGroupNorthEastEdge.setTexture(themeTextures.getTexture("default_1.tga"));
                                                pressedGroupNorthEastEdge.setWidth(1);
                                                pressedGroupNorthEastEdge.setX(950);
                                                pressedGroupNorthEastEdge.setY(478);
                                                pressedGroup.addElement(pressedGroupNorthEastEdge);
                                                pressedGroupNorthEastEdge.onAttributesInitialized();
                                                pressedGroupNorthEastEdge.onChildrenAdded();

                                                Sprite pressedGroupEastEdge = Sprite.checkOut();
                                                pressedGroupEastEdge.setElementMap(current);
                                                pressedGroupEastEdge.setHeight(13);
                                                pressedGroupEastEdge.setPosition(Anchor.EAST);
                                                pressedGroupEastEdge.setTexture(themeTextures.getTexture("default_0.tga"));
                                                pressedGroupEastEdge.setWidth(1);
                                                // 1020,141 differs by 16 in Y from the hover side
                                                // edges at 1020,157 in the same texture (157 - 141 =
                                                // 16). addWestEdge reads 1020,141 too.
                                                pressedGroupEastEdge.setX(1020);
                                                pressedGroupEastEdge.setY(141);
                                                pressedGroup.addElement(pressedGroupEastEdge);
                                                pressedGroupEastEdge.onAttributesInitialized();
                                                pressedGroupEastEdge.onChildrenAdded();

                                                Sprite pressedGroupSouthEastEdge = Sprite.checkOut();
                                                pressedGroupSouthEastEdge.setElementMap(current);
                                                pressedGroupSouthEastEdge.setHeight(4);
                                                pressedGroupSouthEastEdge.setPosition(Anchor.SOUTH_EAST);
                                                pressedGroupSouthEastEdge.setTexture(themeTextures.getTexture("default_1.tga"));
                                                pressedGroupSouthEastEdge.setWidth(1);
                                                pressedGroupSouthEastEdge.setX(296);
                                                pressedGroupSouthEastEdge.setY(490);
                                                pressedGroup.addElement(pressedGroupSouthEastEdge);
                                                pressedGroupSouthEastEdge.onAttributesInitialized();
                                                pressedGroupSouthEastEdge.onChildrenAdded();

                                                // The helpers add these pieces in the order south,
                                                // southwest, west, which keeps the same sprite order
                                                // as the hand-built frames above.
                                                addSouthEdge(pressedGroup);
                                                addSouthWestEdge(pressedGroup);
                                                addWestEdge(pressedGroup);
                                            }
                                            // Closed only after the three helper sprites, so the
                                            // group has all eight pieces first.
                                            pressedGroup.onChildrenAdded();

                                            // This adds a disabled 11 by 2 scaled group and an 11
                                            // by 5 center marker directly to the pressed
                                            // appearance, the same way the hover state does.
                                            addDisabledCheckmark(verticalButtonPressedAppearance);
                                            // Added after the scaled group, matching the order of
                                            // elements in the hover state.
                                            addCenterMarker(verticalButtonPressedAppearance);
                                        }
                                        // Closed only after the helpers have added their elements,
                                        // so all children exist first.
                                        verticalButtonPressedAppearance.onChildrenAdded();
                                    }
                                }
                            }
                            // Closed once the padding and any button subtree are done. It still
                            // runs when no "verticalButton" is found.
                            verticalSliderAppearance.onChildrenAdded();
                        }
                    }
                }
                // Closed after all three child widgets have been handled, whether or not each was
                // found.
                scrollBarAppearance.onChildrenAdded();
            }
        }

        // The root is closed last, after the whole subtree below it has been built.
        rootAppearance.onChildrenAdded();
    }

    /**
     * Adds an 11 by 4 south edge sprite to the container and returns that sprite. It uses the top
     * map, so it must run after initialize has pushed a map; on an empty stack peek throws
     * EmptyStackException.
     */
    public UiElement addSouthEdge(UiElement container) {
        // Assigned inside the block, so the method always returns the sprite it attached.
        Sprite sprite;

        // current map
        ElementMap current = m_elementMapStack.peek();

        // southedge
        {
            Sprite southedge = Sprite.checkOut();
            southedge.setElementMap(current);
            southedge.setHeight(4);
            southedge.setPosition(Anchor.SOUTH);
            // themeTextures is still null if initialize has not run, so getTexture here would
            // throw NullPointerException.
            southedge.setTexture(themeTextures.getTexture("default_1.tga"));
            southedge.setWidth(11);
            // 816,338 differs from the south edges built inline: 457,382 in the default state and
            // 261,251 on hover.
            southedge.setX(816);
            southedge.setY(338);
            // Attached before onAttributesInitialized, the same order as the inline sprites, so
            // the sprite has its parent when it reacts.
            container.addElement(southedge);
            southedge.onAttributesInitialized();
            southedge.onChildrenAdded();
            sprite = southedge;
        }
        return sprite;
    }

    /**
     * Adds a 1 by 4 southwest corner sprite taken from 950,478 in "default_1.tga", the same
     * rectangle the inline frames use.
     */
    public UiElement addSouthWestEdge(UiElement container) {
        Sprite sprite;

        // current map
        ElementMap current = m_elementMapStack.peek();

        // southwestedge
        {
            Sprite southwestedge = Sprite.checkOut();
            southwestedge.setElementMap(current);
            southwestedge.setHeight(4);
            southwestedge.setPosition(Anchor.SOUTH_WEST);
            // Reads themeTextures, so a loader must have been stored by initialize first.
            southwestedge.setTexture(themeTextures.getTexture("default_1.tga"));
            southwestedge.setWidth(1);
            southwestedge.setX(950);
            southwestedge.setY(478);
            container.addElement(southwestedge);
            southwestedge.onAttributesInitialized();
            southwestedge.onChildrenAdded();
            sprite = southwestedge;
        }
        return sprite;
    }

    /**
     * Adds a 1 by 13 west edge sprite from "default_0.tga" at 1020,141, matching the pressed east
     * edge.
     */
    public UiElement addWestEdge(UiElement container) {
        Sprite sprite;

        // current map
        ElementMap current = m_elementMapStack.peek();

        // westedge
        {
            // Like the other helpers, each call checks out and attaches another sprite, so calling
            // it twice adds two west edges.
            Sprite westedge = Sprite.checkOut();
            westedge.setElementMap(current);
            westedge.setHeight(13);
            westedge.setPosition(Anchor.WEST);
            westedge.setTexture(themeTextures.getTexture("default_0.tga"));
            westedge.setWidth(1);
            westedge.setX(1020);
            westedge.setY(141);
            container.addElement(westedge);
            westedge.onAttributesInitialized();
            westedge.onChildrenAdded();
            sprite = westedge;
        }
        return sprite;
    }

    /**
     * Adds a disabled, scaled group holding one 11 by 2 sprite and returns the group, not the
     * sprite.
     */
    public UiElement addDisabledCheckmark(UiElement container) {
        ScaledGroup disabledCheckmark;

        // current map
        ElementMap current = m_elementMapStack.peek();

        // disabledcheckmark
        {
            // Checked out from the ScaledGroup factory, so no onCheckOut call is needed, unlike
            // Group.
            ScaledGroup disabledCheckmark2 = ScaledGroup.checkOut();
            disabledCheckmark2.setElementMap(current);
            // Starts disabled, the same as the hover state's scaled group.
            disabledCheckmark2.setEnabled(false);
            disabledCheckmark2.setScaled(true);
            // Attached to the container before its sprite is created, so the sprite's parent is
            // already in place.
            container.addElement(disabledCheckmark2);
            disabledCheckmark2.onAttributesInitialized();
            {
                Sprite disabledcheckmarkdisabledCheckmarkGroup = Sprite.checkOut();
                disabledcheckmarkdisabledCheckmarkGroup.setElementMap(current);
                disabledcheckmarkdisabledCheckmarkGroup.setHeight(2);
                disabledcheckmarkdisabledCheckmarkGroup.setPosition(Anchor.CENTER);
                disabledcheckmarkdisabledCheckmarkGroup.setTexture(themeTextures.getTexture("default_1.tga"));
                disabledcheckmarkdisabledCheckmarkGroup.setWidth(11);
                // 286,548 in "default_1.tga", unlike the hover state's 32,485 for the same 11 by 2
                // piece.
                disabledcheckmarkdisabledCheckmarkGroup.setX(286);
                disabledcheckmarkdisabledCheckmarkGroup.setY(548);
                disabledCheckmark2.addElement(disabledcheckmarkdisabledCheckmarkGroup);
                disabledcheckmarkdisabledCheckmarkGroup.onAttributesInitialized();
                disabledcheckmarkdisabledCheckmarkGroup.onChildrenAdded();
            }
            // Closed after its one sprite has been closed.
            disabledCheckmark2.onChildrenAdded();
            disabledCheckmark = disabledCheckmark2;
        }
        return disabledCheckmark;
    }

    /**
     * Adds an 11 by 5 sprite centered in the container and returns it. It reads the same top map
     * as the other helpers.
     */
    public UiElement addCenterMarker(UiElement container) {
        Sprite sprite;

        // current map
        ElementMap current = m_elementMapStack.peek();

        // centermarker
        {
            Sprite centerMarker = Sprite.checkOut();
            centerMarker.setElementMap(current);
            centerMarker.setHeight(5);
            centerMarker.setPosition(Anchor.CENTER);
            centerMarker.setTexture(themeTextures.getTexture("default_1.tga"));
            centerMarker.setWidth(11);
            // 1007,731 in "default_1.tga", unlike the inline markers at 78,541 in "default_0.tga"
            // and 39,692 in "default_1.tga".
            centerMarker.setX(1007);
            centerMarker.setY(731);
            container.addElement(centerMarker);
            centerMarker.onAttributesInitialized();
            centerMarker.onChildrenAdded();
            sprite = centerMarker;
        }
        return sprite;
    }
}
