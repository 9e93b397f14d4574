/*
 * Attaches theme appearances to a widget and to child widgets found by theme element name:
 * verticalIncreaseButton, verticalDecreaseButton and verticalSlider, plus verticalButton inside
 * the slider. initialize saves the texture loader and pushes the given element map, then builds
 * every element tree in one pass. Each element is configured, attached with addChild, opened with
 * beginElement, and closed with endElement after its children. The two buttons get one appearance
 * per state string, each holding a rotated sprite, and the slider's inner button gets bordered
 * groups. The four public add methods build pieces of the pressed inner button and share the
 * loader and stacked map with initialize.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class ThemeRenderer implements ElementInitializer {

    /**
     * Set on each initialize call and read by every sprite step, including the add methods. Those
     * methods peek elementStack before they touch this field, so calling one before any initialize
     * fails there with EmptyStackException. A null loader given to initialize fails only once a
     * sprite is actually built, and no sprite is built if none of the named child widgets is
     * found.
     */
    private TextureLoader themeAssets;
    /**
     * initialize pushes its map here and then peeks it, so the top is always the map from the
     * latest initialize call. The add methods peek this same top instead of taking a map argument,
     * which is how the pressed-state pieces they build get the same map as the inline ones.
     */
    private Stack<ElementMap> elementStack = new Stack<>();

    /**
     * Precondition: widget must be non-null, because getAppearance is called on it directly; map
     * is only passed along and never checked. The three part blocks run in a fixed order, and each
     * is skipped on its own when its lookup returns null, so a widget may have any subset of
     * increase button, decrease button and slider styled. Nothing is returned; the only output is
     * the element trees hung under the widget and its children.
     */
    @Override
    public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
        themeAssets = loader;
        // Pushing and then peeking makes current the map just passed in; it is captured once in a
        // final local so every element set up below uses that one map.
        elementStack.push(map);
        final ElementMap current = elementStack.peek();
        // This alias is used only to attach the root appearance; each part lookup below starts
        // from _appearance instead.
        PlacedWidget _widget_ = widget;
        Appearance _appearance = widget.getAppearance();
        // Every element in this method gets the same map through setElementMap before it is
        // attached with addChild; the order is always configure, attach, begin, add children, end.
        _appearance.setElementMap(current);
        
        _widget_.addChild(_appearance);
        // The root appearance stays open until the final endElement, so every part is built while
        // it is open, even though the parts are attached to other widgets rather than to it.
        _appearance.beginElement();
        {
            // The lookup goes through the PlacedWidget that getParentOfType returns for
            // _appearance, with false as the second argument. A null result skips the whole
            // increase block, and execution continues with the decrease lookup.
            PlacedWidget _widget = _appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
            if (_widget != null) {
                PaddingElement _paddingElement = new PaddingElement();
                // PaddingElement is made with new and then initDefaults, unlike sprites and scaled
                // elements, which come from checkOut; initDefaults runs first, so the map and
                // insets set next are applied on top of whatever defaults it sets.
                _paddingElement.initDefaults();
                _paddingElement.setElementMap(current);
                // AWT Insets order is top, left, bottom, right, so this pads 3 above and 3 below
                // and nothing at the sides.
                _paddingElement.setInsets(new Insets(3, 0, 3, 0));
                _widget.addChild(_paddingElement);
                _paddingElement.beginElement();
                // Begun and ended at once because the padding holds no children; the state
                // appearances that follow are added to _widget, which makes them its siblings
                // rather than its contents.
                _paddingElement.endElement();
                {
                    {
                        // Each state block asks the widget for its appearance again; the cast
                        // assumes the found PlacedWidget is also a PlacedWidget, else a
                        // ClassCastException is thrown.
                        Appearance _appearance3 = _widget.getAppearance();
                        // The three state blocks for this button are identical except for the
                        // state string and the sprite's x/y: default 335,670, mouseHover 372,593,
                        // pressed 280,751.
                        _appearance3.setElementMap(current);
                        ((AlignableAppearance)_appearance3).setAlignment(CompassAnchor.CENTER);
                        // The states used here are default, mouseHover and pressed; the same three
                        // strings recur for the decrease button and for the slider's inner button.
                        _appearance3.setState("default");
                        
                        // Attaching to _widget, the button itself, puts this state appearance
                        // beside the padding and beside the other two states.
                        _widget.addChild(_appearance3);
                        // The appearance is opened after addChild and before its sprite is
                        // created, so the sprite is added to an appearance that is already
                        // attached.
                        _appearance3.beginElement();
                        {
                            // Each sprite is fully set up, added to its parent, then begun and
                            // ended with nothing in between, because a sprite holds no children.
                            Sprite _sprite = Sprite.checkOut();
                            _sprite.setElementMap(current);
                            _sprite.setHeight(18);
                            _sprite.setPosition(Anchor.CENTER);
                            // The quarter clockwise turn is all that separates this sprite from
                            // the decrease button's default sprite, which has the same 16x18 size,
                            // texture and x/y but turns counter-clockwise.
                            _sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                            // loadTexture is called once per sprite with the file name; every
                            // increase and decrease sprite uses default_1.tga.
                            _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                            _sprite.setWidth(16);
                            _sprite.setX(335);
                            _sprite.setY(670);
                            
                            // Adding the sprite to _appearance3 while it is open makes it the only
                            // child of that state.
                            _appearance3.addChild(_sprite);
                            _sprite.beginElement();
                            _sprite.endElement();
                        }
                        // Closing here finishes the default state before the next block fetches an
                        // appearance for mouseHover.
                        _appearance3.endElement();
                    }
                    {
                        Appearance _appearance3 = _widget.getAppearance();
                        _appearance3.setElementMap(current);
                        ((AlignableAppearance)_appearance3).setAlignment(CompassAnchor.CENTER);
                        // mouseHover: x/y become 372,593, while size, rotation, texture and
                        // alignment match the default state.
                        _appearance3.setState("mouseHover");
                        
                        _widget.addChild(_appearance3);
                        _appearance3.beginElement();
                        {
                            Sprite _sprite = Sprite.checkOut();
                            _sprite.setElementMap(current);
                            _sprite.setHeight(18);
                            _sprite.setPosition(Anchor.CENTER);
                            _sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                            _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                            _sprite.setWidth(16);
                            _sprite.setX(372);
                            _sprite.setY(593);
                            
                            _appearance3.addChild(_sprite);
                            _sprite.beginElement();
                            _sprite.endElement();
                        }
                        _appearance3.endElement();
                    }
                    {
                        Appearance _appearance3 = _widget.getAppearance();
                        _appearance3.setElementMap(current);
                        ((AlignableAppearance)_appearance3).setAlignment(CompassAnchor.CENTER);
                        // pressed: x/y 280,751, with everything else as in the two blocks above.
                        _appearance3.setState("pressed");
                        
                        _widget.addChild(_appearance3);
                        _appearance3.beginElement();
                        {
                            Sprite _sprite = Sprite.checkOut();
                            _sprite.setElementMap(current);
                            _sprite.setHeight(18);
                            _sprite.setPosition(Anchor.CENTER);
                            _sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
                            _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                            _sprite.setWidth(16);
                            _sprite.setX(280);
                            _sprite.setY(751);
                            
                            _appearance3.addChild(_sprite);
                            _sprite.beginElement();
                            _sprite.endElement();
                        }
                        _appearance3.endElement();
                    }
                }
            }
            {
                // _widget is reassigned here whatever the increase lookup returned, so this null
                // check tests only the decrease button.
                _widget = _appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
                if (_widget != null) {
                    PaddingElement _paddingElement = new PaddingElement();
                    _paddingElement.initDefaults();
                    _paddingElement.setElementMap(current);
                    // Same 3-above, 3-below padding as the increase button, again attached to the
                    // button widget and closed before the state appearances are added beside it.
                    _paddingElement.setInsets(new Insets(3, 0, 3, 0));
                    
                    _widget.addChild(_paddingElement);
                    _paddingElement.beginElement();
                    _paddingElement.endElement();
                    {
                        {
                            Appearance _appearance3 = _widget.getAppearance();
                            _appearance3.setElementMap(current);
                            ((AlignableAppearance)_appearance3).setAlignment(CompassAnchor.CENTER);
                            _appearance3.setState("default");
                            
                            // Decrease state appearances are attached to the button widget just
                            // like the increase ones, with the center alignment applied before the
                            // state string is set.
                            _widget.addChild(_appearance3);
                            _appearance3.beginElement();
                            {
                                Sprite _sprite = Sprite.checkOut();
                                _sprite.setElementMap(current);
                                _sprite.setHeight(18);
                                _sprite.setPosition(Anchor.CENTER);
                                // Counter-clockwise quarter turn; the 16x18 size, texture and x/y
                                // 335,670 are those of the increase button's default sprite, so
                                // the two buttons differ only in which way the sprite is turned.
                                _sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                _sprite.setWidth(16);
                                _sprite.setX(335);
                                _sprite.setY(670);
                                
                                _appearance3.addChild(_sprite);
                                _sprite.beginElement();
                                _sprite.endElement();
                            }
                            // Each decrease state closes before the next one fetches a new
                            // appearance, so the three states stay separate.
                            _appearance3.endElement();
                        }
                        {
                            Appearance _appearance3 = _widget.getAppearance();
                            _appearance3.setElementMap(current);
                            ((AlignableAppearance)_appearance3).setAlignment(CompassAnchor.CENTER);
                            _appearance3.setState("mouseHover");
                            
                            _widget.addChild(_appearance3);
                            _appearance3.beginElement();
                            {
                                Sprite _sprite = Sprite.checkOut();
                                _sprite.setElementMap(current);
                                _sprite.setHeight(18);
                                _sprite.setPosition(Anchor.CENTER);
                                // This hover sprite mirrors the increase button's hover sprite at
                                // 372,593 with the opposite turn.
                                _sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                _sprite.setWidth(16);
                                _sprite.setX(372);
                                _sprite.setY(593);
                                
                                _appearance3.addChild(_sprite);
                                _sprite.beginElement();
                                _sprite.endElement();
                            }
                            _appearance3.endElement();
                        }
                        {
                            Appearance _appearance3 = _widget.getAppearance();
                            _appearance3.setElementMap(current);
                            ((AlignableAppearance)_appearance3).setAlignment(CompassAnchor.CENTER);
                            _appearance3.setState("pressed");
                            
                            _widget.addChild(_appearance3);
                            _appearance3.beginElement();
                            {
                                Sprite _sprite = Sprite.checkOut();
                                _sprite.setElementMap(current);
                                _sprite.setHeight(18);
                                _sprite.setPosition(Anchor.CENTER);
                                // The pressed sprite at 280,751 is again the counter-clockwise
                                // twin of the increase button's pressed sprite.
                                _sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
                                _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                _sprite.setWidth(16);
                                _sprite.setX(280);
                                _sprite.setY(751);
                                
                                _appearance3.addChild(_sprite);
                                _sprite.beginElement();
                                _sprite.endElement();
                            }
                            _appearance3.endElement();
                        }
                    }
                }
            }
            {
                // The slider lookup also reuses _widget and does not depend on the two button
                // results. The slider gets a single appearance with no state string and no
                // alignment cast, and everything else for it is built inside that appearance.
                _widget = _appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
                if (_widget != null) {
                    Appearance _appearance2 = _widget.getAppearance();
                    _appearance2.setElementMap(current);
                    
                    // Attached to the slider widget before it is opened, so its padding and the
                    // inner button lookup both run with it already in place.
                    _widget.addChild(_appearance2);
                    // _appearance2 is opened here and closed only after the inner verticalButton
                    // has been fully built or skipped, at the end of this block.
                    _appearance2.beginElement();
                    {
                        PaddingElement _paddingElement = new PaddingElement();
                        _paddingElement.initDefaults();
                        _paddingElement.setElementMap(current);
                        // Insets(0, 4, 0, 4) pads 4 on the left and right and nothing above or
                        // below, the reverse of the buttons' padding. It is attached to
                        // _appearance2 rather than to the slider widget and closed at once with no
                        // children.
                        _paddingElement.setInsets(new Insets(0, 4, 0, 4));
                        
                        // Attaching the padding first makes it the first child of _appearance2;
                        // the verticalButton work below adds nothing further to _appearance2
                        // itself.
                        _appearance2.addChild(_paddingElement);
                        _paddingElement.beginElement();
                        _paddingElement.endElement();
                        {
                            {
                                {
                                    // This lookup starts from _appearance2 rather than the root
                                    // _appearance, through the PlacedWidget that getParentOfType
                                    // returns for it. If verticalButton is not found, the slider
                                    // keeps only its padding.
                                    PlacedWidget _widget2 = _appearance2.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
                                    if (_widget2 != null) {
                                        {
                                            // Each of the inner button's three states builds, in
                                            // this order, a Group of eight edge and corner
                                            // sprites, a ScaledElement holding one 11x2 sprite,
                                            // and a lone 11x5 sprite, all as children of the state
                                            // appearance. These appearances get no alignment cast,
                                            // unlike the arrow buttons.
                                            Appearance _appearance3 = _widget2.getAppearance();
                                            _appearance3.setElementMap(current);
                                            _appearance3.setState("default");
                                            
                                            // State appearances for the inner button go on
                                            // _widget2, not on _appearance2, so the slider's own
                                            // appearance keeps just the padding.
                                            _widget2.addChild(_appearance3);
                                            _appearance3.beginElement();
                                            {
                                                // In this default state the group is left as
                                                // initDefaults made it; the mouseHover and pressed
                                                // groups call setEnabled(false) after initDefaults.
                                                Group _group = new Group();
                                                _group.initDefaults();
                                                _group.setElementMap(current);
                                                
                                                _appearance3.addChild(_group);
                                                // The group is opened before its tiles are created
                                                // and closed after the eighth one, so all eight
                                                // tiles become its children.
                                                _group.beginElement();
                                                {
                                                    {
                                                        // The eight group tiles go clockwise from
                                                        // north-west. Corners are 1x4, the north and south
                                                        // edges 11x4, and the east and west edges 1x13, so
                                                        // the widths add to 13 (1+11+1) and the heights to
                                                        // 21 (4+13+4). Corners and the top and bottom edges
                                                        // load default_1.tga; the two side edges load
                                                        // default_0.tga.
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        // The north-west corner is at 681,479 in this state;
                                                        // corner x/y values differ per state except for
                                                        // north-east and south-west.
                                                        _sprite.setPosition(Anchor.NORTH_WEST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(681);
                                                        _sprite.setY(479);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        // The 11 width matches the width of the 11x2 and
                                                        // 11x5 sprites added after the group.
                                                        _sprite.setPosition(Anchor.NORTH);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(11);
                                                        _sprite.setX(26);
                                                        _sprite.setY(384);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        // North-east and south-west corners use x 950, y 478
                                                        // in all three states, including the pressed
                                                        // south-west tile built by addSouthWestTile.
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.NORTH_EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(950);
                                                        _sprite.setY(478);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        // East and west edges share x/y within each state:
                                                        // 70,160 here, 1020,157 on hover and 1020,141 when
                                                        // pressed.
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(13);
                                                        _sprite.setPosition(Anchor.EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_0.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(70);
                                                        _sprite.setY(160);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.SOUTH_EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(490);
                                                        _sprite.setY(730);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.SOUTH);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(11);
                                                        _sprite.setX(457);
                                                        _sprite.setY(382);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        // The south-west corner is built inline here; the
                                                        // pressed state gets the same tile from
                                                        // addSouthWestTile.
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.SOUTH_WEST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(950);
                                                        _sprite.setY(478);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(13);
                                                        _sprite.setPosition(Anchor.WEST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_0.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(70);
                                                        _sprite.setY(160);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                }
                                                // The group is closed before the scaled element is
                                                // created, so the scaled element is its sibling
                                                // under _appearance3 and not a ninth tile.
                                                _group.endElement();
                                                {
                                                    ScaledElement _scaledElement = ScaledElement.checkOut();
                                                    _scaledElement.setElementMap(current);
                                                    // Enabled and scaled here; the hover state and
                                                    // addDisabledArrow keep scaling on but call
                                                    // setEnabled(false).
                                                    _scaledElement.setEnabled(true);
                                                    _scaledElement.setScaled(true);
                                                    
                                                    _appearance3.addChild(_scaledElement);
                                                    // Opened before its sprite exists so the sprite can
                                                    // be added as its child, then closed straight after.
                                                    _scaledElement.beginElement();
                                                    {
                                                        // The scaled element wraps exactly one centered 11x2
                                                        // sprite from default_1.tga, at 455,338 in this
                                                        // state.
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(2);
                                                        _sprite.setPosition(Anchor.CENTER);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(11);
                                                        _sprite.setX(455);
                                                        _sprite.setY(338);
                                                        
                                                        _scaledElement.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    // Closed before the 11x5 sprite is created, which
                                                    // makes that sprite the appearance's third child
                                                    // rather than the scaled element's second.
                                                    _scaledElement.endElement();
                                                }
                                                {
                                                    Sprite _sprite = Sprite.checkOut();
                                                    _sprite.setElementMap(current);
                                                    _sprite.setHeight(5);
                                                    _sprite.setPosition(Anchor.CENTER);
                                                    // Only this state's 11x5 sprite loads default_0.tga;
                                                    // the hover sprite and the one from addEastTile load
                                                    // default_1.tga.
                                                    _sprite.setTexture(themeAssets.loadTexture("default_0.tga"));
                                                    _sprite.setWidth(11);
                                                    _sprite.setX(78);
                                                    _sprite.setY(541);
                                                    
                                                    _appearance3.addChild(_sprite);
                                                    _sprite.beginElement();
                                                    _sprite.endElement();
                                                }
                                            }
                                            // Closing the default appearance after its three
                                            // children lets the hover block fetch and fill the
                                            // next one.
                                            _appearance3.endElement();
                                        }
                                        {
                                            Appearance _appearance3 = _widget2.getAppearance();
                                            _appearance3.setElementMap(current);
                                            // mouseHover state: same layout as default, but the
                                            // group and scaled element are disabled, and every
                                            // sprite's x/y differs except the shared north-east
                                            // and south-west corners.
                                            _appearance3.setState("mouseHover");
                                            
                                            _widget2.addChild(_appearance3);
                                            // The hover appearance is attached to _widget2 and
                                            // opened before its group, like the default one.
                                            _appearance3.beginElement();
                                            {
                                                Group _group = new Group();
                                                _group.initDefaults();
                                                _group.setElementMap(current);
                                                // setEnabled(false) comes after initDefaults, so it
                                                // is applied on top of the defaults.
                                                _group.setEnabled(false);
                                                
                                                _appearance3.addChild(_group);
                                                // The disabled group still receives all eight tiles;
                                                // disabling it does not change what is built.
                                                _group.beginElement();
                                                {
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.NORTH_WEST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(86);
                                                        _sprite.setY(485);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.NORTH);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(11);
                                                        _sprite.setX(487);
                                                        _sprite.setY(250);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.NORTH_EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(950);
                                                        _sprite.setY(478);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(13);
                                                        _sprite.setPosition(Anchor.EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_0.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(1020);
                                                        _sprite.setY(157);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.SOUTH_EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(248);
                                                        _sprite.setY(485);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.SOUTH);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(11);
                                                        _sprite.setX(261);
                                                        _sprite.setY(251);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.SOUTH_WEST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(950);
                                                        _sprite.setY(478);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(13);
                                                        _sprite.setPosition(Anchor.WEST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_0.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(1020);
                                                        _sprite.setY(157);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                }
                                                // Closed after the west edge, so the scaled element
                                                // below is again a sibling of the group.
                                                _group.endElement();
                                                {
                                                    ScaledElement _scaledElement = ScaledElement.checkOut();
                                                    _scaledElement.setElementMap(current);
                                                    // Disabled but still scaled; its sprite sits at
                                                    // 32,485.
                                                    _scaledElement.setEnabled(false);
                                                    _scaledElement.setScaled(true);
                                                    
                                                    _appearance3.addChild(_scaledElement);
                                                    _scaledElement.beginElement();
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(2);
                                                        _sprite.setPosition(Anchor.CENTER);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(11);
                                                        _sprite.setX(32);
                                                        _sprite.setY(485);
                                                        
                                                        _scaledElement.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    // Closing the scaled element before the center
                                                    // sprite keeps the same three-child shape as the
                                                    // default state.
                                                    _scaledElement.endElement();
                                                }
                                                {
                                                    Sprite _sprite = Sprite.checkOut();
                                                    _sprite.setElementMap(current);
                                                    _sprite.setHeight(5);
                                                    _sprite.setPosition(Anchor.CENTER);
                                                    _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                    _sprite.setWidth(11);
                                                    // The hover 11x5 sprite is at 39,692 and uses
                                                    // default_1.tga.
                                                    _sprite.setX(39);
                                                    _sprite.setY(692);
                                                    
                                                    _appearance3.addChild(_sprite);
                                                    _sprite.beginElement();
                                                    _sprite.endElement();
                                                }
                                            }
                                            // Ends the hover appearance before the pressed block
                                            // fetches another one from _widget2.
                                            _appearance3.endElement();
                                        }
                                        {
                                            Appearance _appearance3 = _widget2.getAppearance();
                                            _appearance3.setElementMap(current);
                                            // pressed state: same structure as hover, with the
                                            // group and scaled element disabled, but the last two
                                            // tiles and both trailing pieces come from the four
                                            // add methods.
                                            _appearance3.setState("pressed");
                                            
                                            _widget2.addChild(_appearance3);
                                            // The pressed appearance is opened after it is
                                            // attached, as in the other states, so the group and
                                            // helper pieces are added to an attached, open
                                            // element.
                                            _appearance3.beginElement();
                                            {
                                                Group _group = new Group();
                                                _group.initDefaults();
                                                _group.setElementMap(current);
                                                // Disabled like the hover group; the tiles added
                                                // inline below are only the first six of the eight,
                                                // north-west through south.
                                                _group.setEnabled(false);
                                                
                                                _appearance3.addChild(_group);
                                                _group.beginElement();
                                                {
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.NORTH_WEST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(160);
                                                        _sprite.setY(487);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.NORTH);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(11);
                                                        _sprite.setX(776);
                                                        _sprite.setY(250);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.NORTH_EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(950);
                                                        _sprite.setY(478);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(13);
                                                        _sprite.setPosition(Anchor.EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_0.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(1020);
                                                        _sprite.setY(141);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.SOUTH_EAST);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(1);
                                                        _sprite.setX(296);
                                                        _sprite.setY(490);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    {
                                                        Sprite _sprite = Sprite.checkOut();
                                                        _sprite.setElementMap(current);
                                                        _sprite.setHeight(4);
                                                        _sprite.setPosition(Anchor.SOUTH);
                                                        _sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
                                                        _sprite.setWidth(11);
                                                        _sprite.setX(816);
                                                        _sprite.setY(338);
                                                        
                                                        _group.addChild(_sprite);
                                                        _sprite.beginElement();
                                                        _sprite.endElement();
                                                    }
                                                    
                                                    // These helper calls run while the group is still
                                                    // open, so their sprites join it before endElement,
                                                    // keeping the south-west then west order used in the
                                                    // other states. Their return values are discarded.
                                                    addSouthWestTile(_group);
                                                    addWestTile(_group);
                                                }
                                                // Closing the group here, after the helper tiles,
                                                // keeps those tiles inside it and the next pieces
                                                // outside it.
                                                _group.endElement();
                                                // After the group closes, the scaled element from
                                                // addDisabledArrow and then the 11x5 sprite from
                                                // addEastTile are added to the appearance itself, in
                                                // the same order as in the other two states, so the
                                                // tree shape matches across states.
                                                addDisabledArrow(_appearance3);
                                                addEastTile(_appearance3);
                                            }
                                            // Last state appearance closed; nothing more is added
                                            // to _widget2 after this.
                                            _appearance3.endElement();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // _appearance2 is closed whether or not verticalButton was found, which keeps
                    // its begin and end paired.
                    _appearance2.endElement();
                }
            }
        }
        // The root appearance closes last, after all three part blocks. No try/finally surrounds
        // the tree, so this line runs only when every step above completes normally.
        _appearance.endElement();
    }
    
    /**
     * Adds a 1x4 south-west corner sprite from default_1.tga at 950,478 to container and returns
     * it already begun and ended. container must be non-null, since addChild is called on it after
     * the sprite is checked out.
     */
    public UiElement addSouthWestTile(UiElement container) {
        
        // The map comes from the top of elementStack, not from a parameter, so this must follow an
        // initialize call; on an empty stack peek throws EmptyStackException.
        final ElementMap current = elementStack.peek();
        // Built with Sprite.checkOut like the inline tiles, then set to exactly the values of the
        // default and hover south-west corners.
        Sprite _2_sprite = Sprite.checkOut();
        _2_sprite.setElementMap(current);
        _2_sprite.setHeight(4);
        _2_sprite.setPosition(Anchor.SOUTH_WEST);
        _2_sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
        _2_sprite.setWidth(1);
        _2_sprite.setX(950);
        _2_sprite.setY(478);
        
        // Attached only after every property is set, then begun and ended with no children in
        // between.
        container.addChild(_2_sprite);
        _2_sprite.beginElement();
        _2_sprite.endElement();
        // Returned as the UiElement it added; initialize ignores the result.
        return _2_sprite;
    }
    
    /**
     * Adds a 1x13 west edge from default_0.tga at 1020,141, the same values as the pressed state's
     * inline east edge, so both side edges of the pressed border match.
     */
    public UiElement addWestTile(UiElement container) {
        
        // Same dependency as addSouthWestTile: the map is peeked from elementStack and the texture
        // comes from the loader saved by initialize.
        final ElementMap current = elementStack.peek();
        Sprite _2_sprite = Sprite.checkOut();
        _2_sprite.setElementMap(current);
        _2_sprite.setHeight(13);
        _2_sprite.setPosition(Anchor.WEST);
        _2_sprite.setTexture(themeAssets.loadTexture("default_0.tga"));
        _2_sprite.setWidth(1);
        _2_sprite.setX(1020);
        _2_sprite.setY(141);
        
        // Attaches to whatever container is given; initialize passes the pressed-state group while
        // it is still open.
        container.addChild(_2_sprite);
        _2_sprite.beginElement();
        _2_sprite.endElement();
        return _2_sprite;
    }
    
    /**
     * Builds a disabled ScaledElement with scaling on, holding one centered 11x2 sprite from
     * default_1.tga at 286,548, and returns the scaled element rather than the sprite.
     */
    public UiElement addDisabledArrow(UiElement container) {
        
        final ElementMap current = elementStack.peek();
        // Taken from ScaledElement.checkOut, like the inline scaled elements, rather than built
        // with new.
        ScaledElement scale = ScaledElement.checkOut();
        scale.setElementMap(current);
        scale.setEnabled(false);
        // Scaling on and enabled off, the same pair as the hover state's inline scaled element.
        scale.setScaled(true);
        
        container.addChild(scale);
        // The scaled element is attached and opened before its sprite is made, and closed only
        // after the sprite has been added, matching the nesting of the inline versions.
        scale.beginElement();
        {
            Sprite _2_sprite = Sprite.checkOut();
            _2_sprite.setElementMap(current);
            _2_sprite.setHeight(2);
            _2_sprite.setPosition(Anchor.CENTER);
            _2_sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
            _2_sprite.setWidth(11);
            _2_sprite.setX(286);
            _2_sprite.setY(548);

            scale.addChild(_2_sprite);
            _2_sprite.beginElement();
            _2_sprite.endElement();
        }
        scale.endElement();
        // The returned element already contains its sprite and has been closed.
        return scale;
    }
    
    /**
     * Adds a centered 11x5 sprite from default_1.tga at 1007,731 to container and returns it begun
     * and ended; it takes the place of the lone 11x5 sprite that the other two states add inline.
     */
    public UiElement addEastTile(UiElement container) {
        
        // Relies on initialize having pushed a map, like the other three add methods.
        final ElementMap current = elementStack.peek();
        Sprite _2_sprite = Sprite.checkOut();
        _2_sprite.setElementMap(current);
        _2_sprite.setHeight(5);
        _2_sprite.setPosition(Anchor.CENTER);
        _2_sprite.setTexture(themeAssets.loadTexture("default_1.tga"));
        _2_sprite.setWidth(11);
        _2_sprite.setX(1007);
        _2_sprite.setY(731);
        
        // container must be non-null; when this is called from initialize, it is the pressed
        // appearance while that appearance is still open.
        container.addChild(_2_sprite);
        _2_sprite.beginElement();
        _2_sprite.endElement();
        return _2_sprite;
    }
}
