/*
 * Builds the look of a flat button: initialize hangs four appearances under the given widget, for
 * the states default, mouseHover, pressed and disabled. Each appearance holds a scaled background
 * image and an eight-sprite border group, and the default one also gets a text renderer and a
 * colour. Every element is set up in the same order: checked out, given the element map,
 * registered in the map under an id when it has one, configured, added to its parent, attached,
 * and then initialized after its own children. addCornerPiece finishes the disabled border and
 * relies on the map and texture source that initialize stored.
 */
package unnamed;

import java.util.Stack;

public class FlatButtonRenderer
  implements ElementInitializer
{
  /**
   * Holds the texture source from the latest initialize call. addCornerPiece reads it, so it stays
   * null until initialize has run.
   */
  private TextureLoader textureSource;
  /**
   * initialize pushes the map it receives, and both methods read the top with peek. addCornerPiece
   * therefore builds against the map of the most recent initialize, and peek on an empty
   * java.util.Stack throws EmptyStackException.
   */
  private Stack<ElementMap> elementMapStack = new Stack<>();
  
  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureSource, PlacedWidget uiElement)
  {
    // Both fields are written before any sprite is built, because the steps below and
    // addCornerPiece read them rather than the parameters.
    this.textureSource = textureSource;
    this.elementMapStack.push(elementMap);
    // The map read back here is the one just pushed. It may be null; elements then still receive a
    // null map, but the guards below skip every registration.
    ElementMap map = this.elementMapStack.peek();
    
    // Each of the four states starts from uiElement.getAppearance(). The state name is set before
    // addChild and onAttached, so the appearance is named by the time it joins the widget.
    Appearance defaultAppearance = uiElement.getAppearance();
    
    // setElementMap comes first on every element, before registration or attaching, so each child
    // works with the same map as its parent.
    defaultAppearance.setElementMap(map);
    defaultAppearance.setState("default");
    uiElement.addChild(defaultAppearance);
    defaultAppearance.onAttached();
    
    // Only the default state gets a text renderer, using the font named defaultFont from the
    // Translator font manager. It has no children, so it is initialized straight after attaching.
    TextRendererElement text = TextRendererElement.checkOut();
    text.setRenderer(Translator.getInstance().getFontManager().getFont("defaultFont"));
    text.setElementMap(map);
    defaultAppearance.addChild(text);
    text.onAttached();
    text.onInitialized();
    
    // The id literals here and below are never null, so each registration guard in effect only
    // tests the map. A registered element is put in the map under its id.
    String elementId = "mecanicBlueColor";
    
    ColorElement color = ColorElement.checkOut();
    color.setElementMap(map);
    if ((map != null) && (elementId != null)) {
      map.addElement(elementId, color);
    }
    // The colour is set after registration. Only the default appearance carries a ColorElement.
    color.setColor(new Color2(0.32F, 0.39F, 0.42F, 1.0F));
    
    defaultAppearance.addChild(color);
    color.onAttached();
    color.onInitialized();
    
    String elementId2 = "buttonFlatBackgroundDefault";
    
    // Background holder for the state. It is made scaled before it is attached, and it is
    // initialized only after its sprite child has been initialized.
    ImageElement container = ImageElement.checkOut();
    container.setElementMap(map);
    if ((map != null) && (elementId2 != null)) {
      map.addElement(elementId2, container);
    }
    container.setScaled(true);
    
    defaultAppearance.addChild(container);
    container.onAttached();
    
    // Centre sprite, 1 wide and 7 high, from default_1.tga. The hover state reuses these same
    // coordinates (490, 897), while pressed and disabled use their own.
    Sprite mainBackgroundSprite = Sprite.checkOut();
    mainBackgroundSprite.setElementMap(map);
    mainBackgroundSprite.setHeight(7);
    mainBackgroundSprite.setPosition(Anchor.CENTER);
    mainBackgroundSprite.setTexture(this.textureSource.getTexture("default_1.tga"));
    mainBackgroundSprite.setWidth(1);
    mainBackgroundSprite.setX(490);
    mainBackgroundSprite.setY(897);
    
    container.addChild(mainBackgroundSprite);
    mainBackgroundSprite.onAttached();
    mainBackgroundSprite.onInitialized();
    // The container is initialized after its child sprite, the same child-first order used for the
    // border groups and the appearances.
    container.onInitialized();
    
    String elementId3 = "buttonFlatBorderDefault";
    
    // Group is constructed with new instead of a static checkOut, so onCheckOut is called by hand
    // before any setter, giving it the same setup sequence as the other elements.
    Group borderGroup = new Group();
    borderGroup.onCheckOut();
    borderGroup.setElementMap(map);
    if ((map != null) && (elementId3 != null)) {
      map.addElement(elementId3, borderGroup);
    }
    defaultAppearance.addChild(borderGroup);
    borderGroup.onAttached();
    
    // The corners are 3 by 3, the top and bottom middles are 1 wide and 3 high, and the left and
    // right sides are 3 wide and 7 high, each tied to its matching Anchor. Across the four states
    // these sizes and anchors stay the same; only X, Y and the choice between default_0.tga and
    // default_1.tga vary.
    Sprite topLeft = Sprite.checkOut();
    topLeft.setElementMap(map);
    topLeft.setHeight(3);
    topLeft.setPosition(Anchor.NORTH_WEST);
    topLeft.setTexture(this.textureSource.getTexture("default_1.tga"));
    topLeft.setWidth(3);
    topLeft.setX(680);
    topLeft.setY(419);
    
    borderGroup.addChild(topLeft);
    topLeft.onAttached();
    topLeft.onInitialized();
    
    Sprite topMiddle = Sprite.checkOut();
    topMiddle.setElementMap(map);
    topMiddle.setHeight(3);
    topMiddle.setPosition(Anchor.NORTH);
    topMiddle.setTexture(this.textureSource.getTexture("default_1.tga"));
    topMiddle.setWidth(1);
    topMiddle.setX(950);
    topMiddle.setY(485);
    
    borderGroup.addChild(topMiddle);
    topMiddle.onAttached();
    topMiddle.onInitialized();
    
    Sprite topRight = Sprite.checkOut();
    topRight.setElementMap(map);
    topRight.setHeight(3);
    topRight.setPosition(Anchor.NORTH_EAST);
    topRight.setTexture(this.textureSource.getTexture("default_1.tga"));
    topRight.setWidth(3);
    topRight.setX(636);
    topRight.setY(456);
    
    borderGroup.addChild(topRight);
    topRight.onAttached();
    topRight.onInitialized();
    
    Sprite left = Sprite.checkOut();
    left.setElementMap(map);
    left.setHeight(7);
    left.setPosition(Anchor.WEST);
    left.setTexture(this.textureSource.getTexture("default_1.tga"));
    left.setWidth(3);
    left.setX(538);
    left.setY(780);
    
    borderGroup.addChild(left);
    left.onAttached();
    left.onInitialized();
    
    Sprite right = Sprite.checkOut();
    right.setElementMap(map);
    right.setHeight(7);
    right.setPosition(Anchor.EAST);
    // In this border, the right side and the bottom middle are the pieces that read default_0.tga.
    right.setTexture(this.textureSource.getTexture("default_0.tga"));
    right.setWidth(3);
    right.setX(231);
    right.setY(104);
    
    borderGroup.addChild(right);
    right.onAttached();
    right.onInitialized();
    
    Sprite bottomLeft = Sprite.checkOut();
    bottomLeft.setElementMap(map);
    bottomLeft.setHeight(3);
    bottomLeft.setPosition(Anchor.SOUTH_WEST);
    bottomLeft.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomLeft.setWidth(3);
    bottomLeft.setX(159);
    bottomLeft.setY(467);
    
    borderGroup.addChild(bottomLeft);
    bottomLeft.onAttached();
    bottomLeft.onInitialized();
    
    Sprite bottomMiddle = Sprite.checkOut();
    bottomMiddle.setElementMap(map);
    bottomMiddle.setHeight(3);
    bottomMiddle.setPosition(Anchor.SOUTH);
    bottomMiddle.setTexture(this.textureSource.getTexture("default_0.tga"));
    bottomMiddle.setWidth(1);
    bottomMiddle.setX(369);
    bottomMiddle.setY(348);
    
    borderGroup.addChild(bottomMiddle);
    bottomMiddle.onAttached();
    bottomMiddle.onInitialized();
    
    Sprite bottomRight = Sprite.checkOut();
    bottomRight.setElementMap(map);
    bottomRight.setHeight(3);
    bottomRight.setPosition(Anchor.SOUTH_EAST);
    bottomRight.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomRight.setWidth(3);
    bottomRight.setX(109);
    bottomRight.setY(776);
    
    borderGroup.addChild(bottomRight);
    bottomRight.onAttached();
    bottomRight.onInitialized();
    
    // The group and then the appearance are initialized only after all eight sprites, so the
    // default state is complete before the next one begins.
    borderGroup.onInitialized();
    defaultAppearance.onInitialized();
    
    // The hover state is built like the default one, with the same background coordinates but the
    // border pieces at other X and Y values.
    Appearance mouseHoverAppearance = uiElement.getAppearance();
    
    mouseHoverAppearance.setElementMap(map);
    mouseHoverAppearance.setState("mouseHover");
    uiElement.addChild(mouseHoverAppearance);
    mouseHoverAppearance.onAttached();
    
    String elementId4 = "buttonFlatBackgroundOver";
    
    ImageElement container2 = ImageElement.checkOut();
    container2.setElementMap(map);
    if ((map != null) && (elementId4 != null)) {
      // The registered ids differ from state to state, so each of the four backgrounds and four
      // borders has its own entry in the map.
      map.addElement(elementId4, container2);
    }
    container2.setScaled(true);
    
    mouseHoverAppearance.addChild(container2);
    container2.onAttached();
    
    Sprite mainBackgroundSprite2 = Sprite.checkOut();
    mainBackgroundSprite2.setElementMap(map);
    mainBackgroundSprite2.setHeight(7);
    mainBackgroundSprite2.setPosition(Anchor.CENTER);
    mainBackgroundSprite2.setTexture(this.textureSource.getTexture("default_1.tga"));
    mainBackgroundSprite2.setWidth(1);
    mainBackgroundSprite2.setX(490);
    mainBackgroundSprite2.setY(897);
    
    container2.addChild(mainBackgroundSprite2);
    mainBackgroundSprite2.onAttached();
    mainBackgroundSprite2.onInitialized();
    container2.onInitialized();
    
    String elementId5 = "buttonFlatBorderOver";
    
    Group borderGroup2 = new Group();
    borderGroup2.onCheckOut();
    borderGroup2.setElementMap(map);
    if ((map != null) && (elementId5 != null)) {
      map.addElement(elementId5, borderGroup2);
    }
    mouseHoverAppearance.addChild(borderGroup2);
    borderGroup2.onAttached();
    
    Sprite topLeft2 = Sprite.checkOut();
    topLeft2.setElementMap(map);
    topLeft2.setHeight(3);
    topLeft2.setPosition(Anchor.NORTH_WEST);
    topLeft2.setTexture(this.textureSource.getTexture("default_1.tga"));
    topLeft2.setWidth(3);
    topLeft2.setX(630);
    topLeft2.setY(456);
    
    borderGroup2.addChild(topLeft2);
    topLeft2.onAttached();
    topLeft2.onInitialized();
    
    Sprite topMiddle2 = Sprite.checkOut();
    topMiddle2.setElementMap(map);
    topMiddle2.setHeight(3);
    topMiddle2.setPosition(Anchor.NORTH);
    topMiddle2.setTexture(this.textureSource.getTexture("default_1.tga"));
    topMiddle2.setWidth(1);
    topMiddle2.setX(681);
    topMiddle2.setY(467);
    
    borderGroup2.addChild(topMiddle2);
    topMiddle2.onAttached();
    topMiddle2.onInitialized();
    
    Sprite topRight2 = Sprite.checkOut();
    topRight2.setElementMap(map);
    topRight2.setHeight(3);
    topRight2.setPosition(Anchor.NORTH_EAST);
    topRight2.setTexture(this.textureSource.getTexture("default_1.tga"));
    topRight2.setWidth(3);
    topRight2.setX(680);
    topRight2.setY(425);
    
    borderGroup2.addChild(topRight2);
    topRight2.onAttached();
    topRight2.onInitialized();
    
    Sprite left2 = Sprite.checkOut();
    left2.setElementMap(map);
    left2.setHeight(7);
    left2.setPosition(Anchor.WEST);
    left2.setTexture(this.textureSource.getTexture("default_1.tga"));
    left2.setWidth(3);
    left2.setX(1018);
    left2.setY(981);
    
    borderGroup2.addChild(left2);
    left2.onAttached();
    left2.onInitialized();
    
    Sprite right2 = Sprite.checkOut();
    right2.setElementMap(map);
    right2.setHeight(7);
    right2.setPosition(Anchor.EAST);
    right2.setTexture(this.textureSource.getTexture("default_1.tga"));
    right2.setWidth(3);
    right2.setX(809);
    right2.setY(773);
    
    borderGroup2.addChild(right2);
    right2.onAttached();
    right2.onInitialized();
    
    Sprite bottomLeft2 = Sprite.checkOut();
    bottomLeft2.setElementMap(map);
    bottomLeft2.setHeight(3);
    bottomLeft2.setPosition(Anchor.SOUTH_WEST);
    bottomLeft2.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomLeft2.setWidth(3);
    bottomLeft2.setX(855);
    bottomLeft2.setY(395);
    
    borderGroup2.addChild(bottomLeft2);
    bottomLeft2.onAttached();
    bottomLeft2.onInitialized();
    
    Sprite bottomMiddle2 = Sprite.checkOut();
    bottomMiddle2.setElementMap(map);
    bottomMiddle2.setHeight(3);
    bottomMiddle2.setPosition(Anchor.SOUTH);
    // In the hover border, only the bottom middle piece reads default_0.tga.
    bottomMiddle2.setTexture(this.textureSource.getTexture("default_0.tga"));
    bottomMiddle2.setWidth(1);
    bottomMiddle2.setX(161);
    bottomMiddle2.setY(98);
    
    borderGroup2.addChild(bottomMiddle2);
    bottomMiddle2.onAttached();
    bottomMiddle2.onInitialized();
    
    Sprite bottomRight2 = Sprite.checkOut();
    bottomRight2.setElementMap(map);
    bottomRight2.setHeight(3);
    bottomRight2.setPosition(Anchor.SOUTH_EAST);
    bottomRight2.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomRight2.setWidth(3);
    bottomRight2.setX(680);
    bottomRight2.setY(407);
    
    borderGroup2.addChild(bottomRight2);
    bottomRight2.onAttached();
    bottomRight2.onInitialized();
    
    borderGroup2.onInitialized();
    mouseHoverAppearance.onInitialized();
    
    // The pressed border shares its four corner coordinates with hover (630/456, 680/425, 855/395,
    // 680/407). Its background, middles and sides use values of their own.
    Appearance pressedAppearance = uiElement.getAppearance();
    
    pressedAppearance.setElementMap(map);
    pressedAppearance.setState("pressed");
    uiElement.addChild(pressedAppearance);
    pressedAppearance.onAttached();
    
    String elementId6 = "buttonFlatBackgroundPressed";
    
    ImageElement container3 = ImageElement.checkOut();
    container3.setElementMap(map);
    if ((map != null) && (elementId6 != null)) {
      map.addElement(elementId6, container3);
    }
    container3.setScaled(true);
    
    pressedAppearance.addChild(container3);
    container3.onAttached();
    
    Sprite mainBackgroundSprite3 = Sprite.checkOut();
    mainBackgroundSprite3.setElementMap(map);
    mainBackgroundSprite3.setHeight(7);
    mainBackgroundSprite3.setPosition(Anchor.CENTER);
    mainBackgroundSprite3.setTexture(this.textureSource.getTexture("default_1.tga"));
    mainBackgroundSprite3.setWidth(1);
    mainBackgroundSprite3.setX(1020);
    mainBackgroundSprite3.setY(781);
    
    container3.addChild(mainBackgroundSprite3);
    mainBackgroundSprite3.onAttached();
    mainBackgroundSprite3.onInitialized();
    container3.onInitialized();
    
    String elementId7 = "buttonFlatBorderPressed";
    
    Group borderGroup3 = new Group();
    borderGroup3.onCheckOut();
    borderGroup3.setElementMap(map);
    if ((map != null) && (elementId7 != null)) {
      map.addElement(elementId7, borderGroup3);
    }
    pressedAppearance.addChild(borderGroup3);
    borderGroup3.onAttached();
    
    Sprite topLeft3 = Sprite.checkOut();
    topLeft3.setElementMap(map);
    topLeft3.setHeight(3);
    topLeft3.setPosition(Anchor.NORTH_WEST);
    topLeft3.setTexture(this.textureSource.getTexture("default_1.tga"));
    topLeft3.setWidth(3);
    topLeft3.setX(630);
    topLeft3.setY(456);
    
    borderGroup3.addChild(topLeft3);
    topLeft3.onAttached();
    topLeft3.onInitialized();
    
    Sprite topMiddle3 = Sprite.checkOut();
    topMiddle3.setElementMap(map);
    topMiddle3.setHeight(3);
    topMiddle3.setPosition(Anchor.NORTH);
    topMiddle3.setTexture(this.textureSource.getTexture("default_1.tga"));
    topMiddle3.setWidth(1);
    topMiddle3.setX(335);
    topMiddle3.setY(515);
    
    borderGroup3.addChild(topMiddle3);
    topMiddle3.onAttached();
    topMiddle3.onInitialized();
    
    Sprite topRight3 = Sprite.checkOut();
    topRight3.setElementMap(map);
    topRight3.setHeight(3);
    topRight3.setPosition(Anchor.NORTH_EAST);
    topRight3.setTexture(this.textureSource.getTexture("default_1.tga"));
    topRight3.setWidth(3);
    topRight3.setX(680);
    topRight3.setY(425);
    
    borderGroup3.addChild(topRight3);
    topRight3.onAttached();
    topRight3.onInitialized();
    
    Sprite left3 = Sprite.checkOut();
    left3.setElementMap(map);
    left3.setHeight(7);
    left3.setPosition(Anchor.WEST);
    // In the pressed border, the left side is the only piece that reads default_0.tga.
    left3.setTexture(this.textureSource.getTexture("default_0.tga"));
    left3.setWidth(3);
    left3.setX(371);
    left3.setY(161);
    
    borderGroup3.addChild(left3);
    left3.onAttached();
    left3.onInitialized();
    
    Sprite right3 = Sprite.checkOut();
    right3.setElementMap(map);
    right3.setHeight(7);
    right3.setPosition(Anchor.EAST);
    right3.setTexture(this.textureSource.getTexture("default_1.tga"));
    right3.setWidth(3);
    right3.setX(633);
    right3.setY(639);
    
    borderGroup3.addChild(right3);
    right3.onAttached();
    right3.onInitialized();
    
    Sprite bottomLeft3 = Sprite.checkOut();
    bottomLeft3.setElementMap(map);
    bottomLeft3.setHeight(3);
    bottomLeft3.setPosition(Anchor.SOUTH_WEST);
    bottomLeft3.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomLeft3.setWidth(3);
    bottomLeft3.setX(855);
    bottomLeft3.setY(395);
    
    borderGroup3.addChild(bottomLeft3);
    bottomLeft3.onAttached();
    bottomLeft3.onInitialized();
    
    Sprite bottomMiddle3 = Sprite.checkOut();
    bottomMiddle3.setElementMap(map);
    bottomMiddle3.setHeight(3);
    bottomMiddle3.setPosition(Anchor.SOUTH);
    bottomMiddle3.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomMiddle3.setWidth(1);
    bottomMiddle3.setX(893);
    bottomMiddle3.setY(548);
    
    borderGroup3.addChild(bottomMiddle3);
    bottomMiddle3.onAttached();
    bottomMiddle3.onInitialized();
    
    Sprite bottomRight3 = Sprite.checkOut();
    bottomRight3.setElementMap(map);
    bottomRight3.setHeight(3);
    bottomRight3.setPosition(Anchor.SOUTH_EAST);
    bottomRight3.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomRight3.setWidth(3);
    bottomRight3.setX(680);
    bottomRight3.setY(407);
    
    borderGroup3.addChild(bottomRight3);
    bottomRight3.onAttached();
    bottomRight3.onInitialized();
    
    borderGroup3.onInitialized();
    pressedAppearance.onInitialized();
    
    // The disabled state is built like the others, except that its bottom-right corner comes from
    // addCornerPiece rather than inline code.
    Appearance disabledAppearance = uiElement.getAppearance();
    
    disabledAppearance.setElementMap(map);
    disabledAppearance.setState("disabled");
    uiElement.addChild(disabledAppearance);
    disabledAppearance.onAttached();
    
    String elementId8 = "buttonFlatBackgroundDisabled";
    
    ImageElement container4 = ImageElement.checkOut();
    container4.setElementMap(map);
    if ((map != null) && (elementId8 != null)) {
      map.addElement(elementId8, container4);
    }
    container4.setScaled(true);
    
    disabledAppearance.addChild(container4);
    container4.onAttached();
    
    Sprite mainBackgroundSprite4 = Sprite.checkOut();
    mainBackgroundSprite4.setElementMap(map);
    mainBackgroundSprite4.setHeight(7);
    mainBackgroundSprite4.setPosition(Anchor.CENTER);
    mainBackgroundSprite4.setTexture(this.textureSource.getTexture("default_1.tga"));
    mainBackgroundSprite4.setWidth(1);
    mainBackgroundSprite4.setX(294);
    mainBackgroundSprite4.setY(585);
    
    container4.addChild(mainBackgroundSprite4);
    mainBackgroundSprite4.onAttached();
    mainBackgroundSprite4.onInitialized();
    container4.onInitialized();
    
    String elementId9 = "buttonFlatBorderDisabled";
    
    Group borderGroup4 = new Group();
    borderGroup4.onCheckOut();
    borderGroup4.setElementMap(map);
    if ((map != null) && (elementId9 != null)) {
      map.addElement(elementId9, borderGroup4);
    }
    disabledAppearance.addChild(borderGroup4);
    borderGroup4.onAttached();
    
    Sprite topLeft4 = Sprite.checkOut();
    topLeft4.setElementMap(map);
    topLeft4.setHeight(3);
    topLeft4.setPosition(Anchor.NORTH_WEST);
    topLeft4.setTexture(this.textureSource.getTexture("default_1.tga"));
    topLeft4.setWidth(3);
    topLeft4.setX(885);
    topLeft4.setY(401);
    
    borderGroup4.addChild(topLeft4);
    topLeft4.onAttached();
    topLeft4.onInitialized();
    
    Sprite topMiddle4 = Sprite.checkOut();
    topMiddle4.setElementMap(map);
    topMiddle4.setHeight(3);
    topMiddle4.setPosition(Anchor.NORTH);
    topMiddle4.setTexture(this.textureSource.getTexture("default_1.tga"));
    topMiddle4.setWidth(1);
    topMiddle4.setX(950);
    topMiddle4.setY(466);
    
    borderGroup4.addChild(topMiddle4);
    topMiddle4.onAttached();
    topMiddle4.onInitialized();
    
    Sprite topRight4 = Sprite.checkOut();
    topRight4.setElementMap(map);
    topRight4.setHeight(3);
    topRight4.setPosition(Anchor.NORTH_EAST);
    topRight4.setTexture(this.textureSource.getTexture("default_1.tga"));
    topRight4.setWidth(3);
    topRight4.setX(855);
    topRight4.setY(401);
    
    borderGroup4.addChild(topRight4);
    topRight4.onAttached();
    topRight4.onInitialized();
    
    Sprite left4 = Sprite.checkOut();
    left4.setElementMap(map);
    left4.setHeight(7);
    left4.setPosition(Anchor.WEST);
    left4.setTexture(this.textureSource.getTexture("default_1.tga"));
    left4.setWidth(3);
    left4.setX(207);
    left4.setY(643);
    
    borderGroup4.addChild(left4);
    left4.onAttached();
    left4.onInitialized();
    
    Sprite right4 = Sprite.checkOut();
    right4.setElementMap(map);
    right4.setHeight(7);
    right4.setPosition(Anchor.EAST);
    right4.setTexture(this.textureSource.getTexture("default_1.tga"));
    right4.setWidth(3);
    right4.setX(755);
    right4.setY(774);
    
    borderGroup4.addChild(right4);
    right4.onAttached();
    right4.onInitialized();
    
    Sprite bottomLeft4 = Sprite.checkOut();
    bottomLeft4.setElementMap(map);
    bottomLeft4.setHeight(3);
    bottomLeft4.setPosition(Anchor.SOUTH_WEST);
    bottomLeft4.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomLeft4.setWidth(3);
    bottomLeft4.setX(1017);
    bottomLeft4.setY(457);
    
    borderGroup4.addChild(bottomLeft4);
    bottomLeft4.onAttached();
    bottomLeft4.onInitialized();
    
    Sprite bottomMiddle4 = Sprite.checkOut();
    bottomMiddle4.setElementMap(map);
    bottomMiddle4.setHeight(3);
    bottomMiddle4.setPosition(Anchor.SOUTH);
    // The bottom middle of the disabled border reads default_0.tga, as do the default and hover
    // bottom middles.
    bottomMiddle4.setTexture(this.textureSource.getTexture("default_0.tga"));
    bottomMiddle4.setWidth(1);
    bottomMiddle4.setX(161);
    bottomMiddle4.setY(276);
    
    borderGroup4.addChild(bottomMiddle4);
    bottomMiddle4.onAttached();
    bottomMiddle4.onInitialized();
    
    // This call must run after borderGroup4 is attached and before its onInitialized, so the
    // corner joins the group as its eighth child before the group is initialized.
    addCornerPiece(borderGroup4);
    
    borderGroup4.onInitialized();
    disabledAppearance.onInitialized();
  }
  
  // Adds the bottom-right corner sprite to the given group and returns it.
  public UiElement addCornerPiece(UiElement group4)
  {
    // The map comes from the stack top rather than from a parameter. Calling this before any
    // initialize has pushed a map throws EmptyStackException, and textureSource would still be
    // null.
    ElementMap map = this.elementMapStack.peek();
    
    Sprite bottomRight4 = Sprite.checkOut();
    bottomRight4.setElementMap(map);
    bottomRight4.setHeight(3);
    bottomRight4.setPosition(Anchor.SOUTH_EAST);
    bottomRight4.setTexture(this.textureSource.getTexture("default_1.tga"));
    bottomRight4.setWidth(3);
    // This is the same 3 by 3 south-east corner as in the other states, but at Y 413, where hover
    // and pressed use 407. The default corner sits at 109, 776.
    bottomRight4.setX(680);
    bottomRight4.setY(413);
    
    // The corner follows the order used for the inline pieces: added to the group, attached, then
    // initialized, and finally returned to the caller.
    group4.addChild(bottomRight4);
    bottomRight4.onAttached();
    bottomRight4.onInitialized();
    return bottomRight4;
  }
}
