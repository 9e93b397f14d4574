/*
 * Builds the skin of a button-style widget as a tree of display elements. The widget's own
 * appearance gets a nine-part scaled background. A child found under the theme name
 * "verticalButton" gets three state appearances ("default", "mouseHover", "pressed"), each holding
 * an eight-sprite border group, a scaled centre layer and a centre sprite. Every element goes
 * through the same order: obtain it, give it the current element map, set its attributes, add it
 * to its parent, call onAttributesSet, and call onChildrenAdded only once all of its own children
 * are attached. Textures come from the loader stored in theme, and the element map comes from the
 * top of elementStack.
 */
package unnamed;

import java.util.Stack;

public class ButtonSkinBuilder30
  implements ElementInitializer
{
  /**
   * Texture source for every sprite built by initialize; it is replaced at the start of each call,
   * so every loadTexture in a call uses the loader passed to that call.
   */
  private TextureLoader theme;
  /**
   * Element maps pushed by initialize; each call pushes one and nothing in this class pops, so the
   * top is the map of the latest call.
   */
  private Stack<ElementMap> elementStack = new Stack();
  
  /**
   * Attaches the widget's appearance, decorates the verticalButton child when one is found, then
   * adds the background, which is built whether or not that child exists. All results are children
   * added to the widget tree. Example: with no verticalButton, only the appearance, one
   * ScaledLayer and its nine sprites are added.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
  {
    // Stored before any texture is loaded, since every sprite below reads this field rather than
    // the parameter.
    this.theme = textureLoader;
    this.elementStack.push(elementMap);
    // peek returns the map pushed on the previous line, so currentMap is the elementMap argument;
    // it is handed to every element created below.
    ElementMap currentMap = this.elementStack.peek();
    
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(currentMap);
    // The appearance is attached before onAttributesSet, as for every element here, and before the
    // ancestor search below, which starts from it.
    widget.addChild(appearance);
    appearance.onAttributesSet();
    
    // Looks upward from the appearance for a PlacedWidget ancestor; the button child is then
    // searched from that ancestor.
    PlacedWidget parentWidget = appearance.getParentOfType(PlacedWidget.class);
    // Searched by theme element name with the false flag as given; if nothing matches, the result
    // is null and none of the three state appearances are built.
    Widget verticalButton = parentWidget.getWidgetByThemeElementName("verticalButton", false);
    if (verticalButton != null)
    {
      // The cast throws ClassCastException if the element found is not a PlacedWidget.
      Appearance defaultAppearance = ((PlacedWidget)verticalButton).getAppearance();
      defaultAppearance.setElementMap(currentMap);
      // Tags this appearance with the "default" state; the two later appearances use "mouseHover"
      // and "pressed" and are built by the same steps.
      defaultAppearance.setState("default");
      verticalButton.addChild(defaultAppearance);
      defaultAppearance.onAttributesSet();
      // The border group is created with new and init(), unlike sprites and scaled layers, which
      // come from checkOut(); init() runs before the element map is set.
      Group defaultBorder = new Group();
      defaultBorder.init();
      defaultBorder.setElementMap(currentMap);
      defaultAppearance.addChild(defaultBorder);
      defaultBorder.onAttributesSet();
      
      // The eight border sprites are added clockwise from NORTH_WEST: corners are 4 by 4, the
      // NORTH and SOUTH edges 5 wide by 4 high, and the EAST and WEST edges 4 wide by 13 high. The
      // same sizes and order recur in the hover and pressed borders.
      Sprite sprite1 = Sprite.checkOut();
      sprite1.setElementMap(currentMap);
      sprite1.setHeight(4);
      sprite1.setPosition(Anchor.NORTH_WEST);
      sprite1.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite1.setWidth(4);
      sprite1.setX(763);
      sprite1.setY(385);
      defaultBorder.addChild(sprite1);
      sprite1.onAttributesSet();
      // Sprites get no children here, yet onChildrenAdded is still called on each right after
      // onAttributesSet, so every element goes through both callbacks.
      sprite1.onChildrenAdded();
      
      Sprite sprite2 = Sprite.checkOut();
      sprite2.setElementMap(currentMap);
      sprite2.setHeight(4);
      sprite2.setPosition(Anchor.NORTH);
      sprite2.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite2.setWidth(5);
      sprite2.setX(456);
      sprite2.setY(485);
      defaultBorder.addChild(sprite2);
      sprite2.onAttributesSet();
      sprite2.onChildrenAdded();
      
      Sprite sprite3 = Sprite.checkOut();
      sprite3.setElementMap(currentMap);
      sprite3.setHeight(4);
      sprite3.setPosition(Anchor.NORTH_EAST);
      sprite3.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite3.setWidth(4);
      sprite3.setX(392);
      sprite3.setY(408);
      defaultBorder.addChild(sprite3);
      sprite3.onAttributesSet();
      sprite3.onChildrenAdded();
      
      Sprite sprite4 = Sprite.checkOut();
      sprite4.setElementMap(currentMap);
      sprite4.setHeight(13);
      sprite4.setPosition(Anchor.EAST);
      // In the default border only the EAST and WEST edges load "default_0.tga"; the other six
      // sprites load "default_1.tga".
      sprite4.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite4.setWidth(4);
      sprite4.setX(1016);
      sprite4.setY(66);
      defaultBorder.addChild(sprite4);
      sprite4.onAttributesSet();
      sprite4.onChildrenAdded();
      
      Sprite sprite5 = Sprite.checkOut();
      sprite5.setElementMap(currentMap);
      sprite5.setHeight(4);
      sprite5.setPosition(Anchor.SOUTH_EAST);
      sprite5.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite5.setWidth(4);
      sprite5.setX(425);
      sprite5.setY(422);
      defaultBorder.addChild(sprite5);
      sprite5.onAttributesSet();
      sprite5.onChildrenAdded();
      
      Sprite sprite6 = Sprite.checkOut();
      sprite6.setElementMap(currentMap);
      sprite6.setHeight(4);
      sprite6.setPosition(Anchor.SOUTH);
      sprite6.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite6.setWidth(5);
      sprite6.setX(359);
      sprite6.setY(422);
      defaultBorder.addChild(sprite6);
      sprite6.onAttributesSet();
      sprite6.onChildrenAdded();
      
      Sprite sprite7 = Sprite.checkOut();
      sprite7.setElementMap(currentMap);
      sprite7.setHeight(4);
      sprite7.setPosition(Anchor.SOUTH_WEST);
      sprite7.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite7.setWidth(4);
      sprite7.setX(392);
      sprite7.setY(415);
      defaultBorder.addChild(sprite7);
      sprite7.onAttributesSet();
      sprite7.onChildrenAdded();
      
      Sprite sprite8 = Sprite.checkOut();
      sprite8.setElementMap(currentMap);
      sprite8.setHeight(13);
      sprite8.setPosition(Anchor.WEST);
      sprite8.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite8.setWidth(4);
      sprite8.setX(1016);
      sprite8.setY(34);
      defaultBorder.addChild(sprite8);
      sprite8.onAttributesSet();
      sprite8.onChildrenAdded();
      // Called only after all eight sprites are in the group, so the group is closed with its full
      // set of children.
      defaultBorder.onChildrenAdded();
      
      // An enabled layer with scaling on holds the centre sprite; it is added to the appearance
      // after the border group, so it follows the border in the appearance's child order.
      ScaledLayer defaultScaled = ScaledLayer.checkOut();
      defaultScaled.setElementMap(currentMap);
      defaultScaled.setEnabled(true);
      defaultScaled.setScaled(true);
      defaultAppearance.addChild(defaultScaled);
      defaultScaled.onAttributesSet();
      
      // Centre sprite of the default state, 4 wide by 1 high and loading "default_1.tga"; the
      // hover and pressed states use 4 by 2 with "default_0.tga" here.
      Sprite sprite9 = Sprite.checkOut();
      sprite9.setElementMap(currentMap);
      sprite9.setHeight(1);
      sprite9.setPosition(Anchor.CENTER);
      sprite9.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite9.setWidth(4);
      sprite9.setX(49);
      sprite9.setY(548);
      defaultScaled.addChild(sprite9);
      sprite9.onAttributesSet();
      sprite9.onChildrenAdded();
      defaultScaled.onChildrenAdded();
      
      // Added straight to the appearance rather than to the scaled layer; all three states use a 4
      // by 6 sprite here, differing only in Y (554, 572, 563).
      Sprite sprite10 = Sprite.checkOut();
      sprite10.setElementMap(currentMap);
      sprite10.setHeight(6);
      sprite10.setPosition(Anchor.CENTER);
      sprite10.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite10.setWidth(4);
      sprite10.setX(122);
      sprite10.setY(554);
      defaultAppearance.addChild(sprite10);
      sprite10.onAttributesSet();
      sprite10.onChildrenAdded();
      // Closes the default appearance after its three children: the border group, the scaled layer
      // and this sprite.
      defaultAppearance.onChildrenAdded();
      
      // A further appearance is taken from the same button for the hover state and built with the
      // same steps and border sizes as the default one.
      Appearance hoverAppearance = ((PlacedWidget)verticalButton).getAppearance();
      hoverAppearance.setElementMap(currentMap);
      hoverAppearance.setState("mouseHover");
      verticalButton.addChild(hoverAppearance);
      hoverAppearance.onAttributesSet();
      Group hoverBorder = new Group();
      hoverBorder.init();
      hoverBorder.setElementMap(currentMap);
      hoverAppearance.addChild(hoverBorder);
      hoverBorder.onAttributesSet();
      
      Sprite sprite11 = Sprite.checkOut();
      sprite11.setElementMap(currentMap);
      sprite11.setHeight(4);
      sprite11.setPosition(Anchor.NORTH_WEST);
      sprite11.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite11.setWidth(4);
      sprite11.setX(1017);
      sprite11.setY(463);
      hoverBorder.addChild(sprite11);
      sprite11.onAttributesSet();
      sprite11.onChildrenAdded();
      
      Sprite sprite12 = Sprite.checkOut();
      sprite12.setElementMap(currentMap);
      sprite12.setHeight(4);
      sprite12.setPosition(Anchor.NORTH);
      // Unlike the default border, the hover border's NORTH edge loads "default_0.tga", alongside
      // the EAST and WEST edges.
      sprite12.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite12.setWidth(5);
      sprite12.setX(223);
      sprite12.setY(104);
      hoverBorder.addChild(sprite12);
      sprite12.onAttributesSet();
      sprite12.onChildrenAdded();
      
      Sprite sprite13 = Sprite.checkOut();
      sprite13.setElementMap(currentMap);
      sprite13.setHeight(4);
      sprite13.setPosition(Anchor.NORTH_EAST);
      sprite13.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite13.setWidth(4);
      sprite13.setX(763);
      sprite13.setY(399);
      hoverBorder.addChild(sprite13);
      sprite13.onAttributesSet();
      sprite13.onChildrenAdded();
      
      Sprite sprite14 = Sprite.checkOut();
      sprite14.setElementMap(currentMap);
      sprite14.setHeight(13);
      sprite14.setPosition(Anchor.EAST);
      sprite14.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite14.setWidth(4);
      sprite14.setX(1016);
      sprite14.setY(50);
      hoverBorder.addChild(sprite14);
      sprite14.onAttributesSet();
      sprite14.onChildrenAdded();
      
      Sprite sprite15 = Sprite.checkOut();
      sprite15.setElementMap(currentMap);
      sprite15.setHeight(4);
      sprite15.setPosition(Anchor.SOUTH_EAST);
      sprite15.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite15.setWidth(4);
      sprite15.setX(118);
      sprite15.setY(410);
      hoverBorder.addChild(sprite15);
      sprite15.onAttributesSet();
      sprite15.onChildrenAdded();
      
      Sprite sprite16 = Sprite.checkOut();
      sprite16.setElementMap(currentMap);
      sprite16.setHeight(4);
      sprite16.setPosition(Anchor.SOUTH);
      sprite16.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite16.setWidth(5);
      sprite16.setX(590);
      sprite16.setY(776);
      hoverBorder.addChild(sprite16);
      sprite16.onAttributesSet();
      sprite16.onChildrenAdded();
      
      Sprite sprite17 = Sprite.checkOut();
      sprite17.setElementMap(currentMap);
      sprite17.setHeight(4);
      sprite17.setPosition(Anchor.SOUTH_WEST);
      sprite17.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite17.setWidth(4);
      sprite17.setX(392);
      sprite17.setY(422);
      hoverBorder.addChild(sprite17);
      sprite17.onAttributesSet();
      sprite17.onChildrenAdded();
      
      Sprite sprite18 = Sprite.checkOut();
      sprite18.setElementMap(currentMap);
      sprite18.setHeight(13);
      sprite18.setPosition(Anchor.WEST);
      sprite18.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite18.setWidth(4);
      sprite18.setX(485);
      sprite18.setY(42);
      hoverBorder.addChild(sprite18);
      sprite18.onAttributesSet();
      sprite18.onChildrenAdded();
      // The hover border is closed after its eight sprites, as the default border was.
      hoverBorder.onChildrenAdded();
      
      ScaledLayer hoverScaled = ScaledLayer.checkOut();
      hoverScaled.setElementMap(currentMap);
      hoverScaled.setEnabled(true);
      hoverScaled.setScaled(true);
      hoverAppearance.addChild(hoverScaled);
      hoverScaled.onAttributesSet();
      
      Sprite sprite19 = Sprite.checkOut();
      sprite19.setElementMap(currentMap);
      // Hover centre sprite is 2 high where the default one is 1 high.
      sprite19.setHeight(2);
      sprite19.setPosition(Anchor.CENTER);
      sprite19.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite19.setWidth(4);
      sprite19.setX(485);
      sprite19.setY(295);
      hoverScaled.addChild(sprite19);
      sprite19.onAttributesSet();
      sprite19.onChildrenAdded();
      hoverScaled.onChildrenAdded();
      
      Sprite sprite20 = Sprite.checkOut();
      sprite20.setElementMap(currentMap);
      sprite20.setHeight(6);
      sprite20.setPosition(Anchor.CENTER);
      sprite20.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite20.setWidth(4);
      sprite20.setX(122);
      sprite20.setY(572);
      hoverAppearance.addChild(sprite20);
      sprite20.onAttributesSet();
      sprite20.onChildrenAdded();
      hoverAppearance.onChildrenAdded();
      
      // Third appearance on the button, for the pressed state, built by the same sequence.
      Appearance pressedAppearance = ((PlacedWidget)verticalButton).getAppearance();
      pressedAppearance.setElementMap(currentMap);
      pressedAppearance.setState("pressed");
      verticalButton.addChild(pressedAppearance);
      pressedAppearance.onAttributesSet();
      Group pressedBorder = new Group();
      pressedBorder.init();
      pressedBorder.setElementMap(currentMap);
      pressedAppearance.addChild(pressedBorder);
      pressedBorder.onAttributesSet();
      
      Sprite sprite21 = Sprite.checkOut();
      sprite21.setElementMap(currentMap);
      sprite21.setHeight(4);
      sprite21.setPosition(Anchor.NORTH_WEST);
      // In the pressed border the NORTH_WEST corner loads "default_0.tga" along with the EAST and
      // WEST edges; the other five sprites use "default_1.tga".
      sprite21.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite21.setWidth(4);
      sprite21.setX(1013);
      sprite21.setY(305);
      pressedBorder.addChild(sprite21);
      sprite21.onAttributesSet();
      sprite21.onChildrenAdded();
      
      Sprite sprite22 = Sprite.checkOut();
      sprite22.setElementMap(currentMap);
      sprite22.setHeight(4);
      sprite22.setPosition(Anchor.NORTH);
      sprite22.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite22.setWidth(5);
      sprite22.setX(207);
      sprite22.setY(616);
      pressedBorder.addChild(sprite22);
      sprite22.onAttributesSet();
      sprite22.onChildrenAdded();
      
      Sprite sprite23 = Sprite.checkOut();
      sprite23.setElementMap(currentMap);
      sprite23.setHeight(4);
      sprite23.setPosition(Anchor.NORTH_EAST);
      sprite23.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite23.setWidth(4);
      sprite23.setX(425);
      sprite23.setY(408);
      pressedBorder.addChild(sprite23);
      sprite23.onAttributesSet();
      sprite23.onChildrenAdded();
      
      Sprite sprite24 = Sprite.checkOut();
      sprite24.setElementMap(currentMap);
      sprite24.setHeight(13);
      sprite24.setPosition(Anchor.EAST);
      sprite24.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite24.setWidth(4);
      sprite24.setX(44);
      sprite24.setY(28);
      pressedBorder.addChild(sprite24);
      sprite24.onAttributesSet();
      sprite24.onChildrenAdded();
      
      Sprite sprite25 = Sprite.checkOut();
      sprite25.setElementMap(currentMap);
      sprite25.setHeight(4);
      sprite25.setPosition(Anchor.SOUTH_EAST);
      sprite25.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite25.setWidth(4);
      sprite25.setX(677);
      sprite25.setY(385);
      pressedBorder.addChild(sprite25);
      sprite25.onAttributesSet();
      sprite25.onChildrenAdded();
      
      Sprite sprite26 = Sprite.checkOut();
      sprite26.setElementMap(currentMap);
      sprite26.setHeight(4);
      sprite26.setPosition(Anchor.SOUTH);
      sprite26.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite26.setWidth(5);
      sprite26.setX(890);
      sprite26.setY(485);
      pressedBorder.addChild(sprite26);
      sprite26.onAttributesSet();
      sprite26.onChildrenAdded();
      
      Sprite sprite27 = Sprite.checkOut();
      sprite27.setElementMap(currentMap);
      sprite27.setHeight(4);
      sprite27.setPosition(Anchor.SOUTH_WEST);
      sprite27.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite27.setWidth(4);
      sprite27.setX(31);
      sprite27.setY(375);
      pressedBorder.addChild(sprite27);
      sprite27.onAttributesSet();
      sprite27.onChildrenAdded();
      
      Sprite sprite28 = Sprite.checkOut();
      sprite28.setElementMap(currentMap);
      sprite28.setHeight(13);
      sprite28.setPosition(Anchor.WEST);
      sprite28.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite28.setWidth(4);
      sprite28.setX(852);
      sprite28.setY(692);
      pressedBorder.addChild(sprite28);
      sprite28.onAttributesSet();
      sprite28.onChildrenAdded();
      pressedBorder.onChildrenAdded();
      
      ScaledLayer pressedScaled = ScaledLayer.checkOut();
      pressedScaled.setElementMap(currentMap);
      pressedScaled.setEnabled(true);
      pressedScaled.setScaled(true);
      pressedAppearance.addChild(pressedScaled);
      pressedScaled.onAttributesSet();
      
      Sprite sprite29 = Sprite.checkOut();
      sprite29.setElementMap(currentMap);
      sprite29.setHeight(2);
      sprite29.setPosition(Anchor.CENTER);
      sprite29.setTexture(this.theme.loadTexture("default_0.tga"));
      sprite29.setWidth(4);
      sprite29.setX(483);
      sprite29.setY(58);
      pressedScaled.addChild(sprite29);
      sprite29.onAttributesSet();
      sprite29.onChildrenAdded();
      pressedScaled.onChildrenAdded();
      
      Sprite sprite30 = Sprite.checkOut();
      sprite30.setElementMap(currentMap);
      sprite30.setHeight(6);
      sprite30.setPosition(Anchor.CENTER);
      sprite30.setTexture(this.theme.loadTexture("default_1.tga"));
      sprite30.setWidth(4);
      sprite30.setX(122);
      sprite30.setY(563);
      pressedAppearance.addChild(sprite30);
      sprite30.onAttributesSet();
      sprite30.onChildrenAdded();
      // Last step of the button branch; everything after this point runs whether or not the button
      // was found.
      pressedAppearance.onChildrenAdded();
    }
    // Background layer for the widget's own appearance, so it becomes that appearance's child
    // rather than the button's.
    ScaledLayer background = ScaledLayer.checkOut();
    background.setElementMap(currentMap);
    background.setEnabled(true);
    background.setScaled(true);
    appearance.addChild(background);
    background.onAttributesSet();
    // Nine sprites form a 3 by 3 grid, added row by row from NORTH_WEST to SOUTH_EAST. Corners are
    // 4 wide by 3 high, NORTH and SOUTH 2 by 3, WEST and EAST 4 by 1, and CENTER 2 by 1, so each
    // row shares one height (3, 1, 3) and each column one width (4, 2, 4).
    Sprite sprite31 = Sprite.checkOut();
    sprite31.setElementMap(currentMap);
    sprite31.setHeight(3);
    sprite31.setPosition(Anchor.NORTH_WEST);
    sprite31.setTexture(this.theme.loadTexture("default_1.tga"));
    sprite31.setWidth(4);
    sprite31.setX(1014);
    sprite31.setY(614);
    background.addChild(sprite31);
    sprite31.onAttributesSet();
    sprite31.onChildrenAdded();
    
    Sprite sprite32 = Sprite.checkOut();
    sprite32.setElementMap(currentMap);
    sprite32.setHeight(3);
    sprite32.setPosition(Anchor.NORTH);
    // Only the NORTH sprite of the background loads "default_0.tga"; the other eight use
    // "default_1.tga".
    sprite32.setTexture(this.theme.loadTexture("default_0.tga"));
    sprite32.setWidth(2);
    sprite32.setX(231);
    sprite32.setY(348);
    background.addChild(sprite32);
    sprite32.onAttributesSet();
    sprite32.onChildrenAdded();
    
    Sprite sprite33 = Sprite.checkOut();
    sprite33.setElementMap(currentMap);
    sprite33.setHeight(3);
    sprite33.setPosition(Anchor.NORTH_EAST);
    sprite33.setTexture(this.theme.loadTexture("default_1.tga"));
    sprite33.setWidth(4);
    sprite33.setX(943);
    sprite33.setY(485);
    background.addChild(sprite33);
    sprite33.onAttributesSet();
    sprite33.onChildrenAdded();
    
    Sprite sprite34 = Sprite.checkOut();
    sprite34.setElementMap(currentMap);
    sprite34.setHeight(1);
    sprite34.setPosition(Anchor.WEST);
    sprite34.setTexture(this.theme.loadTexture("default_1.tga"));
    sprite34.setWidth(4);
    sprite34.setX(393);
    sprite34.setY(371);
    background.addChild(sprite34);
    sprite34.onAttributesSet();
    sprite34.onChildrenAdded();
    
    Sprite sprite35 = Sprite.checkOut();
    sprite35.setElementMap(currentMap);
    sprite35.setHeight(1);
    sprite35.setPosition(Anchor.CENTER);
    sprite35.setTexture(this.theme.loadTexture("default_1.tga"));
    sprite35.setWidth(2);
    sprite35.setX(681);
    sprite35.setY(453);
    background.addChild(sprite35);
    sprite35.onAttributesSet();
    sprite35.onChildrenAdded();
    
    Sprite sprite36 = Sprite.checkOut();
    sprite36.setElementMap(currentMap);
    sprite36.setHeight(1);
    sprite36.setPosition(Anchor.EAST);
    sprite36.setTexture(this.theme.loadTexture("default_1.tga"));
    sprite36.setWidth(4);
    sprite36.setX(1017);
    sprite36.setY(368);
    background.addChild(sprite36);
    sprite36.onAttributesSet();
    sprite36.onChildrenAdded();
    
    Sprite sprite37 = Sprite.checkOut();
    sprite37.setElementMap(currentMap);
    sprite37.setHeight(3);
    sprite37.setPosition(Anchor.SOUTH_WEST);
    sprite37.setTexture(this.theme.loadTexture("default_1.tga"));
    sprite37.setWidth(4);
    sprite37.setX(1000);
    sprite37.setY(614);
    background.addChild(sprite37);
    sprite37.onAttributesSet();
    sprite37.onChildrenAdded();
    
    Sprite sprite38 = Sprite.checkOut();
    sprite38.setElementMap(currentMap);
    sprite38.setHeight(3);
    sprite38.setPosition(Anchor.SOUTH);
    sprite38.setTexture(this.theme.loadTexture("default_1.tga"));
    sprite38.setWidth(2);
    sprite38.setX(593);
    sprite38.setY(653);
    background.addChild(sprite38);
    sprite38.onAttributesSet();
    sprite38.onChildrenAdded();
    
    Sprite sprite39 = Sprite.checkOut();
    sprite39.setElementMap(currentMap);
    sprite39.setHeight(3);
    sprite39.setPosition(Anchor.SOUTH_EAST);
    sprite39.setTexture(this.theme.loadTexture("default_1.tga"));
    sprite39.setWidth(4);
    sprite39.setX(993);
    sprite39.setY(614);
    background.addChild(sprite39);
    sprite39.onAttributesSet();
    sprite39.onChildrenAdded();
    // The layer is closed after its nine sprites, and the appearance last of all, once its
    // background layer is complete.
    background.onChildrenAdded();
    appearance.onChildrenAdded();
  }
}
