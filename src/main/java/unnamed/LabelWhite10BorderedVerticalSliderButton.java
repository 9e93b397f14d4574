package unnamed;

import java.util.Stack;

/**
 * Builds the "default", "mouseHover" and "pressed" appearances of a widget.
 */
public class LabelWhite10BorderedVerticalSliderButton
  implements ElementInitializer
{
  /**
   * Overwritten on every initialize call, so it holds the loader from the most recent call, not
   * one per map.
   */
  private TextureLoader resources;
  /**
   * Pushed on every call and never popped here, so each initialize call grows this stack by one
   * entry.
   */
  private Stack<ElementMap> elementMaps = new Stack();
  
  /**
   * Each call adds three appearances to paramView, so calling it twice on one view leaves six.
   * Each state builds one group, one scaled element and ten sprites. A call therefore checks out
   * 30 sprites and calls loadTexture 30 times, once per sprite, without keeping any loaded texture
   * for reuse. paramView and paramresources must be non-null, since methods are called on both
   * without any check.
   */
  @Override
  public void initialize(ElementMap paramElementMap, TextureLoader paramresources, PlacedWidget paramView)
  {
    // Stored before any texture is loaded, because every loadTexture call below goes through this
    // field rather than the parameter.
    resources = paramresources;
    
    // The map is pushed and then read back with peek, so every element below is bound to the map
    // just passed in.
    elementMaps.push(paramElementMap);
    
    paramElementMap = elementMaps.peek();
    // getAppearance is called once per state, giving three separate appearances that are all added
    // to paramView. Each is tagged by the string passed to setState before it is attached.
    Appearance localAppearance = paramView.getAppearance();
    // Each element follows the same order: set the element map and attributes, attach it to its
    // parent, call onAttributesInitialized, add any children, then call onChildrenAdded.
    // Reordering these calls changes what each element sees when its hooks run.
    localAppearance.setElementMap(paramElementMap);localAppearance.setState("default");paramView.addChild(localAppearance);localAppearance.onAttributesInitialized();
    // Group is built with new and then given onCheckOut by hand, whereas Sprite and ScaledElement
    // come from their own static checkOut factories.
    Group localGroup = new Group();
    // This group holds the eight edge and corner pieces, one per Anchor from NORTH_WEST around to
    // WEST.
    localGroup.onCheckOut();localGroup.setElementMap(paramElementMap);localAppearance.addChild(localGroup);localGroup.onAttributesInitialized();
    // The one variable is reassigned for each piece. All of a sprite's settings must be made
    // before the next checkOut, because after that this method no longer refers to the earlier
    // sprite.
    Sprite localSprite = Sprite.checkOut();
    // Corner pieces are 4 by 4. Top and bottom edges are 5 wide and 4 high, and side edges are 4
    // wide and 13 high. X and Y give where each piece sits within its texture.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH_WEST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(763);localSprite.setY(385);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    // Worked example: a 5 by 4 piece at X 456, Y 485 takes columns 456 to 460 and rows 485 to 488
    // of default_1.tga.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(5);localSprite.setX(456);localSprite.setY(485);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH_EAST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(392);localSprite.setY(408);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    // In the default state only the two side edges come from default_0.tga. Both use column 1016,
    // this one at rows 66 to 78 and the west one at rows 34 to 46.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(13);localSprite.setPosition(Anchor.EAST);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(1016);localSprite.setY(66);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH_EAST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(425);localSprite.setY(422);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(5);localSprite.setX(359);localSprite.setY(422);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH_WEST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(392);localSprite.setY(415);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(13);localSprite.setPosition(Anchor.WEST);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(1016);localSprite.setY(34);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    // The group's onChildrenAdded is called only after all eight pieces are attached.
    localGroup.onChildrenAdded();
    // This element is enabled and scaled. It holds the centre fill, which is kept apart from the
    // fixed-size border pieces in the group.
    ScaledElement localScaled = ScaledElement.checkOut();
    // Added after the border group and before the centre sprite, so in all three states the
    // appearance's children end up in the order group, scaled fill, centre sprite.
    localScaled.setElementMap(paramElementMap);localScaled.setEnabled(true);localScaled.setScaled(true);localAppearance.addChild(localScaled);localScaled.onAttributesInitialized();
    localSprite = Sprite.checkOut();
    // The fill sprite is 4 wide by 1 high in this state and 4 by 2 in the other two. The scaled
    // parent stretches it, so a small source area is enough.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(1);localSprite.setPosition(Anchor.CENTER);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(49);localSprite.setY(548);localScaled.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();localScaled.onChildrenAdded();
    // This centre piece is the same in all three states except for Y: 554 here, 572 in hover and
    // 563 in pressed. Each is at X 122 in default_1.tga.
    localSprite = Sprite.checkOut();
    // This 4 by 6 centred sprite is attached straight to the appearance, outside the scaled
    // element. It is drawn after the border and fill and is not stretched.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(6);localSprite.setPosition(Anchor.CENTER);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(122);localSprite.setY(554);localAppearance.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();localAppearance.onChildrenAdded();
    // The hover state repeats the default state's layout with different texture offsets, and some
    // pieces draw from default_0.tga instead.
    localAppearance = paramView.getAppearance();
    // The three state names are plain string literals and nothing here loops over states, so a
    // fourth state would need its own block like this one.
    localAppearance.setElementMap(paramElementMap);localAppearance.setState("mouseHover");paramView.addChild(localAppearance);localAppearance.onAttributesInitialized();
    localGroup = new Group();
    localGroup.onCheckOut();localGroup.setElementMap(paramElementMap);localAppearance.addChild(localGroup);localGroup.onAttributesInitialized();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH_WEST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(1017);localSprite.setY(463);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    // Unlike the default state, the hover top edge is taken from default_0.tga.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(5);localSprite.setX(223);localSprite.setY(104);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH_EAST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(763);localSprite.setY(399);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(13);localSprite.setPosition(Anchor.EAST);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(1016);localSprite.setY(50);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH_EAST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(118);localSprite.setY(410);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(5);localSprite.setX(590);localSprite.setY(776);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    // Hover's south-west corner sits at 392, 422, seven rows below the default one at 392, 415 in
    // the same texture.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH_WEST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(392);localSprite.setY(422);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(13);localSprite.setPosition(Anchor.WEST);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(485);localSprite.setY(42);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localGroup.onChildrenAdded();
    localScaled = ScaledElement.checkOut();
    localScaled.setElementMap(paramElementMap);localScaled.setEnabled(true);localScaled.setScaled(true);localAppearance.addChild(localScaled);localScaled.onAttributesInitialized();
    localSprite = Sprite.checkOut();
    // The hover fill is 2 rows high and taken from default_0.tga, whereas the default fill is 1
    // row from default_1.tga.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(2);localSprite.setPosition(Anchor.CENTER);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(485);localSprite.setY(295);localScaled.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();localScaled.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(6);localSprite.setPosition(Anchor.CENTER);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(122);localSprite.setY(572);localAppearance.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();localAppearance.onChildrenAdded();
    // The pressed state keeps the same sizes and anchors as the other two states; only the offsets
    // and texture files differ.
    localAppearance = paramView.getAppearance();
    localAppearance.setElementMap(paramElementMap);localAppearance.setState("pressed");paramView.addChild(localAppearance);localAppearance.onAttributesInitialized();
    localGroup = new Group();
    localGroup.onCheckOut();localGroup.setElementMap(paramElementMap);localAppearance.addChild(localGroup);localGroup.onAttributesInitialized();
    localSprite = Sprite.checkOut();
    // Only the pressed state takes its north-west corner from default_0.tga; the other two states
    // use default_1.tga for it.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH_WEST);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(1013);localSprite.setY(305);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(5);localSprite.setX(207);localSprite.setY(616);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.NORTH_EAST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(425);localSprite.setY(408);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    // The pressed east edge leaves column 1016, used by the other states, and reads columns 44 to
    // 47, rows 28 to 40.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(13);localSprite.setPosition(Anchor.EAST);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(44);localSprite.setY(28);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH_EAST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(677);localSprite.setY(385);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(5);localSprite.setX(890);localSprite.setY(485);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(4);localSprite.setPosition(Anchor.SOUTH_WEST);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(31);localSprite.setY(375);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(13);localSprite.setPosition(Anchor.WEST);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(852);localSprite.setY(692);localGroup.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();
    localGroup.onChildrenAdded();
    localScaled = ScaledElement.checkOut();
    localScaled.setElementMap(paramElementMap);localScaled.setEnabled(true);localScaled.setScaled(true);localAppearance.addChild(localScaled);localScaled.onAttributesInitialized();
    localSprite = Sprite.checkOut();
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(2);localSprite.setPosition(Anchor.CENTER);localSprite.setTexture(resources.loadTexture("default_0.tga"));localSprite.setWidth(4);localSprite.setX(483);localSprite.setY(58);localScaled.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();localScaled.onChildrenAdded();
    localSprite = Sprite.checkOut();
    // This last onChildrenAdded closes the pressed appearance. The element map pushed at the start
    // is still on the stack when the method returns.
    localSprite.setElementMap(paramElementMap);localSprite.setHeight(6);localSprite.setPosition(Anchor.CENTER);localSprite.setTexture(resources.loadTexture("default_1.tga"));localSprite.setWidth(4);localSprite.setX(122);localSprite.setY(563);localAppearance.addChild(localSprite);localSprite.onAttributesInitialized();localSprite.onChildrenAdded();localAppearance.onChildrenAdded();
  }
}
