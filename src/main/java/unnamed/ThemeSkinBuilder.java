/*
 * Builds a fixed tree of appearance elements for a placed widget from one ElementMap and one
 * TextureLoader. It always adds a scaled nine-sprite frame to the widget's appearance. If a
 * "verticalButton" element is found, it first gives that element three state appearances:
 * "default", "mouseHover" and "pressed". Every element follows the same steps: set the map, add it
 * to its parent, call begin(), add its children, then call end(). The begin/end calls therefore
 * nest like brackets, and the outer appearance stays open while the button subtree is built inside
 * it.
 */
package unnamed;

import java.util.Stack;

public class ThemeSkinBuilder implements ElementInitializer {

  /**
   * Replaced on every initialize call; loadTexture below always goes through this field rather
   * than the parameter.
   */
  private TextureLoader textureLoader;
  /**
   * Each initialize call pushes exactly one map, and the shown code only pushes and peeks.
   */
  private Stack<ElementMap> elementStack = new Stack<ElementMap>();

  /**
   * Takes the widget's appearance and, before closing it, builds the optional button states and
   * then the outer frame. The only side effects are the children added to the widget, the
   * appearance and the found button, plus the two fields set here.
   */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget) {
    this.textureLoader = loader;
    this.elementStack.push(elementMap);
    
    // Peeking straight after the push returns the elementMap just passed in. Every element created
    // below is therefore given that same map.
    ElementMap currentMap = elementStack.peek();
    
    // The appearance is mapped and attached before begin(), the same order used for every element
    // below. Its matching end() is the final statement of the method, so all later additions
    // happen while it is open.
    Appearance appearance = widget.getAppearance();
    appearance.setElementMap(currentMap);
    widget.addChild(appearance);
    appearance.begin();
    // The search starts from the appearance's nearest PlacedWidget ancestor and passes false as the
    // second argument. A null result is allowed, and then only the outer frame is built.
    Widget verticalButton =
      appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
          "verticalButton", false);
    // When the lookup returns null, none of the three state blocks run, and the method goes
    // straight to the outer frame.
    if (verticalButton != null) {
      // The cast assumes the element found under this name is a PlacedWidget. Any other Widget type
      // would throw ClassCastException here.
      Appearance verticalButtonAppearance =
        ((PlacedWidget) verticalButton).getAppearance();
      verticalButtonAppearance.setElementMap(currentMap);
      // Each of the three state blocks has the same shape. It holds an element group of eight
      // border sprites, then a scaled frame holding one centre sprite, then one more centre sprite
      // placed directly on the appearance.
      verticalButtonAppearance.setState("default");
      // The state appearance is attached to the button itself, not to the outer appearance, even
      // though that appearance is still open.
      verticalButton.addChild(verticalButtonAppearance);
      verticalButtonAppearance.begin();
      // Unlike Sprite and Frame, which come from checkOut(), the group is built with new and
      // init() is called before its map is set.
      ElementGroup elementGroup = new ElementGroup();
      elementGroup.init();
      elementGroup.setElementMap(currentMap);
      verticalButtonAppearance.addChild(elementGroup);
      elementGroup.begin();
      // The eight sprites go clockwise from the north-west corner: NW, N, NE, E, SE, S, SW, W.
      // Corners are 4 by 4, north and south edges are 5 wide by 4 high, and east and west edges
      // are 4 wide by 13 high.
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH_WEST);
      // The texture name is passed to the loader once per sprite, so this block makes eight
      // loadTexture calls for its group.
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(763);
      sprite.setY(385);
      elementGroup.addChild(sprite);
      // begin() is followed at once by end() because a sprite is given no children; the same pair
      // closes every sprite in the method.
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(5);
      sprite.setX(456);
      sprite.setY(485);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH_EAST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(392);
      sprite.setY(408);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(13);
      sprite.setPosition(Anchor.EAST);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(1016);
      sprite.setY(66);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH_EAST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(425);
      sprite.setY(422);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(5);
      sprite.setX(359);
      sprite.setY(422);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH_WEST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(392);
      sprite.setY(415);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(13);
      sprite.setPosition(Anchor.WEST);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(1016);
      sprite.setY(34);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      // The group is closed before the frame is created, so the frame becomes the group's sibling
      // under the state appearance rather than its child.
      elementGroup.end();
      // This frame is enabled and scaled like the outer one, but it holds only a single centre
      // sprite, 4 wide by 1 high in this default state.
      Frame frame = Frame.checkOut();
      frame.setElementMap(currentMap);
      frame.setEnabled(true);
      frame.setScaled(true);
      verticalButtonAppearance.addChild(frame);
      frame.begin();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(1);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(49);
      sprite.setY(548);
      frame.addChild(sprite);
      sprite.begin();
      sprite.end();
      // Closing the frame first means the next sprite is added to the state appearance and not to
      // the frame.
      frame.end();
      // This centre sprite is 4 by 6 in all three states; only its Y value differs between them:
      // 554, 572 and 563.
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(6);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(122);
      sprite.setY(554);
      verticalButtonAppearance.addChild(sprite);
      sprite.begin();
      sprite.end();
      // The default state is closed before getAppearance is called again, so each state's
      // begin/end pair completes before the next one opens.
      verticalButtonAppearance.end();
      // From here the hover state repeats the default layout. It differs in some texture names, in
      // the X/Y values, and in the frame's centre sprite being 2 high instead of 1.
      verticalButtonAppearance = ((PlacedWidget) verticalButton).getAppearance();
      verticalButtonAppearance.setElementMap(currentMap);
      verticalButtonAppearance.setState("mouseHover");
      // A second appearance child is added to the same button, this one carrying the "mouseHover"
      // state.
      verticalButton.addChild(verticalButtonAppearance);
      verticalButtonAppearance.begin();
      elementGroup = new ElementGroup();
      elementGroup.init();
      elementGroup.setElementMap(currentMap);
      verticalButtonAppearance.addChild(elementGroup);
      // The hover group keeps the default group's anchor order and sizes; its north sprite and its
      // east and west edges load the other texture.
      elementGroup.begin();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH_WEST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(1017);
      sprite.setY(463);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(5);
      sprite.setX(223);
      sprite.setY(104);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH_EAST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(763);
      sprite.setY(399);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(13);
      sprite.setPosition(Anchor.EAST);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(1016);
      sprite.setY(50);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH_EAST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(118);
      sprite.setY(410);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(5);
      sprite.setX(590);
      sprite.setY(776);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH_WEST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(392);
      sprite.setY(422);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(13);
      sprite.setPosition(Anchor.WEST);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(485);
      sprite.setY(42);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      elementGroup.end();
      // The frame variable is reused; the frame checked out for the default state was already
      // closed and attached.
      frame = Frame.checkOut();
      frame.setElementMap(currentMap);
      frame.setEnabled(true);
      frame.setScaled(true);
      verticalButtonAppearance.addChild(frame);
      frame.begin();
      // Unlike the default state, this centre sprite is 2 high and loads the other texture.
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(2);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(485);
      sprite.setY(295);
      frame.addChild(sprite);
      sprite.begin();
      sprite.end();
      frame.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(6);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(122);
      sprite.setY(572);
      verticalButtonAppearance.addChild(sprite);
      sprite.begin();
      sprite.end();
      // Closes the hover state before the pressed state is opened.
      verticalButtonAppearance.end();
      // The pressed state uses the same layout as hover, including the 2-high frame centre sprite.
      // Here it is the north-west corner, the east and west edges and the frame's centre sprite
      // that load the other texture.
      verticalButtonAppearance = ((PlacedWidget) verticalButton).getAppearance();
      verticalButtonAppearance.setElementMap(currentMap);
      verticalButtonAppearance.setState("pressed");
      verticalButton.addChild(verticalButtonAppearance);
      verticalButtonAppearance.begin();
      elementGroup = new ElementGroup();
      elementGroup.init();
      elementGroup.setElementMap(currentMap);
      verticalButtonAppearance.addChild(elementGroup);
      // Order and sizes match the other two groups: corners 4 by 4, north and south 5 by 4, east
      // and west 4 by 13.
      elementGroup.begin();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH_WEST);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(1013);
      sprite.setY(305);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(5);
      sprite.setX(207);
      sprite.setY(616);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.NORTH_EAST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(425);
      sprite.setY(408);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(13);
      sprite.setPosition(Anchor.EAST);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(44);
      sprite.setY(28);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH_EAST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(677);
      sprite.setY(385);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(5);
      sprite.setX(890);
      sprite.setY(485);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(4);
      sprite.setPosition(Anchor.SOUTH_WEST);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(31);
      sprite.setY(375);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(13);
      sprite.setPosition(Anchor.WEST);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(852);
      sprite.setY(692);
      elementGroup.addChild(sprite);
      sprite.begin();
      sprite.end();
      // The group is closed before the frame, as in the earlier states, so the frame sits beside
      // it under the pressed appearance.
      elementGroup.end();
      frame = Frame.checkOut();
      frame.setElementMap(currentMap);
      frame.setEnabled(true);
      frame.setScaled(true);
      verticalButtonAppearance.addChild(frame);
      frame.begin();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(2);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(483);
      sprite.setY(58);
      frame.addChild(sprite);
      sprite.begin();
      sprite.end();
      // The frame is closed so the final 4 by 6 sprite lands directly on the pressed appearance.
      frame.end();
      sprite = Sprite.checkOut();
      sprite.setElementMap(currentMap);
      sprite.setHeight(6);
      sprite.setPosition(Anchor.CENTER);
      sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(122);
      sprite.setY(563);
      verticalButtonAppearance.addChild(sprite);
      sprite.begin();
      sprite.end();
      // Last close in the button subtree; only the outer appearance is still open at this point.
      verticalButtonAppearance.end();
    }
    // This runs whether or not the button was found. The sprite and frame variables from inside
    // the if block are out of scope here, so both are declared anew.
    Frame frame = Frame.checkOut();
    frame.setElementMap(currentMap);
    frame.setEnabled(true);
    frame.setScaled(true);
    appearance.addChild(frame);
    frame.begin();
    // The nine sprites go row by row (NW, N, NE, then W, CENTER, E, then SW, S, SE), unlike the
    // clockwise order of the button groups. Column widths are 4, 2 and 4 and row heights are 3, 1
    // and 3. Summed, the grid is 10 wide by 7 high in the units passed to setWidth and setHeight.
    Sprite sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(3);
    sprite.setPosition(Anchor.NORTH_WEST);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(1014);
    sprite.setY(614);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(3);
    sprite.setPosition(Anchor.NORTH);
    sprite.setTexture(textureLoader.loadTexture("default_0.tga"));
    sprite.setWidth(2);
    sprite.setX(231);
    sprite.setY(348);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(3);
    sprite.setPosition(Anchor.NORTH_EAST);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(943);
    sprite.setY(485);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    // The middle row is only 1 high: the west, centre and east sprites all use height 1.
    sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(1);
    sprite.setPosition(Anchor.WEST);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(393);
    sprite.setY(371);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    // The centre cell is the only 2 by 1 sprite, matching the 2-wide north and south edges above
    // and below it.
    sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(1);
    sprite.setPosition(Anchor.CENTER);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(2);
    sprite.setX(681);
    sprite.setY(453);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(1);
    sprite.setPosition(Anchor.EAST);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(1017);
    sprite.setY(368);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    // The bottom row mirrors the top row's sizes, 4, 2 and 4 wide and each 3 high; only its X/Y
    // values differ.
    sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(3);
    sprite.setPosition(Anchor.SOUTH_WEST);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(1000);
    sprite.setY(614);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(3);
    sprite.setPosition(Anchor.SOUTH);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(2);
    sprite.setX(593);
    sprite.setY(653);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    sprite = Sprite.checkOut();
    sprite.setElementMap(currentMap);
    sprite.setHeight(3);
    sprite.setPosition(Anchor.SOUTH_EAST);
    sprite.setTexture(textureLoader.loadTexture("default_1.tga"));
    sprite.setWidth(4);
    sprite.setX(993);
    sprite.setY(614);
    frame.addChild(sprite);
    sprite.begin();
    sprite.end();
    // Closes the frame and then the appearance, reversing the order in which their begin() calls
    // were made at the start of this method.
    frame.end();
    appearance.end();
  }
}
