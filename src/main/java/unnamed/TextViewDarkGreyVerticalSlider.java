package unnamed;

import java.util.Stack;

/**
 * Builds the appearance tree for a widget from one element map. Default, mouse-hover and pressed
 * appearances go onto the child whose theme element name is "verticalButton"; the root appearance
 * and its scaled group go onto the widget itself.
 */
public class TextViewDarkGreyVerticalSlider implements ElementInitializer
{
   /**
    * Overwritten on every call, so it holds the loader from the latest initialize; every texture
    * in a call is fetched from the loader passed to that same call.
    */
   private TextureLoader textureLoader;
   /**
    * The map passed in is pushed here on every call and never popped, so the stack keeps every map
    * this builder has been given.
    */
   private Stack<ElementMap> elements = new Stack<ElementMap>();
   
   /**
    * Every node follows one order: setters including setElementMap, addChild to its parent,
    * onAttributesInitialized, then its own children, then onChildrenAdded. So no hook runs on a
    * node before it is attached, and onChildrenAdded never runs before the node's last child is
    * added.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader loader, PlacedWidget widget)
   {
      // Stored in a field because every sprite below takes its texture from it.
      this.textureLoader = loader;
      
      elements.push(elementMap);
      // Always the map pushed on the line above, so each node created in this call uses that map.
      ElementMap element = elements.peek();
      
      Appearance _root;
      // The root appearance is attached to the widget before any lookup, because the search on the
      // next step starts from it and climbs to its PlacedWidget parent.
      _root = widget.getAppearance();
      // The map is set before addChild, as for every node below, so each node already carries it
      // when it joins the tree.
      _root.setElementMap(element);
      widget.addChild(_root);
      // The root's onChildrenAdded is held back to the end of the method, after the root scaled
      // group has been attached and completed.
      _root.onAttributesInitialized();
      
      // The false flag is passed as the library defines it. When no "verticalButton" is found, the
      // three state appearances are skipped entirely and only the root scaled group below is
      // built.
      Widget widgetByThemeElementName = _root.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("verticalButton", false);
      if (widgetByThemeElementName != null) {

      {
      // The found widget is cast to PlacedWidget with no check, so a "verticalButton" element of any
      // other widget type throws ClassCastException here.
      Appearance an18 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
      an18.setElementMap(element);
      // Each of the three blocks follows the same pattern: the appearance gets its map and state
      // name, is attached, then has attributes initialized before any child is added.
      an18.setState("default");
      widgetByThemeElementName.addChild(an18);
      an18.onAttributesInitialized();
      
      // Group is created with new and then given onCheckOut by hand, while sprites and scaled
      // groups come from checkOut(); both paths are expected to leave a node in the same ready
      // state.
      Group g21 = new Group();
      g21.onCheckOut();
      g21.setElementMap(element);
      an18.addChild(g21);
      g21.onAttributesInitialized();
      
      // Each sprite gets its setters, is added to its parent, and then receives
      // onAttributesInitialized followed by onChildrenAdded; a leaf has no children, so both hooks
      // run at once.
      Sprite s22 = Sprite.checkOut();
      s22.setElementMap(element);
      s22.setHeight(4);
      // Eight sprites follow, one per compass anchor. The corners are 4 by 4, the north and south
      // edges 5 wide, and the east and west edges 13 high, which forms a border around the button.
      s22.setPosition(Anchor.NORTH_WEST);
      // Only "default_0.tga" and "default_1.tga" appear in this class. Which one a sprite takes
      // varies by state: this block's north edge uses default_1, the mouseHover north edge uses
      // default_0.
      s22.setTexture(textureLoader.getTexture("default_1.tga"));
      s22.setWidth(4);
      s22.setX(763);
      s22.setY(385);
      g21.addChild(s22);
      s22.onAttributesInitialized();
      s22.onChildrenAdded();
      
      // Worked sizes: with 4-wide corners and this 5-wide edge, the top row spans 4 + 5 + 4 = 13.
      // With 4-high corners and 13-high side edges, a side column spans 4 + 13 + 4 = 21.
      Sprite s23 = Sprite.checkOut();
      s23.setElementMap(element);
      s23.setHeight(4);
      s23.setPosition(Anchor.NORTH);
      s23.setTexture(textureLoader.getTexture("default_1.tga"));
      s23.setWidth(5);
      s23.setX(456);
      s23.setY(485);
      g21.addChild(s23);
      s23.onAttributesInitialized();
      s23.onChildrenAdded();
      
      Sprite s24 = Sprite.checkOut();
      s24.setElementMap(element);
      s24.setHeight(4);
      s24.setPosition(Anchor.NORTH_EAST);
      s24.setTexture(textureLoader.getTexture("default_1.tga"));
      s24.setWidth(4);
      s24.setX(392);
      s24.setY(408);
      g21.addChild(s24);
      s24.onAttributesInitialized();
      s24.onChildrenAdded();
      
      Sprite s25 = Sprite.checkOut();
      s25.setElementMap(element);
      s25.setHeight(13);
      s25.setPosition(Anchor.EAST);
      s25.setTexture(textureLoader.getTexture("default_0.tga"));
      s25.setWidth(4);
      s25.setX(1016);
      s25.setY(66);
      g21.addChild(s25);
      s25.onAttributesInitialized();
      s25.onChildrenAdded();
      
      Sprite s26 = Sprite.checkOut();
      s26.setElementMap(element);
      s26.setHeight(4);
      s26.setPosition(Anchor.SOUTH_EAST);
      s26.setTexture(textureLoader.getTexture("default_1.tga"));
      s26.setWidth(4);
      s26.setX(425);
      s26.setY(422);
      g21.addChild(s26);
      s26.onAttributesInitialized();
      s26.onChildrenAdded();
      
      Sprite s27 = Sprite.checkOut();
      s27.setElementMap(element);
      s27.setHeight(4);
      s27.setPosition(Anchor.SOUTH);
      s27.setTexture(textureLoader.getTexture("default_1.tga"));
      s27.setWidth(5);
      s27.setX(359);
      s27.setY(422);
      g21.addChild(s27);
      s27.onAttributesInitialized();
      s27.onChildrenAdded();
      
      Sprite s28 = Sprite.checkOut();
      s28.setElementMap(element);
      s28.setHeight(4);
      s28.setPosition(Anchor.SOUTH_WEST);
      s28.setTexture(textureLoader.getTexture("default_1.tga"));
      s28.setWidth(4);
      s28.setX(392);
      s28.setY(415);
      g21.addChild(s28);
      s28.onAttributesInitialized();
      s28.onChildrenAdded();
      
      Sprite s29 = Sprite.checkOut();
      s29.setElementMap(element);
      s29.setHeight(13);
      s29.setPosition(Anchor.WEST);
      s29.setTexture(textureLoader.getTexture("default_0.tga"));
      s29.setWidth(4);
      s29.setX(1016);
      s29.setY(34);
      g21.addChild(s29);
      s29.onAttributesInitialized();
      s29.onChildrenAdded();
      
      // Called only after all eight border sprites are attached, so the group completes with its
      // full set of children.
      g21.onChildrenAdded();
      
      // This scaled group is enabled and scaled, so its single centre sprite scales with the
      // button while the border sprites around it keep a fixed size.
      ScaledGroup sg30 = ScaledGroup.checkOut();
      sg30.setElementMap(element);
      sg30.setEnabled(true);
      sg30.setScaled(true);
      // Added after g21 and before s32, so the appearance's children come in the order border
      // group, scaled group, loose centre sprite.
      an18.addChild(sg30);
      sg30.onAttributesInitialized();
      
      Sprite s31 = Sprite.checkOut();
      s31.setElementMap(element);
      // This centre sprite is 1 high here but 2 high in the mouseHover and pressed blocks. Every
      // other sprite size matches across the three states.
      s31.setHeight(1);
      s31.setPosition(Anchor.CENTER);
      s31.setTexture(textureLoader.getTexture("default_1.tga"));
      s31.setWidth(4);
      s31.setX(49);
      s31.setY(548);
      sg30.addChild(s31);
      s31.onAttributesInitialized();
      s31.onChildrenAdded();
      
      sg30.onChildrenAdded();
      
      // Added directly to the appearance rather than to a group, and placed after the scaled
      // group, so it is the appearance's last child.
      Sprite s32 = Sprite.checkOut();
      s32.setElementMap(element);
      // The same 4 by 6 size and texture in all three states; only the Y coordinate changes (554,
      // 572, 563).
      s32.setHeight(6);
      s32.setPosition(Anchor.CENTER);
      s32.setTexture(textureLoader.getTexture("default_1.tga"));
      s32.setWidth(4);
      s32.setX(122);
      s32.setY(554);
      an18.addChild(s32);
      s32.onAttributesInitialized();
      s32.onChildrenAdded();
      
      // Ends the "default" appearance; this must follow every addChild made on an18.
      an18.onChildrenAdded();
      
      };

      {
      // Same layout as the default block, with the "mouseHover" state and its own texture
      // coordinates.
      Appearance an33 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
      an33.setElementMap(element);
      an33.setState("mouseHover");
      // Attached to the same child widget as the default appearance. That widget ends up holding
      // all three state appearances, in the order default, mouseHover, pressed.
      widgetByThemeElementName.addChild(an33);
      an33.onAttributesInitialized();
      
      Group g34 = new Group();
      g34.onCheckOut();
      g34.setElementMap(element);
      an33.addChild(g34);
      g34.onAttributesInitialized();
      
      Sprite s35 = Sprite.checkOut();
      s35.setElementMap(element);
      s35.setHeight(4);
      s35.setPosition(Anchor.NORTH_WEST);
      s35.setTexture(textureLoader.getTexture("default_1.tga"));
      s35.setWidth(4);
      s35.setX(1017);
      s35.setY(463);
      g34.addChild(s35);
      s35.onAttributesInitialized();
      s35.onChildrenAdded();
      
      Sprite s36 = Sprite.checkOut();
      s36.setElementMap(element);
      s36.setHeight(4);
      s36.setPosition(Anchor.NORTH);
      s36.setTexture(textureLoader.getTexture("default_0.tga"));
      s36.setWidth(5);
      s36.setX(223);
      s36.setY(104);
      g34.addChild(s36);
      s36.onAttributesInitialized();
      s36.onChildrenAdded();
      
      Sprite s37 = Sprite.checkOut();
      s37.setElementMap(element);
      s37.setHeight(4);
      s37.setPosition(Anchor.NORTH_EAST);
      s37.setTexture(textureLoader.getTexture("default_1.tga"));
      s37.setWidth(4);
      s37.setX(763);
      s37.setY(399);
      g34.addChild(s37);
      s37.onAttributesInitialized();
      s37.onChildrenAdded();
      
      Sprite s38 = Sprite.checkOut();
      s38.setElementMap(element);
      s38.setHeight(13);
      s38.setPosition(Anchor.EAST);
      s38.setTexture(textureLoader.getTexture("default_0.tga"));
      s38.setWidth(4);
      s38.setX(1016);
      s38.setY(50);
      g34.addChild(s38);
      s38.onAttributesInitialized();
      s38.onChildrenAdded();
      
      Sprite s39 = Sprite.checkOut();
      s39.setElementMap(element);
      s39.setHeight(4);
      s39.setPosition(Anchor.SOUTH_EAST);
      s39.setTexture(textureLoader.getTexture("default_1.tga"));
      s39.setWidth(4);
      s39.setX(118);
      s39.setY(410);
      g34.addChild(s39);
      s39.onAttributesInitialized();
      s39.onChildrenAdded();
      
      Sprite s40 = Sprite.checkOut();
      s40.setElementMap(element);
      s40.setHeight(4);
      s40.setPosition(Anchor.SOUTH);
      s40.setTexture(textureLoader.getTexture("default_1.tga"));
      s40.setWidth(5);
      s40.setX(590);
      s40.setY(776);
      g34.addChild(s40);
      s40.onAttributesInitialized();
      s40.onChildrenAdded();
      
      Sprite s41 = Sprite.checkOut();
      s41.setElementMap(element);
      s41.setHeight(4);
      s41.setPosition(Anchor.SOUTH_WEST);
      s41.setTexture(textureLoader.getTexture("default_1.tga"));
      s41.setWidth(4);
      s41.setX(392);
      s41.setY(422);
      g34.addChild(s41);
      s41.onAttributesInitialized();
      s41.onChildrenAdded();
      
      Sprite s42 = Sprite.checkOut();
      s42.setElementMap(element);
      s42.setHeight(13);
      s42.setPosition(Anchor.WEST);
      s42.setTexture(textureLoader.getTexture("default_0.tga"));
      s42.setWidth(4);
      s42.setX(485);
      s42.setY(42);
      g34.addChild(s42);
      s42.onAttributesInitialized();
      s42.onChildrenAdded();
      
      g34.onChildrenAdded();
      
      ScaledGroup sg43 = ScaledGroup.checkOut();
      sg43.setElementMap(element);
      sg43.setEnabled(true);
      sg43.setScaled(true);
      an33.addChild(sg43);
      sg43.onAttributesInitialized();
      
      Sprite s44 = Sprite.checkOut();
      s44.setElementMap(element);
      // 2 high, one more than the default state's centre sprite.
      s44.setHeight(2);
      s44.setPosition(Anchor.CENTER);
      s44.setTexture(textureLoader.getTexture("default_0.tga"));
      s44.setWidth(4);
      s44.setX(485);
      s44.setY(295);
      sg43.addChild(s44);
      s44.onAttributesInitialized();
      s44.onChildrenAdded();
      
      sg43.onChildrenAdded();
      
      Sprite s45 = Sprite.checkOut();
      s45.setElementMap(element);
      s45.setHeight(6);
      s45.setPosition(Anchor.CENTER);
      s45.setTexture(textureLoader.getTexture("default_1.tga"));
      s45.setWidth(4);
      s45.setX(122);
      s45.setY(572);
      an33.addChild(s45);
      s45.onAttributesInitialized();
      s45.onChildrenAdded();
      
      an33.onChildrenAdded();
      
      };

      {
      // Same layout again for the "pressed" state.
      Appearance an46 = ((PlacedWidget) widgetByThemeElementName).getAppearance();
      an46.setElementMap(element);
      an46.setState("pressed");
      widgetByThemeElementName.addChild(an46);
      an46.onAttributesInitialized();
      
      Group g47 = new Group();
      g47.onCheckOut();
      g47.setElementMap(element);
      an46.addChild(g47);
      g47.onAttributesInitialized();
      
      Sprite s48 = Sprite.checkOut();
      s48.setElementMap(element);
      s48.setHeight(4);
      s48.setPosition(Anchor.NORTH_WEST);
      // Only the pressed state's north-west corner takes default_0.tga; the default and mouseHover
      // corners use default_1.tga.
      s48.setTexture(textureLoader.getTexture("default_0.tga"));
      s48.setWidth(4);
      s48.setX(1013);
      s48.setY(305);
      g47.addChild(s48);
      s48.onAttributesInitialized();
      s48.onChildrenAdded();
      
      Sprite s49 = Sprite.checkOut();
      s49.setElementMap(element);
      s49.setHeight(4);
      s49.setPosition(Anchor.NORTH);
      s49.setTexture(textureLoader.getTexture("default_1.tga"));
      s49.setWidth(5);
      s49.setX(207);
      s49.setY(616);
      g47.addChild(s49);
      s49.onAttributesInitialized();
      s49.onChildrenAdded();
      
      Sprite s50 = Sprite.checkOut();
      s50.setElementMap(element);
      s50.setHeight(4);
      s50.setPosition(Anchor.NORTH_EAST);
      s50.setTexture(textureLoader.getTexture("default_1.tga"));
      s50.setWidth(4);
      s50.setX(425);
      s50.setY(408);
      g47.addChild(s50);
      s50.onAttributesInitialized();
      s50.onChildrenAdded();
      
      Sprite s51 = Sprite.checkOut();
      s51.setElementMap(element);
      s51.setHeight(13);
      s51.setPosition(Anchor.EAST);
      s51.setTexture(textureLoader.getTexture("default_0.tga"));
      s51.setWidth(4);
      s51.setX(44);
      s51.setY(28);
      g47.addChild(s51);
      s51.onAttributesInitialized();
      s51.onChildrenAdded();
      
      Sprite s52 = Sprite.checkOut();
      s52.setElementMap(element);
      s52.setHeight(4);
      s52.setPosition(Anchor.SOUTH_EAST);
      s52.setTexture(textureLoader.getTexture("default_1.tga"));
      s52.setWidth(4);
      s52.setX(677);
      s52.setY(385);
      g47.addChild(s52);
      s52.onAttributesInitialized();
      s52.onChildrenAdded();
      
      Sprite s53 = Sprite.checkOut();
      s53.setElementMap(element);
      s53.setHeight(4);
      s53.setPosition(Anchor.SOUTH);
      s53.setTexture(textureLoader.getTexture("default_1.tga"));
      s53.setWidth(5);
      s53.setX(890);
      s53.setY(485);
      g47.addChild(s53);
      s53.onAttributesInitialized();
      s53.onChildrenAdded();
      
      Sprite s54 = Sprite.checkOut();
      s54.setElementMap(element);
      s54.setHeight(4);
      s54.setPosition(Anchor.SOUTH_WEST);
      s54.setTexture(textureLoader.getTexture("default_1.tga"));
      s54.setWidth(4);
      s54.setX(31);
      s54.setY(375);
      g47.addChild(s54);
      s54.onAttributesInitialized();
      s54.onChildrenAdded();
      
      Sprite s55 = Sprite.checkOut();
      s55.setElementMap(element);
      s55.setHeight(13);
      s55.setPosition(Anchor.WEST);
      s55.setTexture(textureLoader.getTexture("default_0.tga"));
      s55.setWidth(4);
      s55.setX(852);
      s55.setY(692);
      g47.addChild(s55);
      s55.onAttributesInitialized();
      s55.onChildrenAdded();
      
      g47.onChildrenAdded();
      
      ScaledGroup sg56 = ScaledGroup.checkOut();
      sg56.setElementMap(element);
      sg56.setEnabled(true);
      sg56.setScaled(true);
      an46.addChild(sg56);
      sg56.onAttributesInitialized();
      
      Sprite s57 = Sprite.checkOut();
      s57.setElementMap(element);
      s57.setHeight(2);
      s57.setPosition(Anchor.CENTER);
      s57.setTexture(textureLoader.getTexture("default_0.tga"));
      s57.setWidth(4);
      s57.setX(483);
      s57.setY(58);
      sg56.addChild(s57);
      s57.onAttributesInitialized();
      s57.onChildrenAdded();
      
      sg56.onChildrenAdded();
      
      Sprite s58 = Sprite.checkOut();
      s58.setElementMap(element);
      s58.setHeight(6);
      s58.setPosition(Anchor.CENTER);
      s58.setTexture(textureLoader.getTexture("default_1.tga"));
      s58.setWidth(4);
      s58.setX(122);
      s58.setY(563);
      an46.addChild(s58);
      s58.onAttributesInitialized();
      s58.onChildrenAdded();
      
      an46.onChildrenAdded();
      
      };
      }
      
      // Built whether or not "verticalButton" exists, so the root appearance always ends up with
      // this nine-sprite scaled grid.
      ScaledGroup sg59 = ScaledGroup.checkOut();
      sg59.setElementMap(element);
      sg59.setEnabled(true);
      sg59.setScaled(true);
      _root.addChild(sg59);
      sg59.onAttributesInitialized();
      
      // Anchors run NW, N, NE, W, CENTER, E, SW, S, SE. Corners are 4 by 3, the north and south
      // edges 2 wide, and the middle row 1 high.
      Sprite s60 = Sprite.checkOut();
      s60.setElementMap(element);
      s60.setHeight(3);
      s60.setPosition(Anchor.NORTH_WEST);
      s60.setTexture(textureLoader.getTexture("default_1.tga"));
      s60.setWidth(4);
      s60.setX(1014);
      s60.setY(614);
      sg59.addChild(s60);
      s60.onAttributesInitialized();
      s60.onChildrenAdded();
      
      Sprite s61 = Sprite.checkOut();
      s61.setElementMap(element);
      s61.setHeight(3);
      s61.setPosition(Anchor.NORTH);
      // The only sprite in this grid that takes default_0.tga; the other eight use default_1.tga.
      s61.setTexture(textureLoader.getTexture("default_0.tga"));
      s61.setWidth(2);
      s61.setX(231);
      s61.setY(348);
      sg59.addChild(s61);
      s61.onAttributesInitialized();
      s61.onChildrenAdded();
      
      Sprite s62 = Sprite.checkOut();
      s62.setElementMap(element);
      s62.setHeight(3);
      s62.setPosition(Anchor.NORTH_EAST);
      s62.setTexture(textureLoader.getTexture("default_1.tga"));
      s62.setWidth(4);
      s62.setX(943);
      s62.setY(485);
      sg59.addChild(s62);
      s62.onAttributesInitialized();
      s62.onChildrenAdded();
      
      Sprite s63 = Sprite.checkOut();
      s63.setElementMap(element);
      s63.setHeight(1);
      s63.setPosition(Anchor.WEST);
      s63.setTexture(textureLoader.getTexture("default_1.tga"));
      s63.setWidth(4);
      s63.setX(393);
      s63.setY(371);
      sg59.addChild(s63);
      s63.onAttributesInitialized();
      s63.onChildrenAdded();
      
      Sprite s64 = Sprite.checkOut();
      s64.setElementMap(element);
      s64.setHeight(1);
      s64.setPosition(Anchor.CENTER);
      s64.setTexture(textureLoader.getTexture("default_1.tga"));
      s64.setWidth(2);
      s64.setX(681);
      s64.setY(453);
      sg59.addChild(s64);
      s64.onAttributesInitialized();
      s64.onChildrenAdded();
      
      Sprite s65 = Sprite.checkOut();
      s65.setElementMap(element);
      s65.setHeight(1);
      s65.setPosition(Anchor.EAST);
      s65.setTexture(textureLoader.getTexture("default_1.tga"));
      s65.setWidth(4);
      s65.setX(1017);
      s65.setY(368);
      sg59.addChild(s65);
      s65.onAttributesInitialized();
      s65.onChildrenAdded();
      
      Sprite s66 = Sprite.checkOut();
      s66.setElementMap(element);
      s66.setHeight(3);
      s66.setPosition(Anchor.SOUTH_WEST);
      s66.setTexture(textureLoader.getTexture("default_1.tga"));
      s66.setWidth(4);
      s66.setX(1000);
      s66.setY(614);
      sg59.addChild(s66);
      s66.onAttributesInitialized();
      s66.onChildrenAdded();
      
      Sprite s67 = Sprite.checkOut();
      s67.setElementMap(element);
      s67.setHeight(3);
      s67.setPosition(Anchor.SOUTH);
      s67.setTexture(textureLoader.getTexture("default_1.tga"));
      s67.setWidth(2);
      s67.setX(593);
      s67.setY(653);
      sg59.addChild(s67);
      s67.onAttributesInitialized();
      s67.onChildrenAdded();
      
      Sprite s68 = Sprite.checkOut();
      s68.setElementMap(element);
      s68.setHeight(3);
      s68.setPosition(Anchor.SOUTH_EAST);
      s68.setTexture(textureLoader.getTexture("default_1.tga"));
      s68.setWidth(4);
      s68.setX(993);
      s68.setY(614);
      sg59.addChild(s68);
      s68.onAttributesInitialized();
      s68.onChildrenAdded();
      
      // Runs only after the ninth sprite, s68, has been added, so the grid is complete when this
      // hook fires.
      sg59.onChildrenAdded();
      
      // The root hook fires last, after the state appearances on the child and the scaled group
      // have all been completed.
      _root.onChildrenAdded();
      
      
      return;
   }
}
