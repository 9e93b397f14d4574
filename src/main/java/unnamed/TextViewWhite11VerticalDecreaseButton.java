package unnamed;

import java.util.Stack;

/**
 * Builds three appearance states on the widget, "default", "mouseHover" and "pressed", each with
 * the same layout: an eight-sprite border group, a scaled container holding one center sprite, and
 * an icon sprite on top.
 */
public class TextViewWhite11VerticalDecreaseButton implements ElementInitializer {
   /**
    * Set at the start of every initialize call. Every getTexture call goes through it: ten per
    * state, thirty per call.
    */
   private TextureLoader textureLoader;
   /**
    * Nothing pops this stack, so every initialize call leaves one more map on it. Only the top
    * entry is ever read.
    */
   private Stack<ElementMap> elementMaps = new Stack<>();

   /**
    * Each state uses the same steps for every element: take it, set its element map and
    * properties, add it to its parent, prepare it, then check it in.
    */
   @Override
   public void initialize(ElementMap map, TextureLoader loader, PlacedWidget widget) {
      this.textureLoader = loader;
      // peek returns the map just pushed, so elementMap is the map passed to this call.
      this.elementMaps.push(map);
      ElementMap elementMap = this.elementMaps.peek();
      // getAppearance is called once per state, and each result gets its own state name before it
      // is added to the widget.
      Appearance defaultAppearance = widget.getAppearance();
      // Every element built in this method gets this same map, the one read from the stack top.
      defaultAppearance.setElementMap(elementMap);
      defaultAppearance.setState("default");
      // The appearance is added to the widget before prepare, and its children are added only
      // after that prepare.
      widget.addChild(defaultAppearance);
      defaultAppearance.prepare();
      // The border group is made with new and reset, while sprites and scaled containers come from
      // checkOut.
      Group defaultBorder = new Group();
      // Reset runs right after new and before any setter, the same in all three states.
      defaultBorder.reset();
      defaultBorder.setElementMap(elementMap);
      defaultAppearance.addChild(defaultBorder);
      defaultBorder.prepare();
      // Border sizes: the four corners are 4 by 4, the north and south edges 5 by 4, and the east
      // and west edges 4 by 13.
      Sprite defaultNorthWest = Sprite.checkOut();
      defaultNorthWest.setElementMap(elementMap);
      defaultNorthWest.setHeight(4);
      defaultNorthWest.setPosition(Anchor.NORTH_WEST);
      // Every sprite here takes its texture from either default_0.tga or default_1.tga, and each
      // loader call is made separately.
      defaultNorthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
      defaultNorthWest.setWidth(4);
      defaultNorthWest.setX(763);
      defaultNorthWest.setY(385);
      // The sprite is added to the border group before prepare, matching the order used for the
      // group itself.
      defaultBorder.addChild(defaultNorthWest);
      defaultNorthWest.prepare();
      // The sprite is not touched after checkIn, so every setter and the addChild must come before
      // this call.
      defaultNorthWest.checkIn();
      // Across the top, the corner, edge and corner widths add up to 4 + 5 + 4 = 13. Down each
      // side, the heights add up to 4 + 13 + 4 = 21.
      Sprite defaultNorth = Sprite.checkOut();
      defaultNorth.setElementMap(elementMap);
      defaultNorth.setHeight(4);
      defaultNorth.setPosition(Anchor.NORTH);
      defaultNorth.setTexture(this.textureLoader.getTexture("default_1.tga"));
      defaultNorth.setWidth(5);
      defaultNorth.setX(456);
      defaultNorth.setY(485);
      defaultBorder.addChild(defaultNorth);
      defaultNorth.prepare();
      defaultNorth.checkIn();
      Sprite defaultNorthEast = Sprite.checkOut();
      defaultNorthEast.setElementMap(elementMap);
      defaultNorthEast.setHeight(4);
      defaultNorthEast.setPosition(Anchor.NORTH_EAST);
      defaultNorthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
      defaultNorthEast.setWidth(4);
      defaultNorthEast.setX(392);
      defaultNorthEast.setY(408);
      defaultBorder.addChild(defaultNorthEast);
      defaultNorthEast.prepare();
      defaultNorthEast.checkIn();
      // East and west are the only default border sprites cut from default_0.tga. Both sit at X
      // 1016, at Y 66 and Y 34.
      Sprite defaultEast = Sprite.checkOut();
      defaultEast.setElementMap(elementMap);
      defaultEast.setHeight(13);
      defaultEast.setPosition(Anchor.EAST);
      defaultEast.setTexture(this.textureLoader.getTexture("default_0.tga"));
      defaultEast.setWidth(4);
      defaultEast.setX(1016);
      defaultEast.setY(66);
      defaultBorder.addChild(defaultEast);
      defaultEast.prepare();
      defaultEast.checkIn();
      Sprite defaultSouthEast = Sprite.checkOut();
      defaultSouthEast.setElementMap(elementMap);
      defaultSouthEast.setHeight(4);
      defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
      defaultSouthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
      defaultSouthEast.setWidth(4);
      defaultSouthEast.setX(425);
      defaultSouthEast.setY(422);
      defaultBorder.addChild(defaultSouthEast);
      defaultSouthEast.prepare();
      defaultSouthEast.checkIn();
      Sprite defaultSouth = Sprite.checkOut();
      defaultSouth.setElementMap(elementMap);
      defaultSouth.setHeight(4);
      defaultSouth.setPosition(Anchor.SOUTH);
      defaultSouth.setTexture(this.textureLoader.getTexture("default_1.tga"));
      defaultSouth.setWidth(5);
      defaultSouth.setX(359);
      defaultSouth.setY(422);
      defaultBorder.addChild(defaultSouth);
      defaultSouth.prepare();
      defaultSouth.checkIn();
      Sprite defaultSouthWest = Sprite.checkOut();
      defaultSouthWest.setElementMap(elementMap);
      defaultSouthWest.setHeight(4);
      defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
      defaultSouthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
      defaultSouthWest.setWidth(4);
      defaultSouthWest.setX(392);
      defaultSouthWest.setY(415);
      defaultBorder.addChild(defaultSouthWest);
      defaultSouthWest.prepare();
      defaultSouthWest.checkIn();
      Sprite defaultWest = Sprite.checkOut();
      defaultWest.setElementMap(elementMap);
      defaultWest.setHeight(13);
      defaultWest.setPosition(Anchor.WEST);
      defaultWest.setTexture(this.textureLoader.getTexture("default_0.tga"));
      defaultWest.setWidth(4);
      defaultWest.setX(1016);
      defaultWest.setY(34);
      defaultBorder.addChild(defaultWest);
      defaultWest.prepare();
      defaultWest.checkIn();
      // The border group is checked in only after all eight edge and corner sprites have been
      // added and prepared.
      defaultBorder.checkIn();
      // The scaled container is enabled and marked scaled, and the center sprite is its only
      // child.
      ScaledContainer defaultScaled = ScaledContainer.checkOut();
      defaultScaled.setElementMap(elementMap);
      // Enabled and scaled are both set before the container joins the appearance, as in the other
      // two states.
      defaultScaled.setEnabled(true);
      defaultScaled.setScaled(true);
      defaultAppearance.addChild(defaultScaled);
      // Prepare comes before the center sprite is added, the same order used for the group and the
      // appearance.
      defaultScaled.prepare();
      // The default center is 4 by 1, while the hover and pressed centers are 4 by 2.
      Sprite defaultCenter = Sprite.checkOut();
      defaultCenter.setElementMap(elementMap);
      defaultCenter.setHeight(1);
      defaultCenter.setPosition(Anchor.CENTER);
      defaultCenter.setTexture(this.textureLoader.getTexture("default_1.tga"));
      defaultCenter.setWidth(4);
      defaultCenter.setX(49);
      defaultCenter.setY(548);
      defaultScaled.addChild(defaultCenter);
      defaultCenter.prepare();
      defaultCenter.checkIn();
      // The container is checked in only after its single center sprite has been checked in.
      defaultScaled.checkIn();
      // The icon is added straight to the appearance after the border and scaled container, so it
      // is that appearance's last child. It turns a quarter clockwise and is 4 by 6 in all three
      // states.
      Sprite defaultIcon = Sprite.checkOut();
      defaultIcon.setElementMap(elementMap);
      defaultIcon.setHeight(6);
      defaultIcon.setPosition(Anchor.CENTER);
      // Only the three icon sprites call setRotation. No border or center sprite does.
      defaultIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
      defaultIcon.setTexture(this.textureLoader.getTexture("default_1.tga"));
      defaultIcon.setWidth(4);
      defaultIcon.setX(122);
      defaultIcon.setY(554);
      defaultAppearance.addChild(defaultIcon);
      defaultIcon.prepare();
      defaultIcon.checkIn();
      // The appearance is checked in last, after its border, scaled container and icon.
      defaultAppearance.checkIn();
      // The hover state repeats the default layout step for step. Only the texture choices, the X
      // and Y values and the center height differ.
      Appearance hoverAppearance = widget.getAppearance();
      hoverAppearance.setElementMap(elementMap);
      hoverAppearance.setState("mouseHover");
      widget.addChild(hoverAppearance);
      hoverAppearance.prepare();
      // This is a new group rather than defaultBorder, so each appearance holds its own border
      // children.
      Group hoverBorder = new Group();
      hoverBorder.reset();
      hoverBorder.setElementMap(elementMap);
      hoverAppearance.addChild(hoverBorder);
      hoverBorder.prepare();
      Sprite hoverNorthWest = Sprite.checkOut();
      hoverNorthWest.setElementMap(elementMap);
      hoverNorthWest.setHeight(4);
      hoverNorthWest.setPosition(Anchor.NORTH_WEST);
      hoverNorthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
      hoverNorthWest.setWidth(4);
      hoverNorthWest.setX(1017);
      hoverNorthWest.setY(463);
      hoverBorder.addChild(hoverNorthWest);
      hoverNorthWest.prepare();
      hoverNorthWest.checkIn();
      Sprite hoverNorth = Sprite.checkOut();
      hoverNorth.setElementMap(elementMap);
      hoverNorth.setHeight(4);
      hoverNorth.setPosition(Anchor.NORTH);
      // Unlike the default north edge, the hover north edge uses default_0.tga.
      hoverNorth.setTexture(this.textureLoader.getTexture("default_0.tga"));
      hoverNorth.setWidth(5);
      hoverNorth.setX(223);
      hoverNorth.setY(104);
      hoverBorder.addChild(hoverNorth);
      hoverNorth.prepare();
      hoverNorth.checkIn();
      Sprite hoverNorthEast = Sprite.checkOut();
      hoverNorthEast.setElementMap(elementMap);
      hoverNorthEast.setHeight(4);
      hoverNorthEast.setPosition(Anchor.NORTH_EAST);
      hoverNorthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
      hoverNorthEast.setWidth(4);
      hoverNorthEast.setX(763);
      hoverNorthEast.setY(399);
      hoverBorder.addChild(hoverNorthEast);
      hoverNorthEast.prepare();
      hoverNorthEast.checkIn();
      // Both hover side edges still use default_0.tga, as in the default state. East keeps X 1016,
      // while west moves to X 485.
      Sprite hoverEast = Sprite.checkOut();
      hoverEast.setElementMap(elementMap);
      hoverEast.setHeight(13);
      hoverEast.setPosition(Anchor.EAST);
      hoverEast.setTexture(this.textureLoader.getTexture("default_0.tga"));
      hoverEast.setWidth(4);
      hoverEast.setX(1016);
      hoverEast.setY(50);
      hoverBorder.addChild(hoverEast);
      hoverEast.prepare();
      hoverEast.checkIn();
      Sprite hoverSouthEast = Sprite.checkOut();
      hoverSouthEast.setElementMap(elementMap);
      hoverSouthEast.setHeight(4);
      hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
      hoverSouthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
      hoverSouthEast.setWidth(4);
      hoverSouthEast.setX(118);
      hoverSouthEast.setY(410);
      hoverBorder.addChild(hoverSouthEast);
      hoverSouthEast.prepare();
      hoverSouthEast.checkIn();
      Sprite hoverSouth = Sprite.checkOut();
      hoverSouth.setElementMap(elementMap);
      hoverSouth.setHeight(4);
      hoverSouth.setPosition(Anchor.SOUTH);
      hoverSouth.setTexture(this.textureLoader.getTexture("default_1.tga"));
      hoverSouth.setWidth(5);
      hoverSouth.setX(590);
      hoverSouth.setY(776);
      hoverBorder.addChild(hoverSouth);
      hoverSouth.prepare();
      hoverSouth.checkIn();
      Sprite hoverSouthWest = Sprite.checkOut();
      hoverSouthWest.setElementMap(elementMap);
      hoverSouthWest.setHeight(4);
      hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
      hoverSouthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
      hoverSouthWest.setWidth(4);
      hoverSouthWest.setX(392);
      hoverSouthWest.setY(422);
      hoverBorder.addChild(hoverSouthWest);
      hoverSouthWest.prepare();
      hoverSouthWest.checkIn();
      Sprite hoverWest = Sprite.checkOut();
      hoverWest.setElementMap(elementMap);
      hoverWest.setHeight(13);
      hoverWest.setPosition(Anchor.WEST);
      hoverWest.setTexture(this.textureLoader.getTexture("default_0.tga"));
      hoverWest.setWidth(4);
      hoverWest.setX(485);
      hoverWest.setY(42);
      hoverBorder.addChild(hoverWest);
      hoverWest.prepare();
      hoverWest.checkIn();
      // Same order as the default state: the group is checked in once its eight sprites are done.
      hoverBorder.checkIn();
      // This container has the same flags as the default one, enabled and scaled, with one center
      // sprite as its only child.
      ScaledContainer hoverScaled = ScaledContainer.checkOut();
      hoverScaled.setElementMap(elementMap);
      hoverScaled.setEnabled(true);
      hoverScaled.setScaled(true);
      hoverAppearance.addChild(hoverScaled);
      hoverScaled.prepare();
      Sprite hoverCenter = Sprite.checkOut();
      hoverCenter.setElementMap(elementMap);
      hoverCenter.setHeight(2);
      hoverCenter.setPosition(Anchor.CENTER);
      // The hover center uses default_0.tga where the default center uses default_1.tga.
      hoverCenter.setTexture(this.textureLoader.getTexture("default_0.tga"));
      hoverCenter.setWidth(4);
      hoverCenter.setX(485);
      hoverCenter.setY(295);
      hoverScaled.addChild(hoverCenter);
      hoverCenter.prepare();
      hoverCenter.checkIn();
      // Checked in only after hoverCenter, as with the default container.
      hoverScaled.checkIn();
      // The icon X is 122 in all three states, and only its Y changes: 554, 572 and 563.
      Sprite hoverIcon = Sprite.checkOut();
      hoverIcon.setElementMap(elementMap);
      hoverIcon.setHeight(6);
      hoverIcon.setPosition(Anchor.CENTER);
      hoverIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
      hoverIcon.setTexture(this.textureLoader.getTexture("default_1.tga"));
      hoverIcon.setWidth(4);
      hoverIcon.setX(122);
      hoverIcon.setY(572);
      hoverAppearance.addChild(hoverIcon);
      hoverIcon.prepare();
      hoverIcon.checkIn();
      // Checked in only after the icon, so the hover appearance holds the border, scaled container
      // and icon in that order.
      hoverAppearance.checkIn();
      // The pressed state repeats the same layout, with its own coordinates. Its north-west corner
      // and center use default_0.tga.
      Appearance pressedAppearance = widget.getAppearance();
      pressedAppearance.setElementMap(elementMap);
      pressedAppearance.setState("pressed");
      widget.addChild(pressedAppearance);
      pressedAppearance.prepare();
      // Again a fresh group, so the pressed border shares no children with the other two states.
      Group pressedBorder = new Group();
      pressedBorder.reset();
      pressedBorder.setElementMap(elementMap);
      pressedAppearance.addChild(pressedBorder);
      pressedBorder.prepare();
      Sprite pressedNorthWest = Sprite.checkOut();
      pressedNorthWest.setElementMap(elementMap);
      pressedNorthWest.setHeight(4);
      pressedNorthWest.setPosition(Anchor.NORTH_WEST);
      pressedNorthWest.setTexture(this.textureLoader.getTexture("default_0.tga"));
      pressedNorthWest.setWidth(4);
      pressedNorthWest.setX(1013);
      pressedNorthWest.setY(305);
      pressedBorder.addChild(pressedNorthWest);
      pressedNorthWest.prepare();
      pressedNorthWest.checkIn();
      Sprite pressedNorth = Sprite.checkOut();
      pressedNorth.setElementMap(elementMap);
      pressedNorth.setHeight(4);
      pressedNorth.setPosition(Anchor.NORTH);
      pressedNorth.setTexture(this.textureLoader.getTexture("default_1.tga"));
      pressedNorth.setWidth(5);
      pressedNorth.setX(207);
      pressedNorth.setY(616);
      pressedBorder.addChild(pressedNorth);
      pressedNorth.prepare();
      pressedNorth.checkIn();
      Sprite pressedNorthEast = Sprite.checkOut();
      pressedNorthEast.setElementMap(elementMap);
      pressedNorthEast.setHeight(4);
      pressedNorthEast.setPosition(Anchor.NORTH_EAST);
      pressedNorthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
      pressedNorthEast.setWidth(4);
      pressedNorthEast.setX(425);
      pressedNorthEast.setY(408);
      pressedBorder.addChild(pressedNorthEast);
      pressedNorthEast.prepare();
      pressedNorthEast.checkIn();
      // The pressed side edges use default_0.tga like the other states, but neither sits at X
      // 1016: east is at X 44 and west at X 852.
      Sprite pressedEast = Sprite.checkOut();
      pressedEast.setElementMap(elementMap);
      pressedEast.setHeight(13);
      pressedEast.setPosition(Anchor.EAST);
      pressedEast.setTexture(this.textureLoader.getTexture("default_0.tga"));
      pressedEast.setWidth(4);
      pressedEast.setX(44);
      pressedEast.setY(28);
      pressedBorder.addChild(pressedEast);
      pressedEast.prepare();
      pressedEast.checkIn();
      Sprite pressedSouthEast = Sprite.checkOut();
      pressedSouthEast.setElementMap(elementMap);
      pressedSouthEast.setHeight(4);
      pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
      pressedSouthEast.setTexture(this.textureLoader.getTexture("default_1.tga"));
      pressedSouthEast.setWidth(4);
      pressedSouthEast.setX(677);
      pressedSouthEast.setY(385);
      pressedBorder.addChild(pressedSouthEast);
      pressedSouthEast.prepare();
      pressedSouthEast.checkIn();
      Sprite pressedSouth = Sprite.checkOut();
      pressedSouth.setElementMap(elementMap);
      pressedSouth.setHeight(4);
      pressedSouth.setPosition(Anchor.SOUTH);
      pressedSouth.setTexture(this.textureLoader.getTexture("default_1.tga"));
      pressedSouth.setWidth(5);
      pressedSouth.setX(890);
      pressedSouth.setY(485);
      pressedBorder.addChild(pressedSouth);
      pressedSouth.prepare();
      pressedSouth.checkIn();
      Sprite pressedSouthWest = Sprite.checkOut();
      pressedSouthWest.setElementMap(elementMap);
      pressedSouthWest.setHeight(4);
      pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
      pressedSouthWest.setTexture(this.textureLoader.getTexture("default_1.tga"));
      pressedSouthWest.setWidth(4);
      pressedSouthWest.setX(31);
      pressedSouthWest.setY(375);
      pressedBorder.addChild(pressedSouthWest);
      pressedSouthWest.prepare();
      pressedSouthWest.checkIn();
      Sprite pressedWest = Sprite.checkOut();
      pressedWest.setElementMap(elementMap);
      pressedWest.setHeight(13);
      pressedWest.setPosition(Anchor.WEST);
      pressedWest.setTexture(this.textureLoader.getTexture("default_0.tga"));
      pressedWest.setWidth(4);
      pressedWest.setX(852);
      pressedWest.setY(692);
      pressedBorder.addChild(pressedWest);
      pressedWest.prepare();
      pressedWest.checkIn();
      pressedBorder.checkIn();
      ScaledContainer pressedScaled = ScaledContainer.checkOut();
      pressedScaled.setElementMap(elementMap);
      pressedScaled.setEnabled(true);
      pressedScaled.setScaled(true);
      pressedAppearance.addChild(pressedScaled);
      pressedScaled.prepare();
      // The pressed center matches the hover center, 4 by 2 from default_0.tga, but sits at X 483,
      // Y 58 instead of X 485, Y 295.
      Sprite pressedCenter = Sprite.checkOut();
      pressedCenter.setElementMap(elementMap);
      pressedCenter.setHeight(2);
      pressedCenter.setPosition(Anchor.CENTER);
      pressedCenter.setTexture(this.textureLoader.getTexture("default_0.tga"));
      pressedCenter.setWidth(4);
      pressedCenter.setX(483);
      pressedCenter.setY(58);
      pressedScaled.addChild(pressedCenter);
      pressedCenter.prepare();
      pressedCenter.checkIn();
      pressedScaled.checkIn();
      Sprite pressedIcon = Sprite.checkOut();
      pressedIcon.setElementMap(elementMap);
      pressedIcon.setHeight(6);
      pressedIcon.setPosition(Anchor.CENTER);
      pressedIcon.setRotation(Rotation.QUARTER_CLOCKWISE);
      pressedIcon.setTexture(this.textureLoader.getTexture("default_1.tga"));
      pressedIcon.setWidth(4);
      pressedIcon.setX(122);
      pressedIcon.setY(563);
      pressedAppearance.addChild(pressedIcon);
      pressedIcon.prepare();
      // As in the other states, the icon is the appearance's last child, after the border and
      // scaled container.
      pressedIcon.checkIn();
      // The widget ends up with three appearance children, in the order default, mouseHover,
      // pressed.
      pressedAppearance.checkIn();
   }
}
