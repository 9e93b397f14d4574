/*
 * Attaches an appearance to a widget and, when a widget is found under the theme element name
 * horizontalButton, builds three state appearances on it: default, mouseHover and pressed. Each
 * state gets a group of eight border sprites anchored at the four corners and four edges. It also
 * gets a scaled element holding one centred sprite, and every sprite is rotated a quarter turn
 * counterclockwise. A padding of 3 at top and bottom and 5 at left and right is then added to the
 * outer appearance, whether or not that widget was found. Every element is attached, then gets
 * onAttributesInitialized, its own children and onChildrenAdded, so a parent always closes after
 * all of its children.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class HorizontalButtonStyler implements ElementInitializer {
   /**
    * Set from the provider on every call and used by each loadTexture below.
    */
   private TextureLoader textureManager;
   /**
    * Gets one push per call, and initialize reads the top straight back, so every element in a
    * call uses the map passed to that call.
    */
   private Stack<ElementMap> elementStack = new Stack();

   @Override
   public void initialize(ElementMap elemMap, TextureLoader textureProvider, PlacedWidget widget) {
      this.textureManager = textureProvider;
      this.elementStack.push(elemMap);
      ElementMap currentElemMap = this.elementStack.peek();
      // The outer appearance stays open through the whole state build below and gets
      // onChildrenAdded only at the very end, after the padding is added.
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(currentElemMap);
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      // The search starts from the nearest PlacedWidget ancestor of the appearance, so it only works
      // because the appearance was attached to the widget just above.
      Widget elementRef = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
      // When no widget carries that name, all three state appearances are skipped and only the
      // padding below is added.
      if (elementRef != null) {
         // The found widget is cast to PlacedWidget to reach its appearance; a widget of another
         // type here throws ClassCastException.
         Appearance appearance1 = ((PlacedWidget)elementRef).getAppearance();
         appearance1.setElementMap(currentElemMap);
         // The state appearances are tagged default, mouseHover and pressed, and all three use the
         // same anchors and sprite sizes.
         appearance1.setState("default");
         // Each state appearance is attached to the found widget, not to the widget passed in.
         elementRef.addChild(appearance1);
         appearance1.onAttributesInitialized();
         // The group is made with new and given onCheckOut by hand, unlike the sprites, which come
         // from Sprite.checkOut.
         Group group = new Group();
         group.onCheckOut();
         group.setElementMap(currentElemMap);
         appearance1.addChild(group);
         group.onAttributesInitialized();
         // Eight border sprites follow in the order SOUTH_WEST, WEST, NORTH_WEST, NORTH,
         // NORTH_EAST, EAST, SOUTH_EAST, SOUTH. The corner ones are 11 wide and 28 high, WEST and
         // EAST are 1 wide and 28 high, and NORTH and SOUTH are 11 wide and 1 high.
         Sprite sprite = Sprite.checkOut();
         sprite.setElementMap(currentElemMap);
         sprite.setHeight(28);
         sprite.setPosition(Anchor.SOUTH_WEST);
         // Every sprite in this styler, border and centre alike, gets this same quarter
         // counterclockwise rotation.
         sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         // In the default state every border sprite except NORTH uses default_0.tga; NORTH and the
         // centre sprite use default_1.tga.
         sprite.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite.setWidth(11);
         sprite.setX(926);
         sprite.setY(370);
         group.addChild(sprite);
         sprite.onAttributesInitialized();
         sprite.onChildrenAdded();
         Sprite sprite1 = Sprite.checkOut();
         sprite1.setElementMap(currentElemMap);
         sprite1.setHeight(28);
         sprite1.setPosition(Anchor.WEST);
         sprite1.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite1.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite1.setWidth(1);
         sprite1.setX(693);
         sprite1.setY(599);
         group.addChild(sprite1);
         sprite1.onAttributesInitialized();
         sprite1.onChildrenAdded();
         Sprite sprite2 = Sprite.checkOut();
         sprite2.setElementMap(currentElemMap);
         sprite2.setHeight(28);
         sprite2.setPosition(Anchor.NORTH_WEST);
         sprite2.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite2.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite2.setWidth(11);
         sprite2.setX(766);
         sprite2.setY(406);
         group.addChild(sprite2);
         sprite2.onAttributesInitialized();
         sprite2.onChildrenAdded();
         Sprite sprite3 = Sprite.checkOut();
         sprite3.setElementMap(currentElemMap);
         sprite3.setHeight(1);
         sprite3.setPosition(Anchor.NORTH);
         sprite3.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite3.setTexture(this.textureManager.loadTexture("default_1.tga"));
         sprite3.setWidth(11);
         sprite3.setX(1010);
         sprite3.setY(249);
         group.addChild(sprite3);
         sprite3.onAttributesInitialized();
         sprite3.onChildrenAdded();
         Sprite sprite4 = Sprite.checkOut();
         sprite4.setElementMap(currentElemMap);
         sprite4.setHeight(28);
         sprite4.setPosition(Anchor.NORTH_EAST);
         sprite4.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite4.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite4.setWidth(11);
         sprite4.setX(926);
         sprite4.setY(401);
         group.addChild(sprite4);
         sprite4.onAttributesInitialized();
         sprite4.onChildrenAdded();
         Sprite sprite5 = Sprite.checkOut();
         sprite5.setElementMap(currentElemMap);
         sprite5.setHeight(28);
         sprite5.setPosition(Anchor.EAST);
         sprite5.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite5.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite5.setWidth(1);
         sprite5.setX(93);
         sprite5.setY(585);
         group.addChild(sprite5);
         sprite5.onAttributesInitialized();
         sprite5.onChildrenAdded();
         Sprite sprite6 = Sprite.checkOut();
         sprite6.setElementMap(currentElemMap);
         sprite6.setHeight(28);
         sprite6.setPosition(Anchor.SOUTH_EAST);
         sprite6.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite6.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite6.setWidth(11);
         sprite6.setX(926);
         sprite6.setY(432);
         group.addChild(sprite6);
         sprite6.onAttributesInitialized();
         sprite6.onChildrenAdded();
         Sprite sprite7 = Sprite.checkOut();
         sprite7.setElementMap(currentElemMap);
         sprite7.setHeight(1);
         sprite7.setPosition(Anchor.SOUTH);
         sprite7.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite7.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite7.setWidth(11);
         sprite7.setX(1002);
         sprite7.setY(3);
         group.addChild(sprite7);
         sprite7.onAttributesInitialized();
         sprite7.onChildrenAdded();
         // The group is closed only after all eight sprites have run their own onChildrenAdded.
         group.onChildrenAdded();
         // A scaled element, enabled and with scaling on, is the state appearance's second child
         // after the group and holds one centred 1 by 1 sprite.
         ScaledElement scaledelement = ScaledElement.checkOut();
         scaledelement.setElementMap(currentElemMap);
         scaledelement.setEnabled(true);
         scaledelement.setScaled(true);
         appearance1.addChild(scaledelement);
         scaledelement.onAttributesInitialized();
         Sprite sprite8 = Sprite.checkOut();
         sprite8.setElementMap(currentElemMap);
         sprite8.setHeight(1);
         sprite8.setPosition(Anchor.CENTER);
         sprite8.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite8.setTexture(this.textureManager.loadTexture("default_1.tga"));
         sprite8.setWidth(1);
         sprite8.setX(827);
         sprite8.setY(445);
         // The centre sprite goes under the scaled element, not the group, and is closed before
         // the scaled element is.
         scaledelement.addChild(sprite8);
         sprite8.onAttributesInitialized();
         sprite8.onChildrenAdded();
         scaledelement.onChildrenAdded();
         // The state appearance closes only after both the group and the scaled element are
         // complete.
         appearance1.onChildrenAdded();
         // The mouseHover block repeats the default layout with its own elements. Its WEST, EAST
         // and centre sprites are set to width 0 with no setTexture call, and NORTH and SOUTH both
         // use default_1.tga.
         appearance1 = ((PlacedWidget)elementRef).getAppearance();
         appearance1.setElementMap(currentElemMap);
         appearance1.setState("mouseHover");
         elementRef.addChild(appearance1);
         appearance1.onAttributesInitialized();
         // A new Group is made for this state rather than reusing the one attached to the default
         // appearance.
         group = new Group();
         group.onCheckOut();
         group.setElementMap(currentElemMap);
         appearance1.addChild(group);
         group.onAttributesInitialized();
         sprite = Sprite.checkOut();
         sprite.setElementMap(currentElemMap);
         sprite.setHeight(28);
         sprite.setPosition(Anchor.SOUTH_WEST);
         sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite.setWidth(11);
         sprite.setX(363);
         sprite.setY(317);
         group.addChild(sprite);
         sprite.onAttributesInitialized();
         sprite.onChildrenAdded();
         sprite1 = Sprite.checkOut();
         sprite1.setElementMap(currentElemMap);
         sprite1.setHeight(28);
         sprite1.setPosition(Anchor.WEST);
         sprite1.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite1.setWidth(0);
         sprite1.setX(214);
         sprite1.setY(405);
         group.addChild(sprite1);
         sprite1.onAttributesInitialized();
         sprite1.onChildrenAdded();
         sprite2 = Sprite.checkOut();
         sprite2.setElementMap(currentElemMap);
         sprite2.setHeight(28);
         sprite2.setPosition(Anchor.NORTH_WEST);
         sprite2.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite2.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite2.setWidth(11);
         sprite2.setX(926);
         sprite2.setY(463);
         group.addChild(sprite2);
         sprite2.onAttributesInitialized();
         sprite2.onChildrenAdded();
         sprite3 = Sprite.checkOut();
         sprite3.setElementMap(currentElemMap);
         sprite3.setHeight(1);
         sprite3.setPosition(Anchor.NORTH);
         sprite3.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite3.setTexture(this.textureManager.loadTexture("default_1.tga"));
         sprite3.setWidth(11);
         sprite3.setX(1010);
         sprite3.setY(245);
         group.addChild(sprite3);
         sprite3.onAttributesInitialized();
         sprite3.onChildrenAdded();
         sprite4 = Sprite.checkOut();
         sprite4.setElementMap(currentElemMap);
         sprite4.setHeight(28);
         sprite4.setPosition(Anchor.NORTH_EAST);
         sprite4.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite4.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite4.setWidth(11);
         sprite4.setX(766);
         sprite4.setY(344);
         group.addChild(sprite4);
         sprite4.onAttributesInitialized();
         sprite4.onChildrenAdded();
         sprite5 = Sprite.checkOut();
         sprite5.setElementMap(currentElemMap);
         sprite5.setHeight(28);
         sprite5.setPosition(Anchor.EAST);
         sprite5.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite5.setWidth(0);
         sprite5.setX(214);
         sprite5.setY(434);
         group.addChild(sprite5);
         sprite5.onAttributesInitialized();
         sprite5.onChildrenAdded();
         sprite6 = Sprite.checkOut();
         sprite6.setElementMap(currentElemMap);
         sprite6.setHeight(28);
         sprite6.setPosition(Anchor.SOUTH_EAST);
         sprite6.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite6.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite6.setWidth(11);
         sprite6.setX(766);
         sprite6.setY(375);
         group.addChild(sprite6);
         sprite6.onAttributesInitialized();
         sprite6.onChildrenAdded();
         sprite7 = Sprite.checkOut();
         sprite7.setElementMap(currentElemMap);
         sprite7.setHeight(1);
         sprite7.setPosition(Anchor.SOUTH);
         sprite7.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite7.setTexture(this.textureManager.loadTexture("default_1.tga"));
         sprite7.setWidth(11);
         sprite7.setX(354);
         sprite7.setY(251);
         group.addChild(sprite7);
         sprite7.onAttributesInitialized();
         sprite7.onChildrenAdded();
         group.onChildrenAdded();
         scaledelement = ScaledElement.checkOut();
         scaledelement.setElementMap(currentElemMap);
         scaledelement.setEnabled(true);
         scaledelement.setScaled(true);
         appearance1.addChild(scaledelement);
         scaledelement.onAttributesInitialized();
         sprite8 = Sprite.checkOut();
         sprite8.setElementMap(currentElemMap);
         sprite8.setHeight(1);
         sprite8.setPosition(Anchor.CENTER);
         sprite8.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite8.setWidth(0);
         sprite8.setX(214);
         sprite8.setY(433);
         scaledelement.addChild(sprite8);
         sprite8.onAttributesInitialized();
         sprite8.onChildrenAdded();
         scaledelement.onChildrenAdded();
         appearance1.onChildrenAdded();
         // The pressed block keeps the mouseHover texture choices, including the zero-width WEST,
         // EAST and centre sprites at the same X and Y. Only the other sprites' X and Y change.
         appearance1 = ((PlacedWidget)elementRef).getAppearance();
         appearance1.setElementMap(currentElemMap);
         appearance1.setState("pressed");
         elementRef.addChild(appearance1);
         appearance1.onAttributesInitialized();
         group = new Group();
         group.onCheckOut();
         group.setElementMap(currentElemMap);
         appearance1.addChild(group);
         group.onAttributesInitialized();
         sprite = Sprite.checkOut();
         sprite.setElementMap(currentElemMap);
         sprite.setHeight(28);
         sprite.setPosition(Anchor.SOUTH_WEST);
         sprite.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite.setWidth(11);
         sprite.setX(926);
         sprite.setY(339);
         group.addChild(sprite);
         sprite.onAttributesInitialized();
         sprite.onChildrenAdded();
         sprite1 = Sprite.checkOut();
         sprite1.setElementMap(currentElemMap);
         sprite1.setHeight(28);
         sprite1.setPosition(Anchor.WEST);
         sprite1.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite1.setWidth(0);
         sprite1.setX(214);
         sprite1.setY(405);
         group.addChild(sprite1);
         sprite1.onAttributesInitialized();
         sprite1.onChildrenAdded();
         sprite2 = Sprite.checkOut();
         sprite2.setElementMap(currentElemMap);
         sprite2.setHeight(28);
         sprite2.setPosition(Anchor.NORTH_WEST);
         sprite2.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite2.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite2.setWidth(11);
         sprite2.setX(766);
         sprite2.setY(313);
         group.addChild(sprite2);
         sprite2.onAttributesInitialized();
         sprite2.onChildrenAdded();
         sprite3 = Sprite.checkOut();
         sprite3.setElementMap(currentElemMap);
         sprite3.setHeight(1);
         sprite3.setPosition(Anchor.NORTH);
         sprite3.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite3.setTexture(this.textureManager.loadTexture("default_1.tga"));
         sprite3.setWidth(11);
         sprite3.setX(817);
         sprite3.setY(360);
         group.addChild(sprite3);
         sprite3.onAttributesInitialized();
         sprite3.onChildrenAdded();
         sprite4 = Sprite.checkOut();
         sprite4.setElementMap(currentElemMap);
         sprite4.setHeight(28);
         sprite4.setPosition(Anchor.NORTH_EAST);
         sprite4.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite4.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite4.setWidth(11);
         sprite4.setX(766);
         sprite4.setY(468);
         group.addChild(sprite4);
         sprite4.onAttributesInitialized();
         sprite4.onChildrenAdded();
         sprite5 = Sprite.checkOut();
         sprite5.setElementMap(currentElemMap);
         sprite5.setHeight(28);
         sprite5.setPosition(Anchor.EAST);
         sprite5.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite5.setWidth(0);
         sprite5.setX(214);
         sprite5.setY(434);
         group.addChild(sprite5);
         sprite5.onAttributesInitialized();
         sprite5.onChildrenAdded();
         sprite6 = Sprite.checkOut();
         sprite6.setElementMap(currentElemMap);
         sprite6.setHeight(28);
         sprite6.setPosition(Anchor.SOUTH_EAST);
         sprite6.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite6.setTexture(this.textureManager.loadTexture("default_0.tga"));
         sprite6.setWidth(11);
         sprite6.setX(766);
         sprite6.setY(437);
         group.addChild(sprite6);
         sprite6.onAttributesInitialized();
         sprite6.onChildrenAdded();
         sprite7 = Sprite.checkOut();
         sprite7.setElementMap(currentElemMap);
         sprite7.setHeight(1);
         sprite7.setPosition(Anchor.SOUTH);
         sprite7.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite7.setTexture(this.textureManager.loadTexture("default_1.tga"));
         sprite7.setWidth(11);
         sprite7.setX(244);
         sprite7.setY(248);
         group.addChild(sprite7);
         sprite7.onAttributesInitialized();
         sprite7.onChildrenAdded();
         group.onChildrenAdded();
         scaledelement = ScaledElement.checkOut();
         scaledelement.setElementMap(currentElemMap);
         scaledelement.setEnabled(true);
         scaledelement.setScaled(true);
         appearance1.addChild(scaledelement);
         scaledelement.onAttributesInitialized();
         sprite8 = Sprite.checkOut();
         sprite8.setElementMap(currentElemMap);
         sprite8.setHeight(1);
         sprite8.setPosition(Anchor.CENTER);
         sprite8.setRotation(Rotation.QUARTER_COUNTER_CLOCKWISE);
         sprite8.setWidth(0);
         sprite8.setX(214);
         sprite8.setY(433);
         scaledelement.addChild(sprite8);
         sprite8.onAttributesInitialized();
         sprite8.onChildrenAdded();
         scaledelement.onChildrenAdded();
         appearance1.onChildrenAdded();
      }

      // Runs whether or not the horizontalButton widget was found, and attaches to the outer
      // appearance rather than to any state appearance.
      Padding padding = Padding.checkOut();
      padding.setElementMap(currentElemMap);
      // java.awt.Insets takes top, left, bottom and right, so this gives 3 above and below and 5
      // on each side, 10 in total across and 6 down.
      padding.setInsets(new Insets(3, 5, 3, 5));
      appearance.addChild(padding);
      padding.onAttributesInitialized();
      padding.onChildrenAdded();
      // Closing the outer appearance last means onChildrenAdded runs only once the padding is
      // already one of its children.
      appearance.onChildrenAdded();
   }
}
