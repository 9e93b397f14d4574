/*
 * Builds the three visual states of a widget from fixed sprite data. The initialize method pushes
 * the given element map onto a stack and reads back the top entry, and every appearance, group,
 * scale group and sprite it creates gets that map. Each state is built the same way. It gets an
 * appearance from the widget, names its state and hands it back to the widget. It then attaches a
 * group of eight border sprites, a scale group holding one centre sprite, and one more centre
 * sprite added directly. Each element is recycled once it has been added and initialized.
 */
package unnamed;

import java.util.Stack;

public class ElementBuilder
  implements ElementInitializer
{
  /**
   * Set at the start of every initialize call; each loadTexture call in that method reads it
   * through this field rather than the parameter.
   */
  private TextureLoader textures;
  /**
   * initialize pushes one map per call and never pops, so the stack grows by one entry on each
   * call.
   */
  private Stack<ElementMap> elementStack = new Stack<>();
  
  /* Builds the widget's "default", "mouseHover" and "pressed" appearances, each from a
   * group of border sprites, a scaled center sprite and a plain center sprite. */
  @Override
  public void initialize(ElementMap elementMap, TextureLoader paramTextureLoader, PlacedWidget paramWidget2)
  {
    // Assigned before any sprite is built, because every texture lookup below goes through this
    // field.
    this.textures = paramTextureLoader;
    this.elementStack.push(elementMap);
    // Peek right after the push returns the map just pushed, so localElementMap is the same object
    // as the elementMap argument.
    ElementMap localElementMap = this.elementStack.peek();
    // The code keeps this order for each state: set the element map and state name, pass the
    // appearance back to the widget, initialize it, and only then add children.
    Appearance localAppearance1 = paramWidget2.getAppearance();
    localAppearance1.setElementMap(localElementMap);
    localAppearance1.setState("default");
    paramWidget2.setAppearance(localAppearance1);
    localAppearance1.initialize();
    // Unlike the pooled sprites and scale groups, this group is built with new and setup(); it is
    // still recycled once its sprites are in place.
    Group localGroup1 = new Group();
    localGroup1.setup();
    localGroup1.setElementMap(localElementMap);
    localAppearance1.add(localGroup1);
    // The group is initialized after it joins the appearance and before any sprite is added to it;
    // each sprite below follows the same add-then-initialize order.
    localGroup1.initialize();
    // Eight border sprites follow, one per anchor, from NORTH_WEST clockwise to WEST. Corners are
    // 4 by 4, the north and south edges are 5 wide and 4 high, and the east and west edges are 4
    // wide and 13 high; these sizes and anchors are the same in all three states.
    Sprite localSprite1 = Sprite.checkOut();
    localSprite1.setElementMap(localElementMap);
    localSprite1.setHeight(4);
    localSprite1.setPosition(Anchor.NORTH_WEST);
    // Textures are requested by file name once per sprite. In this state, default_1.tga is used
    // for the corners and the north and south edges, and default_0.tga for the east and west
    // edges.
    localSprite1.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite1.setWidth(4);
    localSprite1.setX(763);
    localSprite1.setY(385);
    localGroup1.add(localSprite1);
    localSprite1.initialize();
    // Recycled straight after initialize while still held by the group; the local variable is not
    // used again, and the next sprite comes from a new checkOut.
    localSprite1.recycle();
    Sprite localSprite2 = Sprite.checkOut();
    localSprite2.setElementMap(localElementMap);
    localSprite2.setHeight(4);
    localSprite2.setPosition(Anchor.NORTH);
    localSprite2.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite2.setWidth(5);
    localSprite2.setX(456);
    localSprite2.setY(485);
    localGroup1.add(localSprite2);
    localSprite2.initialize();
    localSprite2.recycle();
    Sprite localSprite3 = Sprite.checkOut();
    localSprite3.setElementMap(localElementMap);
    localSprite3.setHeight(4);
    localSprite3.setPosition(Anchor.NORTH_EAST);
    localSprite3.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite3.setWidth(4);
    localSprite3.setX(392);
    localSprite3.setY(408);
    localGroup1.add(localSprite3);
    localSprite3.initialize();
    localSprite3.recycle();
    Sprite localSprite4 = Sprite.checkOut();
    localSprite4.setElementMap(localElementMap);
    localSprite4.setHeight(13);
    localSprite4.setPosition(Anchor.EAST);
    localSprite4.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite4.setWidth(4);
    localSprite4.setX(1016);
    localSprite4.setY(66);
    localGroup1.add(localSprite4);
    localSprite4.initialize();
    localSprite4.recycle();
    Sprite localSprite5 = Sprite.checkOut();
    localSprite5.setElementMap(localElementMap);
    localSprite5.setHeight(4);
    localSprite5.setPosition(Anchor.SOUTH_EAST);
    localSprite5.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite5.setWidth(4);
    localSprite5.setX(425);
    localSprite5.setY(422);
    localGroup1.add(localSprite5);
    localSprite5.initialize();
    localSprite5.recycle();
    Sprite localSprite6 = Sprite.checkOut();
    localSprite6.setElementMap(localElementMap);
    localSprite6.setHeight(4);
    localSprite6.setPosition(Anchor.SOUTH);
    localSprite6.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite6.setWidth(5);
    localSprite6.setX(359);
    localSprite6.setY(422);
    localGroup1.add(localSprite6);
    localSprite6.initialize();
    localSprite6.recycle();
    Sprite localSprite7 = Sprite.checkOut();
    localSprite7.setElementMap(localElementMap);
    localSprite7.setHeight(4);
    localSprite7.setPosition(Anchor.SOUTH_WEST);
    localSprite7.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite7.setWidth(4);
    localSprite7.setX(392);
    localSprite7.setY(415);
    localGroup1.add(localSprite7);
    localSprite7.initialize();
    localSprite7.recycle();
    Sprite localSprite8 = Sprite.checkOut();
    localSprite8.setElementMap(localElementMap);
    localSprite8.setHeight(13);
    localSprite8.setPosition(Anchor.WEST);
    localSprite8.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite8.setWidth(4);
    localSprite8.setX(1016);
    localSprite8.setY(34);
    localGroup1.add(localSprite8);
    localSprite8.initialize();
    localSprite8.recycle();
    // Recycled only after all eight border sprites have been added and initialized.
    localGroup1.recycle();
    // The scale group is enabled and marked as scaled, and it holds a single CENTER sprite. Here
    // that sprite is 4 wide, 1 high and uses default_1.tga; in the other two states it is 2 high
    // and uses default_0.tga.
    ScaleGroup localScaleGroup1 = ScaleGroup.checkOut();
    localScaleGroup1.setElementMap(localElementMap);
    localScaleGroup1.setEnabled(true);
    localScaleGroup1.setScaled(true);
    localAppearance1.add(localScaleGroup1);
    localScaleGroup1.initialize();
    Sprite localSprite9 = Sprite.checkOut();
    localSprite9.setElementMap(localElementMap);
    localSprite9.setHeight(1);
    localSprite9.setPosition(Anchor.CENTER);
    localSprite9.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite9.setWidth(4);
    localSprite9.setX(49);
    localSprite9.setY(548);
    localScaleGroup1.add(localSprite9);
    localSprite9.initialize();
    localSprite9.recycle();
    localScaleGroup1.recycle();
    // This sprite is added to the appearance itself, not to a group. It is CENTER, 4 by 6,
    // default_1.tga and X 122 in all three states; only Y changes, to 554, 572 and 563.
    Sprite localSprite10 = Sprite.checkOut();
    localSprite10.setElementMap(localElementMap);
    localSprite10.setHeight(6);
    localSprite10.setPosition(Anchor.CENTER);
    localSprite10.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite10.setWidth(4);
    localSprite10.setX(122);
    localSprite10.setY(554);
    localAppearance1.add(localSprite10);
    localSprite10.initialize();
    localSprite10.recycle();
    // Recycled after all its children are in place. The next state starts again from getAppearance
    // on the same widget.
    localAppearance1.recycle();
    // mouseHover repeats the default structure with the same sizes and anchors; only texture
    // choices and X/Y values differ.
    Appearance localAppearance2 = paramWidget2.getAppearance();
    localAppearance2.setElementMap(localElementMap);
    localAppearance2.setState("mouseHover");
    paramWidget2.setAppearance(localAppearance2);
    localAppearance2.initialize();
    Group localGroup2 = new Group();
    localGroup2.setup();
    localGroup2.setElementMap(localElementMap);
    localAppearance2.add(localGroup2);
    localGroup2.initialize();
    Sprite localSprite11 = Sprite.checkOut();
    localSprite11.setElementMap(localElementMap);
    localSprite11.setHeight(4);
    localSprite11.setPosition(Anchor.NORTH_WEST);
    localSprite11.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite11.setWidth(4);
    localSprite11.setX(1017);
    localSprite11.setY(463);
    localGroup2.add(localSprite11);
    localSprite11.initialize();
    localSprite11.recycle();
    Sprite localSprite12 = Sprite.checkOut();
    localSprite12.setElementMap(localElementMap);
    localSprite12.setHeight(4);
    localSprite12.setPosition(Anchor.NORTH);
    // The north edge here uses default_0.tga, while the default and pressed states use
    // default_1.tga for it.
    localSprite12.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite12.setWidth(5);
    localSprite12.setX(223);
    localSprite12.setY(104);
    localGroup2.add(localSprite12);
    localSprite12.initialize();
    localSprite12.recycle();
    Sprite localSprite13 = Sprite.checkOut();
    localSprite13.setElementMap(localElementMap);
    localSprite13.setHeight(4);
    localSprite13.setPosition(Anchor.NORTH_EAST);
    localSprite13.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite13.setWidth(4);
    localSprite13.setX(763);
    localSprite13.setY(399);
    localGroup2.add(localSprite13);
    localSprite13.initialize();
    localSprite13.recycle();
    Sprite localSprite14 = Sprite.checkOut();
    localSprite14.setElementMap(localElementMap);
    localSprite14.setHeight(13);
    localSprite14.setPosition(Anchor.EAST);
    localSprite14.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite14.setWidth(4);
    localSprite14.setX(1016);
    localSprite14.setY(50);
    localGroup2.add(localSprite14);
    localSprite14.initialize();
    localSprite14.recycle();
    Sprite localSprite15 = Sprite.checkOut();
    localSprite15.setElementMap(localElementMap);
    localSprite15.setHeight(4);
    localSprite15.setPosition(Anchor.SOUTH_EAST);
    localSprite15.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite15.setWidth(4);
    localSprite15.setX(118);
    localSprite15.setY(410);
    localGroup2.add(localSprite15);
    localSprite15.initialize();
    localSprite15.recycle();
    Sprite localSprite16 = Sprite.checkOut();
    localSprite16.setElementMap(localElementMap);
    localSprite16.setHeight(4);
    localSprite16.setPosition(Anchor.SOUTH);
    localSprite16.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite16.setWidth(5);
    localSprite16.setX(590);
    localSprite16.setY(776);
    localGroup2.add(localSprite16);
    localSprite16.initialize();
    localSprite16.recycle();
    Sprite localSprite17 = Sprite.checkOut();
    localSprite17.setElementMap(localElementMap);
    localSprite17.setHeight(4);
    localSprite17.setPosition(Anchor.SOUTH_WEST);
    localSprite17.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite17.setWidth(4);
    localSprite17.setX(392);
    localSprite17.setY(422);
    localGroup2.add(localSprite17);
    localSprite17.initialize();
    localSprite17.recycle();
    Sprite localSprite18 = Sprite.checkOut();
    localSprite18.setElementMap(localElementMap);
    localSprite18.setHeight(13);
    localSprite18.setPosition(Anchor.WEST);
    localSprite18.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite18.setWidth(4);
    localSprite18.setX(485);
    localSprite18.setY(42);
    localGroup2.add(localSprite18);
    localSprite18.initialize();
    localSprite18.recycle();
    localGroup2.recycle();
    ScaleGroup localScaleGroup2 = ScaleGroup.checkOut();
    localScaleGroup2.setElementMap(localElementMap);
    localScaleGroup2.setEnabled(true);
    localScaleGroup2.setScaled(true);
    localAppearance2.add(localScaleGroup2);
    localScaleGroup2.initialize();
    // Height 2 with default_0.tga, against height 1 with default_1.tga in the default state.
    Sprite localSprite19 = Sprite.checkOut();
    localSprite19.setElementMap(localElementMap);
    localSprite19.setHeight(2);
    localSprite19.setPosition(Anchor.CENTER);
    localSprite19.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite19.setWidth(4);
    localSprite19.setX(485);
    localSprite19.setY(295);
    localScaleGroup2.add(localSprite19);
    localSprite19.initialize();
    localSprite19.recycle();
    localScaleGroup2.recycle();
    // Same size, anchor and texture as the default state's direct centre sprite; only Y differs,
    // 572 instead of 554.
    Sprite localSprite20 = Sprite.checkOut();
    localSprite20.setElementMap(localElementMap);
    localSprite20.setHeight(6);
    localSprite20.setPosition(Anchor.CENTER);
    localSprite20.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite20.setWidth(4);
    localSprite20.setX(122);
    localSprite20.setY(572);
    localAppearance2.add(localSprite20);
    localSprite20.initialize();
    localSprite20.recycle();
    localAppearance2.recycle();
    // pressed is the last state built, so this appearance is the final one passed to the widget's
    // setAppearance in this call.
    Appearance localAppearance3 = paramWidget2.getAppearance();
    localAppearance3.setElementMap(localElementMap);
    localAppearance3.setState("pressed");
    paramWidget2.setAppearance(localAppearance3);
    localAppearance3.initialize();
    Group localGroup3 = new Group();
    localGroup3.setup();
    localGroup3.setElementMap(localElementMap);
    localAppearance3.add(localGroup3);
    localGroup3.initialize();
    Sprite localSprite21 = Sprite.checkOut();
    localSprite21.setElementMap(localElementMap);
    localSprite21.setHeight(4);
    localSprite21.setPosition(Anchor.NORTH_WEST);
    // Only the pressed state uses default_0.tga for the north-west corner; the other two states
    // use default_1.tga.
    localSprite21.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite21.setWidth(4);
    localSprite21.setX(1013);
    localSprite21.setY(305);
    localGroup3.add(localSprite21);
    localSprite21.initialize();
    localSprite21.recycle();
    Sprite localSprite22 = Sprite.checkOut();
    localSprite22.setElementMap(localElementMap);
    localSprite22.setHeight(4);
    localSprite22.setPosition(Anchor.NORTH);
    localSprite22.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite22.setWidth(5);
    localSprite22.setX(207);
    localSprite22.setY(616);
    localGroup3.add(localSprite22);
    localSprite22.initialize();
    localSprite22.recycle();
    Sprite localSprite23 = Sprite.checkOut();
    localSprite23.setElementMap(localElementMap);
    localSprite23.setHeight(4);
    localSprite23.setPosition(Anchor.NORTH_EAST);
    localSprite23.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite23.setWidth(4);
    localSprite23.setX(425);
    localSprite23.setY(408);
    localGroup3.add(localSprite23);
    localSprite23.initialize();
    localSprite23.recycle();
    Sprite localSprite24 = Sprite.checkOut();
    localSprite24.setElementMap(localElementMap);
    localSprite24.setHeight(13);
    localSprite24.setPosition(Anchor.EAST);
    localSprite24.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite24.setWidth(4);
    localSprite24.setX(44);
    localSprite24.setY(28);
    localGroup3.add(localSprite24);
    localSprite24.initialize();
    localSprite24.recycle();
    Sprite localSprite25 = Sprite.checkOut();
    localSprite25.setElementMap(localElementMap);
    localSprite25.setHeight(4);
    localSprite25.setPosition(Anchor.SOUTH_EAST);
    localSprite25.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite25.setWidth(4);
    localSprite25.setX(677);
    localSprite25.setY(385);
    localGroup3.add(localSprite25);
    localSprite25.initialize();
    localSprite25.recycle();
    Sprite localSprite26 = Sprite.checkOut();
    localSprite26.setElementMap(localElementMap);
    localSprite26.setHeight(4);
    localSprite26.setPosition(Anchor.SOUTH);
    localSprite26.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite26.setWidth(5);
    localSprite26.setX(890);
    localSprite26.setY(485);
    localGroup3.add(localSprite26);
    localSprite26.initialize();
    localSprite26.recycle();
    Sprite localSprite27 = Sprite.checkOut();
    localSprite27.setElementMap(localElementMap);
    localSprite27.setHeight(4);
    localSprite27.setPosition(Anchor.SOUTH_WEST);
    localSprite27.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite27.setWidth(4);
    localSprite27.setX(31);
    localSprite27.setY(375);
    localGroup3.add(localSprite27);
    localSprite27.initialize();
    localSprite27.recycle();
    Sprite localSprite28 = Sprite.checkOut();
    localSprite28.setElementMap(localElementMap);
    localSprite28.setHeight(13);
    localSprite28.setPosition(Anchor.WEST);
    localSprite28.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite28.setWidth(4);
    localSprite28.setX(852);
    localSprite28.setY(692);
    localGroup3.add(localSprite28);
    localSprite28.initialize();
    localSprite28.recycle();
    localGroup3.recycle();
    ScaleGroup localScaleGroup3 = ScaleGroup.checkOut();
    localScaleGroup3.setElementMap(localElementMap);
    localScaleGroup3.setEnabled(true);
    localScaleGroup3.setScaled(true);
    localAppearance3.add(localScaleGroup3);
    localScaleGroup3.initialize();
    // Matches the mouseHover scale sprite in height 2 and texture default_0.tga; only X and Y
    // differ.
    Sprite localSprite29 = Sprite.checkOut();
    localSprite29.setElementMap(localElementMap);
    localSprite29.setHeight(2);
    localSprite29.setPosition(Anchor.CENTER);
    localSprite29.setTexture(this.textures.loadTexture("default_0.tga"));
    localSprite29.setWidth(4);
    localSprite29.setX(483);
    localSprite29.setY(58);
    localScaleGroup3.add(localSprite29);
    localSprite29.initialize();
    localSprite29.recycle();
    localScaleGroup3.recycle();
    Sprite localSprite30 = Sprite.checkOut();
    localSprite30.setElementMap(localElementMap);
    localSprite30.setHeight(6);
    localSprite30.setPosition(Anchor.CENTER);
    localSprite30.setTexture(this.textures.loadTexture("default_1.tga"));
    localSprite30.setWidth(4);
    localSprite30.setX(122);
    localSprite30.setY(563);
    localAppearance3.add(localSprite30);
    localSprite30.initialize();
    localSprite30.recycle();
    // Ends the method. The element map pushed at the start stays on the stack, and each sprite and
    // group built here has already been recycled.
    localAppearance3.recycle();
  }
}
