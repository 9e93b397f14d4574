/*
 * Fills a button container with four state appearances (default, mouseHover, pressed and
 * disabled), each built as a tree of drawable elements bound to the caller's element map. Keyed
 * elements are also registered in that map by name: the dark color, the arrow icon, and each
 * state's background and border. Each appearance holds a scaled background with one sprite and a
 * group of eight border sprites, and default also carries a bold text renderer, a color and an
 * icon. The loader and map are kept in fields so the two helper methods can add the disabled
 * border's last two pieces.
 */
package unnamed;

import java.util.Stack;

public class FlatButtonSkin implements ElementInitializer {

   /**
    * Texture source for every sprite, kept so the helper methods can reach it; it stays null until
    * the first initialize call, so a helper called earlier fails on atlas.getTexture.
    */
   private TextureLoader atlas;
   /**
    * Each initialize call clears the stack and pushes its map, so the helpers always read the map
    * from the most recent call.
    */
   private Stack<ElementMap> elementStack = new Stack<>();

   // Builds the appearances for the default, mouseHover, pressed and disabled button states.
   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget container2) {
      // Both fields are set before any sprite is built, because the helper calls near the end of
      // this method read them rather than taking the loader and map as arguments.
      atlas = textureLoader;
      elementStack.clear();
      elementStack.push(elementMap);
      // Peek returns the map pushed on the line above, so this is the caller's elementMap,
      // possibly null.
      ElementMap appearanceSetElementMap = elementStack.peek();
      PlacedWidget container = container2;
      // The map and state name are set before the appearance is attached, so it already carries
      // them when it joins the container.
      Appearance appearance_ = container.getAppearance();
      appearance_.setElementMap(appearanceSetElementMap);
      appearance_.setState("default");
      // Each element follows the same order: set its map and attributes, attach it to its parent,
      // call onAttributesSet, add any children, then call onChildrenAdded once its last child is
      // finished.
      container.addChild(appearance_);
      // For the appearance, onAttributesSet comes right after attaching and before any child is
      // added, while its onChildrenAdded waits until its whole subtree is built.
      appearance_.onAttributesSet();
      // The text renderer's font comes from the Translator singleton's font manager under
      // "defaultBoldFont". It gets no key, so it is never registered in the map.
      TextRendererElement textElement = TextRendererElement.checkOut();
      textElement.setRenderer(Translator.getInstance().getFontManager().getFont("defaultBoldFont"));
      textElement.setElementMap(appearanceSetElementMap);
      appearance_.addChild(textElement);
      textElement.onAttributesSet();
      textElement.onChildrenAdded();
      String colorElementKey = "defaultDarkColor";
      ColorElement colorElement = ColorElement.checkOut();
      colorElement.setElementMap(appearanceSetElementMap);
      // The key is a non-null literal, so registration is skipped only when the caller passed a
      // null map; the element is still built and attached either way.
      if (appearanceSetElementMap != null && colorElementKey != null) {
         appearanceSetElementMap.register(colorElementKey, colorElement);
      }
      // The four float arguments are passed straight to the Color2 constructor.
      colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1f));
      appearance_.addChild(colorElement);
      colorElement.onAttributesSet();
      colorElement.onChildrenAdded();
      String imageElementKey = "upArrowIcon";
      // The icon is registered as "upArrowIcon" before its attributes are set, so the map entry
      // refers to this sprite from the moment it is created.
      Sprite element = Sprite.checkOut();
      element.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && imageElementKey != null) {
         appearanceSetElementMap.register(imageElementKey, element);
      }
      // Size is 12 wide by 10 high, centered in the appearance; x and y are passed through
      // unchanged.
      element.setHeight(10);
      element.setPosition(Anchor.CENTER);
      element.setTexture(atlas.getTexture("default_0.tga"));
      element.setWidth(12);
      element.setX(763);
      element.setY(233);
      appearance_.addChild(element);
      element.onAttributesSet();
      element.onChildrenAdded();
      String backgroundKey = "buttonFlatBackgroundDefault";
      // Each state's background is a ScaledElement with scaling switched on and a single sprite
      // child, registered under a key ending in the state's suffix.
      ScaledElement background = ScaledElement.checkOut();
      background.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && backgroundKey != null) {
         appearanceSetElementMap.register(backgroundKey, background);
      }
      background.setScaled(true);
      appearance_.addChild(background);
      background.onAttributesSet();
      // The background's only child is a centered sprite 1 wide and 7 high.
      Sprite imageElement = Sprite.checkOut();
      imageElement.setElementMap(appearanceSetElementMap);
      imageElement.setHeight(7);
      imageElement.setPosition(Anchor.CENTER);
      imageElement.setTexture(atlas.getTexture("default_1.tga"));
      imageElement.setWidth(1);
      imageElement.setX(490);
      imageElement.setY(897);
      background.addChild(imageElement);
      imageElement.onAttributesSet();
      imageElement.onChildrenAdded();
      // The background's onChildrenAdded runs only after its one child has had both of its own
      // calls.
      background.onChildrenAdded();
      String borderKey = "buttonFlatBorderDefault";
      // Unlike the sprites, the border group is built with new and then reset rather than obtained
      // through checkOut.
      Group group = new Group();
      group.reset();
      group.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && borderKey != null) {
         appearanceSetElementMap.register(borderKey, group);
      }
      appearance_.addChild(group);
      group.onAttributesSet();
      // The one variable is reused for eight sprites, one per anchor in the order NORTH_WEST,
      // NORTH, NORTH_EAST, WEST, EAST, SOUTH_WEST, SOUTH, SOUTH_EAST. Corners are 3 by 3, the
      // north and south edges 1 wide by 3 high, and the west and east edges 3 wide by 7 high.
      Sprite lol = Sprite.checkOut();
      lol.setElementMap(appearanceSetElementMap);
      lol.setHeight(3);
      lol.setPosition(Anchor.NORTH_WEST);
      lol.setTexture(atlas.getTexture("default_1.tga"));
      lol.setWidth(3);
      lol.setX(680);
      lol.setY(419);
      group.addChild(lol);
      lol.onAttributesSet();
      lol.onChildrenAdded();
      // Reassigning the variable drops only the local reference; the previous sprite stays
      // attached to the group.
      lol = Sprite.checkOut();
      lol.setElementMap(appearanceSetElementMap);
      lol.setHeight(3);
      lol.setPosition(Anchor.NORTH);
      lol.setTexture(atlas.getTexture("default_1.tga"));
      lol.setWidth(1);
      lol.setX(950);
      lol.setY(485);
      group.addChild(lol);
      lol.onAttributesSet();
      lol.onChildrenAdded();
      lol = Sprite.checkOut();
      lol.setElementMap(appearanceSetElementMap);
      lol.setHeight(3);
      lol.setPosition(Anchor.NORTH_EAST);
      lol.setTexture(atlas.getTexture("default_1.tga"));
      lol.setWidth(3);
      lol.setX(636);
      lol.setY(456);
      group.addChild(lol);
      lol.onAttributesSet();
      lol.onChildrenAdded();
      lol = Sprite.checkOut();
      lol.setElementMap(appearanceSetElementMap);
      lol.setHeight(7);
      lol.setPosition(Anchor.WEST);
      lol.setTexture(atlas.getTexture("default_1.tga"));
      lol.setWidth(3);
      lol.setX(538);
      lol.setY(780);
      group.addChild(lol);
      lol.onAttributesSet();
      lol.onChildrenAdded();
      lol = Sprite.checkOut();
      lol.setElementMap(appearanceSetElementMap);
      lol.setHeight(7);
      lol.setPosition(Anchor.EAST);
      lol.setTexture(atlas.getTexture("default_0.tga"));
      lol.setWidth(3);
      lol.setX(231);
      lol.setY(104);
      group.addChild(lol);
      lol.onAttributesSet();
      lol.onChildrenAdded();
      lol = Sprite.checkOut();
      lol.setElementMap(appearanceSetElementMap);
      lol.setHeight(3);
      lol.setPosition(Anchor.SOUTH_WEST);
      lol.setTexture(atlas.getTexture("default_1.tga"));
      lol.setWidth(3);
      lol.setX(159);
      lol.setY(467);
      group.addChild(lol);
      lol.onAttributesSet();
      lol.onChildrenAdded();
      lol = Sprite.checkOut();
      lol.setElementMap(appearanceSetElementMap);
      lol.setHeight(3);
      lol.setPosition(Anchor.SOUTH);
      lol.setTexture(atlas.getTexture("default_0.tga"));
      lol.setWidth(1);
      lol.setX(369);
      lol.setY(348);
      group.addChild(lol);
      lol.onAttributesSet();
      lol.onChildrenAdded();
      lol = Sprite.checkOut();
      lol.setElementMap(appearanceSetElementMap);
      lol.setHeight(3);
      lol.setPosition(Anchor.SOUTH_EAST);
      lol.setTexture(atlas.getTexture("default_1.tga"));
      lol.setWidth(3);
      lol.setX(109);
      lol.setY(776);
      group.addChild(lol);
      lol.onAttributesSet();
      lol.onChildrenAdded();
      // The group and then the appearance are closed from the inside out, so each parent's
      // onChildrenAdded runs after all of its descendants are done.
      group.onChildrenAdded();
      appearance_.onChildrenAdded();
      // The hover appearance is built on the same container with the same map, but holds only a
      // background and a border group, with no text, color or icon.
      Appearance appearance = container.getAppearance();
      appearance.setElementMap(appearanceSetElementMap);
      appearance.setState("mouseHover");
      container.addChild(appearance);
      appearance.onAttributesSet();
      // Each state registers its parts under different keys (Default, Over, Pressed and Disabled
      // suffixes), so the four backgrounds and four borders can each be looked up on their own.
      String backgroundKey1 = "buttonFlatBackgroundOver";
      ScaledElement background1 = ScaledElement.checkOut();
      background1.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && backgroundKey1 != null) {
         appearanceSetElementMap.register(backgroundKey1, background1);
      }
      background1.setScaled(true);
      appearance.addChild(background1);
      background1.onAttributesSet();
      Sprite imageElement1 = Sprite.checkOut();
      imageElement1.setElementMap(appearanceSetElementMap);
      imageElement1.setHeight(7);
      imageElement1.setPosition(Anchor.CENTER);
      imageElement1.setTexture(atlas.getTexture("default_1.tga"));
      imageElement1.setWidth(1);
      // These x and y values match the default background sprite exactly; the pressed and disabled
      // backgrounds use different ones.
      imageElement1.setX(490);
      imageElement1.setY(897);
      background1.addChild(imageElement1);
      imageElement1.onAttributesSet();
      imageElement1.onChildrenAdded();
      background1.onChildrenAdded();
      String borderKey1 = "buttonFlatBorderOver";
      Group group1 = new Group();
      group1.reset();
      group1.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && borderKey1 != null) {
         appearanceSetElementMap.register(borderKey1, group1);
      }
      appearance.addChild(group1);
      group1.onAttributesSet();
      // The eight hover border sprites repeat the default layout in anchors, sizes and order, and
      // differ only in their x, y and texture choices.
      Sprite trol = Sprite.checkOut();
      trol.setElementMap(appearanceSetElementMap);
      trol.setHeight(3);
      trol.setPosition(Anchor.NORTH_WEST);
      trol.setTexture(atlas.getTexture("default_1.tga"));
      trol.setWidth(3);
      trol.setX(630);
      trol.setY(456);
      group1.addChild(trol);
      trol.onAttributesSet();
      trol.onChildrenAdded();
      trol = Sprite.checkOut();
      trol.setElementMap(appearanceSetElementMap);
      trol.setHeight(3);
      trol.setPosition(Anchor.NORTH);
      trol.setTexture(atlas.getTexture("default_1.tga"));
      trol.setWidth(1);
      trol.setX(681);
      trol.setY(467);
      group1.addChild(trol);
      trol.onAttributesSet();
      trol.onChildrenAdded();
      trol = Sprite.checkOut();
      trol.setElementMap(appearanceSetElementMap);
      trol.setHeight(3);
      trol.setPosition(Anchor.NORTH_EAST);
      trol.setTexture(atlas.getTexture("default_1.tga"));
      trol.setWidth(3);
      trol.setX(680);
      trol.setY(425);
      group1.addChild(trol);
      trol.onAttributesSet();
      trol.onChildrenAdded();
      trol = Sprite.checkOut();
      trol.setElementMap(appearanceSetElementMap);
      trol.setHeight(7);
      trol.setPosition(Anchor.WEST);
      trol.setTexture(atlas.getTexture("default_1.tga"));
      trol.setWidth(3);
      trol.setX(1018);
      trol.setY(981);
      group1.addChild(trol);
      trol.onAttributesSet();
      trol.onChildrenAdded();
      trol = Sprite.checkOut();
      trol.setElementMap(appearanceSetElementMap);
      trol.setHeight(7);
      trol.setPosition(Anchor.EAST);
      trol.setTexture(atlas.getTexture("default_1.tga"));
      trol.setWidth(3);
      trol.setX(809);
      trol.setY(773);
      group1.addChild(trol);
      trol.onAttributesSet();
      trol.onChildrenAdded();
      trol = Sprite.checkOut();
      trol.setElementMap(appearanceSetElementMap);
      trol.setHeight(3);
      trol.setPosition(Anchor.SOUTH_WEST);
      trol.setTexture(atlas.getTexture("default_1.tga"));
      trol.setWidth(3);
      trol.setX(855);
      trol.setY(395);
      group1.addChild(trol);
      trol.onAttributesSet();
      trol.onChildrenAdded();
      trol = Sprite.checkOut();
      trol.setElementMap(appearanceSetElementMap);
      trol.setHeight(3);
      trol.setPosition(Anchor.SOUTH);
      trol.setTexture(atlas.getTexture("default_0.tga"));
      trol.setWidth(1);
      trol.setX(161);
      trol.setY(98);
      group1.addChild(trol);
      trol.onAttributesSet();
      trol.onChildrenAdded();
      trol = Sprite.checkOut();
      trol.setElementMap(appearanceSetElementMap);
      trol.setHeight(3);
      trol.setPosition(Anchor.SOUTH_EAST);
      trol.setTexture(atlas.getTexture("default_1.tga"));
      trol.setWidth(3);
      trol.setX(680);
      trol.setY(407);
      group1.addChild(trol);
      trol.onAttributesSet();
      trol.onChildrenAdded();
      group1.onChildrenAdded();
      appearance.onChildrenAdded();
      // The pressed appearance repeats the hover structure, with a background and a border group
      // but no text, color or icon.
      Appearance appearance1 = container.getAppearance();
      appearance1.setElementMap(appearanceSetElementMap);
      appearance1.setState("pressed");
      container.addChild(appearance1);
      appearance1.onAttributesSet();
      String backgroundKey2 = "buttonFlatBackgroundPressed";
      ScaledElement background2 = ScaledElement.checkOut();
      background2.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && backgroundKey2 != null) {
         appearanceSetElementMap.register(backgroundKey2, background2);
      }
      background2.setScaled(true);
      appearance1.addChild(background2);
      background2.onAttributesSet();
      Sprite imageElement2 = Sprite.checkOut();
      imageElement2.setElementMap(appearanceSetElementMap);
      imageElement2.setHeight(7);
      imageElement2.setPosition(Anchor.CENTER);
      imageElement2.setTexture(atlas.getTexture("default_1.tga"));
      imageElement2.setWidth(1);
      imageElement2.setX(1020);
      imageElement2.setY(781);
      background2.addChild(imageElement2);
      imageElement2.onAttributesSet();
      imageElement2.onChildrenAdded();
      background2.onChildrenAdded();
      String borderKey2 = "buttonFlatBorderPressed";
      Group group2 = new Group();
      group2.reset();
      group2.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && borderKey2 != null) {
         appearanceSetElementMap.register(borderKey2, group2);
      }
      appearance1.addChild(group2);
      group2.onAttributesSet();
      // The pressed border keeps the same eight anchors and sizes, and its texture choice differs
      // from hover only at the west edge.
      Sprite lol2 = Sprite.checkOut();
      lol2.setElementMap(appearanceSetElementMap);
      lol2.setHeight(3);
      lol2.setPosition(Anchor.NORTH_WEST);
      lol2.setTexture(atlas.getTexture("default_1.tga"));
      lol2.setWidth(3);
      lol2.setX(630);
      lol2.setY(456);
      group2.addChild(lol2);
      lol2.onAttributesSet();
      lol2.onChildrenAdded();
      lol2 = Sprite.checkOut();
      lol2.setElementMap(appearanceSetElementMap);
      lol2.setHeight(3);
      lol2.setPosition(Anchor.NORTH);
      lol2.setTexture(atlas.getTexture("default_1.tga"));
      lol2.setWidth(1);
      lol2.setX(335);
      lol2.setY(515);
      group2.addChild(lol2);
      lol2.onAttributesSet();
      lol2.onChildrenAdded();
      lol2 = Sprite.checkOut();
      lol2.setElementMap(appearanceSetElementMap);
      lol2.setHeight(3);
      lol2.setPosition(Anchor.NORTH_EAST);
      lol2.setTexture(atlas.getTexture("default_1.tga"));
      lol2.setWidth(3);
      lol2.setX(680);
      lol2.setY(425);
      group2.addChild(lol2);
      lol2.onAttributesSet();
      lol2.onChildrenAdded();
      lol2 = Sprite.checkOut();
      lol2.setElementMap(appearanceSetElementMap);
      lol2.setHeight(7);
      lol2.setPosition(Anchor.WEST);
      lol2.setTexture(atlas.getTexture("default_0.tga"));
      lol2.setWidth(3);
      lol2.setX(371);
      lol2.setY(161);
      group2.addChild(lol2);
      lol2.onAttributesSet();
      lol2.onChildrenAdded();
      lol2 = Sprite.checkOut();
      lol2.setElementMap(appearanceSetElementMap);
      lol2.setHeight(7);
      lol2.setPosition(Anchor.EAST);
      lol2.setTexture(atlas.getTexture("default_1.tga"));
      lol2.setWidth(3);
      lol2.setX(633);
      lol2.setY(639);
      group2.addChild(lol2);
      lol2.onAttributesSet();
      lol2.onChildrenAdded();
      lol2 = Sprite.checkOut();
      lol2.setElementMap(appearanceSetElementMap);
      lol2.setHeight(3);
      lol2.setPosition(Anchor.SOUTH_WEST);
      lol2.setTexture(atlas.getTexture("default_1.tga"));
      lol2.setWidth(3);
      lol2.setX(855);
      lol2.setY(395);
      group2.addChild(lol2);
      lol2.onAttributesSet();
      lol2.onChildrenAdded();
      lol2 = Sprite.checkOut();
      lol2.setElementMap(appearanceSetElementMap);
      lol2.setHeight(3);
      lol2.setPosition(Anchor.SOUTH);
      lol2.setTexture(atlas.getTexture("default_1.tga"));
      lol2.setWidth(1);
      lol2.setX(893);
      lol2.setY(548);
      group2.addChild(lol2);
      lol2.onAttributesSet();
      lol2.onChildrenAdded();
      lol2 = Sprite.checkOut();
      lol2.setElementMap(appearanceSetElementMap);
      lol2.setHeight(3);
      lol2.setPosition(Anchor.SOUTH_EAST);
      lol2.setTexture(atlas.getTexture("default_1.tga"));
      lol2.setWidth(3);
      lol2.setX(680);
      lol2.setY(407);
      group2.addChild(lol2);
      lol2.onAttributesSet();
      lol2.onChildrenAdded();
      group2.onChildrenAdded();
      appearance1.onChildrenAdded();
      // The disabled appearance has the same structure as pressed, but its border is finished by
      // the two helper methods.
      Appearance appearance2 = container.getAppearance();
      appearance2.setElementMap(appearanceSetElementMap);
      appearance2.setState("disabled");
      container.addChild(appearance2);
      appearance2.onAttributesSet();
      String backgroundKey3 = "buttonFlatBackgroundDisabled";
      ScaledElement background3 = ScaledElement.checkOut();
      background3.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && backgroundKey3 != null) {
         appearanceSetElementMap.register(backgroundKey3, background3);
      }
      background3.setScaled(true);
      appearance2.addChild(background3);
      background3.onAttributesSet();
      Sprite imageElement3 = Sprite.checkOut();
      imageElement3.setElementMap(appearanceSetElementMap);
      imageElement3.setHeight(7);
      imageElement3.setPosition(Anchor.CENTER);
      imageElement3.setTexture(atlas.getTexture("default_1.tga"));
      imageElement3.setWidth(1);
      imageElement3.setX(294);
      imageElement3.setY(585);
      background3.addChild(imageElement3);
      imageElement3.onAttributesSet();
      imageElement3.onChildrenAdded();
      background3.onChildrenAdded();
      String borderKey3 = "buttonFlatBorderDisabled";
      Group group3 = new Group();
      group3.reset();
      group3.setElementMap(appearanceSetElementMap);
      if (appearanceSetElementMap != null && borderKey3 != null) {
         appearanceSetElementMap.register(borderKey3, group3);
      }
      appearance2.addChild(group3);
      group3.onAttributesSet();
      // Only the first six border pieces are built inline; the south edge and south-east corner
      // come from the helpers below.
      Sprite lol3 = Sprite.checkOut();
      lol3.setElementMap(appearanceSetElementMap);
      lol3.setHeight(3);
      lol3.setPosition(Anchor.NORTH_WEST);
      lol3.setTexture(atlas.getTexture("default_1.tga"));
      lol3.setWidth(3);
      lol3.setX(885);
      lol3.setY(401);
      group3.addChild(lol3);
      lol3.onAttributesSet();
      lol3.onChildrenAdded();
      lol3 = Sprite.checkOut();
      lol3.setElementMap(appearanceSetElementMap);
      lol3.setHeight(3);
      lol3.setPosition(Anchor.NORTH);
      lol3.setTexture(atlas.getTexture("default_1.tga"));
      lol3.setWidth(1);
      lol3.setX(950);
      lol3.setY(466);
      group3.addChild(lol3);
      lol3.onAttributesSet();
      lol3.onChildrenAdded();
      lol3 = Sprite.checkOut();
      lol3.setElementMap(appearanceSetElementMap);
      lol3.setHeight(3);
      lol3.setPosition(Anchor.NORTH_EAST);
      lol3.setTexture(atlas.getTexture("default_1.tga"));
      lol3.setWidth(3);
      lol3.setX(855);
      lol3.setY(401);
      group3.addChild(lol3);
      lol3.onAttributesSet();
      lol3.onChildrenAdded();
      lol3 = Sprite.checkOut();
      lol3.setElementMap(appearanceSetElementMap);
      lol3.setHeight(7);
      lol3.setPosition(Anchor.WEST);
      lol3.setTexture(atlas.getTexture("default_1.tga"));
      lol3.setWidth(3);
      lol3.setX(207);
      lol3.setY(643);
      group3.addChild(lol3);
      lol3.onAttributesSet();
      lol3.onChildrenAdded();
      lol3 = Sprite.checkOut();
      lol3.setElementMap(appearanceSetElementMap);
      lol3.setHeight(7);
      lol3.setPosition(Anchor.EAST);
      lol3.setTexture(atlas.getTexture("default_1.tga"));
      lol3.setWidth(3);
      lol3.setX(755);
      lol3.setY(774);
      group3.addChild(lol3);
      lol3.onAttributesSet();
      lol3.onChildrenAdded();
      lol3 = Sprite.checkOut();
      lol3.setElementMap(appearanceSetElementMap);
      lol3.setHeight(3);
      lol3.setPosition(Anchor.SOUTH_WEST);
      lol3.setTexture(atlas.getTexture("default_1.tga"));
      lol3.setWidth(3);
      lol3.setX(1017);
      lol3.setY(457);
      group3.addChild(lol3);
      lol3.onAttributesSet();
      lol3.onChildrenAdded();
      // Both helpers attach their sprite to group3 and finish its two lifecycle calls. Their
      // return values are ignored here, and group3's onChildrenAdded must still wait until after
      // both.
      addSouthEdge(group3);
      addSouthEastCorner(group3);
      group3.onChildrenAdded();
      appearance2.onChildrenAdded();
   }

   /**
    * Builds the border's south edge sprite, 1 wide by 3 high, from "default_0.tga", using the map
    * on top of the stack and the stored texture loader. It attaches the sprite to the given
    * element, runs its onAttributesSet and onChildrenAdded, and returns it. The caller still has
    * to call onChildrenAdded on the parent itself. Because the stack is empty until initialize
    * runs, calling it earlier makes peek throw EmptyStackException.
    */
   public UiElement addSouthEdge(UiElement group) {
      ElementMap elementMap = elementStack.peek();
      Sprite imageElement = Sprite.checkOut();
      imageElement.setElementMap(elementMap);
      imageElement.setHeight(3);
      imageElement.setPosition(Anchor.SOUTH);
      imageElement.setTexture(atlas.getTexture("default_0.tga"));
      imageElement.setWidth(1);
      imageElement.setX(161);
      imageElement.setY(276);
      group.addChild(imageElement);
      imageElement.onAttributesSet();
      imageElement.onChildrenAdded();
      return imageElement;
   }

   /**
    * Same steps as addSouthEdge for the south-east corner: a 3 by 3 sprite from "default_1.tga",
    * attached to the given element and returned. It has the same precondition that initialize has
    * already set the stack and the loader.
    */
   public UiElement addSouthEastCorner(UiElement group) {
      ElementMap elementMap = elementStack.peek();
      Sprite imageElement = Sprite.checkOut();
      imageElement.setElementMap(elementMap);
      imageElement.setHeight(3);
      imageElement.setPosition(Anchor.SOUTH_EAST);
      imageElement.setTexture(atlas.getTexture("default_1.tga"));
      imageElement.setWidth(3);
      imageElement.setX(680);
      imageElement.setY(413);
      group.addChild(imageElement);
      imageElement.onAttributesSet();
      imageElement.onChildrenAdded();
      return imageElement;
   }
}
