/*
 * Builds a button skin with eight named states into a widget. For each state it takes an
 * Appearance from the widget, sets the state name, and fills the appearance with a colour element,
 * a scaled background holding one centred sprite, and a border group of eight anchored sprites
 * from two texture files. initialize is the entry point: it stores the texture loader, pushes the
 * element map on a stack, builds four plain states inline, then calls four methods for the
 * selected variants. Those methods and the three tile helpers read the stack top and texture
 * field, so they need initialize to have run.
 */
package unnamed;

import java.util.Stack;

/**
 * The loader and the map stack are the only state kept between calls. Each initialize call
 * replaces the loader and puts one more map on top of the stack, so one instance can be run
 * against several widgets.
 */
public class ButtonSkinBuilder12 implements ElementInitializer {

   /**
    * Set on each initialize call and used for every sprite's loadTexture call; it stays null until
    * the first call.
    */
   private TextureLoader textures;
   /**
    * Nothing in this class pops the stack, so it grows by one entry per initialize call and peek
    * always yields the map from the latest call. java.util.Stack accepts null, so the top may be
    * null, which the guarded put calls handle. peek on an empty stack throws EmptyStackException,
    * and that is the result of calling a helper or apply method before initialize.
    */
   private Stack<ElementMap> elementMapStack = new Stack<>();

   /**
    * Builds the plain states in the order default, mouseHover, pressed, disabled, then the four
    * selected states through their methods, passing the widget itself as the container. Inside
    * every appearance the children are added as colour, background, border, with the default state
    * also getting a text element first.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
      // Overwritten on every call, so the helpers and apply methods use whichever loader the most
      // recent initialize received.
      this.textures = textureLoader;
      this.elementMapStack.push(elementMap);
      // peek returns the map pushed one line earlier. The helpers and apply methods called later
      // in this method peek the same entry, because nothing is pushed in between.
      ElementMap currentMap = this.elementMapStack.peek();
      // A separate getAppearance() call is made for each of the eight states, and the state string
      // set on it is what tells the eight sets of children apart.
      Appearance defaultAppearance = widget.getAppearance();
      defaultAppearance.setElementMap(currentMap);
      // The other names set in this class are mouseHover, pressed, disabled, selected,
      // mouseHoverSelected, pressedSelected and disabledSelected.
      defaultAppearance.setState("default");
      widget.addElement(defaultAppearance);
      // Throughout this class addElement comes before attach and release comes last for every
      // element. Keeping that order when adding elements matches the rest of the builder.
      defaultAppearance.attach();
      // The text element is attached and released right away. It is never put under a key, so it
      // cannot be reached through the element map.
      TextRendererElement text = TextRendererElement.checkOut();
      // Only the default state gets a text element. The other seven states add no TextRendererElement of
      // their own.
      text.setRenderer(Translator.getInstance().getFontManager().getFont("defaultFont"));
      // Text gets the same element map as its siblings, even if that map is null.
      text.setElementMap(currentMap);
      defaultAppearance.addElement(text);
      text.attach();
      text.release();
      // The key is a string literal, so the null test on it always passes and the guard below in
      // effect checks only currentMap. With a null map the colour is still set up and added to the
      // appearance, just not registered.
      String colorKey = "defaultDarkColor";
      ColorElement color = ColorElement.checkOut();
      color.setElementMap(currentMap);
      if(currentMap != null && colorKey != null) {
         currentMap.put(colorKey, color);
      }

      // The same four floats (0.29, 0.17, 0.07, 1.0) are used by the six states that register
      // defaultDarkColor. The two disabled states use 0.6, 0.6, 0.6, 1.0 instead.
      color.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
      defaultAppearance.addElement(color);
      color.attach();
      color.release();
      // Each state registers its background under its own key, so unlike the shared colour key
      // these eight names never collide.
      String backgroundKey = "buttonFlatBackgroundDefault";
      ScaledElement background = ScaledElement.checkOut();
      background.setElementMap(currentMap);
      if(currentMap != null && backgroundKey != null) {
         currentMap.put(backgroundKey, background);
      }

      // Every background in this class sets the scaled flag to true and holds exactly one sprite
      // anchored at CENTER.
      background.setScaled(true);
      defaultAppearance.addElement(background);
      background.attach();
      // The background sprite is 1 wide and 7 high, taken at (490, 897) from default_1.tga.
      // mouseHover and mouseHoverSelected reuse exactly these numbers, while pressed, selected and
      // pressedSelected use (1020, 781).
      Sprite backgroundTile = Sprite.checkOut();
      backgroundTile.setElementMap(currentMap);
      backgroundTile.setHeight(7);
      backgroundTile.setPosition(Anchor.CENTER);
      // loadTexture is called again for every sprite with a file name, and this class keeps no
      // loaded texture of its own between sprites.
      backgroundTile.setTexture(this.textures.loadTexture("default_1.tga"));
      backgroundTile.setWidth(1);
      backgroundTile.setX(490);
      backgroundTile.setY(897);
      // The tile goes into the background, not into the appearance. The background itself is
      // released only after its child has been attached and released.
      background.addElement(backgroundTile);
      backgroundTile.attach();
      backgroundTile.release();
      background.release();
      String borderKey = "buttonFlatBorderDefault";
      // Borders are built with new and an explicit init() call instead of a static checkOut(), and
      // init() runs before the element map or any child is set. The group is still released at the
      // end like the other elements.
      Group border = new Group();
      border.init();
      // setElementMap is given the map even when it is null; only the put below is guarded.
      border.setElementMap(currentMap);
      if(currentMap != null && borderKey != null) {
         currentMap.put(borderKey, border);
      }

      defaultAppearance.addElement(border);
      border.attach();
      // Border sprites are added in the order NW, N, NE, W, E, SW, S, SE in all eight states.
      // Corners are 3 by 3, north and south edges 1 wide and 3 high, and west and east edges 3
      // wide and 7 high, matching the 7-high centre tile. For example, this corner is cut at (680,
      // 419), 3 by 3, from default_1.tga.
      Sprite northWest = Sprite.checkOut();
      northWest.setElementMap(currentMap);
      northWest.setHeight(3);
      northWest.setPosition(Anchor.NORTH_WEST);
      northWest.setTexture(this.textures.loadTexture("default_1.tga"));
      northWest.setWidth(3);
      northWest.setX(680);
      northWest.setY(419);
      border.addElement(northWest);
      northWest.attach();
      northWest.release();
      Sprite north = Sprite.checkOut();
      north.setElementMap(currentMap);
      north.setHeight(3);
      north.setPosition(Anchor.NORTH);
      north.setTexture(this.textures.loadTexture("default_1.tga"));
      north.setWidth(1);
      north.setX(950);
      north.setY(485);
      border.addElement(north);
      north.attach();
      north.release();
      Sprite northEast = Sprite.checkOut();
      northEast.setElementMap(currentMap);
      northEast.setHeight(3);
      northEast.setPosition(Anchor.NORTH_EAST);
      northEast.setTexture(this.textures.loadTexture("default_1.tga"));
      northEast.setWidth(3);
      northEast.setX(636);
      northEast.setY(456);
      border.addElement(northEast);
      northEast.attach();
      northEast.release();
      Sprite west = Sprite.checkOut();
      west.setElementMap(currentMap);
      west.setHeight(7);
      west.setPosition(Anchor.WEST);
      west.setTexture(this.textures.loadTexture("default_1.tga"));
      west.setWidth(3);
      west.setX(538);
      west.setY(780);
      border.addElement(west);
      west.attach();
      west.release();
      // East and south are the only sprites of the default border read from default_0.tga; the
      // other six use default_1.tga.
      Sprite east = Sprite.checkOut();
      east.setElementMap(currentMap);
      east.setHeight(7);
      east.setPosition(Anchor.EAST);
      east.setTexture(this.textures.loadTexture("default_0.tga"));
      east.setWidth(3);
      east.setX(231);
      east.setY(104);
      border.addElement(east);
      east.attach();
      east.release();
      Sprite southWest = Sprite.checkOut();
      southWest.setElementMap(currentMap);
      southWest.setHeight(3);
      southWest.setPosition(Anchor.SOUTH_WEST);
      southWest.setTexture(this.textures.loadTexture("default_1.tga"));
      southWest.setWidth(3);
      southWest.setX(159);
      southWest.setY(467);
      border.addElement(southWest);
      southWest.attach();
      southWest.release();
      // This south edge sits at (369, 348), a position no other state's border uses.
      Sprite south = Sprite.checkOut();
      south.setElementMap(currentMap);
      south.setHeight(3);
      south.setPosition(Anchor.SOUTH);
      south.setTexture(this.textures.loadTexture("default_0.tga"));
      south.setWidth(1);
      south.setX(369);
      south.setY(348);
      border.addElement(south);
      south.attach();
      south.release();
      Sprite southEast = Sprite.checkOut();
      southEast.setElementMap(currentMap);
      southEast.setHeight(3);
      southEast.setPosition(Anchor.SOUTH_EAST);
      southEast.setTexture(this.textures.loadTexture("default_1.tga"));
      southEast.setWidth(3);
      southEast.setX(109);
      southEast.setY(776);
      border.addElement(southEast);
      southEast.attach();
      southEast.release();
      // Release runs from the innermost element outward: each sprite right after it is attached,
      // then the border group, then the appearance.
      border.release();
      defaultAppearance.release();
      // Same pattern as the default state minus the text element: colour, then background, then
      // border.
      Appearance hoverAppearance = widget.getAppearance();
      hoverAppearance.setElementMap(currentMap);
      hoverAppearance.setState("mouseHover");
      widget.addElement(hoverAppearance);
      hoverAppearance.attach();
      // This is the second write under defaultDarkColor. Six states write this key in turn
      // (default, mouseHover, pressed, selected, mouseHoverSelected, pressedSelected), each time
      // with a newly checked-out ColorElement. The last of these writes comes from
      // applyPressedSelectedState.
      String hoverColorKey = "defaultDarkColor";
      ColorElement hoverColor = ColorElement.checkOut();
      hoverColor.setElementMap(currentMap);
      if(currentMap != null && hoverColorKey != null) {
         currentMap.put(hoverColorKey, hoverColor);
      }

      hoverColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
      hoverAppearance.addElement(hoverColor);
      hoverColor.attach();
      hoverColor.release();
      // Only the key differs from the default background; the centre tile inside uses the same
      // size, texture and (490, 897) position.
      String hoverBackgroundKey = "buttonFlatBackgroundOver";
      ScaledElement hoverBackground = ScaledElement.checkOut();
      hoverBackground.setElementMap(currentMap);
      if(currentMap != null && hoverBackgroundKey != null) {
         currentMap.put(hoverBackgroundKey, hoverBackground);
      }

      hoverBackground.setScaled(true);
      hoverAppearance.addElement(hoverBackground);
      hoverBackground.attach();
      Sprite hoverBackgroundTile = Sprite.checkOut();
      hoverBackgroundTile.setElementMap(currentMap);
      hoverBackgroundTile.setHeight(7);
      hoverBackgroundTile.setPosition(Anchor.CENTER);
      hoverBackgroundTile.setTexture(this.textures.loadTexture("default_1.tga"));
      hoverBackgroundTile.setWidth(1);
      hoverBackgroundTile.setX(490);
      hoverBackgroundTile.setY(897);
      hoverBackground.addElement(hoverBackgroundTile);
      hoverBackgroundTile.attach();
      hoverBackgroundTile.release();
      hoverBackground.release();
      String hoverBorderKey = "buttonFlatBorderOver";
      Group hoverBorder = new Group();
      hoverBorder.init();
      hoverBorder.setElementMap(currentMap);
      if(currentMap != null && hoverBorderKey != null) {
         currentMap.put(hoverBorderKey, hoverBorder);
      }

      hoverAppearance.addElement(hoverBorder);
      hoverBorder.attach();
      // The hover border's eight sprites match applyMouseHoverSelectedState's border position for
      // position, from (630, 456) here to (680, 407) for the south-east corner.
      Sprite hoverNorthWest = Sprite.checkOut();
      hoverNorthWest.setElementMap(currentMap);
      hoverNorthWest.setHeight(3);
      hoverNorthWest.setPosition(Anchor.NORTH_WEST);
      hoverNorthWest.setTexture(this.textures.loadTexture("default_1.tga"));
      hoverNorthWest.setWidth(3);
      hoverNorthWest.setX(630);
      hoverNorthWest.setY(456);
      hoverBorder.addElement(hoverNorthWest);
      hoverNorthWest.attach();
      hoverNorthWest.release();
      Sprite hoverNorth = Sprite.checkOut();
      hoverNorth.setElementMap(currentMap);
      hoverNorth.setHeight(3);
      hoverNorth.setPosition(Anchor.NORTH);
      hoverNorth.setTexture(this.textures.loadTexture("default_1.tga"));
      hoverNorth.setWidth(1);
      hoverNorth.setX(681);
      hoverNorth.setY(467);
      hoverBorder.addElement(hoverNorth);
      hoverNorth.attach();
      hoverNorth.release();
      Sprite hoverNorthEast = Sprite.checkOut();
      hoverNorthEast.setElementMap(currentMap);
      hoverNorthEast.setHeight(3);
      hoverNorthEast.setPosition(Anchor.NORTH_EAST);
      hoverNorthEast.setTexture(this.textures.loadTexture("default_1.tga"));
      hoverNorthEast.setWidth(3);
      hoverNorthEast.setX(680);
      hoverNorthEast.setY(425);
      hoverBorder.addElement(hoverNorthEast);
      hoverNorthEast.attach();
      hoverNorthEast.release();
      Sprite hoverWest = Sprite.checkOut();
      hoverWest.setElementMap(currentMap);
      hoverWest.setHeight(7);
      hoverWest.setPosition(Anchor.WEST);
      hoverWest.setTexture(this.textures.loadTexture("default_1.tga"));
      hoverWest.setWidth(3);
      hoverWest.setX(1018);
      hoverWest.setY(981);
      hoverBorder.addElement(hoverWest);
      hoverWest.attach();
      hoverWest.release();
      Sprite hoverEast = Sprite.checkOut();
      hoverEast.setElementMap(currentMap);
      hoverEast.setHeight(7);
      hoverEast.setPosition(Anchor.EAST);
      hoverEast.setTexture(this.textures.loadTexture("default_1.tga"));
      hoverEast.setWidth(3);
      hoverEast.setX(809);
      hoverEast.setY(773);
      hoverBorder.addElement(hoverEast);
      hoverEast.attach();
      hoverEast.release();
      Sprite hoverSouthWest = Sprite.checkOut();
      hoverSouthWest.setElementMap(currentMap);
      hoverSouthWest.setHeight(3);
      hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
      hoverSouthWest.setTexture(this.textures.loadTexture("default_1.tga"));
      hoverSouthWest.setWidth(3);
      hoverSouthWest.setX(855);
      hoverSouthWest.setY(395);
      hoverBorder.addElement(hoverSouthWest);
      hoverSouthWest.attach();
      hoverSouthWest.release();
      // South is the one hover sprite read from default_0.tga, at (161, 98), 1 wide and 3 high.
      Sprite hoverSouth = Sprite.checkOut();
      hoverSouth.setElementMap(currentMap);
      hoverSouth.setHeight(3);
      hoverSouth.setPosition(Anchor.SOUTH);
      hoverSouth.setTexture(this.textures.loadTexture("default_0.tga"));
      hoverSouth.setWidth(1);
      hoverSouth.setX(161);
      hoverSouth.setY(98);
      hoverBorder.addElement(hoverSouth);
      hoverSouth.attach();
      hoverSouth.release();
      Sprite hoverSouthEast = Sprite.checkOut();
      hoverSouthEast.setElementMap(currentMap);
      hoverSouthEast.setHeight(3);
      hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
      hoverSouthEast.setTexture(this.textures.loadTexture("default_1.tga"));
      hoverSouthEast.setWidth(3);
      hoverSouthEast.setX(680);
      hoverSouthEast.setY(407);
      hoverBorder.addElement(hoverSouthEast);
      hoverSouthEast.attach();
      hoverSouthEast.release();
      hoverBorder.release();
      hoverAppearance.release();
      // Pressed state. Its background tile and border numbers are repeated unchanged by both the
      // selected and the pressedSelected states.
      Appearance pressedAppearance = widget.getAppearance();
      pressedAppearance.setElementMap(currentMap);
      pressedAppearance.setState("pressed");
      widget.addElement(pressedAppearance);
      pressedAppearance.attach();
      // This is the third defaultDarkColor write, again with the dark colour values.
      String pressedColorKey = "defaultDarkColor";
      ColorElement pressedColor = ColorElement.checkOut();
      pressedColor.setElementMap(currentMap);
      if(currentMap != null && pressedColorKey != null) {
         currentMap.put(pressedColorKey, pressedColor);
      }

      pressedColor.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
      pressedAppearance.addElement(pressedColor);
      pressedColor.attach();
      pressedColor.release();
      String pressedBackgroundKey = "buttonFlatBackgroundPressed";
      ScaledElement pressedBackground = ScaledElement.checkOut();
      pressedBackground.setElementMap(currentMap);
      if(currentMap != null && pressedBackgroundKey != null) {
         currentMap.put(pressedBackgroundKey, pressedBackground);
      }

      pressedBackground.setScaled(true);
      pressedAppearance.addElement(pressedBackground);
      pressedBackground.attach();
      // Pressed moves the centre tile to (1020, 781), the same position used by selected and
      // pressedSelected.
      Sprite pressedBackgroundTile = Sprite.checkOut();
      pressedBackgroundTile.setElementMap(currentMap);
      pressedBackgroundTile.setHeight(7);
      pressedBackgroundTile.setPosition(Anchor.CENTER);
      pressedBackgroundTile.setTexture(this.textures.loadTexture("default_1.tga"));
      pressedBackgroundTile.setWidth(1);
      pressedBackgroundTile.setX(1020);
      pressedBackgroundTile.setY(781);
      pressedBackground.addElement(pressedBackgroundTile);
      pressedBackgroundTile.attach();
      pressedBackgroundTile.release();
      pressedBackground.release();
      String pressedBorderKey = "buttonFlatBorderPressed";
      Group pressedBorder = new Group();
      pressedBorder.init();
      pressedBorder.setElementMap(currentMap);
      if(currentMap != null && pressedBorderKey != null) {
         currentMap.put(pressedBorderKey, pressedBorder);
      }

      pressedAppearance.addElement(pressedBorder);
      pressedBorder.attach();
      // The pressed border is NW (630, 456), N (335, 515), NE (680, 425), W (371, 161), E (633,
      // 639), SW (855, 395), S (893, 548), SE (680, 407). applySelectedState and
      // applyPressedSelectedState repeat these positions and textures, so an edit here has to be
      // copied to both of them to keep the three looking alike.
      Sprite pressedNorthWest = Sprite.checkOut();
      pressedNorthWest.setElementMap(currentMap);
      pressedNorthWest.setHeight(3);
      pressedNorthWest.setPosition(Anchor.NORTH_WEST);
      pressedNorthWest.setTexture(this.textures.loadTexture("default_1.tga"));
      pressedNorthWest.setWidth(3);
      pressedNorthWest.setX(630);
      pressedNorthWest.setY(456);
      pressedBorder.addElement(pressedNorthWest);
      pressedNorthWest.attach();
      pressedNorthWest.release();
      Sprite pressedNorth = Sprite.checkOut();
      pressedNorth.setElementMap(currentMap);
      pressedNorth.setHeight(3);
      pressedNorth.setPosition(Anchor.NORTH);
      pressedNorth.setTexture(this.textures.loadTexture("default_1.tga"));
      pressedNorth.setWidth(1);
      pressedNorth.setX(335);
      pressedNorth.setY(515);
      pressedBorder.addElement(pressedNorth);
      pressedNorth.attach();
      pressedNorth.release();
      Sprite pressedNorthEast = Sprite.checkOut();
      pressedNorthEast.setElementMap(currentMap);
      pressedNorthEast.setHeight(3);
      pressedNorthEast.setPosition(Anchor.NORTH_EAST);
      pressedNorthEast.setTexture(this.textures.loadTexture("default_1.tga"));
      pressedNorthEast.setWidth(3);
      pressedNorthEast.setX(680);
      pressedNorthEast.setY(425);
      pressedBorder.addElement(pressedNorthEast);
      pressedNorthEast.attach();
      pressedNorthEast.release();
      // West is the only pressed sprite read from default_0.tga.
      Sprite pressedWest = Sprite.checkOut();
      pressedWest.setElementMap(currentMap);
      pressedWest.setHeight(7);
      pressedWest.setPosition(Anchor.WEST);
      pressedWest.setTexture(this.textures.loadTexture("default_0.tga"));
      pressedWest.setWidth(3);
      pressedWest.setX(371);
      pressedWest.setY(161);
      pressedBorder.addElement(pressedWest);
      pressedWest.attach();
      pressedWest.release();
      Sprite pressedEast = Sprite.checkOut();
      pressedEast.setElementMap(currentMap);
      pressedEast.setHeight(7);
      pressedEast.setPosition(Anchor.EAST);
      pressedEast.setTexture(this.textures.loadTexture("default_1.tga"));
      pressedEast.setWidth(3);
      pressedEast.setX(633);
      pressedEast.setY(639);
      pressedBorder.addElement(pressedEast);
      pressedEast.attach();
      pressedEast.release();
      Sprite pressedSouthWest = Sprite.checkOut();
      pressedSouthWest.setElementMap(currentMap);
      pressedSouthWest.setHeight(3);
      pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
      pressedSouthWest.setTexture(this.textures.loadTexture("default_1.tga"));
      pressedSouthWest.setWidth(3);
      pressedSouthWest.setX(855);
      pressedSouthWest.setY(395);
      pressedBorder.addElement(pressedSouthWest);
      pressedSouthWest.attach();
      pressedSouthWest.release();
      Sprite pressedSouth = Sprite.checkOut();
      pressedSouth.setElementMap(currentMap);
      pressedSouth.setHeight(3);
      pressedSouth.setPosition(Anchor.SOUTH);
      pressedSouth.setTexture(this.textures.loadTexture("default_1.tga"));
      pressedSouth.setWidth(1);
      pressedSouth.setX(893);
      pressedSouth.setY(548);
      pressedBorder.addElement(pressedSouth);
      pressedSouth.attach();
      pressedSouth.release();
      Sprite pressedSouthEast = Sprite.checkOut();
      pressedSouthEast.setElementMap(currentMap);
      pressedSouthEast.setHeight(3);
      pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
      pressedSouthEast.setTexture(this.textures.loadTexture("default_1.tga"));
      pressedSouthEast.setWidth(3);
      pressedSouthEast.setX(680);
      pressedSouthEast.setY(407);
      pressedBorder.addElement(pressedSouthEast);
      pressedSouthEast.attach();
      pressedSouthEast.release();
      pressedBorder.release();
      pressedAppearance.release();
      // Disabled state. It has a grey colour with no key, and a border whose last three sprites
      // come from the helper methods.
      Appearance disabledAppearance = widget.getAppearance();
      disabledAppearance.setElementMap(currentMap);
      disabledAppearance.setState("disabled");
      widget.addElement(disabledAppearance);
      disabledAppearance.attach();
      // This colour is never put in the element map, so the defaultDarkColor entry is never the
      // grey one.
      ColorElement disabledColor = ColorElement.checkOut();
      disabledColor.setElementMap(currentMap);
      disabledColor.setColor(new Color2(0.6F, 0.6F, 0.6F, 1.0F));
      disabledAppearance.addElement(disabledColor);
      disabledColor.attach();
      disabledColor.release();
      // The background key is registered as in the other states; only the colour goes unregistered
      // here.
      String disabledBackgroundKey = "buttonFlatBackgroundDisabled";
      ScaledElement disabledBackground = ScaledElement.checkOut();
      disabledBackground.setElementMap(currentMap);
      if(currentMap != null && disabledBackgroundKey != null) {
         currentMap.put(disabledBackgroundKey, disabledBackground);
      }

      disabledBackground.setScaled(true);
      disabledAppearance.addElement(disabledBackground);
      disabledBackground.attach();
      // The centre tile is at (294, 585); the disabledSelected tile sits close by at (290, 605)
      // but not on the same spot.
      Sprite disabledBackgroundTile = Sprite.checkOut();
      disabledBackgroundTile.setElementMap(currentMap);
      disabledBackgroundTile.setHeight(7);
      disabledBackgroundTile.setPosition(Anchor.CENTER);
      disabledBackgroundTile.setTexture(this.textures.loadTexture("default_1.tga"));
      disabledBackgroundTile.setWidth(1);
      disabledBackgroundTile.setX(294);
      disabledBackgroundTile.setY(585);
      disabledBackground.addElement(disabledBackgroundTile);
      disabledBackgroundTile.attach();
      disabledBackgroundTile.release();
      disabledBackground.release();
      String disabledBorderKey = "buttonFlatBorderDisabled";
      Group disabledBorder = new Group();
      disabledBorder.init();
      disabledBorder.setElementMap(currentMap);
      if(currentMap != null && disabledBorderKey != null) {
         currentMap.put(disabledBorderKey, disabledBorder);
      }

      disabledAppearance.addElement(disabledBorder);
      disabledBorder.attach();
      // The first five border sprites are built inline, and none of their five positions appears
      // in another state's border.
      Sprite disabledNorthWest = Sprite.checkOut();
      disabledNorthWest.setElementMap(currentMap);
      disabledNorthWest.setHeight(3);
      disabledNorthWest.setPosition(Anchor.NORTH_WEST);
      disabledNorthWest.setTexture(this.textures.loadTexture("default_1.tga"));
      disabledNorthWest.setWidth(3);
      disabledNorthWest.setX(885);
      disabledNorthWest.setY(401);
      disabledBorder.addElement(disabledNorthWest);
      disabledNorthWest.attach();
      disabledNorthWest.release();
      Sprite disabledNorth = Sprite.checkOut();
      disabledNorth.setElementMap(currentMap);
      disabledNorth.setHeight(3);
      disabledNorth.setPosition(Anchor.NORTH);
      disabledNorth.setTexture(this.textures.loadTexture("default_1.tga"));
      disabledNorth.setWidth(1);
      disabledNorth.setX(950);
      disabledNorth.setY(466);
      disabledBorder.addElement(disabledNorth);
      disabledNorth.attach();
      disabledNorth.release();
      Sprite disabledNorthEast = Sprite.checkOut();
      disabledNorthEast.setElementMap(currentMap);
      disabledNorthEast.setHeight(3);
      disabledNorthEast.setPosition(Anchor.NORTH_EAST);
      disabledNorthEast.setTexture(this.textures.loadTexture("default_1.tga"));
      disabledNorthEast.setWidth(3);
      disabledNorthEast.setX(855);
      disabledNorthEast.setY(401);
      disabledBorder.addElement(disabledNorthEast);
      disabledNorthEast.attach();
      disabledNorthEast.release();
      Sprite disabledWest = Sprite.checkOut();
      disabledWest.setElementMap(currentMap);
      disabledWest.setHeight(7);
      disabledWest.setPosition(Anchor.WEST);
      disabledWest.setTexture(this.textures.loadTexture("default_1.tga"));
      disabledWest.setWidth(3);
      disabledWest.setX(207);
      disabledWest.setY(643);
      disabledBorder.addElement(disabledWest);
      disabledWest.attach();
      disabledWest.release();
      Sprite disabledEast = Sprite.checkOut();
      disabledEast.setElementMap(currentMap);
      disabledEast.setHeight(7);
      disabledEast.setPosition(Anchor.EAST);
      disabledEast.setTexture(this.textures.loadTexture("default_1.tga"));
      disabledEast.setWidth(3);
      disabledEast.setX(755);
      disabledEast.setY(774);
      disabledBorder.addElement(disabledEast);
      disabledEast.attach();
      disabledEast.release();
      // The south-west, south and south-east sprites come from the helpers, which peek the same
      // map and use the texture field; their return values are ignored. Calling them in this order
      // keeps the NW-to-SE child order that all borders share.
      this.addSouthWestTile(disabledBorder);
      this.addSouthTile(disabledBorder);
      this.addSouthEastTile(disabledBorder);
      disabledBorder.release();
      disabledAppearance.release();
      // These four methods take the widget as a plain UiElement and cast it back to PlacedWidget
      // to get an appearance. Their order fixes the order in which the widget receives the
      // selected-state appearances.
      this.applySelectedState(widget);
      this.applyMouseHoverSelectedState(widget);
      this.applyPressedSelectedState(widget);
      this.applyDisabledSelectedState(widget);
   }

   /**
    * Adds a 3-by-3 SOUTH_WEST sprite cut at (1017, 457) from default_1.tga to any container and
    * returns that sprite, on which release has already been called. It relies on initialize having
    * pushed a map and set the texture loader.
    */
   public UiElement addSouthWestTile(UiElement container) {
      // The same top-of-stack map that initialize is using, since the helper is called from inside
      // it with nothing pushed in between.
      ElementMap currentMap = this.elementMapStack.peek();
      Sprite tile = Sprite.checkOut();
      tile.setElementMap(currentMap);
      tile.setHeight(3);
      tile.setPosition(Anchor.SOUTH_WEST);
      tile.setTexture(this.textures.loadTexture("default_1.tga"));
      tile.setWidth(3);
      tile.setX(1017);
      tile.setY(457);
      container.addElement(tile);
      tile.attach();
      tile.release();
      return tile;
   }

   /**
    * Adds the 1-wide, 3-high SOUTH edge at (161, 276) from default_0.tga. Only the disabled border
    * uses this position, so any other container receiving it gets the disabled look.
    */
   public UiElement addSouthTile(UiElement container) {
      ElementMap currentMap = this.elementMapStack.peek();
      Sprite tile = Sprite.checkOut();
      tile.setElementMap(currentMap);
      tile.setHeight(3);
      tile.setPosition(Anchor.SOUTH);
      tile.setTexture(this.textures.loadTexture("default_0.tga"));
      tile.setWidth(1);
      tile.setX(161);
      tile.setY(276);
      container.addElement(tile);
      tile.attach();
      tile.release();
      return tile;
   }

   /**
    * Adds the 3-by-3 SOUTH_EAST corner at (680, 413). Five other borders put their south-east
    * corner at (680, 407) instead, so this helper is not interchangeable with them.
    */
   public UiElement addSouthEastTile(UiElement container) {
      ElementMap currentMap = this.elementMapStack.peek();
      Sprite tile = Sprite.checkOut();
      tile.setElementMap(currentMap);
      tile.setHeight(3);
      tile.setPosition(Anchor.SOUTH_EAST);
      tile.setTexture(this.textures.loadTexture("default_1.tga"));
      tile.setWidth(3);
      tile.setX(680);
      tile.setY(413);
      container.addElement(tile);
      tile.attach();
      tile.release();
      return tile;
   }

   /**
    * The container must be a PlacedWidget, or the cast throws ClassCastException. The method returns
    * the new Appearance, not the container.
    */
   public UiElement applySelectedState(UiElement container) {
      // Reads the map initialize pushed. Called on its own later, it would read whatever map the
      // latest initialize left on top.
      ElementMap currentMap = this.elementMapStack.peek();
      Appearance appearance = ((PlacedWidget)container).getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("selected");
      container.addElement(appearance);
      appearance.attach();
      // This is the fourth defaultDarkColor write, sharing the key with the pressed state's entry
      // written earlier in the same initialize call.
      String colorKey = "defaultDarkColor";
      ColorElement color = ColorElement.checkOut();
      color.setElementMap(currentMap);
      if(currentMap != null && colorKey != null) {
         currentMap.put(colorKey, color);
      }

      color.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
      appearance.addElement(color);
      color.attach();
      color.release();
      // The selected state's background is registered under its own key, so it never clashes with
      // the plain default background.
      String backgroundKey = "buttonFlatBackgroundDefaultSelected";
      ScaledElement background = ScaledElement.checkOut();
      background.setElementMap(currentMap);
      if(currentMap != null && backgroundKey != null) {
         currentMap.put(backgroundKey, background);
      }

      background.setScaled(true);
      appearance.addElement(background);
      background.attach();
      // The same 1-by-7 centre tile at (1020, 781) as the pressed state.
      Sprite backgroundTile = Sprite.checkOut();
      backgroundTile.setElementMap(currentMap);
      backgroundTile.setHeight(7);
      backgroundTile.setPosition(Anchor.CENTER);
      backgroundTile.setTexture(this.textures.loadTexture("default_1.tga"));
      backgroundTile.setWidth(1);
      backgroundTile.setX(1020);
      backgroundTile.setY(781);
      background.addElement(backgroundTile);
      backgroundTile.attach();
      backgroundTile.release();
      background.release();
      String borderKey = "buttonFlatBorderDefaultSelected";
      Group border = new Group();
      border.init();
      border.setElementMap(currentMap);
      if(currentMap != null && borderKey != null) {
         currentMap.put(borderKey, border);
      }

      appearance.addElement(border);
      border.attach();
      // This border is the pressed border unchanged, including the west edge from default_0.tga at
      // (371, 161).
      Sprite northWest = Sprite.checkOut();
      northWest.setElementMap(currentMap);
      northWest.setHeight(3);
      northWest.setPosition(Anchor.NORTH_WEST);
      northWest.setTexture(this.textures.loadTexture("default_1.tga"));
      northWest.setWidth(3);
      northWest.setX(630);
      northWest.setY(456);
      border.addElement(northWest);
      northWest.attach();
      northWest.release();
      Sprite north = Sprite.checkOut();
      north.setElementMap(currentMap);
      north.setHeight(3);
      north.setPosition(Anchor.NORTH);
      north.setTexture(this.textures.loadTexture("default_1.tga"));
      north.setWidth(1);
      north.setX(335);
      north.setY(515);
      border.addElement(north);
      north.attach();
      north.release();
      Sprite northEast = Sprite.checkOut();
      northEast.setElementMap(currentMap);
      northEast.setHeight(3);
      northEast.setPosition(Anchor.NORTH_EAST);
      northEast.setTexture(this.textures.loadTexture("default_1.tga"));
      northEast.setWidth(3);
      northEast.setX(680);
      northEast.setY(425);
      border.addElement(northEast);
      northEast.attach();
      northEast.release();
      Sprite west = Sprite.checkOut();
      west.setElementMap(currentMap);
      west.setHeight(7);
      west.setPosition(Anchor.WEST);
      west.setTexture(this.textures.loadTexture("default_0.tga"));
      west.setWidth(3);
      west.setX(371);
      west.setY(161);
      border.addElement(west);
      west.attach();
      west.release();
      Sprite east = Sprite.checkOut();
      east.setElementMap(currentMap);
      east.setHeight(7);
      east.setPosition(Anchor.EAST);
      east.setTexture(this.textures.loadTexture("default_1.tga"));
      east.setWidth(3);
      east.setX(633);
      east.setY(639);
      border.addElement(east);
      east.attach();
      east.release();
      Sprite southWest = Sprite.checkOut();
      southWest.setElementMap(currentMap);
      southWest.setHeight(3);
      southWest.setPosition(Anchor.SOUTH_WEST);
      southWest.setTexture(this.textures.loadTexture("default_1.tga"));
      southWest.setWidth(3);
      southWest.setX(855);
      southWest.setY(395);
      border.addElement(southWest);
      southWest.attach();
      southWest.release();
      Sprite south = Sprite.checkOut();
      south.setElementMap(currentMap);
      south.setHeight(3);
      south.setPosition(Anchor.SOUTH);
      south.setTexture(this.textures.loadTexture("default_1.tga"));
      south.setWidth(1);
      south.setX(893);
      south.setY(548);
      border.addElement(south);
      south.attach();
      south.release();
      Sprite southEast = Sprite.checkOut();
      southEast.setElementMap(currentMap);
      southEast.setHeight(3);
      southEast.setPosition(Anchor.SOUTH_EAST);
      southEast.setTexture(this.textures.loadTexture("default_1.tga"));
      southEast.setWidth(3);
      southEast.setX(680);
      southEast.setY(407);
      border.addElement(southEast);
      southEast.attach();
      southEast.release();
      border.release();
      appearance.release();
      // Returns the appearance after release has been called on it; initialize ignores the value.
      return appearance;
   }

   /**
    * Builds the mouseHoverSelected appearance on a container that must be a PlacedWidget for the
    * cast below. It matches the mouseHover state in every sprite and differs only in state name
    * and registered keys.
    */
   public UiElement applyMouseHoverSelectedState(UiElement container) {
      ElementMap currentMap = this.elementMapStack.peek();
      Appearance appearance = ((PlacedWidget)container).getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("mouseHoverSelected");
      container.addElement(appearance);
      appearance.attach();
      // This is the fifth defaultDarkColor write, following the selected state's.
      String colorKey = "defaultDarkColor";
      ColorElement color = ColorElement.checkOut();
      color.setElementMap(currentMap);
      if(currentMap != null && colorKey != null) {
         currentMap.put(colorKey, color);
      }

      color.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
      appearance.addElement(color);
      color.attach();
      color.release();
      // Registered under its own key, with the hover centre tile at (490, 897) inside.
      String backgroundKey = "buttonFlatBackgroundOverSelected";
      ScaledElement background = ScaledElement.checkOut();
      background.setElementMap(currentMap);
      if(currentMap != null && backgroundKey != null) {
         currentMap.put(backgroundKey, background);
      }

      background.setScaled(true);
      appearance.addElement(background);
      background.attach();
      Sprite backgroundTile = Sprite.checkOut();
      backgroundTile.setElementMap(currentMap);
      backgroundTile.setHeight(7);
      backgroundTile.setPosition(Anchor.CENTER);
      backgroundTile.setTexture(this.textures.loadTexture("default_1.tga"));
      backgroundTile.setWidth(1);
      backgroundTile.setX(490);
      backgroundTile.setY(897);
      background.addElement(backgroundTile);
      backgroundTile.attach();
      backgroundTile.release();
      background.release();
      String borderKey = "buttonFlatBorderOverSelected";
      Group border = new Group();
      border.init();
      border.setElementMap(currentMap);
      if(currentMap != null && borderKey != null) {
         currentMap.put(borderKey, border);
      }

      appearance.addElement(border);
      border.attach();
      // The border copies the hover border exactly: NW (630, 456), N (681, 467), NE (680, 425), W
      // (1018, 981), E (809, 773), SW (855, 395), S (161, 98) from default_0.tga, SE (680, 407).
      Sprite northWest = Sprite.checkOut();
      northWest.setElementMap(currentMap);
      northWest.setHeight(3);
      northWest.setPosition(Anchor.NORTH_WEST);
      northWest.setTexture(this.textures.loadTexture("default_1.tga"));
      northWest.setWidth(3);
      northWest.setX(630);
      northWest.setY(456);
      border.addElement(northWest);
      northWest.attach();
      northWest.release();
      Sprite north = Sprite.checkOut();
      north.setElementMap(currentMap);
      north.setHeight(3);
      north.setPosition(Anchor.NORTH);
      north.setTexture(this.textures.loadTexture("default_1.tga"));
      north.setWidth(1);
      north.setX(681);
      north.setY(467);
      border.addElement(north);
      north.attach();
      north.release();
      Sprite northEast = Sprite.checkOut();
      northEast.setElementMap(currentMap);
      northEast.setHeight(3);
      northEast.setPosition(Anchor.NORTH_EAST);
      northEast.setTexture(this.textures.loadTexture("default_1.tga"));
      northEast.setWidth(3);
      northEast.setX(680);
      northEast.setY(425);
      border.addElement(northEast);
      northEast.attach();
      northEast.release();
      Sprite west = Sprite.checkOut();
      west.setElementMap(currentMap);
      west.setHeight(7);
      west.setPosition(Anchor.WEST);
      west.setTexture(this.textures.loadTexture("default_1.tga"));
      west.setWidth(3);
      west.setX(1018);
      west.setY(981);
      border.addElement(west);
      west.attach();
      west.release();
      Sprite east = Sprite.checkOut();
      east.setElementMap(currentMap);
      east.setHeight(7);
      east.setPosition(Anchor.EAST);
      east.setTexture(this.textures.loadTexture("default_1.tga"));
      east.setWidth(3);
      east.setX(809);
      east.setY(773);
      border.addElement(east);
      east.attach();
      east.release();
      Sprite southWest = Sprite.checkOut();
      southWest.setElementMap(currentMap);
      southWest.setHeight(3);
      southWest.setPosition(Anchor.SOUTH_WEST);
      southWest.setTexture(this.textures.loadTexture("default_1.tga"));
      southWest.setWidth(3);
      southWest.setX(855);
      southWest.setY(395);
      border.addElement(southWest);
      southWest.attach();
      southWest.release();
      Sprite south = Sprite.checkOut();
      south.setElementMap(currentMap);
      south.setHeight(3);
      south.setPosition(Anchor.SOUTH);
      south.setTexture(this.textures.loadTexture("default_0.tga"));
      south.setWidth(1);
      south.setX(161);
      south.setY(98);
      border.addElement(south);
      south.attach();
      south.release();
      Sprite southEast = Sprite.checkOut();
      southEast.setElementMap(currentMap);
      southEast.setHeight(3);
      southEast.setPosition(Anchor.SOUTH_EAST);
      southEast.setTexture(this.textures.loadTexture("default_1.tga"));
      southEast.setWidth(3);
      southEast.setX(680);
      southEast.setY(407);
      border.addElement(southEast);
      southEast.attach();
      southEast.release();
      border.release();
      appearance.release();
      // As in applySelectedState, the appearance is returned after its release call, and
      // initialize does not use it.
      return appearance;
   }

   /**
    * Builds pressedSelected on a container that must be a PlacedWidget. Every sprite matches the
    * pressed and selected states, so the three differ only by state name and keys.
    */
   public UiElement applyPressedSelectedState(UiElement container) {
      ElementMap currentMap = this.elementMapStack.peek();
      Appearance appearance = ((PlacedWidget)container).getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("pressedSelected");
      container.addElement(appearance);
      appearance.attach();
      // This is the last defaultDarkColor write made during initialize, since
      // applyDisabledSelectedState registers no colour.
      String colorKey = "defaultDarkColor";
      ColorElement color = ColorElement.checkOut();
      color.setElementMap(currentMap);
      if(currentMap != null && colorKey != null) {
         currentMap.put(colorKey, color);
      }

      color.setColor(new Color2(0.29F, 0.17F, 0.07F, 1.0F));
      appearance.addElement(color);
      color.attach();
      color.release();
      String backgroundKey = "buttonFlatBackgroundPressedSelected";
      ScaledElement background = ScaledElement.checkOut();
      background.setElementMap(currentMap);
      if(currentMap != null && backgroundKey != null) {
         currentMap.put(backgroundKey, background);
      }

      background.setScaled(true);
      appearance.addElement(background);
      background.attach();
      // The 1-by-7 tile at (1020, 781) is the third use of this position, after pressed and
      // selected.
      Sprite backgroundTile = Sprite.checkOut();
      backgroundTile.setElementMap(currentMap);
      backgroundTile.setHeight(7);
      backgroundTile.setPosition(Anchor.CENTER);
      backgroundTile.setTexture(this.textures.loadTexture("default_1.tga"));
      backgroundTile.setWidth(1);
      backgroundTile.setX(1020);
      backgroundTile.setY(781);
      background.addElement(backgroundTile);
      backgroundTile.attach();
      backgroundTile.release();
      background.release();
      String borderKey = "buttonFlatBorderPressedSelected";
      Group border = new Group();
      border.init();
      border.setElementMap(currentMap);
      if(currentMap != null && borderKey != null) {
         currentMap.put(borderKey, border);
      }

      appearance.addElement(border);
      border.attach();
      Sprite northWest = Sprite.checkOut();
      northWest.setElementMap(currentMap);
      northWest.setHeight(3);
      northWest.setPosition(Anchor.NORTH_WEST);
      northWest.setTexture(this.textures.loadTexture("default_1.tga"));
      northWest.setWidth(3);
      northWest.setX(630);
      northWest.setY(456);
      border.addElement(northWest);
      northWest.attach();
      northWest.release();
      Sprite north = Sprite.checkOut();
      north.setElementMap(currentMap);
      north.setHeight(3);
      north.setPosition(Anchor.NORTH);
      north.setTexture(this.textures.loadTexture("default_1.tga"));
      north.setWidth(1);
      north.setX(335);
      north.setY(515);
      border.addElement(north);
      north.attach();
      north.release();
      Sprite northEast = Sprite.checkOut();
      northEast.setElementMap(currentMap);
      northEast.setHeight(3);
      northEast.setPosition(Anchor.NORTH_EAST);
      northEast.setTexture(this.textures.loadTexture("default_1.tga"));
      northEast.setWidth(3);
      northEast.setX(680);
      northEast.setY(425);
      border.addElement(northEast);
      northEast.attach();
      northEast.release();
      // West again comes from default_0.tga at (371, 161), as in the pressed and selected borders.
      Sprite west = Sprite.checkOut();
      west.setElementMap(currentMap);
      west.setHeight(7);
      west.setPosition(Anchor.WEST);
      west.setTexture(this.textures.loadTexture("default_0.tga"));
      west.setWidth(3);
      west.setX(371);
      west.setY(161);
      border.addElement(west);
      west.attach();
      west.release();
      Sprite east = Sprite.checkOut();
      east.setElementMap(currentMap);
      east.setHeight(7);
      east.setPosition(Anchor.EAST);
      east.setTexture(this.textures.loadTexture("default_1.tga"));
      east.setWidth(3);
      east.setX(633);
      east.setY(639);
      border.addElement(east);
      east.attach();
      east.release();
      Sprite southWest = Sprite.checkOut();
      southWest.setElementMap(currentMap);
      southWest.setHeight(3);
      southWest.setPosition(Anchor.SOUTH_WEST);
      southWest.setTexture(this.textures.loadTexture("default_1.tga"));
      southWest.setWidth(3);
      southWest.setX(855);
      southWest.setY(395);
      border.addElement(southWest);
      southWest.attach();
      southWest.release();
      Sprite south = Sprite.checkOut();
      south.setElementMap(currentMap);
      south.setHeight(3);
      south.setPosition(Anchor.SOUTH);
      south.setTexture(this.textures.loadTexture("default_1.tga"));
      south.setWidth(1);
      south.setX(893);
      south.setY(548);
      border.addElement(south);
      south.attach();
      south.release();
      Sprite southEast = Sprite.checkOut();
      southEast.setElementMap(currentMap);
      southEast.setHeight(3);
      southEast.setPosition(Anchor.SOUTH_EAST);
      southEast.setTexture(this.textures.loadTexture("default_1.tga"));
      southEast.setWidth(3);
      southEast.setX(680);
      southEast.setY(407);
      border.addElement(southEast);
      southEast.attach();
      southEast.release();
      border.release();
      appearance.release();
      // The return value is unused by initialize, like those of the other apply methods.
      return appearance;
   }

   /**
    * Like the plain disabled state, this uses the unregistered grey colour, so no
    * "defaultDarkColor" entry is written for it. The container must be a PlacedWidget.
    */
   public UiElement applyDisabledSelectedState(UiElement container) {
      // This is the final method initialize calls, so its keys are the last ones written during a
      // call.
      ElementMap currentMap = this.elementMapStack.peek();
      Appearance appearance = ((PlacedWidget)container).getAppearance();
      appearance.setElementMap(currentMap);
      appearance.setState("disabledSelected");
      container.addElement(appearance);
      appearance.attach();
      // Added before the background so the child order stays colour, background, border, as in the
      // other seven appearances.
      ColorElement color = ColorElement.checkOut();
      color.setElementMap(currentMap);
      color.setColor(new Color2(0.6F, 0.6F, 0.6F, 1.0F));
      appearance.addElement(color);
      color.attach();
      color.release();
      // Eighth distinct background key; no two states share a background key.
      String backgroundKey = "buttonFlatBackgroundDisabledSelected";
      ScaledElement background = ScaledElement.checkOut();
      background.setElementMap(currentMap);
      if(currentMap != null && backgroundKey != null) {
         currentMap.put(backgroundKey, background);
      }

      background.setScaled(true);
      appearance.addElement(background);
      background.attach();
      // Only the two disabled variants give the centre tile a position that no other state uses.
      Sprite backgroundTile = Sprite.checkOut();
      backgroundTile.setElementMap(currentMap);
      backgroundTile.setHeight(7);
      backgroundTile.setPosition(Anchor.CENTER);
      backgroundTile.setTexture(this.textures.loadTexture("default_1.tga"));
      backgroundTile.setWidth(1);
      backgroundTile.setX(290);
      backgroundTile.setY(605);
      background.addElement(backgroundTile);
      backgroundTile.attach();
      backgroundTile.release();
      background.release();
      String borderKey = "buttonFlatBorderDisabledSelected";
      Group border = new Group();
      border.init();
      border.setElementMap(currentMap);
      if(currentMap != null && borderKey != null) {
         currentMap.put(borderKey, border);
      }

      appearance.addElement(border);
      border.attach();
      // All eight sprites of this border read default_1.tga, while every other border takes one or
      // two sprites from default_0.tga. None of its positions repeats another state's, starting
      // with this corner at (642, 456).
      Sprite northWest = Sprite.checkOut();
      northWest.setElementMap(currentMap);
      northWest.setHeight(3);
      northWest.setPosition(Anchor.NORTH_WEST);
      northWest.setTexture(this.textures.loadTexture("default_1.tga"));
      northWest.setWidth(3);
      northWest.setX(642);
      northWest.setY(456);
      border.addElement(northWest);
      northWest.attach();
      northWest.release();
      Sprite north = Sprite.checkOut();
      north.setElementMap(currentMap);
      north.setHeight(3);
      north.setPosition(Anchor.NORTH);
      north.setTexture(this.textures.loadTexture("default_1.tga"));
      north.setWidth(1);
      north.setX(681);
      north.setY(473);
      border.addElement(north);
      north.attach();
      north.release();
      Sprite northEast = Sprite.checkOut();
      northEast.setElementMap(currentMap);
      northEast.setHeight(3);
      northEast.setPosition(Anchor.NORTH_EAST);
      northEast.setTexture(this.textures.loadTexture("default_1.tga"));
      northEast.setWidth(3);
      northEast.setX(159);
      northEast.setY(461);
      border.addElement(northEast);
      northEast.attach();
      northEast.release();
      Sprite west = Sprite.checkOut();
      west.setElementMap(currentMap);
      west.setHeight(7);
      west.setPosition(Anchor.WEST);
      west.setTexture(this.textures.loadTexture("default_1.tga"));
      west.setWidth(3);
      west.setX(485);
      west.setY(781);
      border.addElement(west);
      west.attach();
      west.release();
      Sprite east = Sprite.checkOut();
      east.setElementMap(currentMap);
      east.setHeight(7);
      east.setPosition(Anchor.EAST);
      east.setTexture(this.textures.loadTexture("default_1.tga"));
      east.setWidth(3);
      east.setX(1018);
      east.setY(991);
      border.addElement(east);
      east.attach();
      east.release();
      Sprite southWest = Sprite.checkOut();
      southWest.setElementMap(currentMap);
      southWest.setHeight(3);
      southWest.setPosition(Anchor.SOUTH_WEST);
      southWest.setTexture(this.textures.loadTexture("default_1.tga"));
      southWest.setWidth(3);
      southWest.setX(84);
      southWest.setY(457);
      border.addElement(southWest);
      southWest.attach();
      southWest.release();
      Sprite south = Sprite.checkOut();
      south.setElementMap(currentMap);
      south.setHeight(3);
      south.setPosition(Anchor.SOUTH);
      south.setTexture(this.textures.loadTexture("default_1.tga"));
      south.setWidth(1);
      south.setX(950);
      south.setY(472);
      border.addElement(south);
      south.attach();
      south.release();
      Sprite southEast = Sprite.checkOut();
      southEast.setElementMap(currentMap);
      southEast.setHeight(3);
      southEast.setPosition(Anchor.SOUTH_EAST);
      southEast.setTexture(this.textures.loadTexture("default_1.tga"));
      southEast.setWidth(3);
      southEast.setX(383);
      southEast.setY(485);
      border.addElement(southEast);
      southEast.attach();
      southEast.release();
      border.release();
      appearance.release();
      // Returns the appearance after release, matching the other three apply methods.
      return appearance;
   }
}
