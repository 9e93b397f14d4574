/*
 * Builds, in one pass, the visual tree of a widget that can carry scrollbars. The widget's own
 * appearance is attached first. The horizontal and vertical scrollbar widgets are then looked up
 * by theme element name, and for each one found, appearances are attached for its increase button,
 * decrease button and slider, with "default", "mouseHover" and "pressed" states made of sprites
 * from two textures. initialize is the entry point: it stores the texture loader and pushes the
 * element map that each helper reads back with peek, so the helpers work only after initialize has
 * run. Each element is set up, attached with addChild, given onAttributesInitialized, filled with
 * its children and then closed with onChildrenAdded, so a parent is always closed after all of its
 * children.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Builds the horizontal and vertical scrollbar appearances (buttons, slider and their states) of a widget.
public class ScrollbarThemeBuilder3
  implements ElementInitializer
{
  /**
   * Set by initialize on each call and read by every sprite setup through loadTexture. A helper
   * called before initialize never gets this far, because its first step is the peek on
   * elementStack, which fails while the stack is empty.
   */
  private TextureLoader loader;
  /**
   * Each initialize call pushes its map, and each builder method takes the top entry with peek
   * rather than receiving the map as a parameter, so they all use the map from the latest
   * initialize call. java.util.Stack.peek on an empty stack throws EmptyStackException.
   */
  private Stack<ElementMap> elementStack = new Stack<>();
  
  /**
   * Entry point for ElementInitializer. The widget's own appearance is attached and its attributes
   * initialized before any scrollbar lookup, because every lookup starts from an appearance and
   * climbs to its PlacedWidget. That appearance's onChildrenAdded is held back until the
   * horizontal section and buildVerticalScrollbar have both finished, which makes it the last call
   * the method makes.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    // Kept in a field because the helper methods below create sprites too, and none of them take
    // the loader as a parameter.
    this.loader = textureLoader;
    // Pushing and then peeking returns the same map that was just passed in. currentMap is then
    // given to each element created below, so the whole tree built by this call shares that one
    // map.
    this.elementStack.push(elementMap);
    ElementMap currentMap = this.elementStack.peek();
    
    Appearance appearance = widget.getAppearance();
    // The element map is set before addChild, the order used for every element in this class.
    appearance.setElementMap(currentMap);
    // addChild comes before onAttributesInitialized here and for every element below. The
    // getParentOfType lookup that follows starts from this appearance, so it relies on this
    // attachment having happened.
    widget.addChild(appearance);
    appearance.onAttributesInitialized();
    // The horizontal scrollbar is found through the PlacedWidget that owns the appearance just
    // attached. If no widget has this theme name, the whole horizontal section is skipped, but the
    // vertical scrollbar is still built.
    Widget horizontalScrollbar = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalScrollbar", false);
    
    if (horizontalScrollbar != null)
    {
      // The found widget is cast to PlacedWidget to reach getAppearance. The cast assumes the
      // theme lookup returns a PlacedWidget for this name; any other Widget type throws
      // ClassCastException.
      Appearance scrollbarAppearance = ((PlacedWidget)horizontalScrollbar).getAppearance();
      scrollbarAppearance.setElementMap(currentMap);
      horizontalScrollbar.addChild(scrollbarAppearance);
      // After its attributes are initialized, the scrollbar appearance becomes the starting point
      // for the three child lookups below. Its onChildrenAdded is deferred until the increase
      // button, decrease button and slider blocks have all run.
      scrollbarAppearance.onAttributesInitialized();
      // Both buttons and the slider are looked up from scrollbarAppearance's PlacedWidget, that
      // is, through the appearance just added to the horizontal scrollbar, rather than from the
      // outer widget.
      Widget increaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalIncreaseButton", false);
      
      // Each button and the slider has its own null check, so any of them can be absent without
      // affecting how the others are built.
      if (increaseButton != null)
      {
        // The padding is created with new, so it gets initialize() before use; the pooled sprites
        // and frames from checkOut get no such call. Insets(1, 1, 1, 1) in java.awt order is top,
        // left, bottom, right, one unit on each side. The padding has no children, so
        // onChildrenAdded follows straight after onAttributesInitialized. It is added before the
        // state appearances, which makes it the button's first child.
        PaddingElement padding = new PaddingElement();
        padding.initialize();
        padding.setElementMap(currentMap);
        padding.setInsets(new Insets(1, 1, 1, 1));
        increaseButton.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        
        // Three appearances are taken from the same button, one for each state: "default",
        // "mouseHover" and "pressed". Each gets its state name before addChild and is closed with
        // onChildrenAdded before the next one starts, so the states never interleave.
        Appearance defaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
        defaultAppearance.setElementMap(currentMap);
        defaultAppearance.setState("default");
        increaseButton.addChild(defaultAppearance);
        defaultAppearance.onAttributesInitialized();
        
        // Sprites come from the Sprite.checkOut pool rather than from new. All three
        // increase-button sprites are 10 wide, 12 high, anchored at CENTER and textured from
        // default_1.tga. Only X and Y differ between states: (839, 698) for default, (201, 676)
        // for mouseHover and (839, 713) for pressed.
        Sprite defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(currentMap);
        defaultSprite.setHeight(12);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        defaultSprite.setWidth(10);
        defaultSprite.setX(839);
        defaultSprite.setY(698);
        defaultAppearance.addChild(defaultSprite);
        defaultSprite.onAttributesInitialized();
        
        // The sprite is closed before its appearance, keeping the children-first completion order
        // used throughout.
        defaultSprite.onChildrenAdded();
        defaultAppearance.onChildrenAdded();
        
        Appearance hoverAppearance = ((PlacedWidget)increaseButton).getAppearance();
        hoverAppearance.setElementMap(currentMap);
        hoverAppearance.setState("mouseHover");
        increaseButton.addChild(hoverAppearance);
        hoverAppearance.onAttributesInitialized();
        
        Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(currentMap);
        hoverSprite.setHeight(12);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        hoverSprite.setWidth(10);
        hoverSprite.setX(201);
        hoverSprite.setY(676);
        hoverAppearance.addChild(hoverSprite);
        hoverSprite.onAttributesInitialized();
        
        hoverSprite.onChildrenAdded();
        hoverAppearance.onChildrenAdded();
        
        Appearance pressedAppearance = ((PlacedWidget)increaseButton).getAppearance();
        pressedAppearance.setElementMap(currentMap);
        pressedAppearance.setState("pressed");
        increaseButton.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();
        
        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(currentMap);
        pressedSprite.setHeight(12);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        pressedSprite.setWidth(10);
        pressedSprite.setX(839);
        pressedSprite.setY(713);
        pressedAppearance.addChild(pressedSprite);
        pressedSprite.onAttributesInitialized();
        
        pressedSprite.onChildrenAdded();
        pressedAppearance.onChildrenAdded();
      }
      
      Widget decreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalDecreaseButton", false);
      
      // Same structure as the increase button: padding first, then three 10 by 12 centered sprites
      // from default_1.tga, one per state. Only X and Y differ: (42, 677) for default, (42, 662)
      // for mouseHover and (201, 661) for pressed.
      if (decreaseButton != null)
      {
        PaddingElement padding = new PaddingElement();
        padding.initialize();
        padding.setElementMap(currentMap);
        padding.setInsets(new Insets(1, 1, 1, 1));
        decreaseButton.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        
        Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
        defaultAppearance.setElementMap(currentMap);
        defaultAppearance.setState("default");
        decreaseButton.addChild(defaultAppearance);
        defaultAppearance.onAttributesInitialized();
        
        Sprite defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(currentMap);
        defaultSprite.setHeight(12);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        defaultSprite.setWidth(10);
        defaultSprite.setX(42);
        defaultSprite.setY(677);
        defaultAppearance.addChild(defaultSprite);
        defaultSprite.onAttributesInitialized();
        
        defaultSprite.onChildrenAdded();
        defaultAppearance.onChildrenAdded();
        
        Appearance hoverAppearance = ((PlacedWidget)decreaseButton).getAppearance();
        hoverAppearance.setElementMap(currentMap);
        hoverAppearance.setState("mouseHover");
        decreaseButton.addChild(hoverAppearance);
        hoverAppearance.onAttributesInitialized();
        
        Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(currentMap);
        hoverSprite.setHeight(12);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        hoverSprite.setWidth(10);
        hoverSprite.setX(42);
        hoverSprite.setY(662);
        hoverAppearance.addChild(hoverSprite);
        hoverSprite.onAttributesInitialized();
        
        hoverSprite.onChildrenAdded();
        hoverAppearance.onChildrenAdded();
        
        Appearance pressedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
        pressedAppearance.setElementMap(currentMap);
        pressedAppearance.setState("pressed");
        decreaseButton.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();
        
        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(currentMap);
        pressedSprite.setHeight(12);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        pressedSprite.setWidth(10);
        pressedSprite.setX(201);
        pressedSprite.setY(661);
        pressedAppearance.addChild(pressedSprite);
        pressedSprite.onAttributesInitialized();
        
        pressedSprite.onChildrenAdded();
        pressedAppearance.onChildrenAdded();
      }
      
      // The slider is handled after both buttons. Its appearance is fetched, attached and
      // initialized before the horizontalButton lookup, because that lookup starts from
      // sliderAppearance's PlacedWidget.
      Widget slider = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalSlider", false);
      
      if (slider != null)
      {
        Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
        sliderAppearance.setElementMap(currentMap);
        slider.addChild(sliderAppearance);
        sliderAppearance.onAttributesInitialized();
        
        Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
        
        // Without a horizontalButton, all three slider-button states are skipped, but the slider
        // still gets its border frame below.
        if (sliderButton != null)
        {
          // Each slider-button state is built from three layers added in this order: an
          // eight-piece ElementGroup border, a scaled Frame holding one centered sprite, and a
          // centered 4 by 6 sprite turned a quarter clockwise. All three are direct children of
          // the state's appearance.
          Appearance defaultAppearance = ((PlacedWidget)sliderButton).getAppearance();
          defaultAppearance.setElementMap(currentMap);
          defaultAppearance.setState("default");
          sliderButton.addChild(defaultAppearance);
          defaultAppearance.onAttributesInitialized();
          
          // ElementGroup is created with new, so it needs initialize(). Its eight sprites go
          // clockwise from NORTH_WEST to WEST. Corners are 4 by 4, the NORTH and SOUTH pieces 5
          // wide by 4 high, and the EAST and WEST pieces 4 wide by 13 high. In this state the EAST
          // and WEST pieces use default_0.tga and the other six use default_1.tga.
          ElementGroup defaultBorder = new ElementGroup();
          defaultBorder.initialize();
          defaultBorder.setElementMap(currentMap);
          defaultAppearance.addChild(defaultBorder);
          defaultBorder.onAttributesInitialized();
          
          Sprite sprite1 = Sprite.checkOut();
          sprite1.setElementMap(currentMap);
          sprite1.setHeight(4);
          sprite1.setPosition(Anchor.NORTH_WEST);
          sprite1.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite1.setWidth(4);
          sprite1.setX(763);
          sprite1.setY(385);
          defaultBorder.addChild(sprite1);
          sprite1.onAttributesInitialized();
          
          sprite1.onChildrenAdded();
          
          Sprite sprite2 = Sprite.checkOut();
          sprite2.setElementMap(currentMap);
          sprite2.setHeight(4);
          sprite2.setPosition(Anchor.NORTH);
          sprite2.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite2.setWidth(5);
          sprite2.setX(456);
          sprite2.setY(485);
          defaultBorder.addChild(sprite2);
          sprite2.onAttributesInitialized();
          
          sprite2.onChildrenAdded();
          
          Sprite sprite3 = Sprite.checkOut();
          sprite3.setElementMap(currentMap);
          sprite3.setHeight(4);
          sprite3.setPosition(Anchor.NORTH_EAST);
          sprite3.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite3.setWidth(4);
          sprite3.setX(392);
          sprite3.setY(408);
          defaultBorder.addChild(sprite3);
          sprite3.onAttributesInitialized();
          
          sprite3.onChildrenAdded();
          
          Sprite sprite4 = Sprite.checkOut();
          sprite4.setElementMap(currentMap);
          sprite4.setHeight(13);
          sprite4.setPosition(Anchor.EAST);
          sprite4.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite4.setWidth(4);
          sprite4.setX(1016);
          sprite4.setY(66);
          defaultBorder.addChild(sprite4);
          sprite4.onAttributesInitialized();
          
          sprite4.onChildrenAdded();
          
          Sprite sprite5 = Sprite.checkOut();
          sprite5.setElementMap(currentMap);
          sprite5.setHeight(4);
          sprite5.setPosition(Anchor.SOUTH_EAST);
          sprite5.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite5.setWidth(4);
          sprite5.setX(425);
          sprite5.setY(422);
          defaultBorder.addChild(sprite5);
          sprite5.onAttributesInitialized();
          
          sprite5.onChildrenAdded();
          
          Sprite sprite6 = Sprite.checkOut();
          sprite6.setElementMap(currentMap);
          sprite6.setHeight(4);
          sprite6.setPosition(Anchor.SOUTH);
          sprite6.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite6.setWidth(5);
          sprite6.setX(359);
          sprite6.setY(422);
          defaultBorder.addChild(sprite6);
          sprite6.onAttributesInitialized();
          
          sprite6.onChildrenAdded();
          
          Sprite sprite7 = Sprite.checkOut();
          sprite7.setElementMap(currentMap);
          sprite7.setHeight(4);
          sprite7.setPosition(Anchor.SOUTH_WEST);
          sprite7.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite7.setWidth(4);
          sprite7.setX(392);
          sprite7.setY(415);
          defaultBorder.addChild(sprite7);
          sprite7.onAttributesInitialized();
          
          sprite7.onChildrenAdded();
          
          Sprite sprite8 = Sprite.checkOut();
          sprite8.setElementMap(currentMap);
          sprite8.setHeight(13);
          sprite8.setPosition(Anchor.WEST);
          sprite8.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite8.setWidth(4);
          sprite8.setX(1016);
          sprite8.setY(34);
          defaultBorder.addChild(sprite8);
          sprite8.onAttributesInitialized();
          
          sprite8.onChildrenAdded();
          
          // The group is closed only after its eighth sprite. The Frame that follows is a sibling
          // on defaultAppearance, not part of the border.
          defaultBorder.onChildrenAdded();
          
          // Frames come from a pool through checkOut; enabled and scaled are both set to true
          // before the frame is attached. In the default state it holds one 4 wide by 1 high
          // centered sprite from default_1.tga, which is closed before the frame.
          Frame frame1 = Frame.checkOut();
          frame1.setElementMap(currentMap);
          frame1.setEnabled(true);
          frame1.setScaled(true);
          defaultAppearance.addChild(frame1);
          frame1.onAttributesInitialized();
          
          Sprite sprite9 = Sprite.checkOut();
          sprite9.setElementMap(currentMap);
          sprite9.setHeight(1);
          sprite9.setPosition(Anchor.CENTER);
          sprite9.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite9.setWidth(4);
          sprite9.setX(49);
          sprite9.setY(548);
          frame1.addChild(sprite9);
          sprite9.onAttributesInitialized();
          
          sprite9.onChildrenAdded();
          
          frame1.onChildrenAdded();
          
          // This sprite is added straight to the appearance after the frame, so it is the
          // appearance's third child. Its values recur in all three states with only Y changing:
          // 554 here, 572 for mouseHover and 563 for pressed through addRotatedArrow.
          Sprite sprite10 = Sprite.checkOut();
          sprite10.setElementMap(currentMap);
          sprite10.setHeight(6);
          sprite10.setPosition(Anchor.CENTER);
          sprite10.setRotation(Rotation.QUARTER_CLOCKWISE);
          sprite10.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite10.setWidth(4);
          sprite10.setX(122);
          sprite10.setY(554);
          defaultAppearance.addChild(sprite10);
          sprite10.onAttributesInitialized();
          
          sprite10.onChildrenAdded();
          
          // Closing the default appearance here, before the mouseHover one is fetched, keeps each
          // state's subtree complete before the next begins.
          defaultAppearance.onChildrenAdded();
          
          // The mouseHover state has the same three-layer shape as default. Most border pieces use
          // different X and Y values, the frame holds a 4 by 2 sprite from default_0.tga instead
          // of a 4 by 1 sprite from default_1.tga, and the arrow sits at Y 572.
          Appearance hoverAppearance = ((PlacedWidget)sliderButton).getAppearance();
          hoverAppearance.setElementMap(currentMap);
          hoverAppearance.setState("mouseHover");
          sliderButton.addChild(hoverAppearance);
          hoverAppearance.onAttributesInitialized();
          
          // Texture choice differs from the default border: here the NORTH piece also comes from
          // default_0.tga, joining EAST and WEST, while the other five stay on default_1.tga.
          ElementGroup hoverBorder = new ElementGroup();
          hoverBorder.initialize();
          hoverBorder.setElementMap(currentMap);
          hoverAppearance.addChild(hoverBorder);
          hoverBorder.onAttributesInitialized();
          
          Sprite sprite11 = Sprite.checkOut();
          sprite11.setElementMap(currentMap);
          sprite11.setHeight(4);
          sprite11.setPosition(Anchor.NORTH_WEST);
          sprite11.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite11.setWidth(4);
          sprite11.setX(1017);
          sprite11.setY(463);
          hoverBorder.addChild(sprite11);
          sprite11.onAttributesInitialized();
          
          sprite11.onChildrenAdded();
          
          Sprite sprite12 = Sprite.checkOut();
          sprite12.setElementMap(currentMap);
          sprite12.setHeight(4);
          sprite12.setPosition(Anchor.NORTH);
          sprite12.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite12.setWidth(5);
          sprite12.setX(223);
          sprite12.setY(104);
          hoverBorder.addChild(sprite12);
          sprite12.onAttributesInitialized();
          
          sprite12.onChildrenAdded();
          
          Sprite sprite13 = Sprite.checkOut();
          sprite13.setElementMap(currentMap);
          sprite13.setHeight(4);
          sprite13.setPosition(Anchor.NORTH_EAST);
          sprite13.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite13.setWidth(4);
          sprite13.setX(763);
          sprite13.setY(399);
          hoverBorder.addChild(sprite13);
          sprite13.onAttributesInitialized();
          
          sprite13.onChildrenAdded();
          
          Sprite sprite14 = Sprite.checkOut();
          sprite14.setElementMap(currentMap);
          sprite14.setHeight(13);
          sprite14.setPosition(Anchor.EAST);
          sprite14.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite14.setWidth(4);
          sprite14.setX(1016);
          sprite14.setY(50);
          hoverBorder.addChild(sprite14);
          sprite14.onAttributesInitialized();
          
          sprite14.onChildrenAdded();
          
          Sprite sprite15 = Sprite.checkOut();
          sprite15.setElementMap(currentMap);
          sprite15.setHeight(4);
          sprite15.setPosition(Anchor.SOUTH_EAST);
          sprite15.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite15.setWidth(4);
          sprite15.setX(118);
          sprite15.setY(410);
          hoverBorder.addChild(sprite15);
          sprite15.onAttributesInitialized();
          
          sprite15.onChildrenAdded();
          
          Sprite sprite16 = Sprite.checkOut();
          sprite16.setElementMap(currentMap);
          sprite16.setHeight(4);
          sprite16.setPosition(Anchor.SOUTH);
          sprite16.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite16.setWidth(5);
          sprite16.setX(590);
          sprite16.setY(776);
          hoverBorder.addChild(sprite16);
          sprite16.onAttributesInitialized();
          
          sprite16.onChildrenAdded();
          
          Sprite sprite17 = Sprite.checkOut();
          sprite17.setElementMap(currentMap);
          sprite17.setHeight(4);
          sprite17.setPosition(Anchor.SOUTH_WEST);
          sprite17.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite17.setWidth(4);
          sprite17.setX(392);
          sprite17.setY(422);
          hoverBorder.addChild(sprite17);
          sprite17.onAttributesInitialized();
          
          sprite17.onChildrenAdded();
          
          Sprite sprite18 = Sprite.checkOut();
          sprite18.setElementMap(currentMap);
          sprite18.setHeight(13);
          sprite18.setPosition(Anchor.WEST);
          sprite18.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite18.setWidth(4);
          sprite18.setX(485);
          sprite18.setY(42);
          hoverBorder.addChild(sprite18);
          sprite18.onAttributesInitialized();
          
          sprite18.onChildrenAdded();
          
          // The border is closed with all eight pieces before frame2 is attached, matching the
          // order of the default state.
          hoverBorder.onChildrenAdded();
          
          // The same frame setup as frame1, but its sprite is 2 high rather than 1 and is cut from
          // default_0.tga at (485, 295).
          Frame frame2 = Frame.checkOut();
          frame2.setElementMap(currentMap);
          frame2.setEnabled(true);
          frame2.setScaled(true);
          hoverAppearance.addChild(frame2);
          frame2.onAttributesInitialized();
          
          Sprite sprite19 = Sprite.checkOut();
          sprite19.setElementMap(currentMap);
          sprite19.setHeight(2);
          sprite19.setPosition(Anchor.CENTER);
          sprite19.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite19.setWidth(4);
          sprite19.setX(485);
          sprite19.setY(295);
          frame2.addChild(sprite19);
          sprite19.onAttributesInitialized();
          
          sprite19.onChildrenAdded();
          
          frame2.onChildrenAdded();
          
          // The hover arrow differs from the default one only in Y, 572 against 554. Size, anchor,
          // rotation, texture and X are the same.
          Sprite sprite20 = Sprite.checkOut();
          sprite20.setElementMap(currentMap);
          sprite20.setHeight(6);
          sprite20.setPosition(Anchor.CENTER);
          sprite20.setRotation(Rotation.QUARTER_CLOCKWISE);
          sprite20.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite20.setWidth(4);
          sprite20.setX(122);
          sprite20.setY(572);
          hoverAppearance.addChild(sprite20);
          sprite20.onAttributesInitialized();
          
          sprite20.onChildrenAdded();
          
          hoverAppearance.onChildrenAdded();
          
          // The pressed state builds the first seven border pieces inline and leaves the rest to
          // helpers: addWestEdge supplies the eighth piece, then addCenterGroove and
          // addRotatedArrow add the frame and the arrow. Each helper closes what it creates, so
          // only the border group and the appearance are closed in this method.
          Appearance pressedAppearance = ((PlacedWidget)sliderButton).getAppearance();
          pressedAppearance.setElementMap(currentMap);
          pressedAppearance.setState("pressed");
          sliderButton.addChild(pressedAppearance);
          pressedAppearance.onAttributesInitialized();
          
          ElementGroup pressedBorder = new ElementGroup();
          pressedBorder.initialize();
          pressedBorder.setElementMap(currentMap);
          pressedAppearance.addChild(pressedBorder);
          pressedBorder.onAttributesInitialized();
          
          // In this state the NORTH_WEST corner comes from default_0.tga, unlike the default and
          // mouseHover borders, where it uses default_1.tga.
          Sprite sprite21 = Sprite.checkOut();
          sprite21.setElementMap(currentMap);
          sprite21.setHeight(4);
          sprite21.setPosition(Anchor.NORTH_WEST);
          sprite21.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite21.setWidth(4);
          sprite21.setX(1013);
          sprite21.setY(305);
          pressedBorder.addChild(sprite21);
          sprite21.onAttributesInitialized();
          
          sprite21.onChildrenAdded();
          
          Sprite sprite22 = Sprite.checkOut();
          sprite22.setElementMap(currentMap);
          sprite22.setHeight(4);
          sprite22.setPosition(Anchor.NORTH);
          sprite22.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite22.setWidth(5);
          sprite22.setX(207);
          sprite22.setY(616);
          pressedBorder.addChild(sprite22);
          sprite22.onAttributesInitialized();
          
          sprite22.onChildrenAdded();
          
          Sprite sprite23 = Sprite.checkOut();
          sprite23.setElementMap(currentMap);
          sprite23.setHeight(4);
          sprite23.setPosition(Anchor.NORTH_EAST);
          sprite23.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite23.setWidth(4);
          sprite23.setX(425);
          sprite23.setY(408);
          pressedBorder.addChild(sprite23);
          sprite23.onAttributesInitialized();
          
          sprite23.onChildrenAdded();
          
          Sprite sprite24 = Sprite.checkOut();
          sprite24.setElementMap(currentMap);
          sprite24.setHeight(13);
          sprite24.setPosition(Anchor.EAST);
          sprite24.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite24.setWidth(4);
          sprite24.setX(44);
          sprite24.setY(28);
          pressedBorder.addChild(sprite24);
          sprite24.onAttributesInitialized();
          
          sprite24.onChildrenAdded();
          
          Sprite sprite25 = Sprite.checkOut();
          sprite25.setElementMap(currentMap);
          sprite25.setHeight(4);
          sprite25.setPosition(Anchor.SOUTH_EAST);
          sprite25.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite25.setWidth(4);
          sprite25.setX(677);
          sprite25.setY(385);
          pressedBorder.addChild(sprite25);
          sprite25.onAttributesInitialized();
          
          sprite25.onChildrenAdded();
          
          Sprite sprite26 = Sprite.checkOut();
          sprite26.setElementMap(currentMap);
          sprite26.setHeight(4);
          sprite26.setPosition(Anchor.SOUTH);
          sprite26.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite26.setWidth(5);
          sprite26.setX(890);
          sprite26.setY(485);
          pressedBorder.addChild(sprite26);
          sprite26.onAttributesInitialized();
          
          sprite26.onChildrenAdded();
          
          Sprite sprite27 = Sprite.checkOut();
          sprite27.setElementMap(currentMap);
          sprite27.setHeight(4);
          sprite27.setPosition(Anchor.SOUTH_WEST);
          sprite27.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite27.setWidth(4);
          sprite27.setX(31);
          sprite27.setY(375);
          pressedBorder.addChild(sprite27);
          sprite27.onAttributesInitialized();
          
          sprite27.onChildrenAdded();
          
          // addWestEdge has to run before pressedBorder.onChildrenAdded, so the group is closed
          // with all eight pieces already in place, just as in the other two states.
          addWestEdge(pressedBorder);
          
          pressedBorder.onChildrenAdded();
          
          // The groove frame and the arrow go onto pressedAppearance rather than into the border.
          // This gives the same border, frame, arrow sibling order as the default and mouseHover
          // states.
          addCenterGroove(pressedAppearance);
          
          addRotatedArrow(pressedAppearance);
          
          // The pressed appearance is closed only after the two helpers return their already
          // completed children.
          pressedAppearance.onChildrenAdded();
        }
        
        // Runs outside the sliderButton check, so the slider gets this nine-piece frame whether or
        // not a horizontalButton was found. The frame becomes a child of the slider's own
        // appearance, not of the button.
        addBorderFrame(sliderAppearance);
        
        // The slider appearance is closed after both the button states and the border frame have
        // been added.
        sliderAppearance.onChildrenAdded();
      }
      
      // The horizontal scrollbar's appearance is closed last, after both buttons and the slider
      // are complete.
      scrollbarAppearance.onChildrenAdded();
    }
    
    // The vertical scrollbar is looked up from the top-level appearance, not from the horizontal
    // scrollbar, so it is found whether or not the horizontal block ran. The returned widget is
    // not used here.
    buildVerticalScrollbar(appearance);
    
    // Closing the widget's own appearance last finishes the whole tree built by this call.
    appearance.onChildrenAdded();
  }
  
  /**
   * Adds one 4 wide by 13 high sprite, anchored WEST and textured from default_0.tga, to the given
   * parent, and returns it already closed. The vertical pressed border builds sprite28 inline with
   * the same values, so changing one copy does not change the other.
   */
  public UiElement addWestEdge(UiElement parent)
  {
    // The map comes from the top of elementStack, so this relies on initialize having pushed one.
    // With an empty stack, peek throws EmptyStackException before any sprite is checked out.
    ElementMap currentMap = this.elementStack.peek();
    
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(13);
    sprite.setPosition(Anchor.WEST);
    sprite.setTexture(this.loader.loadTexture("default_0.tga"));
    sprite.setWidth(4);
    sprite.setX(852);
    sprite.setY(692);
    // The parent is expected to be an element still being built. The caller, not this method,
    // calls the parent's onChildrenAdded afterwards.
    parent.addChild(sprite);
    sprite.onAttributesInitialized();
    
    sprite.onChildrenAdded();
    
    return sprite;
  }
  
  /**
   * Adds an enabled, scaled Frame to parent holding one centered 4 wide by 2 high sprite from
   * default_0.tga, closes the sprite and then the frame, and returns the frame. addVerticalGroove
   * sets exactly the same values.
   */
  public UiElement addCenterGroove(UiElement parent)
  {
    ElementMap currentMap = this.elementStack.peek();
    
    Frame frame = Frame.checkOut();
    frame.setElementMap(currentMap);
    frame.setEnabled(true);
    frame.setScaled(true);
    // The frame is attached and initialized before its sprite is created, following the
    // parent-first attachment order used throughout.
    parent.addChild(frame);
    frame.onAttributesInitialized();
    
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(2);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.loader.loadTexture("default_0.tga"));
    sprite.setWidth(4);
    sprite.setX(483);
    sprite.setY(58);
    frame.addChild(sprite);
    sprite.onAttributesInitialized();
    
    sprite.onChildrenAdded();
    
    // The frame is closed after its only child. Because it is returned already closed, the caller
    // only needs to close its own parent.
    frame.onChildrenAdded();
    
    return frame;
  }
  
  /**
   * Adds a centered 4 by 6 sprite from default_1.tga, turned a quarter clockwise, at Y 563,
   * between the default (554) and mouseHover (572) values used inline. As a direct child of
   * parent, it comes after the groove frame when called after addCenterGroove, as the horizontal
   * pressed state does.
   */
  public UiElement addRotatedArrow(UiElement parent)
  {
    ElementMap currentMap = this.elementStack.peek();
    
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(6);
    sprite.setPosition(Anchor.CENTER);
    // Rotation is set along with the other attributes before attachment. addVerticalRotatedArrow
    // sets every value here except this one.
    sprite.setRotation(Rotation.QUARTER_CLOCKWISE);
    sprite.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(122);
    sprite.setY(563);
    parent.addChild(sprite);
    sprite.onAttributesInitialized();
    
    sprite.onChildrenAdded();
    
    return sprite;
  }
  
  /**
   * Builds a nine-piece Frame for the slider, added in rows from NORTH_WEST to SOUTH_EAST. The top
   * and bottom rows are 3 high and the middle row 1 high; the side columns are 4 wide and the
   * middle column 2 wide. Summed, the pieces as set come to 10 wide (4 + 2 + 4) by 7 high (3 + 1 +
   * 3). The frame is returned already closed.
   */
  public UiElement addBorderFrame(UiElement parent)
  {
    ElementMap currentMap = this.elementStack.peek();
    
    Frame frame = Frame.checkOut();
    frame.setElementMap(currentMap);
    // Enabled and scaled are set before attachment, as with every Frame in this class.
    frame.setEnabled(true);
    frame.setScaled(true);
    parent.addChild(frame);
    frame.onAttributesInitialized();
    
    Sprite sprite1 = Sprite.checkOut();
    sprite1.setElementMap(currentMap);
    sprite1.setHeight(3);
    sprite1.setPosition(Anchor.NORTH_WEST);
    sprite1.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite1.setWidth(4);
    sprite1.setX(1014);
    sprite1.setY(614);
    frame.addChild(sprite1);
    sprite1.onAttributesInitialized();
    
    sprite1.onChildrenAdded();
    
    Sprite sprite2 = Sprite.checkOut();
    sprite2.setElementMap(currentMap);
    sprite2.setHeight(3);
    sprite2.setPosition(Anchor.NORTH);
    // Only this NORTH piece uses default_0.tga; the other eight pieces of the frame come from
    // default_1.tga.
    sprite2.setTexture(this.loader.loadTexture("default_0.tga"));
    sprite2.setWidth(2);
    sprite2.setX(231);
    sprite2.setY(348);
    frame.addChild(sprite2);
    sprite2.onAttributesInitialized();
    
    sprite2.onChildrenAdded();
    
    Sprite sprite3 = Sprite.checkOut();
    sprite3.setElementMap(currentMap);
    sprite3.setHeight(3);
    sprite3.setPosition(Anchor.NORTH_EAST);
    sprite3.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite3.setWidth(4);
    sprite3.setX(943);
    sprite3.setY(485);
    frame.addChild(sprite3);
    sprite3.onAttributesInitialized();
    
    sprite3.onChildrenAdded();
    
    // The middle row starts here. Each of its three pieces is 1 high, against 3 for the pieces
    // above and below.
    Sprite sprite4 = Sprite.checkOut();
    sprite4.setElementMap(currentMap);
    sprite4.setHeight(1);
    sprite4.setPosition(Anchor.WEST);
    sprite4.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite4.setWidth(4);
    sprite4.setX(393);
    sprite4.setY(371);
    frame.addChild(sprite4);
    sprite4.onAttributesInitialized();
    
    sprite4.onChildrenAdded();
    
    // CENTER is the only piece that is 2 wide by 1 high, the smallest of the nine.
    Sprite sprite5 = Sprite.checkOut();
    sprite5.setElementMap(currentMap);
    sprite5.setHeight(1);
    sprite5.setPosition(Anchor.CENTER);
    sprite5.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite5.setWidth(2);
    sprite5.setX(681);
    sprite5.setY(453);
    frame.addChild(sprite5);
    sprite5.onAttributesInitialized();
    
    sprite5.onChildrenAdded();
    
    Sprite sprite6 = Sprite.checkOut();
    sprite6.setElementMap(currentMap);
    sprite6.setHeight(1);
    sprite6.setPosition(Anchor.EAST);
    sprite6.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite6.setWidth(4);
    sprite6.setX(1017);
    sprite6.setY(368);
    frame.addChild(sprite6);
    sprite6.onAttributesInitialized();
    
    sprite6.onChildrenAdded();
    
    // The bottom row repeats the top row's sizes, 4, 2 and 4 wide by 3 high, with its own X and Y
    // values.
    Sprite sprite7 = Sprite.checkOut();
    sprite7.setElementMap(currentMap);
    sprite7.setHeight(3);
    sprite7.setPosition(Anchor.SOUTH_WEST);
    sprite7.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite7.setWidth(4);
    sprite7.setX(1000);
    sprite7.setY(614);
    frame.addChild(sprite7);
    sprite7.onAttributesInitialized();
    
    sprite7.onChildrenAdded();
    
    Sprite sprite8 = Sprite.checkOut();
    sprite8.setElementMap(currentMap);
    sprite8.setHeight(3);
    sprite8.setPosition(Anchor.SOUTH);
    sprite8.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite8.setWidth(2);
    sprite8.setX(593);
    sprite8.setY(653);
    frame.addChild(sprite8);
    sprite8.onAttributesInitialized();
    
    sprite8.onChildrenAdded();
    
    Sprite sprite9 = Sprite.checkOut();
    sprite9.setElementMap(currentMap);
    sprite9.setHeight(3);
    sprite9.setPosition(Anchor.SOUTH_EAST);
    sprite9.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite9.setWidth(4);
    sprite9.setX(993);
    sprite9.setY(614);
    frame.addChild(sprite9);
    sprite9.onAttributesInitialized();
    
    sprite9.onChildrenAdded();
    
    // The frame is closed only after all nine pieces have been added and closed.
    frame.onChildrenAdded();
    
    return frame;
  }
  
  /**
   * Builds the vertical scrollbar under the PlacedWidget that owns the given parent. It returns the
   * widget found, or null when there is none, in which case nothing is added.
   */
  public UiElement buildVerticalScrollbar(UiElement parent)
  {
    // Reads the same top map that initialize pushed. Calling this method directly without a prior
    // initialize throws EmptyStackException here.
    ElementMap currentMap = this.elementStack.peek();
    
    // The lookup goes through the parent's owning PlacedWidget, so the parent must already be attached.
    Widget verticalScrollbar = parent.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalScrollbar", false);
    
    // With no vertical scrollbar the block is skipped and null is returned; initialize ignores the
    // return value either way.
    if (verticalScrollbar != null)
    {
      // Same order as the horizontal block: the scrollbar appearance first, then the increase
      // button, decrease button and slider, each with its own null check, and scrollbarAppearance
      // closed last.
      Appearance scrollbarAppearance = ((PlacedWidget)verticalScrollbar).getAppearance();
      scrollbarAppearance.setElementMap(currentMap);
      verticalScrollbar.addChild(scrollbarAppearance);
      scrollbarAppearance.onAttributesInitialized();
      // As on the horizontal side, the lookup starts from the scrollbar appearance just attached,
      // so it must come after that addChild.
      Widget increaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalIncreaseButton", false);
      
      if (increaseButton != null)
      {
        // Same padding as the horizontal buttons: created with new and initialized, one unit on
        // each side, closed at once since it has no children, and added before the state
        // appearances.
        PaddingElement padding = new PaddingElement();
        padding.initialize();
        padding.setElementMap(currentMap);
        padding.setInsets(new Insets(1, 1, 1, 1));
        increaseButton.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        
        Appearance defaultAppearance = ((PlacedWidget)increaseButton).getAppearance();
        defaultAppearance.setElementMap(currentMap);
        defaultAppearance.setState("default");
        increaseButton.addChild(defaultAppearance);
        defaultAppearance.onAttributesInitialized();
        
        // Vertical button sprites are 10 wide by 8 high instead of 10 by 12, all from
        // default_1.tga. These three increase-button sprites get no setPosition call, while the
        // decrease-button sprites below set Anchor.CENTER.
        Sprite defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(currentMap);
        defaultSprite.setHeight(8);
        defaultSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        defaultSprite.setWidth(10);
        defaultSprite.setX(889);
        defaultSprite.setY(688);
        defaultAppearance.addChild(defaultSprite);
        defaultSprite.onAttributesInitialized();
        
        defaultSprite.onChildrenAdded();
        defaultAppearance.onChildrenAdded();
        
        // The mouseHover sprite is set at (467, 650), next to the pressed sprite at (480, 650);
        // size and texture match the default sprite.
        Appearance hoverAppearance = ((PlacedWidget)increaseButton).getAppearance();
        hoverAppearance.setElementMap(currentMap);
        hoverAppearance.setState("mouseHover");
        increaseButton.addChild(hoverAppearance);
        hoverAppearance.onAttributesInitialized();
        
        Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(currentMap);
        hoverSprite.setHeight(8);
        hoverSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        hoverSprite.setWidth(10);
        hoverSprite.setX(467);
        hoverSprite.setY(650);
        hoverAppearance.addChild(hoverSprite);
        hoverSprite.onAttributesInitialized();
        
        hoverSprite.onChildrenAdded();
        hoverAppearance.onChildrenAdded();
        
        Appearance pressedAppearance = ((PlacedWidget)increaseButton).getAppearance();
        pressedAppearance.setElementMap(currentMap);
        pressedAppearance.setState("pressed");
        increaseButton.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();
        
        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(currentMap);
        pressedSprite.setHeight(8);
        pressedSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        pressedSprite.setWidth(10);
        pressedSprite.setX(480);
        pressedSprite.setY(650);
        pressedAppearance.addChild(pressedSprite);
        pressedSprite.onAttributesInitialized();
        
        pressedSprite.onChildrenAdded();
        pressedAppearance.onChildrenAdded();
      }
      
      Widget decreaseButton = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalDecreaseButton", false);
      
      if (decreaseButton != null)
      {
        // Padding for the decrease button, built exactly as for the increase button above.
        PaddingElement padding = new PaddingElement();
        padding.initialize();
        padding.setElementMap(currentMap);
        padding.setInsets(new Insets(1, 1, 1, 1));
        decreaseButton.addChild(padding);
        padding.onAttributesInitialized();
        padding.onChildrenAdded();
        
        Appearance defaultAppearance = ((PlacedWidget)decreaseButton).getAppearance();
        defaultAppearance.setElementMap(currentMap);
        defaultAppearance.setState("default");
        decreaseButton.addChild(defaultAppearance);
        defaultAppearance.onAttributesInitialized();
        
        // Each decrease sprite repeats the matching increase sprite's size, X and Y, that is (889,
        // 688), (467, 650) and (480, 650), and adds setFlipVerticaly(true), so both buttons draw
        // from one set of values, flipped top to bottom for this one.
        Sprite defaultSprite = Sprite.checkOut();
        defaultSprite.setElementMap(currentMap);
        defaultSprite.setFlipVerticaly(true);
        defaultSprite.setHeight(8);
        defaultSprite.setPosition(Anchor.CENTER);
        defaultSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        defaultSprite.setWidth(10);
        defaultSprite.setX(889);
        defaultSprite.setY(688);
        defaultAppearance.addChild(defaultSprite);
        defaultSprite.onAttributesInitialized();
        
        defaultSprite.onChildrenAdded();
        defaultAppearance.onChildrenAdded();
        
        Appearance hoverAppearance = ((PlacedWidget)decreaseButton).getAppearance();
        hoverAppearance.setElementMap(currentMap);
        hoverAppearance.setState("mouseHover");
        decreaseButton.addChild(hoverAppearance);
        hoverAppearance.onAttributesInitialized();
        
        Sprite hoverSprite = Sprite.checkOut();
        hoverSprite.setElementMap(currentMap);
        hoverSprite.setFlipVerticaly(true);
        hoverSprite.setHeight(8);
        hoverSprite.setPosition(Anchor.CENTER);
        hoverSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        hoverSprite.setWidth(10);
        hoverSprite.setX(467);
        hoverSprite.setY(650);
        hoverAppearance.addChild(hoverSprite);
        hoverSprite.onAttributesInitialized();
        
        hoverSprite.onChildrenAdded();
        hoverAppearance.onChildrenAdded();
        
        Appearance pressedAppearance = ((PlacedWidget)decreaseButton).getAppearance();
        pressedAppearance.setElementMap(currentMap);
        pressedAppearance.setState("pressed");
        decreaseButton.addChild(pressedAppearance);
        pressedAppearance.onAttributesInitialized();
        
        Sprite pressedSprite = Sprite.checkOut();
        pressedSprite.setElementMap(currentMap);
        pressedSprite.setFlipVerticaly(true);
        pressedSprite.setHeight(8);
        pressedSprite.setPosition(Anchor.CENTER);
        pressedSprite.setTexture(this.loader.loadTexture("default_1.tga"));
        pressedSprite.setWidth(10);
        pressedSprite.setX(480);
        pressedSprite.setY(650);
        pressedAppearance.addChild(pressedSprite);
        pressedSprite.onAttributesInitialized();
        
        pressedSprite.onChildrenAdded();
        pressedAppearance.onChildrenAdded();
      }
      
      // The vertical slider follows the horizontal pattern: its appearance is attached before the
      // verticalButton lookup, which starts from sliderAppearance's PlacedWidget.
      Widget slider = scrollbarAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalSlider", false);
      
      if (slider != null)
      {
        Appearance sliderAppearance = ((PlacedWidget)slider).getAppearance();
        sliderAppearance.setElementMap(currentMap);
        slider.addChild(sliderAppearance);
        sliderAppearance.onAttributesInitialized();
        
        Widget sliderButton = sliderAppearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
        
        if (sliderButton != null)
        {
          // The default and mouseHover states here reuse the horizontal slider button's values
          // piece for piece, borders and frames included. The one difference is that the 4 by 6
          // arrow sprite in each state gets no setRotation call.
          Appearance defaultAppearance = ((PlacedWidget)sliderButton).getAppearance();
          defaultAppearance.setElementMap(currentMap);
          defaultAppearance.setState("default");
          sliderButton.addChild(defaultAppearance);
          defaultAppearance.onAttributesInitialized();
          
          // The eight default border pieces carry the same sizes, anchors, textures, X and Y as
          // the horizontal default border, clockwise from NORTH_WEST to WEST.
          ElementGroup defaultBorder = new ElementGroup();
          defaultBorder.initialize();
          defaultBorder.setElementMap(currentMap);
          defaultAppearance.addChild(defaultBorder);
          defaultBorder.onAttributesInitialized();
          
          Sprite sprite1 = Sprite.checkOut();
          sprite1.setElementMap(currentMap);
          sprite1.setHeight(4);
          sprite1.setPosition(Anchor.NORTH_WEST);
          sprite1.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite1.setWidth(4);
          sprite1.setX(763);
          sprite1.setY(385);
          defaultBorder.addChild(sprite1);
          sprite1.onAttributesInitialized();
          
          sprite1.onChildrenAdded();
          
          Sprite sprite2 = Sprite.checkOut();
          sprite2.setElementMap(currentMap);
          sprite2.setHeight(4);
          sprite2.setPosition(Anchor.NORTH);
          sprite2.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite2.setWidth(5);
          sprite2.setX(456);
          sprite2.setY(485);
          defaultBorder.addChild(sprite2);
          sprite2.onAttributesInitialized();
          
          sprite2.onChildrenAdded();
          
          Sprite sprite3 = Sprite.checkOut();
          sprite3.setElementMap(currentMap);
          sprite3.setHeight(4);
          sprite3.setPosition(Anchor.NORTH_EAST);
          sprite3.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite3.setWidth(4);
          sprite3.setX(392);
          sprite3.setY(408);
          defaultBorder.addChild(sprite3);
          sprite3.onAttributesInitialized();
          
          sprite3.onChildrenAdded();
          
          Sprite sprite4 = Sprite.checkOut();
          sprite4.setElementMap(currentMap);
          sprite4.setHeight(13);
          sprite4.setPosition(Anchor.EAST);
          sprite4.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite4.setWidth(4);
          sprite4.setX(1016);
          sprite4.setY(66);
          defaultBorder.addChild(sprite4);
          sprite4.onAttributesInitialized();
          
          sprite4.onChildrenAdded();
          
          Sprite sprite5 = Sprite.checkOut();
          sprite5.setElementMap(currentMap);
          sprite5.setHeight(4);
          sprite5.setPosition(Anchor.SOUTH_EAST);
          sprite5.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite5.setWidth(4);
          sprite5.setX(425);
          sprite5.setY(422);
          defaultBorder.addChild(sprite5);
          sprite5.onAttributesInitialized();
          
          sprite5.onChildrenAdded();
          
          Sprite sprite6 = Sprite.checkOut();
          sprite6.setElementMap(currentMap);
          sprite6.setHeight(4);
          sprite6.setPosition(Anchor.SOUTH);
          sprite6.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite6.setWidth(5);
          sprite6.setX(359);
          sprite6.setY(422);
          defaultBorder.addChild(sprite6);
          sprite6.onAttributesInitialized();
          
          sprite6.onChildrenAdded();
          
          Sprite sprite7 = Sprite.checkOut();
          sprite7.setElementMap(currentMap);
          sprite7.setHeight(4);
          sprite7.setPosition(Anchor.SOUTH_WEST);
          sprite7.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite7.setWidth(4);
          sprite7.setX(392);
          sprite7.setY(415);
          defaultBorder.addChild(sprite7);
          sprite7.onAttributesInitialized();
          
          sprite7.onChildrenAdded();
          
          Sprite sprite8 = Sprite.checkOut();
          sprite8.setElementMap(currentMap);
          sprite8.setHeight(13);
          sprite8.setPosition(Anchor.WEST);
          sprite8.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite8.setWidth(4);
          sprite8.setX(1016);
          sprite8.setY(34);
          defaultBorder.addChild(sprite8);
          sprite8.onAttributesInitialized();
          
          sprite8.onChildrenAdded();
          
          defaultBorder.onChildrenAdded();
          
          Frame frame1 = Frame.checkOut();
          frame1.setElementMap(currentMap);
          frame1.setEnabled(true);
          frame1.setScaled(true);
          defaultAppearance.addChild(frame1);
          frame1.onAttributesInitialized();
          
          Sprite sprite9 = Sprite.checkOut();
          sprite9.setElementMap(currentMap);
          sprite9.setHeight(1);
          sprite9.setPosition(Anchor.CENTER);
          sprite9.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite9.setWidth(4);
          sprite9.setX(49);
          sprite9.setY(548);
          frame1.addChild(sprite9);
          sprite9.onAttributesInitialized();
          
          sprite9.onChildrenAdded();
          
          frame1.onChildrenAdded();
          
          // No rotation is set on this sprite, unlike the horizontal default-state arrow with the
          // same size, X and Y.
          Sprite sprite10 = Sprite.checkOut();
          sprite10.setElementMap(currentMap);
          sprite10.setHeight(6);
          sprite10.setPosition(Anchor.CENTER);
          sprite10.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite10.setWidth(4);
          sprite10.setX(122);
          sprite10.setY(554);
          defaultAppearance.addChild(sprite10);
          sprite10.onAttributesInitialized();
          
          sprite10.onChildrenAdded();
          
          defaultAppearance.onChildrenAdded();
          
          // The mouseHover state is built with the same values as the horizontal mouseHover state,
          // with the NORTH, EAST and WEST border pieces and the frame sprite from default_0.tga.
          Appearance hoverAppearance = ((PlacedWidget)sliderButton).getAppearance();
          hoverAppearance.setElementMap(currentMap);
          hoverAppearance.setState("mouseHover");
          sliderButton.addChild(hoverAppearance);
          hoverAppearance.onAttributesInitialized();
          
          ElementGroup hoverBorder = new ElementGroup();
          hoverBorder.initialize();
          hoverBorder.setElementMap(currentMap);
          hoverAppearance.addChild(hoverBorder);
          hoverBorder.onAttributesInitialized();
          
          Sprite sprite11 = Sprite.checkOut();
          sprite11.setElementMap(currentMap);
          sprite11.setHeight(4);
          sprite11.setPosition(Anchor.NORTH_WEST);
          sprite11.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite11.setWidth(4);
          sprite11.setX(1017);
          sprite11.setY(463);
          hoverBorder.addChild(sprite11);
          sprite11.onAttributesInitialized();
          
          sprite11.onChildrenAdded();
          
          Sprite sprite12 = Sprite.checkOut();
          sprite12.setElementMap(currentMap);
          sprite12.setHeight(4);
          sprite12.setPosition(Anchor.NORTH);
          sprite12.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite12.setWidth(5);
          sprite12.setX(223);
          sprite12.setY(104);
          hoverBorder.addChild(sprite12);
          sprite12.onAttributesInitialized();
          
          sprite12.onChildrenAdded();
          
          Sprite sprite13 = Sprite.checkOut();
          sprite13.setElementMap(currentMap);
          sprite13.setHeight(4);
          sprite13.setPosition(Anchor.NORTH_EAST);
          sprite13.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite13.setWidth(4);
          sprite13.setX(763);
          sprite13.setY(399);
          hoverBorder.addChild(sprite13);
          sprite13.onAttributesInitialized();
          
          sprite13.onChildrenAdded();
          
          Sprite sprite14 = Sprite.checkOut();
          sprite14.setElementMap(currentMap);
          sprite14.setHeight(13);
          sprite14.setPosition(Anchor.EAST);
          sprite14.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite14.setWidth(4);
          sprite14.setX(1016);
          sprite14.setY(50);
          hoverBorder.addChild(sprite14);
          sprite14.onAttributesInitialized();
          
          sprite14.onChildrenAdded();
          
          Sprite sprite15 = Sprite.checkOut();
          sprite15.setElementMap(currentMap);
          sprite15.setHeight(4);
          sprite15.setPosition(Anchor.SOUTH_EAST);
          sprite15.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite15.setWidth(4);
          sprite15.setX(118);
          sprite15.setY(410);
          hoverBorder.addChild(sprite15);
          sprite15.onAttributesInitialized();
          
          sprite15.onChildrenAdded();
          
          Sprite sprite16 = Sprite.checkOut();
          sprite16.setElementMap(currentMap);
          sprite16.setHeight(4);
          sprite16.setPosition(Anchor.SOUTH);
          sprite16.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite16.setWidth(5);
          sprite16.setX(590);
          sprite16.setY(776);
          hoverBorder.addChild(sprite16);
          sprite16.onAttributesInitialized();
          
          sprite16.onChildrenAdded();
          
          Sprite sprite17 = Sprite.checkOut();
          sprite17.setElementMap(currentMap);
          sprite17.setHeight(4);
          sprite17.setPosition(Anchor.SOUTH_WEST);
          sprite17.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite17.setWidth(4);
          sprite17.setX(392);
          sprite17.setY(422);
          hoverBorder.addChild(sprite17);
          sprite17.onAttributesInitialized();
          
          sprite17.onChildrenAdded();
          
          Sprite sprite18 = Sprite.checkOut();
          sprite18.setElementMap(currentMap);
          sprite18.setHeight(13);
          sprite18.setPosition(Anchor.WEST);
          sprite18.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite18.setWidth(4);
          sprite18.setX(485);
          sprite18.setY(42);
          hoverBorder.addChild(sprite18);
          sprite18.onAttributesInitialized();
          
          sprite18.onChildrenAdded();
          
          hoverBorder.onChildrenAdded();
          
          Frame frame2 = Frame.checkOut();
          frame2.setElementMap(currentMap);
          frame2.setEnabled(true);
          frame2.setScaled(true);
          hoverAppearance.addChild(frame2);
          frame2.onAttributesInitialized();
          
          Sprite sprite19 = Sprite.checkOut();
          sprite19.setElementMap(currentMap);
          sprite19.setHeight(2);
          sprite19.setPosition(Anchor.CENTER);
          sprite19.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite19.setWidth(4);
          sprite19.setX(485);
          sprite19.setY(295);
          frame2.addChild(sprite19);
          sprite19.onAttributesInitialized();
          
          sprite19.onChildrenAdded();
          
          frame2.onChildrenAdded();
          
          // As in the default state, this arrow at Y 572 matches its horizontal counterpart except
          // for the missing rotation.
          Sprite sprite20 = Sprite.checkOut();
          sprite20.setElementMap(currentMap);
          sprite20.setHeight(6);
          sprite20.setPosition(Anchor.CENTER);
          sprite20.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite20.setWidth(4);
          sprite20.setX(122);
          sprite20.setY(572);
          hoverAppearance.addChild(sprite20);
          sprite20.onAttributesInitialized();
          
          sprite20.onChildrenAdded();
          
          hoverAppearance.onChildrenAdded();
          
          // The pressed border here is built fully inline with eight pieces. sprite28 carries
          // addWestEdge's values; the groove and the arrow come from the vertical helpers.
          Appearance pressedAppearance = ((PlacedWidget)sliderButton).getAppearance();
          pressedAppearance.setElementMap(currentMap);
          pressedAppearance.setState("pressed");
          sliderButton.addChild(pressedAppearance);
          pressedAppearance.onAttributesInitialized();
          
          ElementGroup pressedBorder = new ElementGroup();
          pressedBorder.initialize();
          pressedBorder.setElementMap(currentMap);
          pressedAppearance.addChild(pressedBorder);
          pressedBorder.onAttributesInitialized();
          
          Sprite sprite21 = Sprite.checkOut();
          sprite21.setElementMap(currentMap);
          sprite21.setHeight(4);
          sprite21.setPosition(Anchor.NORTH_WEST);
          sprite21.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite21.setWidth(4);
          sprite21.setX(1013);
          sprite21.setY(305);
          pressedBorder.addChild(sprite21);
          sprite21.onAttributesInitialized();
          
          sprite21.onChildrenAdded();
          
          Sprite sprite22 = Sprite.checkOut();
          sprite22.setElementMap(currentMap);
          sprite22.setHeight(4);
          sprite22.setPosition(Anchor.NORTH);
          sprite22.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite22.setWidth(5);
          sprite22.setX(207);
          sprite22.setY(616);
          pressedBorder.addChild(sprite22);
          sprite22.onAttributesInitialized();
          
          sprite22.onChildrenAdded();
          
          Sprite sprite23 = Sprite.checkOut();
          sprite23.setElementMap(currentMap);
          sprite23.setHeight(4);
          sprite23.setPosition(Anchor.NORTH_EAST);
          sprite23.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite23.setWidth(4);
          sprite23.setX(425);
          sprite23.setY(408);
          pressedBorder.addChild(sprite23);
          sprite23.onAttributesInitialized();
          
          sprite23.onChildrenAdded();
          
          Sprite sprite24 = Sprite.checkOut();
          sprite24.setElementMap(currentMap);
          sprite24.setHeight(13);
          sprite24.setPosition(Anchor.EAST);
          sprite24.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite24.setWidth(4);
          sprite24.setX(44);
          sprite24.setY(28);
          pressedBorder.addChild(sprite24);
          sprite24.onAttributesInitialized();
          
          sprite24.onChildrenAdded();
          
          Sprite sprite25 = Sprite.checkOut();
          sprite25.setElementMap(currentMap);
          sprite25.setHeight(4);
          sprite25.setPosition(Anchor.SOUTH_EAST);
          sprite25.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite25.setWidth(4);
          sprite25.setX(677);
          sprite25.setY(385);
          pressedBorder.addChild(sprite25);
          sprite25.onAttributesInitialized();
          
          sprite25.onChildrenAdded();
          
          Sprite sprite26 = Sprite.checkOut();
          sprite26.setElementMap(currentMap);
          sprite26.setHeight(4);
          sprite26.setPosition(Anchor.SOUTH);
          sprite26.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite26.setWidth(5);
          sprite26.setX(890);
          sprite26.setY(485);
          pressedBorder.addChild(sprite26);
          sprite26.onAttributesInitialized();
          
          sprite26.onChildrenAdded();
          
          Sprite sprite27 = Sprite.checkOut();
          sprite27.setElementMap(currentMap);
          sprite27.setHeight(4);
          sprite27.setPosition(Anchor.SOUTH_WEST);
          sprite27.setTexture(this.loader.loadTexture("default_1.tga"));
          sprite27.setWidth(4);
          sprite27.setX(31);
          sprite27.setY(375);
          pressedBorder.addChild(sprite27);
          sprite27.onAttributesInitialized();
          
          sprite27.onChildrenAdded();
          
          // Same height, anchor, texture, width, X and Y as addWestEdge; the vertical path builds
          // this piece here instead of calling addWestEdge.
          Sprite sprite28 = Sprite.checkOut();
          sprite28.setElementMap(currentMap);
          sprite28.setHeight(13);
          sprite28.setPosition(Anchor.WEST);
          sprite28.setTexture(this.loader.loadTexture("default_0.tga"));
          sprite28.setWidth(4);
          sprite28.setX(852);
          sprite28.setY(692);
          pressedBorder.addChild(sprite28);
          sprite28.onAttributesInitialized();
          
          sprite28.onChildrenAdded();
          
          // The border is closed once all eight pieces are in, before the groove and arrow are
          // added as siblings.
          pressedBorder.onChildrenAdded();
          
          addVerticalGroove(pressedAppearance);
          
          addVerticalRotatedArrow(pressedAppearance);
          
          pressedAppearance.onChildrenAdded();
        }
        
        // As on the horizontal side, the slider's border frame is added whether or not a
        // verticalButton was found, and it goes onto the slider appearance itself.
        addVerticalBorderFrame(sliderAppearance);
        
        sliderAppearance.onChildrenAdded();
      }
      
      // Closing the vertical scrollbar's appearance last finishes its subtree before initialize
      // closes the outer appearance.
      scrollbarAppearance.onChildrenAdded();
    }
    
    // Returns the widget that was looked up, null when none exists, rather than the appearance
    // built under it.
    return verticalScrollbar;
  }
  
  /**
   * Same values as addCenterGroove: an enabled, scaled Frame on parent holding one centered 4 by 2
   * sprite from default_0.tga, with the sprite and then the frame closed before the frame is
   * returned.
   */
  public UiElement addVerticalGroove(UiElement parent)
  {
    ElementMap currentMap = this.elementStack.peek();
    
    Frame frame = Frame.checkOut();
    frame.setElementMap(currentMap);
    frame.setEnabled(true);
    frame.setScaled(true);
    parent.addChild(frame);
    frame.onAttributesInitialized();
    
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(2);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.loader.loadTexture("default_0.tga"));
    sprite.setWidth(4);
    sprite.setX(483);
    sprite.setY(58);
    frame.addChild(sprite);
    sprite.onAttributesInitialized();
    
    sprite.onChildrenAdded();
    
    frame.onChildrenAdded();
    
    return frame;
  }
  
  /**
   * Adds a centered 4 by 6 sprite from default_1.tga at (122, 563) directly to parent and returns
   * it closed. It matches addRotatedArrow except that no setRotation call is made.
   */
  public UiElement addVerticalRotatedArrow(UiElement parent)
  {
    ElementMap currentMap = this.elementStack.peek();
    
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(6);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(122);
    sprite.setY(563);
    parent.addChild(sprite);
    sprite.onAttributesInitialized();
    
    sprite.onChildrenAdded();
    
    return sprite;
  }
  
  /**
   * Same nine pieces, sizes, textures, X and Y values as addBorderFrame, added in the same
   * row-by-row order. The two methods share no code, so a change to one has to be copied to the
   * other by hand.
   */
  public UiElement addVerticalBorderFrame(UiElement parent)
  {
    ElementMap currentMap = this.elementStack.peek();
    
    Frame frame = Frame.checkOut();
    frame.setElementMap(currentMap);
    frame.setEnabled(true);
    frame.setScaled(true);
    parent.addChild(frame);
    frame.onAttributesInitialized();
    
    Sprite sprite1 = Sprite.checkOut();
    sprite1.setElementMap(currentMap);
    sprite1.setHeight(3);
    sprite1.setPosition(Anchor.NORTH_WEST);
    sprite1.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite1.setWidth(4);
    sprite1.setX(1014);
    sprite1.setY(614);
    frame.addChild(sprite1);
    sprite1.onAttributesInitialized();
    
    sprite1.onChildrenAdded();
    
    Sprite sprite2 = Sprite.checkOut();
    sprite2.setElementMap(currentMap);
    sprite2.setHeight(3);
    sprite2.setPosition(Anchor.NORTH);
    sprite2.setTexture(this.loader.loadTexture("default_0.tga"));
    sprite2.setWidth(2);
    sprite2.setX(231);
    sprite2.setY(348);
    frame.addChild(sprite2);
    sprite2.onAttributesInitialized();
    
    sprite2.onChildrenAdded();
    
    Sprite sprite3 = Sprite.checkOut();
    sprite3.setElementMap(currentMap);
    sprite3.setHeight(3);
    sprite3.setPosition(Anchor.NORTH_EAST);
    sprite3.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite3.setWidth(4);
    sprite3.setX(943);
    sprite3.setY(485);
    frame.addChild(sprite3);
    sprite3.onAttributesInitialized();
    
    sprite3.onChildrenAdded();
    
    Sprite sprite4 = Sprite.checkOut();
    sprite4.setElementMap(currentMap);
    sprite4.setHeight(1);
    sprite4.setPosition(Anchor.WEST);
    sprite4.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite4.setWidth(4);
    sprite4.setX(393);
    sprite4.setY(371);
    frame.addChild(sprite4);
    sprite4.onAttributesInitialized();
    
    sprite4.onChildrenAdded();
    
    Sprite sprite5 = Sprite.checkOut();
    sprite5.setElementMap(currentMap);
    sprite5.setHeight(1);
    sprite5.setPosition(Anchor.CENTER);
    sprite5.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite5.setWidth(2);
    sprite5.setX(681);
    sprite5.setY(453);
    frame.addChild(sprite5);
    sprite5.onAttributesInitialized();
    
    sprite5.onChildrenAdded();
    
    Sprite sprite6 = Sprite.checkOut();
    sprite6.setElementMap(currentMap);
    sprite6.setHeight(1);
    sprite6.setPosition(Anchor.EAST);
    sprite6.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite6.setWidth(4);
    sprite6.setX(1017);
    sprite6.setY(368);
    frame.addChild(sprite6);
    sprite6.onAttributesInitialized();
    
    sprite6.onChildrenAdded();
    
    Sprite sprite7 = Sprite.checkOut();
    sprite7.setElementMap(currentMap);
    sprite7.setHeight(3);
    sprite7.setPosition(Anchor.SOUTH_WEST);
    sprite7.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite7.setWidth(4);
    sprite7.setX(1000);
    sprite7.setY(614);
    frame.addChild(sprite7);
    sprite7.onAttributesInitialized();
    
    sprite7.onChildrenAdded();
    
    Sprite sprite8 = Sprite.checkOut();
    sprite8.setElementMap(currentMap);
    sprite8.setHeight(3);
    sprite8.setPosition(Anchor.SOUTH);
    sprite8.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite8.setWidth(2);
    sprite8.setX(593);
    sprite8.setY(653);
    frame.addChild(sprite8);
    sprite8.onAttributesInitialized();
    
    sprite8.onChildrenAdded();
    
    Sprite sprite9 = Sprite.checkOut();
    sprite9.setElementMap(currentMap);
    sprite9.setHeight(3);
    sprite9.setPosition(Anchor.SOUTH_EAST);
    sprite9.setTexture(this.loader.loadTexture("default_1.tga"));
    sprite9.setWidth(4);
    sprite9.setX(993);
    sprite9.setY(614);
    frame.addChild(sprite9);
    sprite9.onAttributesInitialized();
    
    sprite9.onChildrenAdded();
    
    // The frame is closed after its ninth piece and returned completed to the caller, which then
    // closes the slider appearance.
    frame.onChildrenAdded();
    
    return frame;
  }
  
}
