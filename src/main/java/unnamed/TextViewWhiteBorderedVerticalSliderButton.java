package unnamed;

import java.util.Stack;

/**
 * Builds the button's three state appearances ("default", "mouseHover", "pressed") into the pushed
 * element map; each state has an eight-piece frame, a scaled background with one center sprite,
 * and a rotated icon.
 */
public class TextViewWhiteBorderedVerticalSliderButton implements ElementInitializer {

   /**
    * Overwritten on every call to initialize; the loads below go through the parameter, which is
    * the same object.
    */
   private TextureLoader resources;
   /**
    * Holds every map ever passed to initialize on this instance, since nothing pops it; the top is
    * always the map from the latest call.
    */
   private Stack<ElementMap> elementStack = new Stack();

   /**
    * Builds all three states in one pass, in the fixed order default, mouseHover, pressed, and
    * closes each state before the next begins. Nothing is returned; the results live in the
    * widget's appearance and the pushed map.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader resources, PlacedWidget widget){
    this.resources=resources;
    // The map is pushed and never popped here, so each call grows the stack by one; every element
    // below reads the top via peek.
    this.elementStack.push(elementMap);
    ElementMap elementMap2;
        // All elements of all three states share this one map, the one pushed just above.
        elementMap2 = this.elementStack.peek();
        
        // The same widget appearance object is fetched again for each state; setState switches
        // which state the following children are added to.
        Appearance defaultAppearance = widget.getAppearance();
        // The map and state are set before setAppearance, so the widget receives an appearance
        // that already points at this state.
        defaultAppearance.setElementMap(elementMap2);
        defaultAppearance.setState("default");
        widget.setAppearance(defaultAppearance);
        // Refresh runs after the element map and state are set and after it is attached to the
        // widget, so it sees its final parent and map.
        defaultAppearance.refresh();
        // The frame is created with new and init rather than checked out of a pool, unlike the
        // sprites below.
        Group defaultFrame = new Group();
        // init runs before setElementMap and add, so the group is initialized before it joins the
        // tree.
        defaultFrame.init();
        defaultFrame.setElementMap(elementMap2);
        defaultAppearance.add(defaultFrame);
        defaultFrame.refresh();
        // Every sprite follows the same order: check out, configure, add to its parent, refresh,
        // then close. Close comes last so the element is released only after it has a parent and
        // has been refreshed.
        Sprite defaultNorthWest = Sprite.checkOut();
        // setElementMap comes first on every element, before sizing or adding, as it does for the
        // frame and background.
        defaultNorthWest.setElementMap(elementMap2);
        // Corner pieces are 4 by 4, north and south edges 5 wide by 4 high, east and west edges 4
        // wide by 13 high.
        defaultNorthWest.setHeight(4);
        defaultNorthWest.setPosition(Anchor.NORTH_WEST);
        // Each piece picks its region by X and Y within the loaded texture; the texture file
        // differs per piece, so check both when moving a region.
        defaultNorthWest.setTexture(resources.load("default_1.tga"));
        defaultNorthWest.setWidth(4);
        // With width and height 4, this region spans x 763 to 766 and y 385 to 388 in
        // default_1.tga.
        defaultNorthWest.setX(763);
        defaultNorthWest.setY(385);
        defaultFrame.add(defaultNorthWest);
        defaultNorthWest.refresh();
        defaultNorthWest.close();
        Sprite defaultNorth = Sprite.checkOut();
        defaultNorth.setElementMap(elementMap2);
        defaultNorth.setHeight(4);
        defaultNorth.setPosition(Anchor.NORTH);
        defaultNorth.setTexture(resources.load("default_1.tga"));
        defaultNorth.setWidth(5);
        defaultNorth.setX(456);
        defaultNorth.setY(485);
        defaultFrame.add(defaultNorth);
        defaultNorth.refresh();
        defaultNorth.close();
        Sprite defaultNorthEast = Sprite.checkOut();
        defaultNorthEast.setElementMap(elementMap2);
        defaultNorthEast.setHeight(4);
        defaultNorthEast.setPosition(Anchor.NORTH_EAST);
        defaultNorthEast.setTexture(resources.load("default_1.tga"));
        defaultNorthEast.setWidth(4);
        defaultNorthEast.setX(392);
        defaultNorthEast.setY(408);
        defaultFrame.add(defaultNorthEast);
        defaultNorthEast.refresh();
        defaultNorthEast.close();
        Sprite defaultEast = Sprite.checkOut();
        defaultEast.setElementMap(elementMap2);
        defaultEast.setHeight(13);
        defaultEast.setPosition(Anchor.EAST);
        // The east and west edges come from default_0.tga here, while the corners and the north
        // and south edges come from default_1.tga.
        defaultEast.setTexture(resources.load("default_0.tga"));
        defaultEast.setWidth(4);
        defaultEast.setX(1016);
        defaultEast.setY(66);
        defaultFrame.add(defaultEast);
        defaultEast.refresh();
        defaultEast.close();
        Sprite defaultSouthEast = Sprite.checkOut();
        defaultSouthEast.setElementMap(elementMap2);
        defaultSouthEast.setHeight(4);
        defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
        defaultSouthEast.setTexture(resources.load("default_1.tga"));
        defaultSouthEast.setWidth(4);
        defaultSouthEast.setX(425);
        defaultSouthEast.setY(422);
        defaultFrame.add(defaultSouthEast);
        defaultSouthEast.refresh();
        defaultSouthEast.close();
        Sprite defaultSouth = Sprite.checkOut();
        defaultSouth.setElementMap(elementMap2);
        defaultSouth.setHeight(4);
        defaultSouth.setPosition(Anchor.SOUTH);
        defaultSouth.setTexture(resources.load("default_1.tga"));
        defaultSouth.setWidth(5);
        defaultSouth.setX(359);
        defaultSouth.setY(422);
        defaultFrame.add(defaultSouth);
        defaultSouth.refresh();
        defaultSouth.close();
        Sprite defaultSouthWest = Sprite.checkOut();
        defaultSouthWest.setElementMap(elementMap2);
        defaultSouthWest.setHeight(4);
        defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
        defaultSouthWest.setTexture(resources.load("default_1.tga"));
        defaultSouthWest.setWidth(4);
        defaultSouthWest.setX(392);
        defaultSouthWest.setY(415);
        defaultFrame.add(defaultSouthWest);
        defaultSouthWest.refresh();
        defaultSouthWest.close();
        Sprite defaultWest = Sprite.checkOut();
        defaultWest.setElementMap(elementMap2);
        defaultWest.setHeight(13);
        defaultWest.setPosition(Anchor.WEST);
        defaultWest.setTexture(resources.load("default_0.tga"));
        defaultWest.setWidth(4);
        // West shares X 1016 with east. West covers rows 34 to 46 and east covers rows 66 to 78,
        // so the two regions don't overlap.
        defaultWest.setX(1016);
        defaultWest.setY(34);
        defaultFrame.add(defaultWest);
        defaultWest.refresh();
        defaultWest.close();
        // The frame is closed only after all eight pieces are added, keeping the group open while
        // it is filled.
        defaultFrame.close();
        // The background is scaled, so its single center sprite is stretched to fill instead of
        // being tiled.
        ScaledElement defaultBackground = ScaledElement.checkOut();
        defaultBackground.setElementMap(elementMap2);
        // Enabled and scaled are both set before the background joins the appearance, so its first
        // refresh already sees them.
        defaultBackground.setEnabled(true);
        defaultBackground.setScaled(true);
        defaultAppearance.add(defaultBackground);
        defaultBackground.refresh();
        Sprite defaultCenter = Sprite.checkOut();
        defaultCenter.setElementMap(elementMap2);
        // The default center is 1 pixel high, while hover and pressed use 2.
        defaultCenter.setHeight(1);
        defaultCenter.setPosition(Anchor.CENTER);
        // The default center comes from default_1.tga, while the hover and pressed centers use
        // default_0.tga. Changing the atlas for one state doesn't move the others.
        defaultCenter.setTexture(resources.load("default_1.tga"));
        defaultCenter.setWidth(4);
        defaultCenter.setX(49);
        defaultCenter.setY(548);
        defaultBackground.add(defaultCenter);
        defaultCenter.refresh();
        defaultCenter.close();
        // The background closes after its center child, in the same child-first order as the
        // frame.
        defaultBackground.close();
        Sprite defaultIcon = Sprite.checkOut();
        defaultIcon.setElementMap(elementMap2);
        // The icon is 4 wide by 6 high at X 122 in every state. With the per-state Y values, the
        // regions span rows 554 to 559, 563 to 568 and 572 to 577, so they sit next to each other
        // without overlapping.
        defaultIcon.setHeight(6);
        defaultIcon.setPosition(Anchor.CENTER);
        // The icon is rotated a quarter turn clockwise in all three states; only its Y differs
        // (554, 572, 563).
        defaultIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
        defaultIcon.setTexture(resources.load("default_1.tga"));
        defaultIcon.setWidth(4);
        defaultIcon.setX(122);
        defaultIcon.setY(554);
        defaultAppearance.add(defaultIcon);
        defaultIcon.refresh();
        defaultIcon.close();
        // Closing the appearance ends the "default" state before the same object is reused for
        // "mouseHover".
        defaultAppearance.close();
        // Hover repeats the default layout with different texture regions; keep the piece sizes
        // matching the default state.
        Appearance hoverAppearance = widget.getAppearance();
        hoverAppearance.setElementMap(elementMap2);
        hoverAppearance.setState("mouseHover");
        widget.setAppearance(hoverAppearance);
        hoverAppearance.refresh();
        // As in the default state, the frame group is constructed directly rather than checked
        // out.
        Group hoverFrame = new Group();
        hoverFrame.init();
        hoverFrame.setElementMap(elementMap2);
        hoverAppearance.add(hoverFrame);
        hoverFrame.refresh();
        Sprite hoverNorthWest = Sprite.checkOut();
        hoverNorthWest.setElementMap(elementMap2);
        hoverNorthWest.setHeight(4);
        hoverNorthWest.setPosition(Anchor.NORTH_WEST);
        hoverNorthWest.setTexture(resources.load("default_1.tga"));
        hoverNorthWest.setWidth(4);
        // With width 4 this region ends at x 1020, the rightmost edge read from default_1.tga in
        // this file.
        hoverNorthWest.setX(1017);
        hoverNorthWest.setY(463);
        hoverFrame.add(hoverNorthWest);
        hoverNorthWest.refresh();
        hoverNorthWest.close();
        Sprite hoverNorth = Sprite.checkOut();
        hoverNorth.setElementMap(elementMap2);
        hoverNorth.setHeight(4);
        hoverNorth.setPosition(Anchor.NORTH);
        // Hover north is taken from default_0.tga, unlike the default and pressed north edges,
        // which use default_1.tga.
        hoverNorth.setTexture(resources.load("default_0.tga"));
        hoverNorth.setWidth(5);
        hoverNorth.setX(223);
        hoverNorth.setY(104);
        hoverFrame.add(hoverNorth);
        hoverNorth.refresh();
        hoverNorth.close();
        Sprite hoverNorthEast = Sprite.checkOut();
        hoverNorthEast.setElementMap(elementMap2);
        hoverNorthEast.setHeight(4);
        hoverNorthEast.setPosition(Anchor.NORTH_EAST);
        hoverNorthEast.setTexture(resources.load("default_1.tga"));
        hoverNorthEast.setWidth(4);
        hoverNorthEast.setX(763);
        hoverNorthEast.setY(399);
        hoverFrame.add(hoverNorthEast);
        hoverNorthEast.refresh();
        hoverNorthEast.close();
        Sprite hoverEast = Sprite.checkOut();
        hoverEast.setElementMap(elementMap2);
        hoverEast.setHeight(13);
        hoverEast.setPosition(Anchor.EAST);
        hoverEast.setTexture(resources.load("default_0.tga"));
        hoverEast.setWidth(4);
        hoverEast.setX(1016);
        hoverEast.setY(50);
        hoverFrame.add(hoverEast);
        hoverEast.refresh();
        hoverEast.close();
        Sprite hoverSouthEast = Sprite.checkOut();
        hoverSouthEast.setElementMap(elementMap2);
        hoverSouthEast.setHeight(4);
        hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
        hoverSouthEast.setTexture(resources.load("default_1.tga"));
        hoverSouthEast.setWidth(4);
        hoverSouthEast.setX(118);
        hoverSouthEast.setY(410);
        hoverFrame.add(hoverSouthEast);
        hoverSouthEast.refresh();
        hoverSouthEast.close();
        Sprite hoverSouth = Sprite.checkOut();
        hoverSouth.setElementMap(elementMap2);
        hoverSouth.setHeight(4);
        hoverSouth.setPosition(Anchor.SOUTH);
        hoverSouth.setTexture(resources.load("default_1.tga"));
        hoverSouth.setWidth(5);
        hoverSouth.setX(590);
        // With height 4 this region spans rows 776 to 779, the lowest rows read from default_1.tga
        // here.
        hoverSouth.setY(776);
        hoverFrame.add(hoverSouth);
        hoverSouth.refresh();
        hoverSouth.close();
        Sprite hoverSouthWest = Sprite.checkOut();
        hoverSouthWest.setElementMap(elementMap2);
        hoverSouthWest.setHeight(4);
        hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
        hoverSouthWest.setTexture(resources.load("default_1.tga"));
        hoverSouthWest.setWidth(4);
        hoverSouthWest.setX(392);
        hoverSouthWest.setY(422);
        hoverFrame.add(hoverSouthWest);
        hoverSouthWest.refresh();
        hoverSouthWest.close();
        Sprite hoverWest = Sprite.checkOut();
        hoverWest.setElementMap(elementMap2);
        hoverWest.setHeight(13);
        hoverWest.setPosition(Anchor.WEST);
        hoverWest.setTexture(resources.load("default_0.tga"));
        hoverWest.setWidth(4);
        // Hover west does not share X with hover east (485 against 1016), unlike the default
        // state.
        hoverWest.setX(485);
        hoverWest.setY(42);
        hoverFrame.add(hoverWest);
        hoverWest.refresh();
        hoverWest.close();
        hoverFrame.close();
        ScaledElement hoverBackground = ScaledElement.checkOut();
        hoverBackground.setElementMap(elementMap2);
        hoverBackground.setEnabled(true);
        hoverBackground.setScaled(true);
        hoverAppearance.add(hoverBackground);
        hoverBackground.refresh();
        Sprite hoverCenter = Sprite.checkOut();
        hoverCenter.setElementMap(elementMap2);
        hoverCenter.setHeight(2);
        hoverCenter.setPosition(Anchor.CENTER);
        hoverCenter.setTexture(resources.load("default_0.tga"));
        hoverCenter.setWidth(4);
        hoverCenter.setX(485);
        hoverCenter.setY(295);
        hoverBackground.add(hoverCenter);
        hoverCenter.refresh();
        hoverCenter.close();
        hoverBackground.close();
        Sprite hoverIcon = Sprite.checkOut();
        hoverIcon.setElementMap(elementMap2);
        hoverIcon.setHeight(6);
        hoverIcon.setPosition(Anchor.CENTER);
        hoverIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
        hoverIcon.setTexture(resources.load("default_1.tga"));
        hoverIcon.setWidth(4);
        hoverIcon.setX(122);
        hoverIcon.setY(572);
        hoverAppearance.add(hoverIcon);
        hoverIcon.refresh();
        hoverIcon.close();
        // Hover ends here; pressed then fetches the appearance again and works under a new state
        // name.
        hoverAppearance.close();
        // Pressed follows the same structure again, with its own texture regions.
        Appearance pressedAppearance = widget.getAppearance();
        pressedAppearance.setElementMap(elementMap2);
        pressedAppearance.setState("pressed");
        widget.setAppearance(pressedAppearance);
        pressedAppearance.refresh();
        Group pressedFrame = new Group();
        pressedFrame.init();
        pressedFrame.setElementMap(elementMap2);
        pressedAppearance.add(pressedFrame);
        pressedFrame.refresh();
        Sprite pressedNorthWest = Sprite.checkOut();
        pressedNorthWest.setElementMap(elementMap2);
        pressedNorthWest.setHeight(4);
        pressedNorthWest.setPosition(Anchor.NORTH_WEST);
        // Pressed north-west is the only corner in any state taken from default_0.tga.
        pressedNorthWest.setTexture(resources.load("default_0.tga"));
        pressedNorthWest.setWidth(4);
        pressedNorthWest.setX(1013);
        pressedNorthWest.setY(305);
        pressedFrame.add(pressedNorthWest);
        pressedNorthWest.refresh();
        pressedNorthWest.close();
        Sprite pressedNorth = Sprite.checkOut();
        pressedNorth.setElementMap(elementMap2);
        pressedNorth.setHeight(4);
        pressedNorth.setPosition(Anchor.NORTH);
        pressedNorth.setTexture(resources.load("default_1.tga"));
        pressedNorth.setWidth(5);
        pressedNorth.setX(207);
        pressedNorth.setY(616);
        pressedFrame.add(pressedNorth);
        pressedNorth.refresh();
        pressedNorth.close();
        Sprite pressedNorthEast = Sprite.checkOut();
        pressedNorthEast.setElementMap(elementMap2);
        pressedNorthEast.setHeight(4);
        pressedNorthEast.setPosition(Anchor.NORTH_EAST);
        pressedNorthEast.setTexture(resources.load("default_1.tga"));
        pressedNorthEast.setWidth(4);
        pressedNorthEast.setX(425);
        pressedNorthEast.setY(408);
        pressedFrame.add(pressedNorthEast);
        pressedNorthEast.refresh();
        pressedNorthEast.close();
        Sprite pressedEast = Sprite.checkOut();
        pressedEast.setElementMap(elementMap2);
        pressedEast.setHeight(13);
        pressedEast.setPosition(Anchor.EAST);
        pressedEast.setTexture(resources.load("default_0.tga"));
        pressedEast.setWidth(4);
        pressedEast.setX(44);
        // With width 4 and height 13, this region spans x 44 to 47 and y 28 to 40 of
        // default_0.tga.
        pressedEast.setY(28);
        pressedFrame.add(pressedEast);
        pressedEast.refresh();
        pressedEast.close();
        Sprite pressedSouthEast = Sprite.checkOut();
        pressedSouthEast.setElementMap(elementMap2);
        pressedSouthEast.setHeight(4);
        pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
        pressedSouthEast.setTexture(resources.load("default_1.tga"));
        pressedSouthEast.setWidth(4);
        pressedSouthEast.setX(677);
        pressedSouthEast.setY(385);
        pressedFrame.add(pressedSouthEast);
        pressedSouthEast.refresh();
        pressedSouthEast.close();
        Sprite pressedSouth = Sprite.checkOut();
        pressedSouth.setElementMap(elementMap2);
        pressedSouth.setHeight(4);
        pressedSouth.setPosition(Anchor.SOUTH);
        pressedSouth.setTexture(resources.load("default_1.tga"));
        pressedSouth.setWidth(5);
        pressedSouth.setX(890);
        pressedSouth.setY(485);
        pressedFrame.add(pressedSouth);
        pressedSouth.refresh();
        pressedSouth.close();
        Sprite pressedSouthWest = Sprite.checkOut();
        pressedSouthWest.setElementMap(elementMap2);
        pressedSouthWest.setHeight(4);
        pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
        pressedSouthWest.setTexture(resources.load("default_1.tga"));
        pressedSouthWest.setWidth(4);
        pressedSouthWest.setX(31);
        pressedSouthWest.setY(375);
        pressedFrame.add(pressedSouthWest);
        pressedSouthWest.refresh();
        pressedSouthWest.close();
        Sprite pressedWest = Sprite.checkOut();
        pressedWest.setElementMap(elementMap2);
        pressedWest.setHeight(13);
        pressedWest.setPosition(Anchor.WEST);
        pressedWest.setTexture(resources.load("default_0.tga"));
        pressedWest.setWidth(4);
        pressedWest.setX(852);
        // With height 13 this region spans rows 692 to 704 of default_0.tga.
        pressedWest.setY(692);
        pressedFrame.add(pressedWest);
        pressedWest.refresh();
        pressedWest.close();
        pressedFrame.close();
        ScaledElement pressedBackground = ScaledElement.checkOut();
        pressedBackground.setElementMap(elementMap2);
        pressedBackground.setEnabled(true);
        pressedBackground.setScaled(true);
        pressedAppearance.add(pressedBackground);
        pressedBackground.refresh();
        Sprite pressedCenter = Sprite.checkOut();
        pressedCenter.setElementMap(elementMap2);
        pressedCenter.setHeight(2);
        pressedCenter.setPosition(Anchor.CENTER);
        pressedCenter.setTexture(resources.load("default_0.tga"));
        pressedCenter.setWidth(4);
        pressedCenter.setX(483);
        pressedCenter.setY(58);
        pressedBackground.add(pressedCenter);
        pressedCenter.refresh();
        pressedCenter.close();
        pressedBackground.close();
        Sprite pressedIcon = Sprite.checkOut();
        pressedIcon.setElementMap(elementMap2);
        pressedIcon.setHeight(6);
        pressedIcon.setPosition(Anchor.CENTER);
        pressedIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
        pressedIcon.setTexture(resources.load("default_1.tga"));
        pressedIcon.setWidth(4);
        pressedIcon.setX(122);
        pressedIcon.setY(563);
        pressedAppearance.add(pressedIcon);
        pressedIcon.refresh();
        pressedIcon.close();
        // After this the pushed map stays on the stack. A second call on the same instance pushes
        // another map and builds all three states into that one.
        pressedAppearance.close();
   }
}
