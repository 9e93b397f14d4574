/*
 * Builds the look of a four-state button into a placed widget: initialize gives the widget one
 * appearance for each of the states default, mouseHover, pressed and disabled, in that order. Each
 * appearance gets a color element, a scaled background holding one center sprite, and a border
 * group of eight sprites placed at the compass anchors; only the default state also gets a text
 * renderer. Most of these elements are also registered by name in the element map passed in. The
 * texture loader and element map are kept in fields so the five add* helpers, which finish the
 * disabled border, can reach them, which means initialize must run before any helper.
 */
package unnamed;

import java.util.Stack;

public class ButtonAppearanceBuilder3 implements ElementInitializer {

  /**
   * Read by every sprite-building step, including the add* helpers; it stays null until initialize
   * has run.
   */
  private TextureLoader textures;

  /**
   * Holds the element maps passed to initialize. Nothing in this class pops it, so each call
   * leaves its map on top, and peek() in initialize and in the helpers returns the map from the
   * latest call; with no call yet, peek() throws EmptyStackException, so a helper called first
   * fails before reaching textures.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  /**
   * Every element follows the same steps: check out, attach the map, register its name, set
   * properties, add to its parent, finish, add its own children, then recycle. Children are added
   * only after their parent's finish call, and a parent is recycled only after its last child has
   * been added and recycled.
   */
  @Override
  public void initialize(ElementMap ElementMap, TextureLoader elementTextureLoader, PlacedWidget widget2) {
    // Stored before any sprite is built, since every setTexture call, here and in the helpers,
    // reads this field.
    textures = elementTextureLoader;
    elementStack.push(ElementMap);
    // Peeking right after the push gives back the same map that was passed in, and it is the value
    // the helpers later get from peek().
    ElementMap localElementMap1 = elementStack.peek();
    // widget2.getAppearance() is called once for each of the four states, and each result is added
    // to widget2 as a child under its own state name.
    Appearance localAppearance1 = widget2.getAppearance();
    // After the map is attached, the appearance is cast to AlignableAppearance and centered; an
    // appearance of any other type throws ClassCastException at that cast, before its state is
    // set.
    localAppearance1.setElementMap(localElementMap1);
    ((AlignableAppearance)localAppearance1).setAlignment(CompassAnchor.CENTER);
    localAppearance1.setState("default");
    // The appearance is added to the widget and finished before any of its own children are
    // created.
    widget2.addChild(localAppearance1);
    localAppearance1.finish();
    // Only the default appearance gets a text renderer, using the font named defaultTitleFont from
    // the shared Translator's font manager; unlike most elements here, it is not registered in the
    // element map.
    TextRendererElement localTextElement1 = TextRendererElement.checkOut();
    localTextElement1.setRenderer(Translator.getInstance().getFontManager().getFont("defaultTitleFont"));
    localTextElement1.setElementMap(localElementMap1);
    localAppearance1.addChild(localTextElement1);
    localTextElement1.finish();
    // Elements without children are recycled straight after finish; elements that own children
    // wait until those children are done.
    localTextElement1.recycle();
    // blackColor is registered again by the mouseHover and pressed appearances, each with its own
    // color element, so the same key is put three times; what the map keeps for a repeated key
    // depends on putElement.
    String str1 = "blackColor";
    ColorElement localColorElement1 = ColorElement.checkOut();
    localColorElement1.setElementMap(localElementMap1);
    // The key is a non-null literal, so this test only skips registration when the map passed to
    // initialize is null; the element is still built and added to the appearance either way.
    if ((localElementMap1 != null) && (str1 != null))
    {
      localElementMap1.putElement(str1, localColorElement1);
    }
    // Red, green and blue are 0 with alpha 1, giving opaque black; mouseHover and pressed use the
    // same values.
    localColorElement1.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
    localAppearance1.addChild(localColorElement1);
    localColorElement1.finish();
    localColorElement1.recycle();
    String str2 = "buttonYellowBackgroundDefault";
    BackgroundElement localBackgroundElement1 = BackgroundElement.checkOut();
    localBackgroundElement1.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str2 != null))
    {
      localElementMap1.putElement(str2, localBackgroundElement1);
    }
    // Only the default background and border are left enabled; the mouseHover, pressed and
    // disabled backgrounds and borders all call setEnabled(false) right after registration.
    localBackgroundElement1.setScaled(true);
    localAppearance1.addChild(localBackgroundElement1);
    localBackgroundElement1.finish();
    // The background holds one sprite at CENTER, width 1 and height 7, from default_1.tga; the
    // other states reuse that size and texture and change only X and Y.
    Sprite localSprite1 = Sprite.checkOut();
    localSprite1.setElementMap(localElementMap1);
    localSprite1.setHeight(7);
    localSprite1.setPosition(Anchor.CENTER);
    localSprite1.setTexture(textures.getTexture("default_1.tga"));
    localSprite1.setWidth(1);
    localSprite1.setX(675);
    localSprite1.setY(627);
    localBackgroundElement1.addChild(localSprite1);
    localSprite1.finish();
    localSprite1.recycle();
    // The background is recycled only after its center sprite has been added, finished and
    // recycled.
    localBackgroundElement1.recycle();
    String str3 = "buttonYellowBorderDefault";
    // Unlike the other elements, the border group is made with new and then given onCheckOut() by
    // hand, yet it is registered, finished and recycled the same way as the pooled ones.
    Group localGroup1 = new Group();
    localGroup1.onCheckOut();
    localGroup1.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str3 != null))
    {
      localElementMap1.putElement(str3, localGroup1);
    }
    localAppearance1.addChild(localGroup1);
    localGroup1.finish();
    // Eight border sprites follow in a fixed order: NORTH_WEST, NORTH, NORTH_EAST, WEST, EAST,
    // SOUTH_WEST, SOUTH, SOUTH_EAST. Corners are 9 by 9, north and south edges are 1 wide and 9
    // high, and west and east edges are 9 wide and 7 high, the same height as the center sprite.
    Sprite localSprite2 = Sprite.checkOut();
    localSprite2.setElementMap(localElementMap1);
    localSprite2.setHeight(9);
    localSprite2.setPosition(Anchor.NORTH_WEST);
    localSprite2.setTexture(textures.getTexture("default_1.tga"));
    localSprite2.setWidth(9);
    localSprite2.setX(288);
    localSprite2.setY(631);
    localGroup1.addChild(localSprite2);
    localSprite2.finish();
    localSprite2.recycle();
    Sprite localSprite3 = Sprite.checkOut();
    localSprite3.setElementMap(localElementMap1);
    localSprite3.setHeight(9);
    localSprite3.setPosition(Anchor.NORTH);
    // North and south edges switch between default_0.tga and default_1.tga from state to state,
    // while every corner, side edge and background uses default_1.tga.
    localSprite3.setTexture(textures.getTexture("default_0.tga"));
    localSprite3.setWidth(1);
    localSprite3.setX(957);
    localSprite3.setY(6);
    localGroup1.addChild(localSprite3);
    localSprite3.finish();
    localSprite3.recycle();
    Sprite localSprite4 = Sprite.checkOut();
    localSprite4.setElementMap(localElementMap1);
    // Each east-side sprite repeats the size, X and Y of its west-side partner and sets horizontal
    // flip, so both sides share values and one is drawn mirrored; here NORTH_EAST reuses 9 by 9 at
    // 288, 631 from NORTH_WEST.
    localSprite4.setFlipHorizontaly(true);
    localSprite4.setHeight(9);
    localSprite4.setPosition(Anchor.NORTH_EAST);
    localSprite4.setTexture(textures.getTexture("default_1.tga"));
    localSprite4.setWidth(9);
    localSprite4.setX(288);
    localSprite4.setY(631);
    localGroup1.addChild(localSprite4);
    localSprite4.finish();
    localSprite4.recycle();
    Sprite localSprite5 = Sprite.checkOut();
    localSprite5.setElementMap(localElementMap1);
    localSprite5.setHeight(7);
    localSprite5.setPosition(Anchor.WEST);
    localSprite5.setTexture(textures.getTexture("default_1.tga"));
    localSprite5.setWidth(9);
    localSprite5.setX(641);
    localSprite5.setY(366);
    localGroup1.addChild(localSprite5);
    localSprite5.finish();
    localSprite5.recycle();
    Sprite localSprite6 = Sprite.checkOut();
    localSprite6.setElementMap(localElementMap1);
    localSprite6.setFlipHorizontaly(true);
    localSprite6.setHeight(7);
    localSprite6.setPosition(Anchor.EAST);
    localSprite6.setTexture(textures.getTexture("default_1.tga"));
    localSprite6.setWidth(9);
    localSprite6.setX(641);
    localSprite6.setY(366);
    localGroup1.addChild(localSprite6);
    localSprite6.finish();
    localSprite6.recycle();
    Sprite localSprite7 = Sprite.checkOut();
    localSprite7.setElementMap(localElementMap1);
    localSprite7.setHeight(9);
    localSprite7.setPosition(Anchor.SOUTH_WEST);
    localSprite7.setTexture(textures.getTexture("default_1.tga"));
    localSprite7.setWidth(9);
    localSprite7.setX(288);
    localSprite7.setY(667);
    localGroup1.addChild(localSprite7);
    localSprite7.finish();
    localSprite7.recycle();
    Sprite localSprite8 = Sprite.checkOut();
    localSprite8.setElementMap(localElementMap1);
    localSprite8.setHeight(9);
    localSprite8.setPosition(Anchor.SOUTH);
    localSprite8.setTexture(textures.getTexture("default_0.tga"));
    localSprite8.setWidth(1);
    localSprite8.setX(231);
    localSprite8.setY(163);
    localGroup1.addChild(localSprite8);
    localSprite8.finish();
    localSprite8.recycle();
    Sprite localSprite9 = Sprite.checkOut();
    localSprite9.setElementMap(localElementMap1);
    localSprite9.setFlipHorizontaly(true);
    localSprite9.setHeight(9);
    localSprite9.setPosition(Anchor.SOUTH_EAST);
    localSprite9.setTexture(textures.getTexture("default_1.tga"));
    localSprite9.setWidth(9);
    localSprite9.setX(288);
    localSprite9.setY(667);
    localGroup1.addChild(localSprite9);
    localSprite9.finish();
    localSprite9.recycle();
    // Recycling the group and then the appearance closes the default state; nothing built for it
    // is touched after this point.
    localGroup1.recycle();
    localAppearance1.recycle();
    // mouseHover repeats the default structure without a text renderer, with its background and
    // border disabled and its own names, buttonYellowBackgroundOver and buttonYellowBorderOver.
    Appearance localAppearance2 = widget2.getAppearance();
    localAppearance2.setElementMap(localElementMap1);
    ((AlignableAppearance)localAppearance2).setAlignment(CompassAnchor.CENTER);
    localAppearance2.setState("mouseHover");
    widget2.addChild(localAppearance2);
    localAppearance2.finish();
    String str4 = "blackColor";
    ColorElement localColorElement2 = ColorElement.checkOut();
    localColorElement2.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str4 != null))
    {
      localElementMap1.putElement(str4, localColorElement2);
    }
    localColorElement2.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
    localAppearance2.addChild(localColorElement2);
    localColorElement2.finish();
    localColorElement2.recycle();
    String str5 = "buttonYellowBackgroundOver";
    BackgroundElement localBackgroundElement2 = BackgroundElement.checkOut();
    localBackgroundElement2.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str5 != null))
    {
      localElementMap1.putElement(str5, localBackgroundElement2);
    }
    localBackgroundElement2.setEnabled(false);
    localBackgroundElement2.setScaled(true);
    localAppearance2.addChild(localBackgroundElement2);
    localBackgroundElement2.finish();
    Sprite localSprite10 = Sprite.checkOut();
    localSprite10.setElementMap(localElementMap1);
    localSprite10.setHeight(7);
    localSprite10.setPosition(Anchor.CENTER);
    localSprite10.setTexture(textures.getTexture("default_1.tga"));
    localSprite10.setWidth(1);
    localSprite10.setX(271);
    localSprite10.setY(897);
    localBackgroundElement2.addChild(localSprite10);
    localSprite10.finish();
    localSprite10.recycle();
    localBackgroundElement2.recycle();
    String str6 = "buttonYellowBorderOver";
    Group localGroup2 = new Group();
    localGroup2.onCheckOut();
    localGroup2.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str6 != null))
    {
      localElementMap1.putElement(str6, localGroup2);
    }
    localGroup2.setEnabled(false);
    localAppearance2.addChild(localGroup2);
    localGroup2.finish();
    Sprite localSprite11 = Sprite.checkOut();
    localSprite11.setElementMap(localElementMap1);
    localSprite11.setHeight(9);
    localSprite11.setPosition(Anchor.NORTH_WEST);
    localSprite11.setTexture(textures.getTexture("default_1.tga"));
    localSprite11.setWidth(9);
    localSprite11.setX(1012);
    localSprite11.setY(394);
    localGroup2.addChild(localSprite11);
    localSprite11.finish();
    localSprite11.recycle();
    Sprite localSprite12 = Sprite.checkOut();
    localSprite12.setElementMap(localElementMap1);
    localSprite12.setHeight(9);
    localSprite12.setPosition(Anchor.NORTH);
    localSprite12.setTexture(textures.getTexture("default_0.tga"));
    localSprite12.setWidth(1);
    localSprite12.setX(940);
    localSprite12.setY(339);
    localGroup2.addChild(localSprite12);
    localSprite12.finish();
    localSprite12.recycle();
    Sprite localSprite13 = Sprite.checkOut();
    localSprite13.setElementMap(localElementMap1);
    localSprite13.setFlipHorizontaly(true);
    localSprite13.setHeight(9);
    localSprite13.setPosition(Anchor.NORTH_EAST);
    localSprite13.setTexture(textures.getTexture("default_1.tga"));
    localSprite13.setWidth(9);
    localSprite13.setX(1012);
    localSprite13.setY(394);
    localGroup2.addChild(localSprite13);
    localSprite13.finish();
    localSprite13.recycle();
    Sprite localSprite14 = Sprite.checkOut();
    localSprite14.setElementMap(localElementMap1);
    localSprite14.setHeight(7);
    localSprite14.setPosition(Anchor.WEST);
    localSprite14.setTexture(textures.getTexture("default_1.tga"));
    localSprite14.setWidth(9);
    localSprite14.setX(641);
    localSprite14.setY(386);
    localGroup2.addChild(localSprite14);
    localSprite14.finish();
    localSprite14.recycle();
    Sprite localSprite15 = Sprite.checkOut();
    localSprite15.setElementMap(localElementMap1);
    localSprite15.setFlipHorizontaly(true);
    localSprite15.setHeight(7);
    localSprite15.setPosition(Anchor.EAST);
    localSprite15.setTexture(textures.getTexture("default_1.tga"));
    localSprite15.setWidth(9);
    localSprite15.setX(641);
    localSprite15.setY(386);
    localGroup2.addChild(localSprite15);
    localSprite15.finish();
    localSprite15.recycle();
    Sprite localSprite16 = Sprite.checkOut();
    localSprite16.setElementMap(localElementMap1);
    localSprite16.setHeight(9);
    localSprite16.setPosition(Anchor.SOUTH_WEST);
    localSprite16.setTexture(textures.getTexture("default_1.tga"));
    localSprite16.setWidth(9);
    localSprite16.setX(153);
    localSprite16.setY(394);
    localGroup2.addChild(localSprite16);
    localSprite16.finish();
    localSprite16.recycle();
    Sprite localSprite17 = Sprite.checkOut();
    localSprite17.setElementMap(localElementMap1);
    localSprite17.setHeight(9);
    localSprite17.setPosition(Anchor.SOUTH);
    localSprite17.setTexture(textures.getTexture("default_1.tga"));
    localSprite17.setWidth(1);
    localSprite17.setX(1018);
    localSprite17.setY(1013);
    localGroup2.addChild(localSprite17);
    localSprite17.finish();
    localSprite17.recycle();
    Sprite localSprite18 = Sprite.checkOut();
    localSprite18.setElementMap(localElementMap1);
    localSprite18.setFlipHorizontaly(true);
    localSprite18.setHeight(9);
    localSprite18.setPosition(Anchor.SOUTH_EAST);
    localSprite18.setTexture(textures.getTexture("default_1.tga"));
    localSprite18.setWidth(9);
    localSprite18.setX(153);
    localSprite18.setY(394);
    localGroup2.addChild(localSprite18);
    localSprite18.finish();
    localSprite18.recycle();
    localGroup2.recycle();
    localAppearance2.recycle();
    // pressed follows the same pattern as mouseHover, registering its background and border under
    // the Pressed names and reusing the blackColor key.
    Appearance localAppearance3 = widget2.getAppearance();
    localAppearance3.setElementMap(localElementMap1);
    ((AlignableAppearance)localAppearance3).setAlignment(CompassAnchor.CENTER);
    localAppearance3.setState("pressed");
    widget2.addChild(localAppearance3);
    localAppearance3.finish();
    String str7 = "blackColor";
    ColorElement localColorElement3 = ColorElement.checkOut();
    localColorElement3.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str7 != null))
    {
      localElementMap1.putElement(str7, localColorElement3);
    }
    localColorElement3.setColor(new Color2(0.0F, 0.0F, 0.0F, 1.0F));
    localAppearance3.addChild(localColorElement3);
    localColorElement3.finish();
    localColorElement3.recycle();
    String str8 = "buttonYellowBackgroundPressed";
    BackgroundElement localBackgroundElement3 = BackgroundElement.checkOut();
    localBackgroundElement3.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str8 != null))
    {
      localElementMap1.putElement(str8, localBackgroundElement3);
    }
    localBackgroundElement3.setEnabled(false);
    localBackgroundElement3.setScaled(true);
    localAppearance3.addChild(localBackgroundElement3);
    localBackgroundElement3.finish();
    Sprite localSprite19 = Sprite.checkOut();
    localSprite19.setElementMap(localElementMap1);
    localSprite19.setHeight(7);
    localSprite19.setPosition(Anchor.CENTER);
    localSprite19.setTexture(textures.getTexture("default_1.tga"));
    localSprite19.setWidth(1);
    localSprite19.setX(211);
    localSprite19.setY(623);
    localBackgroundElement3.addChild(localSprite19);
    localSprite19.finish();
    localSprite19.recycle();
    localBackgroundElement3.recycle();
    String str9 = "buttonYellowBorderPressed";
    Group localGroup3 = new Group();
    localGroup3.onCheckOut();
    localGroup3.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str9 != null))
    {
      localElementMap1.putElement(str9, localGroup3);
    }
    localGroup3.setEnabled(false);
    localAppearance3.addChild(localGroup3);
    localGroup3.finish();
    Sprite localSprite20 = Sprite.checkOut();
    localSprite20.setElementMap(localElementMap1);
    localSprite20.setHeight(9);
    localSprite20.setPosition(Anchor.NORTH_WEST);
    localSprite20.setTexture(textures.getTexture("default_1.tga"));
    localSprite20.setWidth(9);
    localSprite20.setX(288);
    localSprite20.setY(643);
    localGroup3.addChild(localSprite20);
    localSprite20.finish();
    localSprite20.recycle();
    Sprite localSprite21 = Sprite.checkOut();
    localSprite21.setElementMap(localElementMap1);
    localSprite21.setHeight(9);
    localSprite21.setPosition(Anchor.NORTH);
    localSprite21.setTexture(textures.getTexture("default_1.tga"));
    localSprite21.setWidth(1);
    localSprite21.setX(1018);
    localSprite21.setY(1001);
    localGroup3.addChild(localSprite21);
    localSprite21.finish();
    localSprite21.recycle();
    Sprite localSprite22 = Sprite.checkOut();
    localSprite22.setElementMap(localElementMap1);
    localSprite22.setFlipHorizontaly(true);
    localSprite22.setHeight(9);
    localSprite22.setPosition(Anchor.NORTH_EAST);
    localSprite22.setTexture(textures.getTexture("default_1.tga"));
    localSprite22.setWidth(9);
    localSprite22.setX(288);
    localSprite22.setY(643);
    localGroup3.addChild(localSprite22);
    localSprite22.finish();
    localSprite22.recycle();
    Sprite localSprite23 = Sprite.checkOut();
    localSprite23.setElementMap(localElementMap1);
    localSprite23.setHeight(7);
    localSprite23.setPosition(Anchor.WEST);
    localSprite23.setTexture(textures.getTexture("default_1.tga"));
    localSprite23.setWidth(9);
    localSprite23.setX(555);
    localSprite23.setY(309);
    localGroup3.addChild(localSprite23);
    localSprite23.finish();
    localSprite23.recycle();
    Sprite localSprite24 = Sprite.checkOut();
    localSprite24.setElementMap(localElementMap1);
    localSprite24.setFlipHorizontaly(true);
    localSprite24.setHeight(7);
    localSprite24.setPosition(Anchor.EAST);
    localSprite24.setTexture(textures.getTexture("default_1.tga"));
    localSprite24.setWidth(9);
    localSprite24.setX(555);
    localSprite24.setY(309);
    localGroup3.addChild(localSprite24);
    localSprite24.finish();
    localSprite24.recycle();
    Sprite localSprite25 = Sprite.checkOut();
    localSprite25.setElementMap(localElementMap1);
    localSprite25.setHeight(9);
    localSprite25.setPosition(Anchor.SOUTH_WEST);
    localSprite25.setTexture(textures.getTexture("default_1.tga"));
    localSprite25.setWidth(9);
    localSprite25.setX(482);
    localSprite25.setY(749);
    localGroup3.addChild(localSprite25);
    localSprite25.finish();
    localSprite25.recycle();
    Sprite localSprite26 = Sprite.checkOut();
    localSprite26.setElementMap(localElementMap1);
    localSprite26.setHeight(9);
    localSprite26.setPosition(Anchor.SOUTH);
    localSprite26.setTexture(textures.getTexture("default_0.tga"));
    localSprite26.setWidth(1);
    localSprite26.setX(691);
    localSprite26.setY(4);
    localGroup3.addChild(localSprite26);
    localSprite26.finish();
    localSprite26.recycle();
    Sprite localSprite27 = Sprite.checkOut();
    localSprite27.setElementMap(localElementMap1);
    localSprite27.setFlipHorizontaly(true);
    localSprite27.setHeight(9);
    localSprite27.setPosition(Anchor.SOUTH_EAST);
    localSprite27.setTexture(textures.getTexture("default_1.tga"));
    localSprite27.setWidth(9);
    localSprite27.setX(482);
    localSprite27.setY(749);
    localGroup3.addChild(localSprite27);
    localSprite27.finish();
    localSprite27.recycle();
    localGroup3.recycle();
    localAppearance3.recycle();
    // disabled differs in three ways: its color is gray, that color is not registered in the map,
    // and the last five border sprites come from the add* helpers instead of inline code.
    Appearance localAppearance4 = widget2.getAppearance();
    localAppearance4.setElementMap(localElementMap1);
    ((AlignableAppearance)localAppearance4).setAlignment(CompassAnchor.CENTER);
    localAppearance4.setState("disabled");
    widget2.addChild(localAppearance4);
    localAppearance4.finish();
    ColorElement localColorElement4 = ColorElement.checkOut();
    localColorElement4.setElementMap(localElementMap1);
    // 0.6 for red, green and blue with alpha 1 gives an opaque gray in place of the black used by
    // the other states.
    localColorElement4.setColor(new Color2(0.6F, 0.6F, 0.6F, 1.0F));
    localAppearance4.addChild(localColorElement4);
    localColorElement4.finish();
    localColorElement4.recycle();
    String str10 = "buttonYellowBackgroundDisabled";
    BackgroundElement localBackgroundElement4 = BackgroundElement.checkOut();
    localBackgroundElement4.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str10 != null))
    {
      localElementMap1.putElement(str10, localBackgroundElement4);
    }
    localBackgroundElement4.setEnabled(false);
    localBackgroundElement4.setScaled(true);
    localAppearance4.addChild(localBackgroundElement4);
    localBackgroundElement4.finish();
    Sprite localSprite28 = Sprite.checkOut();
    localSprite28.setElementMap(localElementMap1);
    localSprite28.setHeight(7);
    localSprite28.setPosition(Anchor.CENTER);
    localSprite28.setTexture(textures.getTexture("default_1.tga"));
    localSprite28.setWidth(1);
    localSprite28.setX(207);
    localSprite28.setY(633);
    localBackgroundElement4.addChild(localSprite28);
    localSprite28.finish();
    localSprite28.recycle();
    localBackgroundElement4.recycle();
    String str11 = "buttonYellowBorderDisabled";
    Group localGroup4 = new Group();
    localGroup4.onCheckOut();
    localGroup4.setElementMap(localElementMap1);
    if ((localElementMap1 != null) && (str11 != null))
    {
      localElementMap1.putElement(str11, localGroup4);
    }
    localGroup4.setEnabled(false);
    localAppearance4.addChild(localGroup4);
    localGroup4.finish();
    Sprite localSprite29 = Sprite.checkOut();
    localSprite29.setElementMap(localElementMap1);
    localSprite29.setHeight(9);
    localSprite29.setPosition(Anchor.NORTH_WEST);
    localSprite29.setTexture(textures.getTexture("default_1.tga"));
    localSprite29.setWidth(9);
    localSprite29.setX(288);
    localSprite29.setY(655);
    localGroup4.addChild(localSprite29);
    localSprite29.finish();
    localSprite29.recycle();
    Sprite localSprite30 = Sprite.checkOut();
    localSprite30.setElementMap(localElementMap1);
    localSprite30.setHeight(9);
    localSprite30.setPosition(Anchor.NORTH);
    localSprite30.setTexture(textures.getTexture("default_0.tga"));
    localSprite30.setWidth(1);
    localSprite30.setX(778);
    localSprite30.setY(234);
    localGroup4.addChild(localSprite30);
    localSprite30.finish();
    localSprite30.recycle();
    Sprite localSprite31 = Sprite.checkOut();
    localSprite31.setElementMap(localElementMap1);
    localSprite31.setFlipHorizontaly(true);
    localSprite31.setHeight(9);
    localSprite31.setPosition(Anchor.NORTH_EAST);
    localSprite31.setTexture(textures.getTexture("default_1.tga"));
    localSprite31.setWidth(9);
    localSprite31.setX(288);
    localSprite31.setY(655);
    localGroup4.addChild(localSprite31);
    localSprite31.finish();
    localSprite31.recycle();
    // The helpers take the map from elementStack.peek() and the textures from the field, both set
    // at the top of initialize, and add WEST, EAST, SOUTH_WEST, SOUTH and SOUTH_EAST in the same
    // order as the inline borders; their return values are not used here.
    addWestEdge(localGroup4);
    addEastEdge(localGroup4);
    addSouthWestCorner(localGroup4);
    addSouthEdge(localGroup4);
    addSouthEastCorner(localGroup4);
    // The group is recycled only after all five helpers have added their sprites, then the
    // appearance closes the last state.
    localGroup4.recycle();
    localAppearance4.recycle();
  }

  /**
   * Adds the west side edge, 9 wide and 7 high, to the given container and returns that sprite.
   * The map comes from the top of elementStack, so initialize must have pushed one first; X 263
   * and Y 870 are shared with addEastEdge.
   */
  public UiElement addWestEdge(UiElement container2) { 
	  ElementMap localElementMap1 = elementStack.peek();
    Sprite localSprite1 = Sprite.checkOut();
    localSprite1.setElementMap(localElementMap1);
    localSprite1.setHeight(7);
    localSprite1.setPosition(Anchor.WEST);
    localSprite1.setTexture(textures.getTexture("default_1.tga"));
    localSprite1.setWidth(9);
    localSprite1.setX(263);
    localSprite1.setY(870);
    container2.addChild(localSprite1);
    localSprite1.finish();
    localSprite1.recycle();
    return localSprite1; }

  /**
   * East counterpart of addWestEdge: same size, X and Y, placed at EAST and drawn with horizontal
   * flip.
   */
  public UiElement addEastEdge(UiElement container2)
  {
	  ElementMap localElementMap1 = elementStack.peek();
    Sprite localSprite1 = Sprite.checkOut();
    localSprite1.setElementMap(localElementMap1);
    localSprite1.setFlipHorizontaly(true);
    localSprite1.setHeight(7);
    localSprite1.setPosition(Anchor.EAST);
    localSprite1.setTexture(textures.getTexture("default_1.tga"));
    localSprite1.setWidth(9);
    localSprite1.setX(263);
    localSprite1.setY(870);
    container2.addChild(localSprite1);
    localSprite1.finish();
    localSprite1.recycle();
    return localSprite1; }

  /**
   * South-west corner, 9 by 9 at X 482, Y 761; addSouthEastCorner uses the same values flipped.
   * Like every helper, it does not register its sprite in the element map.
   */
  public UiElement addSouthWestCorner(UiElement container2)
  {
	  ElementMap localElementMap1 = elementStack.peek();
    Sprite localSprite1 = Sprite.checkOut();
    localSprite1.setElementMap(localElementMap1);
    localSprite1.setHeight(9);
    localSprite1.setPosition(Anchor.SOUTH_WEST);
    localSprite1.setTexture(textures.getTexture("default_1.tga"));
    localSprite1.setWidth(9);
    localSprite1.setX(482);
    localSprite1.setY(761);
    container2.addChild(localSprite1);
    localSprite1.finish();
    localSprite1.recycle();
    return localSprite1; }

  /**
   * Bottom edge, 1 wide and 9 high like the north edges, and the only helper that uses
   * default_0.tga.
   */
  public UiElement addSouthEdge(UiElement container2) {
	  ElementMap localElementMap1 = elementStack.peek();
    Sprite localSprite1 = Sprite.checkOut();
    localSprite1.setElementMap(localElementMap1);
    localSprite1.setHeight(9);
    localSprite1.setPosition(Anchor.SOUTH);
    localSprite1.setTexture(textures.getTexture("default_0.tga"));
    localSprite1.setWidth(1);
    localSprite1.setX(161);
    localSprite1.setY(155);
    container2.addChild(localSprite1);
    localSprite1.finish();
    localSprite1.recycle();
    return localSprite1; }

  /**
   * Mirror of addSouthWestCorner: the same size and X, Y values, placed at SOUTH_EAST with
   * horizontal flip.
   */
  public UiElement addSouthEastCorner(UiElement container2) {
	  ElementMap localElementMap1 = elementStack.peek();
    Sprite localSprite1 = Sprite.checkOut();
    localSprite1.setElementMap(localElementMap1);
    localSprite1.setFlipHorizontaly(true);
    localSprite1.setHeight(9);
    localSprite1.setPosition(Anchor.SOUTH_EAST);
    localSprite1.setTexture(textures.getTexture("default_1.tga"));
    localSprite1.setWidth(9);
    localSprite1.setX(482);
    localSprite1.setY(761);
    container2.addChild(localSprite1);
    localSprite1.finish();
    localSprite1.recycle();
    return localSprite1;
  }

}
