/*
 * Builds the visual tree for a vertical-button style. The container gets an appearance holding one
 * scaled style element of nine sprites. If the enclosing PlacedWidget yields a widget for the
 * theme name verticalButton, that widget also gets three appearances, for the states default,
 * mouseHover and pressed. Each node is given the shared element map, added to its parent and told
 * it is attached, and is told its children were added once they are in place. Sprites come from
 * default_0.tga and default_1.tga, read through the loader passed to initialize.
 */
package unnamed;

import java.util.Stack;

public class VerticalButtonAppearanceBuilder implements ElementInitializer
{
    /**
     * Loader stored at the start of each initialize call; every getTexture call in that call reads
     * this field.
     */
    private TextureLoader textureProvider;
    /**
     * Every map passed to initialize is pushed here. Nothing in this class pops, so entries from
     * earlier calls remain.
     */
    private Stack<ElementMap> elementStack;
    
    public VerticalButtonAppearanceBuilder() {
        super();
        // The stack exists from construction on, so the first initialize can push straight away.
        this.elementStack = new Stack<ElementMap>();
    }
    
    @Override
    public void initialize(final ElementMap e, final TextureLoader provider, final PlacedWidget container) {
        // Set before any sprite is built, because every texture lookup below goes through the
        // field rather than the parameter.
        this.textureProvider = provider;
        this.elementStack.push(e);
        // peek returns the map pushed one line above, so realEm is the same object as e for the
        // whole call.
        final ElementMap realEm = this.elementStack.peek();
        final Appearance currentAp = container.getAppearance();
        // The element map is set before the appearance joins the container, and onAttached follows
        // addChild; every node built below keeps this same order.
        currentAp.setElementMap(realEm);
        // currentAp must be attached to container before the lookup below, because the search for
        // the enclosing PlacedWidget starts from currentAp.
        container.addChild(currentAp);
        currentAp.onAttached();
        // A match that is not a PlacedWidget throws ClassCastException at the casts below. No match
        // skips straight to the container's own style element.
        final Widget widget = currentAp.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
        // the nested vertical button gets one appearance per state
        if (widget != null) {
            // Each state fetches the widget's appearance again and gives it the shared element map
            // and its state name. Only then is it added to the widget.
            Appearance buttonAp = ((PlacedWidget)widget).getAppearance();
            buttonAp.setElementMap(realEm);
            // The state name is set before addChild, so the widget receives an appearance that
            // already carries its state.
            buttonAp.setState("default");
            widget.addChild(buttonAp);
            buttonAp.onAttached();
            // The Group is constructed directly and reset to defaults before its element map is
            // set. It collects the eight edge and corner sprites of this state.
            final Group tmpGroup = new Group();
            tmpGroup.resetDefaults();
            tmpGroup.setElementMap(realEm);
            buttonAp.addChild(tmpGroup);
            tmpGroup.onAttached();
            // One local is reused for every sprite in the branch. Each sprite is added to its
            // parent and notified before the next checkOut reassigns the variable, so no sprite is
            // left half built.
            Sprite channelStatus = null;
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            // Corner pieces are 4 by 4 and the north and south pieces 5 by 4. The east and west
            // pieces are 4 wide and 13 high.
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH_WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(763);
            channelStatus.setY(385);
            // The group's sprites are added clockwise from the north-west corner: north-west,
            // north, north-east, east, south-east, south, south-west, west.
            tmpGroup.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(5);
            channelStatus.setX(456);
            channelStatus.setY(485);
            tmpGroup.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH_EAST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(392);
            channelStatus.setY(408);
            tmpGroup.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(13);
            channelStatus.setPosition(Anchor.EAST);
            // In the default state only the east and west pieces read default_0.tga; the six
            // others read default_1.tga.
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(1016);
            channelStatus.setY(66);
            tmpGroup.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH_EAST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(425);
            channelStatus.setY(422);
            tmpGroup.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(5);
            channelStatus.setX(359);
            channelStatus.setY(422);
            tmpGroup.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH_WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(392);
            channelStatus.setY(415);
            tmpGroup.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(13);
            channelStatus.setPosition(Anchor.WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(1016);
            channelStatus.setY(34);
            tmpGroup.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            // Called only after all eight sprites are in, so the group is notified once, with its
            // full set of children.
            tmpGroup.onChildrenAdded();
            // A style element with setEnabled(true) and setScaled(true), holding one centered
            // sprite that is 4 wide and 1 high in this state. Children join buttonAp in the order
            // group, style element, loose sprite, and the other two states repeat that order.
            ScaledStyleElement tmpStyleElement = ScaledStyleElement.checkOut();
            tmpStyleElement.setElementMap(realEm);
            tmpStyleElement.setEnabled(true);
            tmpStyleElement.setScaled(true);
            buttonAp.addChild(tmpStyleElement);
            tmpStyleElement.onAttached();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(1);
            channelStatus.setPosition(Anchor.CENTER);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(49);
            channelStatus.setY(548);
            tmpStyleElement.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            // The style element is closed before the loose sprite below is added, so its
            // notification covers only its one sprite.
            tmpStyleElement.onChildrenAdded();
            // This 4 by 6 centered sprite goes directly on the appearance, not inside the style
            // element. Its x is 122 in all three states, while its y is 554 here, 572 for
            // mouseHover and 563 for pressed.
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(6);
            channelStatus.setPosition(Anchor.CENTER);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(122);
            channelStatus.setY(554);
            buttonAp.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            // Closes the default state only after its group, style element and loose sprite are
            // all attached.
            buttonAp.onChildrenAdded();
            // Second state, mouseHover: the widget's appearance is fetched again, tagged and added
            // to the same widget. Its eight pieces keep the default sizes, but some switch
            // texture; the north piece now reads default_0.tga.
            buttonAp = ((PlacedWidget)widget).getAppearance();
            buttonAp.setElementMap(realEm);
            buttonAp.setState("mouseHover");
            widget.addChild(buttonAp);
            buttonAp.onAttached();
            // A fresh Group for this state, so the default state's group stays only under its own
            // appearance.
            final Group tmpGroup2 = new Group();
            tmpGroup2.resetDefaults();
            tmpGroup2.setElementMap(realEm);
            buttonAp.addChild(tmpGroup2);
            tmpGroup2.onAttached();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH_WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(1017);
            channelStatus.setY(463);
            tmpGroup2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(5);
            channelStatus.setX(223);
            channelStatus.setY(104);
            tmpGroup2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH_EAST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(763);
            channelStatus.setY(399);
            tmpGroup2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(13);
            channelStatus.setPosition(Anchor.EAST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(1016);
            channelStatus.setY(50);
            tmpGroup2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH_EAST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(118);
            channelStatus.setY(410);
            tmpGroup2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(5);
            channelStatus.setX(590);
            channelStatus.setY(776);
            tmpGroup2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH_WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(392);
            channelStatus.setY(422);
            tmpGroup2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(13);
            channelStatus.setPosition(Anchor.WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(485);
            channelStatus.setY(42);
            tmpGroup2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            tmpGroup2.onChildrenAdded();
            // In this state the centered sprite inside the scaled element is 4 by 2 from
            // default_0.tga. In the default state it is 4 by 1 from default_1.tga.
            final ScaledStyleElement tmpStyleElement2 = ScaledStyleElement.checkOut();
            tmpStyleElement2.setElementMap(realEm);
            tmpStyleElement2.setEnabled(true);
            tmpStyleElement2.setScaled(true);
            buttonAp.addChild(tmpStyleElement2);
            tmpStyleElement2.onAttached();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(2);
            channelStatus.setPosition(Anchor.CENTER);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(485);
            channelStatus.setY(295);
            tmpStyleElement2.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            tmpStyleElement2.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(6);
            channelStatus.setPosition(Anchor.CENTER);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(122);
            channelStatus.setY(572);
            buttonAp.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            // Closes mouseHover once its three direct children are in place, before the pressed
            // state begins.
            buttonAp.onChildrenAdded();
            // Third state, pressed, built with the same steps as the other two. Here the
            // north-west corner reads default_0.tga while the north piece goes back to
            // default_1.tga.
            buttonAp = ((PlacedWidget)widget).getAppearance();
            buttonAp.setElementMap(realEm);
            buttonAp.setState("pressed");
            widget.addChild(buttonAp);
            buttonAp.onAttached();
            // Third fresh Group, which keeps this state's eight pieces apart from the other
            // states.
            final Group tmpGroup3 = new Group();
            tmpGroup3.resetDefaults();
            tmpGroup3.setElementMap(realEm);
            buttonAp.addChild(tmpGroup3);
            tmpGroup3.onAttached();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH_WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(1013);
            channelStatus.setY(305);
            tmpGroup3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(5);
            channelStatus.setX(207);
            channelStatus.setY(616);
            tmpGroup3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.NORTH_EAST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(425);
            channelStatus.setY(408);
            tmpGroup3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(13);
            channelStatus.setPosition(Anchor.EAST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(44);
            channelStatus.setY(28);
            tmpGroup3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH_EAST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(677);
            channelStatus.setY(385);
            tmpGroup3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(5);
            channelStatus.setX(890);
            channelStatus.setY(485);
            tmpGroup3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(4);
            channelStatus.setPosition(Anchor.SOUTH_WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(31);
            channelStatus.setY(375);
            tmpGroup3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(13);
            channelStatus.setPosition(Anchor.WEST);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(852);
            channelStatus.setY(692);
            tmpGroup3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            tmpGroup3.onChildrenAdded();
            // Same 4 by 2 default_0.tga centered sprite as in mouseHover, at x 483 and y 58
            // instead of 485 and 295.
            final ScaledStyleElement tmpStyleElement3 = ScaledStyleElement.checkOut();
            tmpStyleElement3.setElementMap(realEm);
            tmpStyleElement3.setEnabled(true);
            tmpStyleElement3.setScaled(true);
            buttonAp.addChild(tmpStyleElement3);
            tmpStyleElement3.onAttached();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(2);
            channelStatus.setPosition(Anchor.CENTER);
            channelStatus.setTexture(this.textureProvider.getTexture("default_0.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(483);
            channelStatus.setY(58);
            tmpStyleElement3.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            tmpStyleElement3.onChildrenAdded();
            channelStatus = Sprite.checkOut();
            channelStatus.setElementMap(realEm);
            channelStatus.setHeight(6);
            channelStatus.setPosition(Anchor.CENTER);
            channelStatus.setTexture(this.textureProvider.getTexture("default_1.tga"));
            channelStatus.setWidth(4);
            channelStatus.setX(122);
            channelStatus.setY(563);
            buttonAp.addChild(channelStatus);
            channelStatus.onAttached();
            channelStatus.onChildrenAdded();
            // Ends the pressed state; the widget now carries three appearances, added in the order
            // default, mouseHover, pressed.
            buttonAp.onChildrenAdded();
        }
        // Built whether or not the button widget was found, and attached to the container's
        // appearance rather than to the widget. It holds nine sprites arranged by anchor in a
        // three by three pattern.
        final ScaledStyleElement tmpStyleElement4 = ScaledStyleElement.checkOut();
        tmpStyleElement4.setElementMap(realEm);
        tmpStyleElement4.setEnabled(true);
        tmpStyleElement4.setScaled(true);
        currentAp.addChild(tmpStyleElement4);
        tmpStyleElement4.onAttached();
        // A separate local is needed here because channelStatus is declared inside the if block
        // and is out of scope at this point.
        Sprite channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(3);
        // The three rows are 3, 1 and 3 high and the three columns are 4, 2 and 4 wide. Across any
        // row the widths add to 4+2+4 = 10, and down any column the heights add to 3+1+3 = 7.
        channelStatus2.setPosition(Anchor.NORTH_WEST);
        channelStatus2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus2.setWidth(4);
        channelStatus2.setX(1014);
        channelStatus2.setY(614);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(3);
        channelStatus2.setPosition(Anchor.NORTH);
        // Of the nine pieces only this north sprite reads default_0.tga; the other eight use
        // default_1.tga.
        channelStatus2.setTexture(this.textureProvider.getTexture("default_0.tga"));
        channelStatus2.setWidth(2);
        channelStatus2.setX(231);
        channelStatus2.setY(348);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(3);
        channelStatus2.setPosition(Anchor.NORTH_EAST);
        channelStatus2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus2.setWidth(4);
        channelStatus2.setX(943);
        channelStatus2.setY(485);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(1);
        // Unlike the clockwise order of the button groups, these sprites go in row by row:
        // north-west, north, north-east, west, center, east, south-west, south, south-east.
        channelStatus2.setPosition(Anchor.WEST);
        channelStatus2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus2.setWidth(4);
        channelStatus2.setX(393);
        channelStatus2.setY(371);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(1);
        channelStatus2.setPosition(Anchor.CENTER);
        channelStatus2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus2.setWidth(2);
        channelStatus2.setX(681);
        channelStatus2.setY(453);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(1);
        channelStatus2.setPosition(Anchor.EAST);
        channelStatus2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus2.setWidth(4);
        channelStatus2.setX(1017);
        channelStatus2.setY(368);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(3);
        channelStatus2.setPosition(Anchor.SOUTH_WEST);
        channelStatus2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus2.setWidth(4);
        channelStatus2.setX(1000);
        channelStatus2.setY(614);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(3);
        channelStatus2.setPosition(Anchor.SOUTH);
        channelStatus2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus2.setWidth(2);
        channelStatus2.setX(593);
        channelStatus2.setY(653);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        channelStatus2 = Sprite.checkOut();
        channelStatus2.setElementMap(realEm);
        channelStatus2.setHeight(3);
        channelStatus2.setPosition(Anchor.SOUTH_EAST);
        channelStatus2.setTexture(this.textureProvider.getTexture("default_1.tga"));
        channelStatus2.setWidth(4);
        channelStatus2.setX(993);
        channelStatus2.setY(614);
        tmpStyleElement4.addChild(channelStatus2);
        channelStatus2.onAttached();
        channelStatus2.onChildrenAdded();
        // The style element is closed before the appearance, so currentAp's onChildrenAdded runs
        // last of all, once every node built for the container is in place.
        tmpStyleElement4.onChildrenAdded();
        currentAp.onChildrenAdded();
    }
}
