package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds four appearance states on the widget: default, mouseHover, pressed and disabled. Each
 * holds a colour and a nine-slice ScaledElement background, and only the default state also
 * carries padding and a text renderer.
 */
public class ButtonYellowSmall
  implements ElementInitializer
{
  /**
   * Stays null until the first initialize call; every getTexture call, here and in the helpers,
   * goes through it.
   */
  private TextureLoader textureSource;
  /**
   * Only ever pushed, never popped, so after several initialize calls the helpers see the map from
   * the most recent one.
   */
  private Stack<ElementMap> elementStack = new Stack<>();

  @Override
  public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget) {
    // The texture source is kept in a field because the helper methods load textures after init
    // has handed them control; they must not run before init has set it.
    this.textureSource = textureLoader;

    // The map is pushed and then peeked rather than used directly so that addSouthEdge and
    // addSouthEastCorner, which read the top of elementStack, see the same map. Nothing pops it,
    // so each call to init leaves one more entry on the stack.
    this.elementStack.push(elementMap);
    // Stack accepts null, so peeking right after the push returns elementMap even when it is null.
    // The null checks before each add then skip registration, but the elements are still built and
    // attached.
    ElementMap currentMap = this.elementStack.peek();

    // "default" state
    Appearance defaultAppearance = widget.getAppearance();
    // All four states share the one ElementMap taken from the top of elementStack, so every id
    // registered below lands in the same map; a later add under a repeated id, such as
    // "blackColor", is handled by ElementMap, not here.
    defaultAppearance.setElementMap(currentMap);
    ((AlignableAppearance)defaultAppearance).setAlign(CompassAnchor.CENTER);
    defaultAppearance.setState("default");
    // Each appearance follows the same order: set its attributes, attach it to its parent, call
    // onAttributesInitialized, add its children, and call onChildrenAdded only once the last child
    // is attached. The two background containers close at lines 173 and 174 for this reason, after
    // all nine sprites.
    widget.addElement(defaultAppearance);
    defaultAppearance.onAttributesInitialized();

    // The padding of 2 on every side applies only to the default appearance; the other states add
    // no padding element.
    PaddingElement padding = new PaddingElement();
    // PaddingElement is made with new rather than checkOut, so onCheckOut is called here directly,
    // before any attribute is set.
    padding.onCheckOut();
    padding.setElementMap(currentMap);
    // Insets takes top, left, bottom, right; with all four equal the order does not matter, but
    // changing one side means keeping that order.
    padding.setInsets(new Insets(2, 2, 2, 2));
    defaultAppearance.addElement(padding);
    padding.onAttributesInitialized();
    padding.onChildrenAdded();

    TextRendererElement text = TextRendererElement.checkOut();
    // The font is looked up by name on every initialize; ButtonYellowSmallBlue asks for
    // "defaultBoldFont" at this point instead.
    text.setRenderer(Translator.getInstance().getFontManager().getFont("defaultTitleFont"));
    text.setElementMap(currentMap);
    defaultAppearance.addElement(text);
    text.onAttributesInitialized();
    text.onChildrenAdded();

    String defaultColorId = "blackColor";
    ColorElement defaultColor = ColorElement.checkOut();
    defaultColor.setElementMap(currentMap);
    // "blackColor" is registered three times, once per state, each time with a different
    // ColorElement; the default, hover and pressed colours all compete for that one id.
    if ((currentMap != null) && (defaultColorId != null))
      currentMap.add(defaultColorId, defaultColor);
    // Hover and pressed set the same opaque black (0, 0, 0, 1), so whichever of the three
    // "blackColor" entries the map keeps, the colour read back is the same.
    defaultColor.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
    defaultAppearance.addElement(defaultColor);
    defaultColor.onAttributesInitialized();
    defaultColor.onChildrenAdded();

    String defaultBackgroundId = "buttonYellowBackgroundFullDefault";
    ScaledElement defaultBackground = ScaledElement.checkOut();
    defaultBackground.setElementMap(currentMap);
    // Both button classes register their backgrounds under these same four ids, so initializing
    // both into one map puts two entries under each id.
    if ((currentMap != null) && (defaultBackgroundId != null))
      currentMap.add(defaultBackgroundId, defaultBackground);
    defaultBackground.setScaled(true);
    defaultAppearance.addElement(defaultBackground);
    // The background's attributes are closed here, but its onChildrenAdded waits until all nine
    // sprites are attached.
    defaultBackground.onAttributesInitialized();

    // Each background is a nine-slice grid. Corners are 9 by 9, the north and south edges are 1
    // wide and 9 high, the west and east edges are 9 wide and 7 high, and the centre is 1 by 7;
    // the ScaledElement stretches the 1-pixel slices to fill the button.
    Sprite sprite1 = Sprite.checkOut();
    sprite1.setElementMap(currentMap);
    sprite1.setHeight(9);
    sprite1.setPosition(Anchor.NORTH_WEST);
    // Each sprite asks the loader for the texture by file name again; nothing in this class keeps
    // the result.
    sprite1.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite1.setWidth(9);
    // Region 288, 631 is also used by sprite3, mirrored, so changing one north corner without the
    // other makes the frame lopsided.
    sprite1.setX(288);
    sprite1.setY(631);
    defaultBackground.addElement(sprite1);
    sprite1.onAttributesInitialized();
    sprite1.onChildrenAdded();

    Sprite sprite2 = Sprite.checkOut();
    sprite2.setElementMap(currentMap);
    sprite2.setHeight(9);
    sprite2.setPosition(Anchor.NORTH);
    sprite2.setTexture(this.textureSource.getTexture("default_0.tga"));
    sprite2.setWidth(1);
    sprite2.setX(957);
    sprite2.setY(6);
    defaultBackground.addElement(sprite2);
    sprite2.onAttributesInitialized();
    sprite2.onChildrenAdded();

    Sprite sprite3 = Sprite.checkOut();
    sprite3.setElementMap(currentMap);
    // The east-side pieces reuse the same texture region as their west-side mirror, flipped
    // horizontally, so each left and right pair shares its x and y; here 288, 631 as in sprite1.
    sprite3.setFlipHorizontaly(true);
    sprite3.setHeight(9);
    sprite3.setPosition(Anchor.NORTH_EAST);
    sprite3.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite3.setWidth(9);
    sprite3.setX(288);
    sprite3.setY(631);
    defaultBackground.addElement(sprite3);
    sprite3.onAttributesInitialized();
    sprite3.onChildrenAdded();

    Sprite sprite4 = Sprite.checkOut();
    sprite4.setElementMap(currentMap);
    sprite4.setHeight(7);
    sprite4.setPosition(Anchor.WEST);
    sprite4.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite4.setWidth(9);
    // The west and east edges (sprite6) share region 641, 366; the hover state's edges sit 20 rows
    // lower, at 641, 386.
    sprite4.setX(641);
    sprite4.setY(366);
    defaultBackground.addElement(sprite4);
    sprite4.onAttributesInitialized();
    sprite4.onChildrenAdded();

    Sprite sprite5 = Sprite.checkOut();
    sprite5.setElementMap(currentMap);
    sprite5.setHeight(7);
    sprite5.setPosition(Anchor.CENTER);
    sprite5.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite5.setWidth(1);
    sprite5.setX(675);
    sprite5.setY(627);
    defaultBackground.addElement(sprite5);
    sprite5.onAttributesInitialized();
    sprite5.onChildrenAdded();

    Sprite sprite6 = Sprite.checkOut();
    sprite6.setElementMap(currentMap);
    sprite6.setFlipHorizontaly(true);
    sprite6.setHeight(7);
    sprite6.setPosition(Anchor.EAST);
    sprite6.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite6.setWidth(9);
    sprite6.setX(641);
    sprite6.setY(366);
    defaultBackground.addElement(sprite6);
    sprite6.onAttributesInitialized();
    sprite6.onChildrenAdded();

    Sprite sprite7 = Sprite.checkOut();
    sprite7.setElementMap(currentMap);
    sprite7.setHeight(9);
    sprite7.setPosition(Anchor.SOUTH_WEST);
    sprite7.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite7.setWidth(9);
    sprite7.setX(288);
    // This is the same column, 288, as the north-west corner and 36 rows lower (667 - 631), so the
    // south corners come from a different region than the north ones.
    sprite7.setY(667);
    defaultBackground.addElement(sprite7);
    sprite7.onAttributesInitialized();
    sprite7.onChildrenAdded();

    Sprite sprite8 = Sprite.checkOut();
    sprite8.setElementMap(currentMap);
    sprite8.setHeight(9);
    sprite8.setPosition(Anchor.SOUTH);
    sprite8.setTexture(this.textureSource.getTexture("default_0.tga"));
    sprite8.setWidth(1);
    sprite8.setX(231);
    sprite8.setY(163);
    defaultBackground.addElement(sprite8);
    sprite8.onAttributesInitialized();
    sprite8.onChildrenAdded();

    Sprite sprite9 = Sprite.checkOut();
    sprite9.setElementMap(currentMap);
    sprite9.setFlipHorizontaly(true);
    sprite9.setHeight(9);
    sprite9.setPosition(Anchor.SOUTH_EAST);
    sprite9.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite9.setWidth(9);
    sprite9.setX(288);
    sprite9.setY(667);
    defaultBackground.addElement(sprite9);
    sprite9.onAttributesInitialized();
    sprite9.onChildrenAdded();

    // The inner container is closed before the outer one; swapping these two calls would finish
    // the appearance while its background is still open.
    defaultBackground.onChildrenAdded();
    defaultAppearance.onChildrenAdded();

    // "mouseHover" state
    Appearance hoverAppearance = widget.getAppearance();
    hoverAppearance.setElementMap(currentMap);
    ((AlignableAppearance)hoverAppearance).setAlign(CompassAnchor.CENTER);
    // Hover, pressed and disabled add neither padding nor a text renderer; only the default
    // appearance holds them.
    hoverAppearance.setState("mouseHover");
    widget.addElement(hoverAppearance);
    hoverAppearance.onAttributesInitialized();

    String hoverColorId = "blackColor";
    ColorElement hoverColor = ColorElement.checkOut();
    hoverColor.setElementMap(currentMap);
    if ((currentMap != null) && (hoverColorId != null))
      currentMap.add(hoverColorId, hoverColor);
    hoverColor.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
    hoverAppearance.addElement(hoverColor);
    hoverColor.onAttributesInitialized();
    hoverColor.onChildrenAdded();

    String hoverBackgroundId = "buttonYellowBackgroundFullOver";
    ScaledElement hoverBackground = ScaledElement.checkOut();
    hoverBackground.setElementMap(currentMap);
    if ((currentMap != null) && (hoverBackgroundId != null))
      currentMap.add(hoverBackgroundId, hoverBackground);
    // Unlike the default background, the hover, pressed and disabled backgrounds start disabled;
    // only the default one is active right after init.
    hoverBackground.setEnabled(false);
    hoverBackground.setScaled(true);
    hoverAppearance.addElement(hoverBackground);
    hoverBackground.onAttributesInitialized();

    Sprite sprite10 = Sprite.checkOut();
    sprite10.setElementMap(currentMap);
    sprite10.setHeight(9);
    sprite10.setPosition(Anchor.NORTH_WEST);
    sprite10.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite10.setWidth(9);
    // The hover corners come from a different part of the texture than the default ones: the north
    // corners at 1012, 394 and the south corners at 153, 394, on the same row.
    sprite10.setX(1012);
    sprite10.setY(394);
    hoverBackground.addElement(sprite10);
    sprite10.onAttributesInitialized();
    sprite10.onChildrenAdded();

    Sprite sprite11 = Sprite.checkOut();
    sprite11.setElementMap(currentMap);
    sprite11.setHeight(9);
    sprite11.setPosition(Anchor.NORTH);
    sprite11.setTexture(this.textureSource.getTexture("default_0.tga"));
    sprite11.setWidth(1);
    sprite11.setX(940);
    sprite11.setY(339);
    hoverBackground.addElement(sprite11);
    sprite11.onAttributesInitialized();
    sprite11.onChildrenAdded();

    Sprite sprite12 = Sprite.checkOut();
    sprite12.setElementMap(currentMap);
    sprite12.setFlipHorizontaly(true);
    sprite12.setHeight(9);
    sprite12.setPosition(Anchor.NORTH_EAST);
    sprite12.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite12.setWidth(9);
    sprite12.setX(1012);
    sprite12.setY(394);
    hoverBackground.addElement(sprite12);
    sprite12.onAttributesInitialized();
    sprite12.onChildrenAdded();

    Sprite sprite13 = Sprite.checkOut();
    sprite13.setElementMap(currentMap);
    sprite13.setHeight(7);
    sprite13.setPosition(Anchor.WEST);
    sprite13.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite13.setWidth(9);
    sprite13.setX(641);
    sprite13.setY(386);
    hoverBackground.addElement(sprite13);
    sprite13.onAttributesInitialized();
    sprite13.onChildrenAdded();

    Sprite sprite14 = Sprite.checkOut();
    sprite14.setElementMap(currentMap);
    sprite14.setHeight(7);
    sprite14.setPosition(Anchor.CENTER);
    sprite14.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite14.setWidth(1);
    sprite14.setX(271);
    sprite14.setY(897);
    hoverBackground.addElement(sprite14);
    sprite14.onAttributesInitialized();
    sprite14.onChildrenAdded();

    Sprite sprite15 = Sprite.checkOut();
    sprite15.setElementMap(currentMap);
    sprite15.setFlipHorizontaly(true);
    sprite15.setHeight(7);
    sprite15.setPosition(Anchor.EAST);
    sprite15.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite15.setWidth(9);
    sprite15.setX(641);
    sprite15.setY(386);
    hoverBackground.addElement(sprite15);
    sprite15.onAttributesInitialized();
    sprite15.onChildrenAdded();

    Sprite sprite16 = Sprite.checkOut();
    sprite16.setElementMap(currentMap);
    sprite16.setHeight(9);
    sprite16.setPosition(Anchor.SOUTH_WEST);
    sprite16.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite16.setWidth(9);
    sprite16.setX(153);
    sprite16.setY(394);
    hoverBackground.addElement(sprite16);
    sprite16.onAttributesInitialized();
    sprite16.onChildrenAdded();

    // In this state the south edge takes its region from default_1.tga, while the other states
    // take their north and south edges from default_0.tga.
    Sprite sprite17 = Sprite.checkOut();
    sprite17.setElementMap(currentMap);
    sprite17.setHeight(9);
    sprite17.setPosition(Anchor.SOUTH);
    sprite17.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite17.setWidth(1);
    sprite17.setX(1018);
    // Column 1018 also supplies the pressed north edge, at row 1001, 12 rows above this one.
    sprite17.setY(1013);
    hoverBackground.addElement(sprite17);
    sprite17.onAttributesInitialized();
    sprite17.onChildrenAdded();

    Sprite sprite18 = Sprite.checkOut();
    sprite18.setElementMap(currentMap);
    sprite18.setFlipHorizontaly(true);
    sprite18.setHeight(9);
    sprite18.setPosition(Anchor.SOUTH_EAST);
    sprite18.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite18.setWidth(9);
    sprite18.setX(153);
    sprite18.setY(394);
    hoverBackground.addElement(sprite18);
    sprite18.onAttributesInitialized();
    sprite18.onChildrenAdded();

    hoverBackground.onChildrenAdded();
    hoverAppearance.onChildrenAdded();

    // "pressed" state
    Appearance pressedAppearance = widget.getAppearance();
    pressedAppearance.setElementMap(currentMap);
    ((AlignableAppearance)pressedAppearance).setAlign(CompassAnchor.CENTER);
    pressedAppearance.setState("pressed");
    widget.addElement(pressedAppearance);
    pressedAppearance.onAttributesInitialized();

    String pressedColorId = "blackColor";
    ColorElement pressedColor = ColorElement.checkOut();
    pressedColor.setElementMap(currentMap);
    if ((currentMap != null) && (pressedColorId != null))
      currentMap.add(pressedColorId, pressedColor);
    pressedColor.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
    pressedAppearance.addElement(pressedColor);
    pressedColor.onAttributesInitialized();
    pressedColor.onChildrenAdded();

    String pressedBackgroundId = "buttonYellowBackgroundFullPressed";
    ScaledElement pressedBackground = ScaledElement.checkOut();
    pressedBackground.setElementMap(currentMap);
    if ((currentMap != null) && (pressedBackgroundId != null))
      currentMap.add(pressedBackgroundId, pressedBackground);
    pressedBackground.setEnabled(false);
    pressedBackground.setScaled(true);
    pressedAppearance.addElement(pressedBackground);
    pressedBackground.onAttributesInitialized();

    Sprite sprite19 = Sprite.checkOut();
    sprite19.setElementMap(currentMap);
    sprite19.setHeight(9);
    sprite19.setPosition(Anchor.NORTH_WEST);
    sprite19.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite19.setWidth(9);
    // The north-west corners step down 12 rows per state in column 288: default 631, pressed 643,
    // disabled 655. The east corners repeat each value.
    sprite19.setX(288);
    sprite19.setY(643);
    pressedBackground.addElement(sprite19);
    sprite19.onAttributesInitialized();
    sprite19.onChildrenAdded();

    // The pressed state's north edge also comes from default_1.tga rather than default_0.tga.
    Sprite sprite20 = Sprite.checkOut();
    sprite20.setElementMap(currentMap);
    sprite20.setHeight(9);
    sprite20.setPosition(Anchor.NORTH);
    sprite20.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite20.setWidth(1);
    sprite20.setX(1018);
    sprite20.setY(1001);
    pressedBackground.addElement(sprite20);
    sprite20.onAttributesInitialized();
    sprite20.onChildrenAdded();

    Sprite sprite21 = Sprite.checkOut();
    sprite21.setElementMap(currentMap);
    sprite21.setFlipHorizontaly(true);
    sprite21.setHeight(9);
    sprite21.setPosition(Anchor.NORTH_EAST);
    sprite21.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite21.setWidth(9);
    sprite21.setX(288);
    sprite21.setY(643);
    pressedBackground.addElement(sprite21);
    sprite21.onAttributesInitialized();
    sprite21.onChildrenAdded();

    Sprite sprite22 = Sprite.checkOut();
    sprite22.setElementMap(currentMap);
    sprite22.setHeight(7);
    sprite22.setPosition(Anchor.WEST);
    sprite22.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite22.setWidth(9);
    // The pressed west and east edges share region 555, 309, unlike the default's 641, 366.
    sprite22.setX(555);
    sprite22.setY(309);
    pressedBackground.addElement(sprite22);
    sprite22.onAttributesInitialized();
    sprite22.onChildrenAdded();

    Sprite sprite23 = Sprite.checkOut();
    sprite23.setElementMap(currentMap);
    sprite23.setHeight(7);
    sprite23.setPosition(Anchor.CENTER);
    sprite23.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite23.setWidth(1);
    sprite23.setX(211);
    sprite23.setY(623);
    pressedBackground.addElement(sprite23);
    sprite23.onAttributesInitialized();
    sprite23.onChildrenAdded();

    Sprite sprite24 = Sprite.checkOut();
    sprite24.setElementMap(currentMap);
    sprite24.setFlipHorizontaly(true);
    sprite24.setHeight(7);
    sprite24.setPosition(Anchor.EAST);
    sprite24.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite24.setWidth(9);
    sprite24.setX(555);
    sprite24.setY(309);
    pressedBackground.addElement(sprite24);
    sprite24.onAttributesInitialized();
    sprite24.onChildrenAdded();

    Sprite sprite25 = Sprite.checkOut();
    sprite25.setElementMap(currentMap);
    sprite25.setHeight(9);
    sprite25.setPosition(Anchor.SOUTH_WEST);
    sprite25.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite25.setWidth(9);
    sprite25.setX(482);
    // The pressed south corners at 482, 749 sit 12 rows above the disabled ones at 482, 761.
    sprite25.setY(749);
    pressedBackground.addElement(sprite25);
    sprite25.onAttributesInitialized();
    sprite25.onChildrenAdded();

    Sprite sprite26 = Sprite.checkOut();
    sprite26.setElementMap(currentMap);
    sprite26.setHeight(9);
    sprite26.setPosition(Anchor.SOUTH);
    sprite26.setTexture(this.textureSource.getTexture("default_0.tga"));
    sprite26.setWidth(1);
    sprite26.setX(691);
    sprite26.setY(4);
    pressedBackground.addElement(sprite26);
    sprite26.onAttributesInitialized();
    sprite26.onChildrenAdded();

    Sprite sprite27 = Sprite.checkOut();
    sprite27.setElementMap(currentMap);
    sprite27.setFlipHorizontaly(true);
    sprite27.setHeight(9);
    sprite27.setPosition(Anchor.SOUTH_EAST);
    sprite27.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite27.setWidth(9);
    sprite27.setX(482);
    sprite27.setY(749);
    pressedBackground.addElement(sprite27);
    sprite27.onAttributesInitialized();
    sprite27.onChildrenAdded();

    pressedBackground.onChildrenAdded();
    pressedAppearance.onChildrenAdded();

    // "disabled" state
    Appearance disabledAppearance = widget.getAppearance();
    disabledAppearance.setElementMap(currentMap);
    ((AlignableAppearance)disabledAppearance).setAlign(CompassAnchor.CENTER);
    disabledAppearance.setState("disabled");
    widget.addElement(disabledAppearance);
    disabledAppearance.onAttributesInitialized();

    // The disabled colour is the only colour element never added to the map, so it cannot be found
    // by id; it is a mid grey of 0.6 on each channel instead of black.
    ColorElement disabledColor = ColorElement.checkOut();
    disabledColor.setElementMap(currentMap);
    disabledColor.setColor(new Color2(0.6F, 0.6F, 0.6F, 1.0F));
    disabledAppearance.addElement(disabledColor);
    disabledColor.onAttributesInitialized();
    disabledColor.onChildrenAdded();

    String disabledBackgroundId = "buttonYellowBackgroundFullDisabled";
    ScaledElement disabledBackground = ScaledElement.checkOut();
    disabledBackground.setElementMap(currentMap);
    if ((currentMap != null) && (disabledBackgroundId != null))
      currentMap.add(disabledBackgroundId, disabledBackground);
    disabledBackground.setEnabled(false);
    disabledBackground.setScaled(true);
    disabledAppearance.addElement(disabledBackground);
    disabledBackground.onAttributesInitialized();

    Sprite sprite28 = Sprite.checkOut();
    sprite28.setElementMap(currentMap);
    sprite28.setHeight(9);
    sprite28.setPosition(Anchor.NORTH_WEST);
    sprite28.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite28.setWidth(9);
    sprite28.setX(288);
    sprite28.setY(655);
    disabledBackground.addElement(sprite28);
    sprite28.onAttributesInitialized();
    sprite28.onChildrenAdded();

    Sprite sprite29 = Sprite.checkOut();
    sprite29.setElementMap(currentMap);
    sprite29.setHeight(9);
    sprite29.setPosition(Anchor.NORTH);
    sprite29.setTexture(this.textureSource.getTexture("default_0.tga"));
    sprite29.setWidth(1);
    sprite29.setX(778);
    sprite29.setY(234);
    disabledBackground.addElement(sprite29);
    sprite29.onAttributesInitialized();
    sprite29.onChildrenAdded();

    Sprite sprite30 = Sprite.checkOut();
    sprite30.setElementMap(currentMap);
    sprite30.setFlipHorizontaly(true);
    sprite30.setHeight(9);
    sprite30.setPosition(Anchor.NORTH_EAST);
    sprite30.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite30.setWidth(9);
    sprite30.setX(288);
    sprite30.setY(655);
    disabledBackground.addElement(sprite30);
    sprite30.onAttributesInitialized();
    sprite30.onChildrenAdded();

    Sprite sprite31 = Sprite.checkOut();
    sprite31.setElementMap(currentMap);
    sprite31.setHeight(7);
    sprite31.setPosition(Anchor.WEST);
    sprite31.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite31.setWidth(9);
    sprite31.setX(263);
    sprite31.setY(870);
    disabledBackground.addElement(sprite31);
    sprite31.onAttributesInitialized();
    sprite31.onChildrenAdded();

    Sprite sprite32 = Sprite.checkOut();
    sprite32.setElementMap(currentMap);
    sprite32.setHeight(7);
    sprite32.setPosition(Anchor.CENTER);
    sprite32.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite32.setWidth(1);
    sprite32.setX(207);
    sprite32.setY(633);
    disabledBackground.addElement(sprite32);
    sprite32.onAttributesInitialized();
    sprite32.onChildrenAdded();

    Sprite sprite33 = Sprite.checkOut();
    sprite33.setElementMap(currentMap);
    sprite33.setFlipHorizontaly(true);
    sprite33.setHeight(7);
    sprite33.setPosition(Anchor.EAST);
    sprite33.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite33.setWidth(9);
    sprite33.setX(263);
    sprite33.setY(870);
    disabledBackground.addElement(sprite33);
    sprite33.onAttributesInitialized();
    sprite33.onChildrenAdded();

    Sprite sprite34 = Sprite.checkOut();
    sprite34.setElementMap(currentMap);
    sprite34.setHeight(9);
    sprite34.setPosition(Anchor.SOUTH_WEST);
    sprite34.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite34.setWidth(9);
    // addSouthEastCorner reuses this region, 482, 761, mirrored, so the two must change together.
    sprite34.setX(482);
    sprite34.setY(761);
    disabledBackground.addElement(sprite34);
    sprite34.onAttributesInitialized();
    sprite34.onChildrenAdded();

    // The disabled background gets its last two slices from the helper methods. They read the map
    // from elementStack, so they rely on the push made at the top of init, and they must run
    // before disabledBackground.onChildrenAdded.
    addSouthEdge(disabledBackground);
    // The sprites both helpers return are not used here.
    addSouthEastCorner(disabledBackground);

    disabledBackground.onChildrenAdded();
    disabledAppearance.onChildrenAdded();
  }

  /**
   * Adds a 1 by 9 south-edge slice from default_0.tga at region 161, 155 to the given container
   * and finishes its lifecycle. The map comes from the top of elementStack, so this must only be
   * called after init has pushed one. The caller still owns the container's own onChildrenAdded.
   */
  public UiElement addSouthEdge(UiElement container) {
    // Stack.peek throws EmptyStackException when nothing has been pushed, so calling this before
    // initialize fails here, before textureSource is read.
    ElementMap currentMap = this.elementStack.peek();
    Sprite sprite = Sprite.checkOut();

    sprite.setElementMap(currentMap);
    sprite.setHeight(9);
    sprite.setPosition(Anchor.SOUTH);
    sprite.setTexture(this.textureSource.getTexture("default_0.tga"));
    sprite.setWidth(1);
    // Region 161, 155 in default_0.tga differs from the default state's south edge at 231, 163.
    sprite.setX(161);
    sprite.setY(155);

    container.addElement(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();

    // The sprite itself is returned, as a UiElement, so the caller can adjust it after it has
    // been initialised.
    return sprite;
  }

  /**
   * Adds a 9 by 9 south-east corner slice from default_1.tga, mirrored horizontally. Region 482,
   * 761 matches the disabled state's south-west corner (sprite34), so the two corners mirror each
   * other. As with addSouthEdge, the map is read from elementStack, and the caller finishes the
   * container.
   */
  public UiElement addSouthEastCorner(UiElement container) {
    // This has the same precondition as addSouthEdge: peek throws EmptyStackException before the
    // first initialize.
    ElementMap currentMap = this.elementStack.peek();
    Sprite sprite = Sprite.checkOut();

    sprite.setElementMap(currentMap);
    sprite.setFlipHorizontaly(true);
    sprite.setHeight(9);
    sprite.setPosition(Anchor.SOUTH_EAST);
    sprite.setTexture(this.textureSource.getTexture("default_1.tga"));
    sprite.setWidth(9);
    sprite.setX(482);
    sprite.setY(761);

    container.addElement(sprite);
    sprite.onAttributesInitialized();
    sprite.onChildrenAdded();

    // Returns the attached sprite; initialize ignores the return values of both helpers.
    return sprite;
  }
}
