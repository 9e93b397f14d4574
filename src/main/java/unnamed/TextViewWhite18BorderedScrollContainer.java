package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the vertical scroll bar skin: arrow buttons, slider track and slider thumb, each given
 * one appearance per state ("default", "mouseHover", "pressed") drawn from sprites cut out of the
 * skin textures.
 */
public class TextViewWhite18BorderedScrollContainer
implements ElementInitializer
{
    /**
     * The skin pushed by initialize stays on top for the helper methods, which read it with peek;
     * nothing pops it, so each call to initialize grows the stack by one entry.
     */
    private Stack<ElementMap> elementStack = new Stack<>();
    /**
     * Set by initialize; the add helpers read it, so calling them before initialize fails on a
     * null loader.
     */
    private TextureLoader textures;


    public TextViewWhite18BorderedScrollContainer()
    {
    }


    /**
     * Every element follows the same order: set its element map and properties, add it to its
     * parent, call onAttached, add its own children, then onComplete. Keep that order when adding
     * or moving elements, since children are attached only after their parent is.
     */
    @Override
    public void initialize(ElementMap elementMap, TextureLoader textures, PlacedWidget container)
    {
        // Stored before anything else so the helper methods called further down can load textures.
        this.textures = textures;
        this.elementStack.push(elementMap);

        // Always the map just pushed; it is read once here and passed to every element below.
        ElementMap currentSkin = this.elementStack.peek();
        Appearance appearance;

        // The container's own appearance is added to the container itself. Every widget lookup
        // below starts from this appearance.
        appearance = container.getAppearance();
        appearance.setElementMap(currentSkin);
        container.addElement(appearance);
        // The container's appearance stays open until the final onComplete at the end of this
        // method, so every child widget below is looked up and built while it is still attached.
        appearance.onAttached();

        // Child widgets are found by theme element name through the owning PlacedWidget, and that
        // parent is fetched again before each lookup. A missing name (null result) simply skips
        // that part of the skin.
        PlacedWidget parentWidget = appearance.getParentOfType(PlacedWidget.class);

        Widget verticalIncreaseButton = parentWidget.getWidgetByThemeElementName("verticalIncreaseButton", false);
        Appearance widgetAppearance;
        Sprite sprite;
        if (verticalIncreaseButton != null)
        {
            // Padding of 1 pixel on every side around the arrow sprite.
            PaddingElement paddingElement = new PaddingElement();
            // Elements made with new get an init call before any setter, as the Groups below do.
            // Elements taken from checkOut get no init call in this class.
            paddingElement.init();
            paddingElement.setElementMap(currentSkin);
            // java.awt.Insets takes top, left, bottom and right. All four are 1 here, so their
            // order does not matter.
            paddingElement.setInsets(new Insets(1, 1, 1, 1));

            verticalIncreaseButton.addElement(paddingElement);
            paddingElement.onAttached();
            paddingElement.onComplete();

            // getAppearance is called once per state, and each result gets its own state name,
            // element map and sprite. Calling it only once would give every state the same object.
            widgetAppearance = ((PlacedWidget) verticalIncreaseButton).getAppearance();
            widgetAppearance.setElementMap(currentSkin);
            widgetAppearance.setState("default");

            verticalIncreaseButton.addElement(widgetAppearance);
            widgetAppearance.onAttached();

            sprite = Sprite.checkOut();
            sprite.setElementMap(currentSkin);
            // 10 by 10 would be square; this cut is 10 wide and 8 high, taken at (889, 688) on the
            // texture.
            sprite.setHeight(8);
            // The loader is asked again for each sprite. This class keeps no texture between
            // calls.
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(889);
            sprite.setY(688);

            widgetAppearance.addElement(sprite);
            sprite.onAttached();
            sprite.onComplete();
            // Each state appearance is closed after its sprite and before the next getAppearance
            // call, so only one state appearance is open at a time.
            widgetAppearance.onComplete();

            widgetAppearance = ((PlacedWidget) verticalIncreaseButton).getAppearance();
            widgetAppearance.setElementMap(currentSkin);
            // Only the texture offset changes between states; the 10 by 8 size stays the same, so
            // all states line up.
            widgetAppearance.setState("mouseHover");

            verticalIncreaseButton.addElement(widgetAppearance);
            widgetAppearance.onAttached();

            sprite = Sprite.checkOut();
            sprite.setElementMap(currentSkin);
            sprite.setHeight(8);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            // The hover cut starts 13 pixels to the left of the pressed cut (467 against 480 on
            // row 650). With a width of 10, the two cuts leave a 3 pixel gap and do not overlap.
            sprite.setX(467);
            sprite.setY(650);

            widgetAppearance.addElement(sprite);
            sprite.onAttached();
            sprite.onComplete();
            widgetAppearance.onComplete();

            widgetAppearance = ((PlacedWidget) verticalIncreaseButton).getAppearance();
            widgetAppearance.setElementMap(currentSkin);
            widgetAppearance.setState("pressed");

            verticalIncreaseButton.addElement(widgetAppearance);
            widgetAppearance.onAttached();

            sprite = Sprite.checkOut();
            sprite.setElementMap(currentSkin);
            sprite.setHeight(8);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(480);
            sprite.setY(650);

            widgetAppearance.addElement(sprite);
            sprite.onAttached();
            sprite.onComplete();
            widgetAppearance.onComplete();
        }

        // Looked up from the container's appearance again, not from the increase button, so this
        // search starts from the same parent as the first one.
        parentWidget = appearance.getParentOfType(PlacedWidget.class);
        Widget verticalDecreaseButton = parentWidget.getWidgetByThemeElementName("verticalDecreaseButton", false);
        if (verticalDecreaseButton != null)
        {
            PaddingElement paddingElement = new PaddingElement();
            paddingElement.init();
            paddingElement.setElementMap(currentSkin);
            paddingElement.setInsets(new Insets(1, 1, 1, 1));

            verticalDecreaseButton.addElement(paddingElement);
            paddingElement.onAttached();
            paddingElement.onComplete();

            widgetAppearance = ((PlacedWidget) verticalDecreaseButton).getAppearance();
            widgetAppearance.setElementMap(currentSkin);
            widgetAppearance.setState("default");

            verticalDecreaseButton.addElement(widgetAppearance);
            widgetAppearance.onAttached();

            sprite = Sprite.checkOut();
            sprite.setElementMap(currentSkin);
            // Same texture cuts as the increase button, flipped vertically, so one arrow image
            // serves both directions.
            sprite.setFlipVerticaly(true);
            sprite.setHeight(8);
            // Centred here, while the increase button sprites leave the position at whatever
            // default Sprite has.
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(889);
            sprite.setY(688);

            widgetAppearance.addElement(sprite);
            sprite.onAttached();
            sprite.onComplete();
            widgetAppearance.onComplete();

            widgetAppearance = ((PlacedWidget) verticalDecreaseButton).getAppearance();
            widgetAppearance.setElementMap(currentSkin);
            widgetAppearance.setState("mouseHover");

            verticalDecreaseButton.addElement(widgetAppearance);
            widgetAppearance.onAttached();

            sprite = Sprite.checkOut();
            sprite.setElementMap(currentSkin);
            sprite.setFlipVerticaly(true);
            sprite.setHeight(8);
            // Flip and centring are repeated in every state of this button. Dropping them from one
            // state would make that state's arrow point the other way or sit in a different place.
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(467);
            sprite.setY(650);

            widgetAppearance.addElement(sprite);
            sprite.onAttached();
            sprite.onComplete();
            widgetAppearance.onComplete();

            widgetAppearance = ((PlacedWidget) verticalDecreaseButton).getAppearance();
            widgetAppearance.setElementMap(currentSkin);
            widgetAppearance.setState("pressed");

            verticalDecreaseButton.addElement(widgetAppearance);
            widgetAppearance.onAttached();

            sprite = Sprite.checkOut();
            sprite.setElementMap(currentSkin);
            sprite.setFlipVerticaly(true);
            sprite.setHeight(8);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(10);
            sprite.setX(480);
            sprite.setY(650);

            widgetAppearance.addElement(sprite);
            sprite.onAttached();
            sprite.onComplete();
            widgetAppearance.onComplete();
        }

        parentWidget = appearance.getParentOfType(PlacedWidget.class);
        Widget verticalSlider = parentWidget.getWidgetByThemeElementName("verticalSlider", false);
        // Declared here but assigned and used only inside the thumb block. The hover and pressed
        // states use their own groups.
        Group border;
        // Without a slider, neither the thumb nor the glyph grid is built. The two arrow buttons
        // above do not depend on it.
        if (verticalSlider != null)
        {
            // The slider track gets one appearance with no state set, unlike the buttons. That
            // same object is later passed to addArrowGlyphs, and it is closed at the end of this
            // block.
            widgetAppearance = ((PlacedWidget) verticalSlider).getAppearance();
            widgetAppearance.setElementMap(currentSkin);

            // Attached to the slider before the thumb lookup below. That lookup starts from this
            // appearance and walks up to its PlacedWidget, so keep it after this addElement call.
            verticalSlider.addElement(widgetAppearance);
            widgetAppearance.onAttached();

            // The thumb ("verticalButton") is looked up under the slider's own widget, not under
            // the outer container.
            parentWidget = widgetAppearance.getParentOfType(PlacedWidget.class);
            Widget verticalButton = parentWidget.getWidgetByThemeElementName("verticalButton", false);
            Appearance buttonAppearance;
            Sprite borderSprite;
            ScaledElement scaleRatio;
            // When the thumb is missing, only this block is skipped. The track still gets its
            // glyph grid below.
            if (verticalButton != null)
            {
                buttonAppearance = ((PlacedWidget) verticalButton).getAppearance();
                buttonAppearance.setElementMap(currentSkin);
                buttonAppearance.setState("default");

                verticalButton.addElement(buttonAppearance);
                buttonAppearance.onAttached();

                // border pieces around the button, one per side and corner
                border = new Group();
                border.init();
                border.setElementMap(currentSkin);

                buttonAppearance.addElement(border);
                border.onAttached();

                // The eight border pieces sit around the centre. Corners are 4 by 4, the top and
                // bottom edges 5 wide and 4 high, and the sides 4 wide and 13 high. At those sizes
                // the frame measures 4 + 5 + 4 = 13 pixels across and 4 + 13 + 4 = 21 pixels down.
                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH_WEST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(763);
                borderSprite.setY(385);

                border.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(5);
                borderSprite.setX(456);
                borderSprite.setY(485);

                border.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH_EAST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(392);
                borderSprite.setY(408);

                border.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(13);
                borderSprite.setPosition(Anchor.EAST);
                // The side pieces come from default_0.tga while most of the other pieces come from
                // default_1.tga.
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(1016);
                borderSprite.setY(66);

                border.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH_EAST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(425);
                borderSprite.setY(422);

                border.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(5);
                borderSprite.setX(359);
                borderSprite.setY(422);

                border.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH_WEST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(392);
                borderSprite.setY(415);

                border.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(13);
                borderSprite.setPosition(Anchor.WEST);
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(1016);
                borderSprite.setY(34);

                border.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();
                // The group must be closed before the next sibling is added to buttonAppearance.
                border.onComplete();

                // Wraps the centre fill so it is drawn scaled. It is 4 wide and 1 high, so it is
                // stretched rather than repeated.
                scaleRatio = ScaledElement.checkOut();
                scaleRatio.setElementMap(currentSkin);
                scaleRatio.setEnabled(true);
                scaleRatio.setScaled(true);

                buttonAppearance.addElement(scaleRatio);
                scaleRatio.onAttached();

                // This sprite goes into scaleRatio, not into border.
                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(1);
                borderSprite.setPosition(Anchor.CENTER);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(49);
                borderSprite.setY(548);

                scaleRatio.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();
                // Closed before the grip is added to buttonAppearance, following the same rule as
                // the border group.
                scaleRatio.onComplete();

                // A 4 by 6 centred piece added straight to the appearance with no scaling.
                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(6);
                borderSprite.setPosition(Anchor.CENTER);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(122);
                borderSprite.setY(554);

                buttonAppearance.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();
                // Closed before the variable is reused for the hover state. After the next
                // assignment nothing in this method refers to the default appearance.
                buttonAppearance.onComplete();

                // The hover state repeats the default layout with different texture offsets. Its
                // centre fill here is 2 high instead of 1.
                buttonAppearance = ((PlacedWidget) verticalButton).getAppearance();
                buttonAppearance.setElementMap(currentSkin);
                buttonAppearance.setState("mouseHover");

                verticalButton.addElement(buttonAppearance);
                buttonAppearance.onAttached();

                // Each state builds its own Group with the same eight anchors and sizes as the
                // default border. Only textures and offsets change, so the thumb keeps the same
                // outline when its state changes.
                Group hoverBorder = new Group();
                hoverBorder.init();
                hoverBorder.setElementMap(currentSkin);

                buttonAppearance.addElement(hoverBorder);
                hoverBorder.onAttached();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH_WEST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(1017);
                borderSprite.setY(463);

                hoverBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH);
                // Unlike the default state, the top edge in this state comes from default_0.tga.
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(5);
                borderSprite.setX(223);
                borderSprite.setY(104);

                hoverBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH_EAST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(763);
                borderSprite.setY(399);

                hoverBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(13);
                borderSprite.setPosition(Anchor.EAST);
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(1016);
                borderSprite.setY(50);

                hoverBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH_EAST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(118);
                borderSprite.setY(410);

                hoverBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(5);
                borderSprite.setX(590);
                borderSprite.setY(776);

                hoverBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH_WEST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(392);
                borderSprite.setY(422);

                hoverBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(13);
                borderSprite.setPosition(Anchor.WEST);
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(485);
                borderSprite.setY(42);

                hoverBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();
                hoverBorder.onComplete();

                scaleRatio = ScaledElement.checkOut();
                scaleRatio.setElementMap(currentSkin);
                scaleRatio.setEnabled(true);
                scaleRatio.setScaled(true);

                buttonAppearance.addElement(scaleRatio);
                scaleRatio.onAttached();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(2);
                borderSprite.setPosition(Anchor.CENTER);
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(485);
                borderSprite.setY(295);

                scaleRatio.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();
                scaleRatio.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(6);
                borderSprite.setPosition(Anchor.CENTER);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(122);
                // Same 4 by 6 grip as the default state, cut 18 rows lower on the texture (572
                // against 554).
                borderSprite.setY(572);

                buttonAppearance.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();
                buttonAppearance.onComplete();

                // The pressed state builds its border inline, then uses addTopMarker and
                // addBottomMarker for the centre pieces that the other two states build inline.
                buttonAppearance = ((PlacedWidget) verticalButton).getAppearance();
                buttonAppearance.setElementMap(currentSkin);
                buttonAppearance.setState("pressed");

                verticalButton.addElement(buttonAppearance);
                buttonAppearance.onAttached();

                Group pressedBorder = new Group();
                pressedBorder.init();
                pressedBorder.setElementMap(currentSkin);

                buttonAppearance.addElement(pressedBorder);
                pressedBorder.onAttached();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH_WEST);
                // Unlike the other two states, the north-west corner in this state comes from
                // default_0.tga.
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(1013);
                borderSprite.setY(305);

                pressedBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(5);
                borderSprite.setX(207);
                borderSprite.setY(616);

                pressedBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.NORTH_EAST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(425);
                borderSprite.setY(408);

                pressedBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(13);
                borderSprite.setPosition(Anchor.EAST);
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(44);
                borderSprite.setY(28);

                pressedBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH_EAST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(677);
                borderSprite.setY(385);

                pressedBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(5);
                borderSprite.setX(890);
                borderSprite.setY(485);

                pressedBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(4);
                borderSprite.setPosition(Anchor.SOUTH_WEST);
                borderSprite.setTexture(textures.loadTexture("default_1.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(31);
                borderSprite.setY(375);

                pressedBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();

                borderSprite = Sprite.checkOut();
                borderSprite.setElementMap(currentSkin);
                borderSprite.setHeight(13);
                borderSprite.setPosition(Anchor.WEST);
                borderSprite.setTexture(textures.loadTexture("default_0.tga"));
                borderSprite.setWidth(4);
                borderSprite.setX(852);
                borderSprite.setY(692);

                pressedBorder.addElement(borderSprite);
                borderSprite.onAttached();
                borderSprite.onComplete();
                pressedBorder.onComplete();

                // Both helpers read the skin from the stack top and the texture loader from the
                // field, so they depend on initialize having set both.
                addTopMarker(buttonAppearance);
                addBottomMarker(buttonAppearance);
                // Closed after both helpers return, because they add their pieces into this
                // appearance while it is still open.
                buttonAppearance.onComplete();
            }

            // This runs even when no "verticalButton" exists. widgetAppearance is then the slider
            // track's appearance, which is always assigned inside this block.
            addArrowGlyphs(widgetAppearance);
            // Closed only after addArrowGlyphs has added its wrapper, so the glyph grid is built
            // while the track appearance is still open. Moving this line above the helper call
            // would close the track before its last child is added.
            widgetAppearance.onComplete();
        }

        // Closes the container appearance last, after every child widget has been built.
        appearance.onComplete();
    }


    /**
     * Adds a scaled 4 by 2 centred piece (default_0.tga at 483, 58) to the given container and
     * returns the scaling wrapper. Uses the map on top of elementStack, so it needs an earlier
     * initialize.
     */
    public UiElement addTopMarker(UiElement container)
    {
        // java.util.Stack.peek throws EmptyStackException when nothing has been pushed, so calling
        // this helper before initialize fails here, before the null texture loader is ever
        // reached. After initialize it reads the most recent map, because nothing pops the stack.
        ElementMap map = this.elementStack.peek();

        ScaledElement scaleRatios = ScaledElement.checkOut();
        scaleRatios.setElementMap(map);
        scaleRatios.setEnabled(true);
        scaleRatios.setScaled(true);
        // The wrapper is attached to the container before its sprite is added, the same
        // parent-first order that initialize follows.
        container.addElement(scaleRatios);
        scaleRatios.onAttached();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(2);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_0.tga"));
        sprite.setWidth(4);
        sprite.setX(483);
        sprite.setY(58);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();
        scaleRatios.onComplete();
        // Returns the wrapper, not the sprite. addBottomMarker instead returns its sprite, because
        // it has no wrapper.
        return scaleRatios;
    }


    /**
     * Adds an unscaled 4 by 6 centred piece straight to the container and returns that sprite.
     * This matches the inline pieces at y 554 and 572 in the other states.
     */
    public UiElement addBottomMarker(UiElement container)
    {
        ElementMap map = this.elementStack.peek();

        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(6);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(122);
        // Cut at y 563, halfway between the default grip at 554 and the hover grip at 572: 554 + 9
        // = 563 = 572 - 9. The size and texture are the same as those two.
        sprite.setY(563);
        container.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();
        return sprite;
    }


    /**
     * Adds a nine-part grid under one scaled wrapper: corners 4 wide, middle column 2 wide, top
     * and bottom rows 3 high, middle row 1 high. For example, the total width is 4 + 2 + 4 = 10
     * pixels. Returns the wrapper.
     */
    public UiElement addArrowGlyphs(UiElement container)
    {
        // Same stack read as addTopMarker, so an empty stack throws EmptyStackException here too.
        ElementMap map = this.elementStack.peek();

        ScaledElement scaleRatios = ScaledElement.checkOut();
        scaleRatios.setElementMap(map);
        scaleRatios.setEnabled(true);
        scaleRatios.setScaled(true);
        container.addElement(scaleRatios);
        scaleRatios.onAttached();

        // Pieces are added row by row, left to right. The top row is 3 high, the middle row 1 high
        // and the bottom row 3 high, so the grid is 3 + 1 + 3 = 7 pixels tall against its 10 pixel
        // width.
        Sprite sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_WEST);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        // Three corners share row 614, at x 1014, 1000 and 993. Each is 4 wide, and they do not
        // overlap: 993 + 4 = 997 and 1000 + 4 = 1004.
        sprite.setX(1014);
        sprite.setY(614);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH);
        sprite.setTexture(this.textures.loadTexture("default_0.tga"));
        sprite.setWidth(2);
        sprite.setX(231);
        sprite.setY(348);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.NORTH_EAST);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(943);
        sprite.setY(485);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.WEST);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(393);
        sprite.setY(371);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.CENTER);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(681);
        sprite.setY(453);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(1);
        sprite.setPosition(Anchor.EAST);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1017);
        sprite.setY(368);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_WEST);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(1000);
        sprite.setY(614);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(2);
        sprite.setX(593);
        sprite.setY(653);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();

        sprite = Sprite.checkOut();
        sprite.setElementMap(map);
        sprite.setHeight(3);
        sprite.setPosition(Anchor.SOUTH_EAST);
        sprite.setTexture(this.textures.loadTexture("default_1.tga"));
        sprite.setWidth(4);
        sprite.setX(993);
        sprite.setY(614);
        scaleRatios.addElement(sprite);
        sprite.onAttached();
        sprite.onComplete();
        // Closed after the ninth piece. The caller closes its own container afterwards, as
        // initialize does right after this returns.
        scaleRatios.onComplete();
        return scaleRatios;
    }
}
