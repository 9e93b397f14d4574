/*
 * Builds the appearance tree of a radio-button tab widget, one appearance per interaction state:
 * default, mouseHover, pressed, selected, mouseHoverSelected and pressedSelected. initialize
 * pushes the supplied element map onto a stack and stores the texture loader in a field. Every
 * other method peeks that stack and reads that field, so initialize must run first. Each state
 * appearance gets a text renderer, a color element, a scaled background holding one center sprite,
 * and a border group of eight edge and corner sprites; the color, background and border are
 * registered in the map under string keys. initialize builds the first four states inline, uses
 * the add*Piece helpers for five sides of the selected border, and then calls the two build
 * methods for the last two states.
 */
package unnamed;

import java.util.Stack;

public class RadioButtonTabSkin implements ElementInitializer
{
   /**
    * Loader from the latest initialize call. Every sprite that calls loadTexture reads it,
    * including those built by the helper and build methods, so those methods depend on initialize
    * having set it.
    */
   private TextureLoader        textures;
   /**
    * Only push and peek are used in this class, so the top is the map from the most recent
    * initialize. After initialize(mapA, …) and then initialize(mapB, …), a later addWestPiece
    * binds its sprite to mapB. peek on an empty stack throws EmptyStackException.
    */
   private Stack<ElementMap>    elementMapStack = new Stack<ElementMap>();

   /**
    * Requires p_widget to also be a UiElement and its appearances to be AlignableAppearance. Both
    * are cast unchecked, so a wrong type throws ClassCastException during the first state. A null
    * p_elementMap is pushed as is: elements then get a null map and the guarded register calls are
    * skipped.
    */
   @Override
   public void initialize(ElementMap p_elementMap, TextureLoader p_textureLoader, PlacedWidget p_widget)
   {
      // Stored before any sprite is built, because loadTexture below and the helper methods called
      // later in this method read the field rather than the parameter.
      textures = p_textureLoader;
      ElementMap t2;
      Appearance t3;
      TextRendererElement t4;
      String t5;
      ColorElement t6;
      ScaledElement t7;
      Sprite t8;
      Group t9;
      Sprite t10;
      Sprite t11;
      Sprite t12;
      Sprite t13;
      Sprite t14;
      Sprite t15;
      Sprite t16;
      Sprite t17;
      // The selected state uses the separate variables t28 to t37. They hold the same kinds of
      // element as t3 to t17 and play the same roles.
      Appearance t28;
      TextRendererElement t29;
      String t30;
      ColorElement t31;
      ScaledElement t32;
      Sprite t33;
      Group t34;
      Sprite t35;
      Sprite t36;
      Sprite t37;
      // XGinit - Init
      (elementMapStack).push(p_elementMap);;
      // XComponentsElement - AppearanceElement
      t2 = (elementMapStack).peek(); 
      // The widget is cast to PlacedWidget for getAppearance and to UiElement for addChild, so it must
      // be both. Each appearance gets its state string before it is added and attached to the
      // widget.
      t3 = p_widget.getAppearance(); 
      // The map is set on the appearance before its children are built. Each child then gets the
      // same map t2 through its own setElementMap call.
      t3.setElementMap(t2);;
      ((AlignableAppearance) t3).setAlignment(CompassAnchor.CENTER);;
      t3.setState("default");;
      ((UiElement)p_widget).addChild(t3); t3.attach(); 
      // XComponentsElement - TextElement
      t4 = TextRendererElement.checkOut(); 
      // The renderer is fetched by name from the translator's font library, and all six states
      // request the same renderer name.
      t4.setRenderer(Translator.getInstance().getFontLibrary().getRenderer("styledLightFont"));;
      ((BuildableElement)t4).setElementMap(t2);;
      ((UiElement)t3).addChild(t4); ((BuildableElement)t4).attach(); t4.checkIn();
      // XComponentsElement - ColorElement
      t5 = "defaultDarkColor"; 
      // Pooled elements come from checkOut. Each leaf is added, attached and checked in on one
      // line, while containers stay checked out until their last child is attached.
      t6 = ColorElement.checkOut(); 
      ((BuildableElement)t6).setElementMap(t2);;
      // The guard only skips registration when the pushed map is null, since t5 is always a
      // literal here. The key defaultDarkColor is registered once per state, six times per full
      // build. Which element the map keeps for a repeated key depends on ElementMap.register.
      if (t2 != null && t5 != null) { t2.register(t5, t6); }
      // These four float components are repeated verbatim in all six states, so a color change has
      // to be made in each copy.
      t6.setColor(new Color2( 0.2900000095367432f,  0.1700000017881393f,  0.07000000029802322f,  1.0f));;
      ((UiElement)t3).addChild(t6); ((BuildableElement)t6).attach(); t6.checkIn();
      // XComponentsElement - ScaledElement
      t5 = "radioButtonTabBackgroundDefault"; 
      // The background container is not checked in on the same line like a leaf. It is checked in
      // only after its center sprite has been added and attached.
      t7 = ScaledElement.checkOut(); 
      ((BuildableElement)t7).setElementMap(t2);;
      if (t2 != null && t5 != null) { t2.register(t5, t7); }
      t7.setScaled(true);;
      ((UiElement)t3).addChild(t7); ((BuildableElement)t7).attach(); 
      // XComponentsElement - Sprite
      t8 = Sprite.checkOut(); 
      ((BuildableElement)t8).setElementMap(t2);;
      // A single 1 by 1 sprite anchored at CENTER. In the default state it uses default_0.tga at x
      // 299, y 94, the same values the pressed state reuses.
      t8.setHeight(1);;
      t8.setPosition(Anchor.CENTER);;
      t8.setTexture(textures.loadTexture("default_0.tga"));;
      t8.setWidth(1);;
      t8.setX(299);;
      t8.setY(94);;
      ((UiElement)t7).addChild(t8); ((BuildableElement)t8).attach(); t8.checkIn();
      // Checked in only now, after its only child is attached.
      t7.checkIn(); 
      // XComponentsElement - Group
      t5 = "radioButtonTabBorderDefault"; 
      // Unlike the other elements, the border group is constructed with new and init() instead of
      // checked out. It is still checked in the same way once its children are done.
      t9 = new Group(); 
      t9.init();;
      ((BuildableElement)t9).setElementMap(t2);;
      // Registered under the per-state border key, so the whole eight-piece border can be looked
      // up as one element.
      if (t2 != null && t5 != null) { t2.register(t5, t9); }
      ((UiElement)t3).addChild(t9); ((BuildableElement)t9).attach(); 
      // XComponentsElement - Sprite
      t10 = Sprite.checkOut(); 
      ((BuildableElement)t10).setElementMap(t2);;
      // Border order is the same in every state: NW, N, NE, E, SE, S, SW, W. Corners are 2 by 2,
      // and the default corners read x 387, y 547 from default_1.tga.
      t10.setHeight(2);;
      t10.setPosition(Anchor.NORTH_WEST);;
      t10.setTexture(textures.loadTexture("default_1.tga"));;
      t10.setWidth(2);;
      t10.setX(387);;
      t10.setY(547);;
      ((UiElement)t9).addChild(t10); ((BuildableElement)t10).attach(); t10.checkIn();
      // XComponentsElement - Sprite
      t11 = Sprite.checkOut(); 
      ((BuildableElement)t11).setElementMap(t2);;
      // The north edge is 1 wide and 2 high and reads x 542, y 820. The east and west edges below
      // reuse exactly these values, rotated.
      t11.setHeight(2);;
      t11.setPosition(Anchor.NORTH);;
      t11.setTexture(textures.loadTexture("default_1.tga"));;
      t11.setWidth(1);;
      t11.setX(542);;
      t11.setY(820);;
      ((UiElement)t9).addChild(t11); ((BuildableElement)t11).attach(); t11.checkIn();
      // XComponentsElement - Sprite
      t12 = Sprite.checkOut(); 
      ((BuildableElement)t12).setElementMap(t2);;
      // The NE corner is the NW corner mirrored: same texture, size and x 387, y 547, plus a
      // horizontal flip.
      t12.setFlipHorizontaly(true);;
      t12.setHeight(2);;
      t12.setPosition(Anchor.NORTH_EAST);;
      t12.setTexture(textures.loadTexture("default_1.tga"));;
      t12.setWidth(2);;
      t12.setX(387);;
      t12.setY(547);;
      ((UiElement)t9).addChild(t12); ((BuildableElement)t12).attach(); t12.checkIn();
      // XComponentsElement - Sprite
      t13 = Sprite.checkOut(); 
      ((BuildableElement)t13).setElementMap(t2);;
      t13.setHeight(2);;
      t13.setPosition(Anchor.EAST);;
      // The east edge is the north tile turned a quarter clockwise, and the west edge uses the
      // counter-clockwise turn, so both reuse one texture region.
      t13.setRotation(Rotation.QUARTER_CLOCKWISE);;
      t13.setTexture(textures.loadTexture("default_1.tga"));;
      t13.setWidth(1);;
      t13.setX(542);;
      t13.setY(820);;
      ((UiElement)t9).addChild(t13); ((BuildableElement)t13).attach(); t13.checkIn();
      // XComponentsElement - Sprite
      t14 = Sprite.checkOut(); 
      ((BuildableElement)t14).setElementMap(t2);;
      // The three southern pieces get height 0 and no setTexture call in any state. Only their
      // width, anchor and coordinates differ: SE and SW are width 2 at x 27, S is width 1 at x 31,
      // and all use y 622.
      t14.setHeight(0);;
      t14.setPosition(Anchor.SOUTH_EAST);;
      t14.setWidth(2);;
      t14.setX(27);;
      t14.setY(622);;
      ((UiElement)t9).addChild(t14); ((BuildableElement)t14).attach(); t14.checkIn();
      // XComponentsElement - Sprite
      t15 = Sprite.checkOut(); 
      ((BuildableElement)t15).setElementMap(t2);;
      t15.setHeight(0);;
      t15.setPosition(Anchor.SOUTH);;
      t15.setWidth(1);;
      t15.setX(31);;
      t15.setY(622);;
      ((UiElement)t9).addChild(t15); ((BuildableElement)t15).attach(); t15.checkIn();
      // XComponentsElement - Sprite
      t16 = Sprite.checkOut(); 
      ((BuildableElement)t16).setElementMap(t2);;
      t16.setHeight(0);;
      t16.setPosition(Anchor.SOUTH_WEST);;
      t16.setWidth(2);;
      t16.setX(27);;
      t16.setY(622);;
      ((UiElement)t9).addChild(t16); ((BuildableElement)t16).attach(); t16.checkIn();
      // XComponentsElement - Sprite
      t17 = Sprite.checkOut(); 
      ((BuildableElement)t17).setElementMap(t2);;
      t17.setHeight(2);;
      t17.setPosition(Anchor.WEST);;
      // Counter-clockwise counterpart of the east edge, with the same north-edge values.
      t17.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);;
      t17.setTexture(textures.loadTexture("default_1.tga"));;
      t17.setWidth(1);;
      t17.setX(542);;
      t17.setY(820);;
      ((UiElement)t9).addChild(t17); ((BuildableElement)t17).attach(); t17.checkIn();
      // Group, then appearance, are checked in from inner to outer, after every child of each is
      // attached.
      t9.checkIn(); 
      t3.checkIn(); 
      // XMouseHover - Appearance
      t3 = p_widget.getAppearance(); 
      // The mouseHover state repeats the default structure. Only the state string, the two
      // register keys and the background and border texture values change.
      t3.setElementMap(t2);;
      ((AlignableAppearance) t3).setAlignment(CompassAnchor.CENTER);;
      t3.setState("mouseHover");;
      ((UiElement)p_widget).addChild(t3); t3.attach(); 
      // XComponentsElement - TextElement
      t4 = TextRendererElement.checkOut(); 
      t4.setRenderer(Translator.getInstance().getFontLibrary().getRenderer("styledLightFont"));;
      ((BuildableElement)t4).setElementMap(t2);;
      ((UiElement)t3).addChild(t4); ((BuildableElement)t4).attach(); t4.checkIn();
      // XComponentsElement - ColorElement
      t5 = "defaultDarkColor"; 
      t6 = ColorElement.checkOut(); 
      ((BuildableElement)t6).setElementMap(t2);;
      if (t2 != null && t5 != null) { t2.register(t5, t6); }
      t6.setColor(new Color2( 0.2900000095367432f,  0.1700000017881393f,  0.07000000029802322f,  1.0f));;
      ((UiElement)t3).addChild(t6); ((BuildableElement)t6).attach(); t6.checkIn();
      // XComponentsElement - ScaledElement
      t5 = "radioButtonTabBackgroundOver"; 
      // The hover background reads default_1.tga at x 125, y 420, instead of the default state's
      // default_0.tga at 299, 94.
      t7 = ScaledElement.checkOut(); 
      ((BuildableElement)t7).setElementMap(t2);;
      if (t2 != null && t5 != null) { t2.register(t5, t7); }
      t7.setScaled(true);;
      ((UiElement)t3).addChild(t7); ((BuildableElement)t7).attach(); 
      // XComponentsElement - Sprite
      t8 = Sprite.checkOut(); 
      ((BuildableElement)t8).setElementMap(t2);;
      t8.setHeight(1);;
      t8.setPosition(Anchor.CENTER);;
      t8.setTexture(textures.loadTexture("default_1.tga"));;
      t8.setWidth(1);;
      t8.setX(125);;
      t8.setY(420);;
      ((UiElement)t7).addChild(t8); ((BuildableElement)t8).attach(); t8.checkIn();
      t7.checkIn(); 
      // XComponentsElement - Group
      t5 = "radioButtonTabBorderOver"; 
      // In the hover border, the corners read x 537, y 820 and the north, east and west edges read
      // x 950, y 461. The southern pieces keep the default values.
      t9 = new Group(); 
      t9.init();;
      ((BuildableElement)t9).setElementMap(t2);;
      if (t2 != null && t5 != null) { t2.register(t5, t9); }
      ((UiElement)t3).addChild(t9); ((BuildableElement)t9).attach(); 
      // XComponentsElement - Sprite
      t10 = Sprite.checkOut(); 
      ((BuildableElement)t10).setElementMap(t2);;
      t10.setHeight(2);;
      t10.setPosition(Anchor.NORTH_WEST);;
      t10.setTexture(textures.loadTexture("default_1.tga"));;
      t10.setWidth(2);;
      t10.setX(537);;
      t10.setY(820);;
      ((UiElement)t9).addChild(t10); ((BuildableElement)t10).attach(); t10.checkIn();
      // XComponentsElement - Sprite
      t11 = Sprite.checkOut(); 
      ((BuildableElement)t11).setElementMap(t2);;
      t11.setHeight(2);;
      t11.setPosition(Anchor.NORTH);;
      t11.setTexture(textures.loadTexture("default_1.tga"));;
      t11.setWidth(1);;
      t11.setX(950);;
      t11.setY(461);;
      ((UiElement)t9).addChild(t11); ((BuildableElement)t11).attach(); t11.checkIn();
      // XComponentsElement - Sprite
      t12 = Sprite.checkOut(); 
      ((BuildableElement)t12).setElementMap(t2);;
      // The hover NE corner mirrors the hover NW corner at 537, 820.
      t12.setFlipHorizontaly(true);;
      t12.setHeight(2);;
      t12.setPosition(Anchor.NORTH_EAST);;
      t12.setTexture(textures.loadTexture("default_1.tga"));;
      t12.setWidth(2);;
      t12.setX(537);;
      t12.setY(820);;
      ((UiElement)t9).addChild(t12); ((BuildableElement)t12).attach(); t12.checkIn();
      // XComponentsElement - Sprite
      t13 = Sprite.checkOut(); 
      ((BuildableElement)t13).setElementMap(t2);;
      t13.setHeight(2);;
      t13.setPosition(Anchor.EAST);;
      t13.setRotation(Rotation.QUARTER_CLOCKWISE);;
      t13.setTexture(textures.loadTexture("default_1.tga"));;
      t13.setWidth(1);;
      t13.setX(950);;
      t13.setY(461);;
      ((UiElement)t9).addChild(t13); ((BuildableElement)t13).attach(); t13.checkIn();
      // XComponentsElement - Sprite
      t14 = Sprite.checkOut(); 
      ((BuildableElement)t14).setElementMap(t2);;
      t14.setHeight(0);;
      t14.setPosition(Anchor.SOUTH_EAST);;
      t14.setWidth(2);;
      t14.setX(27);;
      t14.setY(622);;
      ((UiElement)t9).addChild(t14); ((BuildableElement)t14).attach(); t14.checkIn();
      // XComponentsElement - Sprite
      t15 = Sprite.checkOut(); 
      ((BuildableElement)t15).setElementMap(t2);;
      t15.setHeight(0);;
      t15.setPosition(Anchor.SOUTH);;
      t15.setWidth(1);;
      t15.setX(31);;
      t15.setY(622);;
      ((UiElement)t9).addChild(t15); ((BuildableElement)t15).attach(); t15.checkIn();
      // XComponentsElement - Sprite
      t16 = Sprite.checkOut(); 
      ((BuildableElement)t16).setElementMap(t2);;
      t16.setHeight(0);;
      t16.setPosition(Anchor.SOUTH_WEST);;
      t16.setWidth(2);;
      t16.setX(27);;
      t16.setY(622);;
      ((UiElement)t9).addChild(t16); ((BuildableElement)t16).attach(); t16.checkIn();
      // XComponentsElement - Sprite
      t17 = Sprite.checkOut(); 
      ((BuildableElement)t17).setElementMap(t2);;
      t17.setHeight(2);;
      t17.setPosition(Anchor.WEST);;
      t17.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);;
      t17.setTexture(textures.loadTexture("default_1.tga"));;
      t17.setWidth(1);;
      t17.setX(950);;
      t17.setY(461);;
      ((UiElement)t9).addChild(t17); ((BuildableElement)t17).attach(); t17.checkIn();
      t9.checkIn(); 
      // Nothing from the hover state is referenced after this point, and t3 to t17 are reassigned
      // for the pressed state.
      t3.checkIn(); 
      // XPressed - Appearance
      t3 = p_widget.getAppearance(); 
      t3.setElementMap(t2);;
      ((AlignableAppearance) t3).setAlignment(CompassAnchor.CENTER);;
      // The pressed state copies every sprite value of the default state: background default_0.tga
      // at 299, 94, corners at 387, 547 and edges at 542, 820. It differs only in the state string
      // and the Pressed register keys.
      t3.setState("pressed");;
      ((UiElement)p_widget).addChild(t3); t3.attach(); 
      // XComponentsElement - TextElement
      t4 = TextRendererElement.checkOut(); 
      t4.setRenderer(Translator.getInstance().getFontLibrary().getRenderer("styledLightFont"));;
      ((BuildableElement)t4).setElementMap(t2);;
      ((UiElement)t3).addChild(t4); ((BuildableElement)t4).attach(); t4.checkIn();
      // XComponentsElement - ColorElement
      t5 = "defaultDarkColor"; 
      t6 = ColorElement.checkOut(); 
      ((BuildableElement)t6).setElementMap(t2);;
      if (t2 != null && t5 != null) { t2.register(t5, t6); }
      t6.setColor(new Color2( 0.2900000095367432f,  0.1700000017881393f,  0.07000000029802322f,  1.0f));;
      ((UiElement)t3).addChild(t6); ((BuildableElement)t6).attach(); t6.checkIn();
      // XComponentsElement - ScaledElement
      t5 = "radioButtonTabBackgroundPressed"; 
      t7 = ScaledElement.checkOut(); 
      ((BuildableElement)t7).setElementMap(t2);;
      if (t2 != null && t5 != null) { t2.register(t5, t7); }
      t7.setScaled(true);;
      ((UiElement)t3).addChild(t7); ((BuildableElement)t7).attach(); 
      // XComponentsElement - Sprite
      t8 = Sprite.checkOut(); 
      ((BuildableElement)t8).setElementMap(t2);;
      t8.setHeight(1);;
      t8.setPosition(Anchor.CENTER);;
      t8.setTexture(textures.loadTexture("default_0.tga"));;
      t8.setWidth(1);;
      t8.setX(299);;
      t8.setY(94);;
      ((UiElement)t7).addChild(t8); ((BuildableElement)t8).attach(); t8.checkIn();
      t7.checkIn(); 
      // XComponentsElement - Group
      t5 = "radioButtonTabBorderPressed"; 
      t9 = new Group(); 
      t9.init();;
      ((BuildableElement)t9).setElementMap(t2);;
      if (t2 != null && t5 != null) { t2.register(t5, t9); }
      ((UiElement)t3).addChild(t9); ((BuildableElement)t9).attach(); 
      // XComponentsElement - Sprite
      t10 = Sprite.checkOut(); 
      ((BuildableElement)t10).setElementMap(t2);;
      t10.setHeight(2);;
      t10.setPosition(Anchor.NORTH_WEST);;
      t10.setTexture(textures.loadTexture("default_1.tga"));;
      t10.setWidth(2);;
      t10.setX(387);;
      t10.setY(547);;
      ((UiElement)t9).addChild(t10); ((BuildableElement)t10).attach(); t10.checkIn();
      // XComponentsElement - Sprite
      t11 = Sprite.checkOut(); 
      ((BuildableElement)t11).setElementMap(t2);;
      t11.setHeight(2);;
      t11.setPosition(Anchor.NORTH);;
      t11.setTexture(textures.loadTexture("default_1.tga"));;
      t11.setWidth(1);;
      t11.setX(542);;
      t11.setY(820);;
      ((UiElement)t9).addChild(t11); ((BuildableElement)t11).attach(); t11.checkIn();
      // XComponentsElement - Sprite
      t12 = Sprite.checkOut(); 
      ((BuildableElement)t12).setElementMap(t2);;
      t12.setFlipHorizontaly(true);;
      t12.setHeight(2);;
      t12.setPosition(Anchor.NORTH_EAST);;
      t12.setTexture(textures.loadTexture("default_1.tga"));;
      t12.setWidth(2);;
      t12.setX(387);;
      t12.setY(547);;
      ((UiElement)t9).addChild(t12); ((BuildableElement)t12).attach(); t12.checkIn();
      // XComponentsElement - Sprite
      t13 = Sprite.checkOut(); 
      ((BuildableElement)t13).setElementMap(t2);;
      t13.setHeight(2);;
      t13.setPosition(Anchor.EAST);;
      t13.setRotation(Rotation.QUARTER_CLOCKWISE);;
      t13.setTexture(textures.loadTexture("default_1.tga"));;
      t13.setWidth(1);;
      t13.setX(542);;
      t13.setY(820);;
      ((UiElement)t9).addChild(t13); ((BuildableElement)t13).attach(); t13.checkIn();
      // XComponentsElement - Sprite
      t14 = Sprite.checkOut(); 
      ((BuildableElement)t14).setElementMap(t2);;
      t14.setHeight(0);;
      t14.setPosition(Anchor.SOUTH_EAST);;
      t14.setWidth(2);;
      t14.setX(27);;
      t14.setY(622);;
      ((UiElement)t9).addChild(t14); ((BuildableElement)t14).attach(); t14.checkIn();
      // XComponentsElement - Sprite
      t15 = Sprite.checkOut(); 
      ((BuildableElement)t15).setElementMap(t2);;
      t15.setHeight(0);;
      t15.setPosition(Anchor.SOUTH);;
      t15.setWidth(1);;
      t15.setX(31);;
      t15.setY(622);;
      ((UiElement)t9).addChild(t15); ((BuildableElement)t15).attach(); t15.checkIn();
      // XComponentsElement - Sprite
      t16 = Sprite.checkOut(); 
      ((BuildableElement)t16).setElementMap(t2);;
      t16.setHeight(0);;
      t16.setPosition(Anchor.SOUTH_WEST);;
      t16.setWidth(2);;
      t16.setX(27);;
      t16.setY(622);;
      ((UiElement)t9).addChild(t16); ((BuildableElement)t16).attach(); t16.checkIn();
      // XComponentsElement - Sprite
      t17 = Sprite.checkOut(); 
      ((BuildableElement)t17).setElementMap(t2);;
      t17.setHeight(2);;
      t17.setPosition(Anchor.WEST);;
      t17.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);;
      t17.setTexture(textures.loadTexture("default_1.tga"));;
      t17.setWidth(1);;
      t17.setX(542);;
      t17.setY(820);;
      ((UiElement)t9).addChild(t17); ((BuildableElement)t17).attach(); t17.checkIn();
      t9.checkIn(); 
      t3.checkIn(); 
      // XSelected - Appearance
      t28 = p_widget.getAppearance(); 
      t28.setElementMap(t2);;
      ((AlignableAppearance) t28).setAlignment(CompassAnchor.CENTER);;
      // Selected is the first state whose border is partly built by the add*Piece helpers. Its
      // text and color setup matches the other states.
      t28.setState("selected");;
      ((UiElement)p_widget).addChild(t28); t28.attach(); 
      // XComponentsElement - TextElement
      t29 = TextRendererElement.checkOut(); 
      t29.setRenderer(Translator.getInstance().getFontLibrary().getRenderer("styledLightFont"));;
      ((BuildableElement)t29).setElementMap(t2);;
      ((UiElement)t28).addChild(t29); ((BuildableElement)t29).attach(); t29.checkIn();
      // XComponentsElement - ColorElement
      t30 = "defaultDarkColor"; 
      t31 = ColorElement.checkOut(); 
      ((BuildableElement)t31).setElementMap(t2);;
      if (t2 != null && t30 != null) { t2.register(t30, t31); }
      t31.setColor(new Color2( 0.2900000095367432f,  0.1700000017881393f,  0.07000000029802322f,  1.0f));;
      ((UiElement)t28).addChild(t31); ((BuildableElement)t31).attach(); t31.checkIn();
      // XComponentsElement - ScaledElement
      t30 = "radioButtonTabBackgroundDefaultSelected"; 
      // All three selected states use this same background: default_1.tga at x 681, y 449.
      t32 = ScaledElement.checkOut(); 
      ((BuildableElement)t32).setElementMap(t2);;
      if (t2 != null && t30 != null) { t2.register(t30, t32); }
      t32.setScaled(true);;
      ((UiElement)t28).addChild(t32); ((BuildableElement)t32).attach(); 
      // XComponentsElement - Sprite
      t33 = Sprite.checkOut(); 
      ((BuildableElement)t33).setElementMap(t2);;
      t33.setHeight(1);;
      t33.setPosition(Anchor.CENTER);;
      t33.setTexture(textures.loadTexture("default_1.tga"));;
      t33.setWidth(1);;
      t33.setX(681);;
      t33.setY(449);;
      ((UiElement)t32).addChild(t33); ((BuildableElement)t33).attach(); t33.checkIn();
      t32.checkIn(); 
      // XComponentsElement - Group
      t30 = "radioButtonTabBorderDefaultSelected"; 
      // The selected border registers under its own key. The top row is built inline, and the
      // remaining five sides come from the helper calls below.
      t34 = new Group(); 
      t34.init();;
      ((BuildableElement)t34).setElementMap(t2);;
      if (t2 != null && t30 != null) { t2.register(t30, t34); }
      ((UiElement)t28).addChild(t34); ((BuildableElement)t34).attach(); 
      // XComponentsElement - Sprite
      t35 = Sprite.checkOut(); 
      ((BuildableElement)t35).setElementMap(t2);;
      t35.setHeight(2);;
      t35.setPosition(Anchor.NORTH_WEST);;
      t35.setTexture(textures.loadTexture("default_1.tga"));;
      t35.setWidth(2);;
      t35.setX(648);;
      t35.setY(457);;
      ((UiElement)t34).addChild(t35); ((BuildableElement)t35).attach(); t35.checkIn();
      // XComponentsElement - Sprite
      t36 = Sprite.checkOut(); 
      ((BuildableElement)t36).setElementMap(t2);;
      t36.setHeight(2);;
      t36.setPosition(Anchor.NORTH);;
      // The selected north edge reads default_0.tga at x 233, y 3, the same values addEastPiece
      // and addWestPiece rotate for the sides.
      t36.setTexture(textures.loadTexture("default_0.tga"));;
      t36.setWidth(1);;
      t36.setX(233);;
      t36.setY(3);;
      ((UiElement)t34).addChild(t36); ((BuildableElement)t36).attach(); t36.checkIn();
      // XComponentsElement - Sprite
      t37 = Sprite.checkOut(); 
      ((BuildableElement)t37).setElementMap(t2);;
      // Mirrored copy of the NW corner at x 648, y 457, built the same way as in the non-selected
      // states.
      t37.setFlipHorizontaly(true);;
      t37.setHeight(2);;
      t37.setPosition(Anchor.NORTH_EAST);;
      t37.setTexture(textures.loadTexture("default_1.tga"));;
      t37.setWidth(2);;
      t37.setX(648);;
      t37.setY(457);;
      ((UiElement)t34).addChild(t37); ((BuildableElement)t37).attach(); t37.checkIn();
      // Call - UiElement
      addEastPiece(t34); 
      // Call - UiElement
      addSouthEastPiece(t34); 
      // Call - UiElement
      addSouthPiece(t34); 
      // Call - UiElement
      addSouthWestPiece(t34); 
      // Call - UiElement
      addWestPiece(t34); 
      // The group is checked in only after the five helper calls. Each helper re-peeks the stack,
      // and nothing is pushed in between, so they bind their sprites to the same map t2 and keep
      // the NW, N, NE, E, SE, S, SW, W child order.
      t34.checkIn(); 
      // After the selected appearance is finished, buildMouseHoverSelected and
      // buildPressedSelected build the last two states on the same widget. initialize ignores the
      // appearances they return.
      t28.checkIn(); 
      // Call - UiElement
      buildMouseHoverSelected(p_widget); 
      // Call - UiElement
      buildPressedSelected(p_widget); 
      // /XGinit - Init
   }
   /**
    * Appends the east border piece: the north tile rotated a quarter turn clockwise. It peeks the
    * current element map, so a prior initialize is required. The sprite is returned as a
    * UiElement, and it has already been checked in before it is returned.
    */
   public UiElement addEastPiece(UiElement p_parent)
   {
      ElementMap t1;
      Sprite t2;
      // XGinit - Init
      t1 = (elementMapStack).peek(); 
      // XComponentsElement - Sprite
      t2 = Sprite.checkOut(); 
      ((BuildableElement)t2).setElementMap(t1);;
      // Uses the same values as the inline east edges in buildMouseHoverSelected and
      // buildPressedSelected: 1 by 2 at x 233, y 3 from default_0.tga. Those inline copies do not
      // call this method, so editing it changes only the selected state.
      t2.setHeight(2);;
      t2.setPosition(Anchor.EAST);;
      t2.setRotation(Rotation.QUARTER_CLOCKWISE);;
      t2.setTexture(textures.loadTexture("default_0.tga"));;
      t2.setWidth(1);;
      t2.setX(233);;
      t2.setY(3);;
      // p_parent must be non-null. The sprite is added, attached and checked in before it is
      // returned, in the same order used for every leaf in initialize.
      p_parent.addChild(t2); ((BuildableElement)t2).attach(); t2.checkIn();
      // /XGinit - Init
      return t2;
   }
   /**
    * Appends the south-east corner piece to p_parent and returns it, already checked in. It needs
    * a map pushed by an earlier initialize, though it never loads a texture. The sprite gets
    * height 0, width 2 and x 27, y 622.
    */
   public UiElement addSouthEastPiece(UiElement p_parent)
   {
      ElementMap t1;
      Sprite t2;
      // XGinit - Init
      t1 = (elementMapStack).peek(); 
      // XComponentsElement - Sprite
      t2 = Sprite.checkOut(); 
      ((BuildableElement)t2).setElementMap(t1);;
      t2.setHeight(0);;
      t2.setPosition(Anchor.SOUTH_EAST);;
      t2.setWidth(2);;
      t2.setX(27);;
      t2.setY(622);;
      p_parent.addChild(t2); ((BuildableElement)t2).attach(); t2.checkIn();
      // /XGinit - Init
      return t2;
   }
   /**
    * Appends the 1-wide south edge at x 31, y 622, with height 0 and no texture, and binds it to
    * the map on top of the stack. The returned sprite has already been checked in.
    */
   public UiElement addSouthPiece(UiElement p_parent)
   {
      ElementMap t1;
      Sprite t2;
      // XGinit - Init
      t1 = (elementMapStack).peek(); 
      // XComponentsElement - Sprite
      t2 = Sprite.checkOut(); 
      ((BuildableElement)t2).setElementMap(t1);;
      t2.setHeight(0);;
      t2.setPosition(Anchor.SOUTH);;
      t2.setWidth(1);;
      t2.setX(31);;
      t2.setY(622);;
      p_parent.addChild(t2); ((BuildableElement)t2).attach(); t2.checkIn();
      // /XGinit - Init
      return t2;
   }
   /**
    * Counterpart of addSouthEastPiece with the same width 2, height 0 and x 27, y 622, anchored
    * SOUTH_WEST. No flip is applied here, unlike the NE corner.
    */
   public UiElement addSouthWestPiece(UiElement p_parent)
   {
      ElementMap t1;
      Sprite t2;
      // XGinit - Init
      t1 = (elementMapStack).peek(); 
      // XComponentsElement - Sprite
      t2 = Sprite.checkOut(); 
      ((BuildableElement)t2).setElementMap(t1);;
      t2.setHeight(0);;
      t2.setPosition(Anchor.SOUTH_WEST);;
      t2.setWidth(2);;
      t2.setX(27);;
      t2.setY(622);;
      p_parent.addChild(t2); ((BuildableElement)t2).attach(); t2.checkIn();
      // /XGinit - Init
      return t2;
   }
   /**
    * Appends the west edge: the north-edge region at 233, 3 of default_0.tga, turned a quarter
    * counter-clockwise so it pairs with addEastPiece. It needs a prior initialize for both the
    * stack and the textures field, and the returned sprite is already checked in.
    */
   public UiElement addWestPiece(UiElement p_parent)
   {
      ElementMap t1;
      Sprite t2;
      // XGinit - Init
      t1 = (elementMapStack).peek(); 
      // XComponentsElement - Sprite
      t2 = Sprite.checkOut(); 
      ((BuildableElement)t2).setElementMap(t1);;
      t2.setHeight(2);;
      t2.setPosition(Anchor.WEST);;
      t2.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);;
      t2.setTexture(textures.loadTexture("default_0.tga"));;
      t2.setWidth(1);;
      t2.setX(233);;
      t2.setY(3);;
      p_parent.addChild(t2); ((BuildableElement)t2).attach(); t2.checkIn();
      // /XGinit - Init
      return t2;
   }
   /**
    * Builds the mouseHoverSelected state on the given widget and returns its appearance, already
    * checked in. It relies on a map pushed by a previous initialize call. The widget must also be
    * a PlacedWidget, or the cast fails.
    */
   public UiElement buildMouseHoverSelected(UiElement p_widget)
   {
      ElementMap t1;
      Appearance t2;
      TextRendererElement t3;
      String t4;
      ColorElement t5;
      ScaledElement t6;
      Sprite t7;
      Group t8;
      Sprite t9;
      Sprite t10;
      Sprite t11;
      Sprite t12;
      Sprite t13;
      Sprite t14;
      Sprite t15;
      Sprite t16;
      // XGinit - Init
      t1 = (elementMapStack).peek(); 
      // XMouseHoverSelected - Appearance
      t2 = ((PlacedWidget) p_widget).getAppearance(); 
      // Unlike initialize, this method takes a plain UiElement, so addChild needs no cast but
      // getAppearance does.
      t2.setElementMap(t1);;
      ((AlignableAppearance) t2).setAlignment(CompassAnchor.CENTER);;
      // This state string separates the appearance from the five built by initialize. The two keys
      // registered below end in OverSelected.
      t2.setState("mouseHoverSelected");;
      p_widget.addChild(t2); t2.attach(); 
      // XComponentsElement - TextElement
      t3 = TextRendererElement.checkOut(); 
      t3.setRenderer(Translator.getInstance().getFontLibrary().getRenderer("styledLightFont"));;
      ((BuildableElement)t3).setElementMap(t1);;
      ((UiElement)t2).addChild(t3); ((BuildableElement)t3).attach(); t3.checkIn();
      // XComponentsElement - ColorElement
      t4 = "defaultDarkColor"; 
      t5 = ColorElement.checkOut(); 
      ((BuildableElement)t5).setElementMap(t1);;
      // t1 is peeked, not passed in. If the map on top of the stack is null, all three
      // registrations here are skipped, while the elements are still built and attached.
      if (t1 != null && t4 != null) { t1.register(t4, t5); }
      // This is a separate copy of the color set in initialize; the values are not shared with
      // those states.
      t5.setColor(new Color2( 0.2900000095367432f,  0.1700000017881393f,  0.07000000029802322f,  1.0f));;
      ((UiElement)t2).addChild(t5); ((BuildableElement)t5).attach(); t5.checkIn();
      // XComponentsElement - ScaledElement
      t4 = "radioButtonTabBackgroundOverSelected"; 
      t6 = ScaledElement.checkOut(); 
      ((BuildableElement)t6).setElementMap(t1);;
      if (t1 != null && t4 != null) { t1.register(t4, t6); }
      t6.setScaled(true);;
      ((UiElement)t2).addChild(t6); ((BuildableElement)t6).attach(); 
      // XComponentsElement - Sprite
      t7 = Sprite.checkOut(); 
      ((BuildableElement)t7).setElementMap(t1);;
      t7.setHeight(1);;
      t7.setPosition(Anchor.CENTER);;
      // The background is identical to the selected state's: default_1.tga at x 681, y 449.
      t7.setTexture(textures.loadTexture("default_1.tga"));;
      t7.setWidth(1);;
      t7.setX(681);;
      t7.setY(449);;
      ((UiElement)t6).addChild(t7); ((BuildableElement)t7).attach(); t7.checkIn();
      t6.checkIn(); 
      // XComponentsElement - Group
      t4 = "radioButtonTabBorderOverSelected"; 
      // The border is built fully inline with the selected-state values. Its E, SE, S, SW and W
      // sprites duplicate what the add*Piece helpers create, so a change to a helper does not
      // reach this border.
      t8 = new Group(); 
      t8.init();;
      ((BuildableElement)t8).setElementMap(t1);;
      if (t1 != null && t4 != null) { t1.register(t4, t8); }
      ((UiElement)t2).addChild(t8); ((BuildableElement)t8).attach(); 
      // XComponentsElement - Sprite
      t9 = Sprite.checkOut(); 
      ((BuildableElement)t9).setElementMap(t1);;
      t9.setHeight(2);;
      t9.setPosition(Anchor.NORTH_WEST);;
      t9.setTexture(textures.loadTexture("default_1.tga"));;
      t9.setWidth(2);;
      t9.setX(648);;
      t9.setY(457);;
      ((UiElement)t8).addChild(t9); ((BuildableElement)t9).attach(); t9.checkIn();
      // XComponentsElement - Sprite
      t10 = Sprite.checkOut(); 
      ((BuildableElement)t10).setElementMap(t1);;
      t10.setHeight(2);;
      t10.setPosition(Anchor.NORTH);;
      t10.setTexture(textures.loadTexture("default_0.tga"));;
      t10.setWidth(1);;
      t10.setX(233);;
      t10.setY(3);;
      ((UiElement)t8).addChild(t10); ((BuildableElement)t10).attach(); t10.checkIn();
      // XComponentsElement - Sprite
      t11 = Sprite.checkOut(); 
      ((BuildableElement)t11).setElementMap(t1);;
      // Mirrored NW corner, built the same way as in every other state.
      t11.setFlipHorizontaly(true);;
      t11.setHeight(2);;
      t11.setPosition(Anchor.NORTH_EAST);;
      t11.setTexture(textures.loadTexture("default_1.tga"));;
      t11.setWidth(2);;
      t11.setX(648);;
      t11.setY(457);;
      ((UiElement)t8).addChild(t11); ((BuildableElement)t11).attach(); t11.checkIn();
      // XComponentsElement - Sprite
      t12 = Sprite.checkOut(); 
      ((BuildableElement)t12).setElementMap(t1);;
      t12.setHeight(2);;
      t12.setPosition(Anchor.EAST);;
      t12.setRotation(Rotation.QUARTER_CLOCKWISE);;
      t12.setTexture(textures.loadTexture("default_0.tga"));;
      t12.setWidth(1);;
      t12.setX(233);;
      t12.setY(3);;
      ((UiElement)t8).addChild(t12); ((BuildableElement)t12).attach(); t12.checkIn();
      // XComponentsElement - Sprite
      t13 = Sprite.checkOut(); 
      ((BuildableElement)t13).setElementMap(t1);;
      t13.setHeight(0);;
      t13.setPosition(Anchor.SOUTH_EAST);;
      t13.setWidth(2);;
      t13.setX(27);;
      t13.setY(622);;
      ((UiElement)t8).addChild(t13); ((BuildableElement)t13).attach(); t13.checkIn();
      // XComponentsElement - Sprite
      t14 = Sprite.checkOut(); 
      ((BuildableElement)t14).setElementMap(t1);;
      t14.setHeight(0);;
      t14.setPosition(Anchor.SOUTH);;
      t14.setWidth(1);;
      t14.setX(31);;
      t14.setY(622);;
      ((UiElement)t8).addChild(t14); ((BuildableElement)t14).attach(); t14.checkIn();
      // XComponentsElement - Sprite
      t15 = Sprite.checkOut(); 
      ((BuildableElement)t15).setElementMap(t1);;
      t15.setHeight(0);;
      t15.setPosition(Anchor.SOUTH_WEST);;
      t15.setWidth(2);;
      t15.setX(27);;
      t15.setY(622);;
      ((UiElement)t8).addChild(t15); ((BuildableElement)t15).attach(); t15.checkIn();
      // XComponentsElement - Sprite
      t16 = Sprite.checkOut(); 
      ((BuildableElement)t16).setElementMap(t1);;
      t16.setHeight(2);;
      t16.setPosition(Anchor.WEST);;
      t16.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);;
      t16.setTexture(textures.loadTexture("default_0.tga"));;
      t16.setWidth(1);;
      t16.setX(233);;
      t16.setY(3);;
      ((UiElement)t8).addChild(t16); ((BuildableElement)t16).attach(); t16.checkIn();
      // Group before appearance, matching the inner-to-outer check-in order used in initialize.
      t8.checkIn(); 
      t2.checkIn(); 
      // /XGinit - Init
      return t2;
   }
   /**
    * Builds the pressedSelected state on the given widget and returns its appearance, already
    * checked in. It matches buildMouseHoverSelected line for line apart from the state string and
    * the PressedSelected register keys, so the two must be edited separately.
    */
   public UiElement buildPressedSelected(UiElement p_widget)
   {
      ElementMap t1;
      Appearance t2;
      TextRendererElement t3;
      String t4;
      ColorElement t5;
      ScaledElement t6;
      Sprite t7;
      Group t8;
      Sprite t9;
      Sprite t10;
      Sprite t11;
      Sprite t12;
      Sprite t13;
      Sprite t14;
      Sprite t15;
      Sprite t16;
      // XGinit - Init
      t1 = (elementMapStack).peek(); 
      // XPressedSelected - Appearance
      t2 = ((PlacedWidget) p_widget).getAppearance(); 
      t2.setElementMap(t1);;
      ((AlignableAppearance) t2).setAlignment(CompassAnchor.CENTER);;
      // initialize calls this method last, after buildMouseHoverSelected, so pressedSelected is
      // the final appearance it adds to the widget.
      t2.setState("pressedSelected");;
      p_widget.addChild(t2); t2.attach(); 
      // XComponentsElement - TextElement
      t3 = TextRendererElement.checkOut(); 
      t3.setRenderer(Translator.getInstance().getFontLibrary().getRenderer("styledLightFont"));;
      ((BuildableElement)t3).setElementMap(t1);;
      ((UiElement)t2).addChild(t3); ((BuildableElement)t3).attach(); t3.checkIn();
      // XComponentsElement - ColorElement
      t4 = "defaultDarkColor"; 
      t5 = ColorElement.checkOut(); 
      ((BuildableElement)t5).setElementMap(t1);;
      if (t1 != null && t4 != null) { t1.register(t4, t5); }
      t5.setColor(new Color2( 0.2900000095367432f,  0.1700000017881393f,  0.07000000029802322f,  1.0f));;
      ((UiElement)t2).addChild(t5); ((BuildableElement)t5).attach(); t5.checkIn();
      // XComponentsElement - ScaledElement
      t4 = "radioButtonTabBackgroundPressedSelected"; 
      // Registered as radioButtonTabBackgroundPressedSelected. The sprite beneath reuses the
      // selected background values 681, 449.
      t6 = ScaledElement.checkOut(); 
      ((BuildableElement)t6).setElementMap(t1);;
      if (t1 != null && t4 != null) { t1.register(t4, t6); }
      t6.setScaled(true);;
      ((UiElement)t2).addChild(t6); ((BuildableElement)t6).attach(); 
      // XComponentsElement - Sprite
      t7 = Sprite.checkOut(); 
      ((BuildableElement)t7).setElementMap(t1);;
      t7.setHeight(1);;
      t7.setPosition(Anchor.CENTER);;
      t7.setTexture(textures.loadTexture("default_1.tga"));;
      t7.setWidth(1);;
      t7.setX(681);;
      t7.setY(449);;
      ((UiElement)t6).addChild(t7); ((BuildableElement)t7).attach(); t7.checkIn();
      t6.checkIn(); 
      // XComponentsElement - Group
      t4 = "radioButtonTabBorderPressedSelected"; 
      // Eight border sprites follow in the usual NW, N, NE, E, SE, S, SW, W order, with the
      // selected values: corners at 648, 457 and edges at 233, 3.
      t8 = new Group(); 
      t8.init();;
      ((BuildableElement)t8).setElementMap(t1);;
      if (t1 != null && t4 != null) { t1.register(t4, t8); }
      ((UiElement)t2).addChild(t8); ((BuildableElement)t8).attach(); 
      // XComponentsElement - Sprite
      t9 = Sprite.checkOut(); 
      ((BuildableElement)t9).setElementMap(t1);;
      t9.setHeight(2);;
      t9.setPosition(Anchor.NORTH_WEST);;
      t9.setTexture(textures.loadTexture("default_1.tga"));;
      t9.setWidth(2);;
      t9.setX(648);;
      t9.setY(457);;
      ((UiElement)t8).addChild(t9); ((BuildableElement)t9).attach(); t9.checkIn();
      // XComponentsElement - Sprite
      t10 = Sprite.checkOut(); 
      ((BuildableElement)t10).setElementMap(t1);;
      t10.setHeight(2);;
      t10.setPosition(Anchor.NORTH);;
      t10.setTexture(textures.loadTexture("default_0.tga"));;
      t10.setWidth(1);;
      t10.setX(233);;
      t10.setY(3);;
      ((UiElement)t8).addChild(t10); ((BuildableElement)t10).attach(); t10.checkIn();
      // XComponentsElement - Sprite
      t11 = Sprite.checkOut(); 
      ((BuildableElement)t11).setElementMap(t1);;
      t11.setFlipHorizontaly(true);;
      t11.setHeight(2);;
      t11.setPosition(Anchor.NORTH_EAST);;
      t11.setTexture(textures.loadTexture("default_1.tga"));;
      t11.setWidth(2);;
      t11.setX(648);;
      t11.setY(457);;
      ((UiElement)t8).addChild(t11); ((BuildableElement)t11).attach(); t11.checkIn();
      // XComponentsElement - Sprite
      t12 = Sprite.checkOut(); 
      ((BuildableElement)t12).setElementMap(t1);;
      t12.setHeight(2);;
      t12.setPosition(Anchor.EAST);;
      t12.setRotation(Rotation.QUARTER_CLOCKWISE);;
      t12.setTexture(textures.loadTexture("default_0.tga"));;
      t12.setWidth(1);;
      t12.setX(233);;
      t12.setY(3);;
      ((UiElement)t8).addChild(t12); ((BuildableElement)t12).attach(); t12.checkIn();
      // XComponentsElement - Sprite
      t13 = Sprite.checkOut(); 
      ((BuildableElement)t13).setElementMap(t1);;
      t13.setHeight(0);;
      t13.setPosition(Anchor.SOUTH_EAST);;
      t13.setWidth(2);;
      t13.setX(27);;
      t13.setY(622);;
      ((UiElement)t8).addChild(t13); ((BuildableElement)t13).attach(); t13.checkIn();
      // XComponentsElement - Sprite
      t14 = Sprite.checkOut(); 
      ((BuildableElement)t14).setElementMap(t1);;
      t14.setHeight(0);;
      t14.setPosition(Anchor.SOUTH);;
      t14.setWidth(1);;
      t14.setX(31);;
      t14.setY(622);;
      ((UiElement)t8).addChild(t14); ((BuildableElement)t14).attach(); t14.checkIn();
      // XComponentsElement - Sprite
      t15 = Sprite.checkOut(); 
      ((BuildableElement)t15).setElementMap(t1);;
      t15.setHeight(0);;
      t15.setPosition(Anchor.SOUTH_WEST);;
      t15.setWidth(2);;
      t15.setX(27);;
      t15.setY(622);;
      ((UiElement)t8).addChild(t15); ((BuildableElement)t15).attach(); t15.checkIn();
      // XComponentsElement - Sprite
      t16 = Sprite.checkOut(); 
      ((BuildableElement)t16).setElementMap(t1);;
      t16.setHeight(2);;
      t16.setPosition(Anchor.WEST);;
      t16.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);;
      t16.setTexture(textures.loadTexture("default_0.tga"));;
      t16.setWidth(1);;
      t16.setX(233);;
      t16.setY(3);;
      ((UiElement)t8).addChild(t16); ((BuildableElement)t16).attach(); t16.checkIn();
      // Checked in from inner to outer before t2 is returned.
      t8.checkIn(); 
      t2.checkIn(); 
      // /XGinit - Init
      return t2;
   }
}
