/*
 * Builds the element tree that skins a vertical slider. It stores the texture loader, pushes the
 * given element map, attaches a root appearance with left and right padding, and then, if a widget
 * named "verticalButton" is found, adds default, mouseHover and pressed appearances to that
 * button. Each element follows the same order: obtain it, set its element map and attributes, add
 * it to its parent, call onAttributesInitialized, build its own children, then call
 * onChildrenAdded. Every state shares one three-part layout: a group of eight border sprites, a
 * toggle holding one sprite, and a center sprite.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

public class VerticalSliderSkin implements ElementInitializer {
   /**
    * Loader saved by initialize() so that every texture load in the build uses the loader passed
    * with that call.
    */
   private TextureLoader resources;
   /**
    * Grows by one map on each initialize() call; the build reads only the top entry.
    */
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap map, TextureLoader textureLoader, PlacedWidget widget) {
      this.resources = textureLoader;
      this.elementStack.push(map);
      // peek() returns the map that was just pushed, so every element built below shares the
      // caller's map.
      ElementMap elementMap = this.elementStack.peek();
      Appearance appearance = widget.getAppearance();
      appearance.setElementMap(elementMap);
      // The root appearance is added to the widget before it is initialized, but its
      // onChildrenAdded is held back to the last line of this method.
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
      Padding padding = new Padding();
      padding.onCheckOut();
      padding.setElementMap(elementMap);
      // java.awt.Insets takes top, left, bottom, right, so 0, 4, 0, 4 gives an inset of 4 on the
      // left and right and none at the top or bottom.
      padding.setInsets(new Insets(0, 4, 0, 4));
      appearance.addChild(padding);
      padding.onAttributesInitialized();
      // Padding has no children, so its onChildrenAdded follows straight after
      // onAttributesInitialized.
      padding.onChildrenAdded();

      // Skins the slider's button for each of its states.
      ThemeElement buttonElement = appearance.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
      // When no widget named verticalButton is found, the whole button subtree is skipped and only
      // the root appearance and padding are built.
      if (buttonElement != null) {
         // The cast throws ClassCastException if the found element is not a PlacedWidget;
         // getAppearance() is called once per state, and each result is tagged with its own state
         // name before being added to the button.
         Appearance defaultAppearance = ((PlacedWidget)buttonElement).getAppearance();
         defaultAppearance.setElementMap(elementMap);
         defaultAppearance.setState("default");
         buttonElement.addChild(defaultAppearance);
         defaultAppearance.onAttributesInitialized();
         // Group for the eight border sprites; unlike the hover and pressed groups, this one gets
         // no setEnabled call.
         Group defaultBorder = new Group();
         defaultBorder.onCheckOut();
         defaultBorder.setElementMap(elementMap);
         defaultAppearance.addChild(defaultBorder);
         defaultBorder.onAttributesInitialized();
         // Border pieces use fixed sizes: corners 1 wide by 4 high, north and south edges 11 by 4,
         // east and west edges 1 by 13, so a row adds up to 1+11+1 = 13 across and a column to
         // 4+5+4 = 13 down with the 5-high center.
         Sprite defaultNorthWest = Sprite.checkOut();
         defaultNorthWest.setElementMap(elementMap);
         defaultNorthWest.setHeight(4);
         defaultNorthWest.setPosition(Anchor.NORTH_WEST);
         // Corners and the north and south edges load default_1.tga, while the east and west edges
         // load default_0.tga; all three states repeat this pattern.
         defaultNorthWest.setTexture(this.resources.loadTexture("default_1.tga"));
         defaultNorthWest.setWidth(1);
         defaultNorthWest.setX(681);
         defaultNorthWest.setY(479);
         defaultBorder.addChild(defaultNorthWest);
         defaultNorthWest.onAttributesInitialized();
         defaultNorthWest.onChildrenAdded();

         // North edge width of 11 matches the widths of the center sprite and the toggle sprite.
         Sprite defaultNorth = Sprite.checkOut();
         defaultNorth.setElementMap(elementMap);
         defaultNorth.setHeight(4);
         defaultNorth.setPosition(Anchor.NORTH);
         defaultNorth.setTexture(this.resources.loadTexture("default_1.tga"));
         defaultNorth.setWidth(11);
         defaultNorth.setX(26);
         defaultNorth.setY(384);
         defaultBorder.addChild(defaultNorth);
         defaultNorth.onAttributesInitialized();
         defaultNorth.onChildrenAdded();

         // The north-east X and Y (950, 478) recur for the south-west corner here and for both of
         // those corners in the hover and pressed states.
         Sprite defaultNorthEast = Sprite.checkOut();
         defaultNorthEast.setElementMap(elementMap);
         defaultNorthEast.setHeight(4);
         defaultNorthEast.setPosition(Anchor.NORTH_EAST);
         defaultNorthEast.setTexture(this.resources.loadTexture("default_1.tga"));
         defaultNorthEast.setWidth(1);
         defaultNorthEast.setX(950);
         defaultNorthEast.setY(478);
         defaultBorder.addChild(defaultNorthEast);
         defaultNorthEast.onAttributesInitialized();
         defaultNorthEast.onChildrenAdded();

         // The east edge is 13 high, the 4+5+4 sum of corner, center and corner heights; its X and
         // Y (70, 160) are repeated for the west edge.
         Sprite defaultEast = Sprite.checkOut();
         defaultEast.setElementMap(elementMap);
         defaultEast.setHeight(13);
         defaultEast.setPosition(Anchor.EAST);
         defaultEast.setTexture(this.resources.loadTexture("default_0.tga"));
         defaultEast.setWidth(1);
         defaultEast.setX(70);
         defaultEast.setY(160);
         defaultBorder.addChild(defaultEast);
         defaultEast.onAttributesInitialized();
         defaultEast.onChildrenAdded();

         Sprite defaultSouthEast = Sprite.checkOut();
         defaultSouthEast.setElementMap(elementMap);
         defaultSouthEast.setHeight(4);
         defaultSouthEast.setPosition(Anchor.SOUTH_EAST);
         defaultSouthEast.setTexture(this.resources.loadTexture("default_1.tga"));
         defaultSouthEast.setWidth(1);
         defaultSouthEast.setX(490);
         defaultSouthEast.setY(730);
         defaultBorder.addChild(defaultSouthEast);
         defaultSouthEast.onAttributesInitialized();
         defaultSouthEast.onChildrenAdded();

         // The south edge mirrors the north edge in size (11 by 4) and texture, but not in X and
         // Y.
         Sprite defaultSouth = Sprite.checkOut();
         defaultSouth.setElementMap(elementMap);
         defaultSouth.setHeight(4);
         defaultSouth.setPosition(Anchor.SOUTH);
         defaultSouth.setTexture(this.resources.loadTexture("default_1.tga"));
         defaultSouth.setWidth(11);
         defaultSouth.setX(457);
         defaultSouth.setY(382);
         defaultBorder.addChild(defaultSouth);
         defaultSouth.onAttributesInitialized();
         defaultSouth.onChildrenAdded();

         Sprite defaultSouthWest = Sprite.checkOut();
         defaultSouthWest.setElementMap(elementMap);
         defaultSouthWest.setHeight(4);
         defaultSouthWest.setPosition(Anchor.SOUTH_WEST);
         defaultSouthWest.setTexture(this.resources.loadTexture("default_1.tga"));
         defaultSouthWest.setWidth(1);
         defaultSouthWest.setX(950);
         defaultSouthWest.setY(478);
         defaultBorder.addChild(defaultSouthWest);
         defaultSouthWest.onAttributesInitialized();
         defaultSouthWest.onChildrenAdded();

         // The west edge copies every value set on the east edge except the anchor.
         Sprite defaultWest = Sprite.checkOut();
         defaultWest.setElementMap(elementMap);
         defaultWest.setHeight(13);
         defaultWest.setPosition(Anchor.WEST);
         defaultWest.setTexture(this.resources.loadTexture("default_0.tga"));
         defaultWest.setWidth(1);
         defaultWest.setX(70);
         defaultWest.setY(160);
         defaultBorder.addChild(defaultWest);
         defaultWest.onAttributesInitialized();
         defaultWest.onChildrenAdded();

         // The group is finished only after all eight sprites have been added and finished.
         defaultBorder.onChildrenAdded();

         // Only the default state's toggle is enabled; the hover and pressed toggles are built the
         // same way but with setEnabled(false).
         Toggle defaultToggle = Toggle.checkOut();
         defaultToggle.setElementMap(elementMap);
         defaultToggle.setEnabled(true);
         defaultToggle.setScaled(true);
         defaultAppearance.addChild(defaultToggle);
         defaultToggle.onAttributesInitialized();

         // The toggle's single sprite is 11 by 2 and centered; it is added under the toggle rather
         // than the appearance, so it sits one level deeper than the center sprite.
         Sprite defaultToggleSprite = Sprite.checkOut();
         defaultToggleSprite.setElementMap(elementMap);
         defaultToggleSprite.setHeight(2);
         defaultToggleSprite.setPosition(Anchor.CENTER);
         defaultToggleSprite.setTexture(this.resources.loadTexture("default_1.tga"));
         defaultToggleSprite.setWidth(11);
         defaultToggleSprite.setX(455);
         defaultToggleSprite.setY(338);
         defaultToggle.addChild(defaultToggleSprite);
         defaultToggleSprite.onAttributesInitialized();
         defaultToggleSprite.onChildrenAdded();

         // Finishes the toggle after its one child, keeping the child-before-parent finish order.
         defaultToggle.onChildrenAdded();

         // The default center is 11 by 5, hangs directly under the appearance and loads
         // default_0.tga, whereas the hover and pressed centers load default_1.tga.
         Sprite defaultCenter = Sprite.checkOut();
         defaultCenter.setElementMap(elementMap);
         defaultCenter.setHeight(5);
         defaultCenter.setPosition(Anchor.CENTER);
         defaultCenter.setTexture(this.resources.loadTexture("default_0.tga"));
         defaultCenter.setWidth(11);
         defaultCenter.setX(78);
         defaultCenter.setY(541);
         defaultAppearance.addChild(defaultCenter);
         defaultCenter.onAttributesInitialized();
         defaultCenter.onChildrenAdded();

         // Finishes the default appearance after its three children, added in the order border
         // group, toggle, center sprite.
         defaultAppearance.onChildrenAdded();

         // The second appearance on the button, tagged mouseHover, gets the same child layout as
         // default but different sprite positions.
         Appearance hoverAppearance = ((PlacedWidget)buttonElement).getAppearance();
         hoverAppearance.setElementMap(elementMap);
         hoverAppearance.setState("mouseHover");
         buttonElement.addChild(hoverAppearance);
         hoverAppearance.onAttributesInitialized();
         Group hoverBorder = new Group();
         hoverBorder.onCheckOut();
         hoverBorder.setElementMap(elementMap);
         // The hover border group starts disabled; the default group is left at Group's own
         // setting.
         hoverBorder.setEnabled(false);
         hoverAppearance.addChild(hoverBorder);
         hoverBorder.onAttributesInitialized();
         // Hover border sprites keep the default sizes, anchors and textures and change only X and
         // Y, except for the north-east and south-west corners, which keep 950, 478.
         Sprite hoverNorthWest = Sprite.checkOut();
         hoverNorthWest.setElementMap(elementMap);
         hoverNorthWest.setHeight(4);
         hoverNorthWest.setPosition(Anchor.NORTH_WEST);
         hoverNorthWest.setTexture(this.resources.loadTexture("default_1.tga"));
         hoverNorthWest.setWidth(1);
         hoverNorthWest.setX(86);
         hoverNorthWest.setY(485);
         hoverBorder.addChild(hoverNorthWest);
         hoverNorthWest.onAttributesInitialized();
         hoverNorthWest.onChildrenAdded();

         Sprite hoverNorth = Sprite.checkOut();
         hoverNorth.setElementMap(elementMap);
         hoverNorth.setHeight(4);
         hoverNorth.setPosition(Anchor.NORTH);
         hoverNorth.setTexture(this.resources.loadTexture("default_1.tga"));
         hoverNorth.setWidth(11);
         hoverNorth.setX(487);
         hoverNorth.setY(250);
         hoverBorder.addChild(hoverNorth);
         hoverNorth.onAttributesInitialized();
         hoverNorth.onChildrenAdded();

         Sprite hoverNorthEast = Sprite.checkOut();
         hoverNorthEast.setElementMap(elementMap);
         hoverNorthEast.setHeight(4);
         hoverNorthEast.setPosition(Anchor.NORTH_EAST);
         hoverNorthEast.setTexture(this.resources.loadTexture("default_1.tga"));
         hoverNorthEast.setWidth(1);
         hoverNorthEast.setX(950);
         hoverNorthEast.setY(478);
         hoverBorder.addChild(hoverNorthEast);
         hoverNorthEast.onAttributesInitialized();
         hoverNorthEast.onChildrenAdded();

         // The hover east and west edges share X and Y (1020, 157), just as the default edges
         // shared theirs.
         Sprite hoverEast = Sprite.checkOut();
         hoverEast.setElementMap(elementMap);
         hoverEast.setHeight(13);
         hoverEast.setPosition(Anchor.EAST);
         hoverEast.setTexture(this.resources.loadTexture("default_0.tga"));
         hoverEast.setWidth(1);
         hoverEast.setX(1020);
         hoverEast.setY(157);
         hoverBorder.addChild(hoverEast);
         hoverEast.onAttributesInitialized();
         hoverEast.onChildrenAdded();

         Sprite hoverSouthEast = Sprite.checkOut();
         hoverSouthEast.setElementMap(elementMap);
         hoverSouthEast.setHeight(4);
         hoverSouthEast.setPosition(Anchor.SOUTH_EAST);
         hoverSouthEast.setTexture(this.resources.loadTexture("default_1.tga"));
         hoverSouthEast.setWidth(1);
         hoverSouthEast.setX(248);
         hoverSouthEast.setY(485);
         hoverBorder.addChild(hoverSouthEast);
         hoverSouthEast.onAttributesInitialized();
         hoverSouthEast.onChildrenAdded();

         Sprite hoverSouth = Sprite.checkOut();
         hoverSouth.setElementMap(elementMap);
         hoverSouth.setHeight(4);
         hoverSouth.setPosition(Anchor.SOUTH);
         hoverSouth.setTexture(this.resources.loadTexture("default_1.tga"));
         hoverSouth.setWidth(11);
         hoverSouth.setX(261);
         hoverSouth.setY(251);
         hoverBorder.addChild(hoverSouth);
         hoverSouth.onAttributesInitialized();
         hoverSouth.onChildrenAdded();

         Sprite hoverSouthWest = Sprite.checkOut();
         hoverSouthWest.setElementMap(elementMap);
         hoverSouthWest.setHeight(4);
         hoverSouthWest.setPosition(Anchor.SOUTH_WEST);
         hoverSouthWest.setTexture(this.resources.loadTexture("default_1.tga"));
         hoverSouthWest.setWidth(1);
         hoverSouthWest.setX(950);
         hoverSouthWest.setY(478);
         hoverBorder.addChild(hoverSouthWest);
         hoverSouthWest.onAttributesInitialized();
         hoverSouthWest.onChildrenAdded();

         Sprite hoverWest = Sprite.checkOut();
         hoverWest.setElementMap(elementMap);
         hoverWest.setHeight(13);
         hoverWest.setPosition(Anchor.WEST);
         hoverWest.setTexture(this.resources.loadTexture("default_0.tga"));
         hoverWest.setWidth(1);
         hoverWest.setX(1020);
         hoverWest.setY(157);
         hoverBorder.addChild(hoverWest);
         hoverWest.onAttributesInitialized();
         hoverWest.onChildrenAdded();

         // Closes the hover border group after all eight sprites.
         hoverBorder.onChildrenAdded();

         Toggle hoverToggle = Toggle.checkOut();
         hoverToggle.setElementMap(elementMap);
         // The hover toggle is disabled, while setScaled(true) matches the default toggle.
         hoverToggle.setEnabled(false);
         hoverToggle.setScaled(true);
         hoverAppearance.addChild(hoverToggle);
         hoverToggle.onAttributesInitialized();

         // The hover toggle sprite keeps the 11 by 2 size and centered anchor and moves to X 32, Y
         // 485.
         Sprite hoverToggleSprite = Sprite.checkOut();
         hoverToggleSprite.setElementMap(elementMap);
         hoverToggleSprite.setHeight(2);
         hoverToggleSprite.setPosition(Anchor.CENTER);
         hoverToggleSprite.setTexture(this.resources.loadTexture("default_1.tga"));
         hoverToggleSprite.setWidth(11);
         hoverToggleSprite.setX(32);
         hoverToggleSprite.setY(485);
         hoverToggle.addChild(hoverToggleSprite);
         hoverToggleSprite.onAttributesInitialized();
         hoverToggleSprite.onChildrenAdded();

         hoverToggle.onChildrenAdded();

         Sprite hoverCenter = Sprite.checkOut();
         hoverCenter.setElementMap(elementMap);
         hoverCenter.setHeight(5);
         hoverCenter.setPosition(Anchor.CENTER);
         // The hover center switches to default_1.tga, where the default center used
         // default_0.tga.
         hoverCenter.setTexture(this.resources.loadTexture("default_1.tga"));
         hoverCenter.setWidth(11);
         hoverCenter.setX(39);
         hoverCenter.setY(692);
         hoverAppearance.addChild(hoverCenter);
         hoverCenter.onAttributesInitialized();
         hoverCenter.onChildrenAdded();

         // Finishes the hover appearance after its border group, toggle and center sprite.
         hoverAppearance.onChildrenAdded();

         // The third appearance on the button, tagged pressed, is built with the same three-part
         // layout and, as in hover, a disabled border group and toggle.
         Appearance pressedAppearance = ((PlacedWidget)buttonElement).getAppearance();
         pressedAppearance.setElementMap(elementMap);
         pressedAppearance.setState("pressed");
         buttonElement.addChild(pressedAppearance);
         pressedAppearance.onAttributesInitialized();
         Group pressedBorder = new Group();
         pressedBorder.onCheckOut();
         pressedBorder.setElementMap(elementMap);
         // Disabled, as in the hover state.
         pressedBorder.setEnabled(false);
         pressedAppearance.addChild(pressedBorder);
         pressedBorder.onAttributesInitialized();
         // Pressed border sprites again keep their sizes, anchors and textures with new X and Y
         // values, apart from the shared 950, 478 corners.
         Sprite pressedNorthWest = Sprite.checkOut();
         pressedNorthWest.setElementMap(elementMap);
         pressedNorthWest.setHeight(4);
         pressedNorthWest.setPosition(Anchor.NORTH_WEST);
         pressedNorthWest.setTexture(this.resources.loadTexture("default_1.tga"));
         pressedNorthWest.setWidth(1);
         pressedNorthWest.setX(160);
         pressedNorthWest.setY(487);
         pressedBorder.addChild(pressedNorthWest);
         pressedNorthWest.onAttributesInitialized();
         pressedNorthWest.onChildrenAdded();

         Sprite pressedNorth = Sprite.checkOut();
         pressedNorth.setElementMap(elementMap);
         pressedNorth.setHeight(4);
         pressedNorth.setPosition(Anchor.NORTH);
         pressedNorth.setTexture(this.resources.loadTexture("default_1.tga"));
         pressedNorth.setWidth(11);
         pressedNorth.setX(776);
         pressedNorth.setY(250);
         pressedBorder.addChild(pressedNorth);
         pressedNorth.onAttributesInitialized();
         pressedNorth.onChildrenAdded();

         Sprite pressedNorthEast = Sprite.checkOut();
         pressedNorthEast.setElementMap(elementMap);
         pressedNorthEast.setHeight(4);
         pressedNorthEast.setPosition(Anchor.NORTH_EAST);
         pressedNorthEast.setTexture(this.resources.loadTexture("default_1.tga"));
         pressedNorthEast.setWidth(1);
         pressedNorthEast.setX(950);
         pressedNorthEast.setY(478);
         pressedBorder.addChild(pressedNorthEast);
         pressedNorthEast.onAttributesInitialized();
         pressedNorthEast.onChildrenAdded();

         Sprite pressedEast = Sprite.checkOut();
         pressedEast.setElementMap(elementMap);
         pressedEast.setHeight(13);
         pressedEast.setPosition(Anchor.EAST);
         pressedEast.setTexture(this.resources.loadTexture("default_0.tga"));
         pressedEast.setWidth(1);
         // The pressed east and west edges share X and Y (1020, 141): the same X as the hover
         // edges, with a different Y.
         pressedEast.setX(1020);
         pressedEast.setY(141);
         pressedBorder.addChild(pressedEast);
         pressedEast.onAttributesInitialized();
         pressedEast.onChildrenAdded();

         Sprite pressedSouthEast = Sprite.checkOut();
         pressedSouthEast.setElementMap(elementMap);
         pressedSouthEast.setHeight(4);
         pressedSouthEast.setPosition(Anchor.SOUTH_EAST);
         pressedSouthEast.setTexture(this.resources.loadTexture("default_1.tga"));
         pressedSouthEast.setWidth(1);
         pressedSouthEast.setX(296);
         pressedSouthEast.setY(490);
         pressedBorder.addChild(pressedSouthEast);
         pressedSouthEast.onAttributesInitialized();
         pressedSouthEast.onChildrenAdded();

         Sprite pressedSouth = Sprite.checkOut();
         pressedSouth.setElementMap(elementMap);
         pressedSouth.setHeight(4);
         pressedSouth.setPosition(Anchor.SOUTH);
         pressedSouth.setTexture(this.resources.loadTexture("default_1.tga"));
         pressedSouth.setWidth(11);
         pressedSouth.setX(816);
         pressedSouth.setY(338);
         pressedBorder.addChild(pressedSouth);
         pressedSouth.onAttributesInitialized();
         pressedSouth.onChildrenAdded();

         Sprite pressedSouthWest = Sprite.checkOut();
         pressedSouthWest.setElementMap(elementMap);
         pressedSouthWest.setHeight(4);
         pressedSouthWest.setPosition(Anchor.SOUTH_WEST);
         pressedSouthWest.setTexture(this.resources.loadTexture("default_1.tga"));
         pressedSouthWest.setWidth(1);
         pressedSouthWest.setX(950);
         pressedSouthWest.setY(478);
         pressedBorder.addChild(pressedSouthWest);
         pressedSouthWest.onAttributesInitialized();
         pressedSouthWest.onChildrenAdded();

         Sprite pressedWest = Sprite.checkOut();
         pressedWest.setElementMap(elementMap);
         pressedWest.setHeight(13);
         pressedWest.setPosition(Anchor.WEST);
         pressedWest.setTexture(this.resources.loadTexture("default_0.tga"));
         pressedWest.setWidth(1);
         pressedWest.setX(1020);
         pressedWest.setY(141);
         pressedBorder.addChild(pressedWest);
         pressedWest.onAttributesInitialized();
         pressedWest.onChildrenAdded();

         pressedBorder.onChildrenAdded();

         Toggle pressedToggle = Toggle.checkOut();
         pressedToggle.setElementMap(elementMap);
         // The pressed toggle is disabled, as in hover, and still scaled.
         pressedToggle.setEnabled(false);
         pressedToggle.setScaled(true);
         pressedAppearance.addChild(pressedToggle);
         pressedToggle.onAttributesInitialized();

         // The pressed toggle sprite keeps the 11 by 2 centered shape at X 286, Y 548.
         Sprite pressedToggleSprite = Sprite.checkOut();
         pressedToggleSprite.setElementMap(elementMap);
         pressedToggleSprite.setHeight(2);
         pressedToggleSprite.setPosition(Anchor.CENTER);
         pressedToggleSprite.setTexture(this.resources.loadTexture("default_1.tga"));
         pressedToggleSprite.setWidth(11);
         pressedToggleSprite.setX(286);
         pressedToggleSprite.setY(548);
         pressedToggle.addChild(pressedToggleSprite);
         pressedToggleSprite.onAttributesInitialized();
         pressedToggleSprite.onChildrenAdded();

         pressedToggle.onChildrenAdded();

         Sprite pressedCenter = Sprite.checkOut();
         pressedCenter.setElementMap(elementMap);
         pressedCenter.setHeight(5);
         pressedCenter.setPosition(Anchor.CENTER);
         // The pressed center uses default_1.tga, as in hover, at its own X and Y (1007, 731).
         pressedCenter.setTexture(this.resources.loadTexture("default_1.tga"));
         pressedCenter.setWidth(11);
         pressedCenter.setX(1007);
         pressedCenter.setY(731);
         pressedAppearance.addChild(pressedCenter);
         pressedCenter.onAttributesInitialized();
         pressedCenter.onChildrenAdded();

         // Finishes the pressed appearance, the last state built on the button.
         pressedAppearance.onChildrenAdded();
      }

      // The root appearance is finished last, after its padding child and after the button subtree
      // when one was built; this call runs on both paths of the button check.
      appearance.onChildrenAdded();
   }
}
