package unnamed;

import java.util.Stack;

/**
 * Builds a button skin with four appearance states: "default", "mouseHover", "pressed" and
 * "disabled". Each state gets a nine-sprite frame, and only the default state also gets the label
 * text and the "whiteColor" entry.
 */
public class TextViewWhiteBorderedVerticalIncreaseButton implements ElementInitializer
{
   /**
    * Each call pushes its map and never pops it, so the stack grows by one entry every time
    * initialize runs.
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();
   /**
    * Assigned at the start of every initialize call and read by every sprite block in it, so it
    * holds the loader of the latest call.
    */
   private TextureLoader textures;

   /**
    * Builds the four states in a fixed order: default, mouseHover, pressed, then disabled. Each is
    * its own appearance added to widget, and every element, including each sprite, gets the map
    * passed in.
    */
   @Override
   public void initialize(ElementMap map, TextureLoader textures, PlacedWidget widget)
   {
      // Kept in a field so the sprite blocks below load textures through this.textures rather than
      // the parameter. Both refer to the same loader.
      this.textures = textures;
      this.elementStack.push(map);
      // Peek returns the map that was just pushed, so the reassignment leaves map unchanged. It
      // can still be null, which the putElement guard allows for.
      map = this.elementStack.peek();
      // Every state calls widget.getAppearance() again and configures the result on its own. If
      // the widget handed back one shared object, each later setState would overwrite the earlier
      // one.
      Appearance appearance = widget.getAppearance();
      // The cast to AlignableAppearance right after this needs getAppearance to return that type.
      // Any other appearance throws ClassCastException before the state is named. The same cast
      // repeats for every state.
      appearance.setElementMap(map);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      appearance.setState("default");
      // Each appearance gets its state name before it is added to the widget, so it is never a
      // child without one.
      widget.addChild(appearance);
      // Each element is wired up in the same order: map, then properties, then addChild to its
      // parent, then onAttached, then onChildrenAdded once its own children are in place. Parents
      // call onChildrenAdded only after their last child has been added.
      appearance.onAttached();
      // The label is checked out rather than constructed. Only its renderer and map are set, and
      // no text value is assigned in this method.
      TextRendererElement result = TextRendererElement.checkOut();
      // The renderer is looked up by the name "defaultBoldFont". This label exists only under the
      // "default" state.
      result.setRenderer(Translator.getInstance().getFontManager().getRenderer("defaultBoldFont"));
      result.setElementMap(map);
      appearance.addChild(result);
      result.onAttached();
      result.onChildrenAdded();
      // Under this id the color element becomes reachable through the shared map. Registering it a
      // second time with the same id would land on the same key.
      String id = "whiteColor";
      ColorElement result1 = ColorElement.checkOut();
      result1.setElementMap(map);
      // The id is a non-null literal here, so this guard only ever skips registration when map is
      // null.
      if(map != null && id != null)
      {
         // This is the only putElement call in the method. Nothing here reads the map back by this
         // id.
         map.putElement(id,result1);
      }
      // All four arguments are 1.0f.
      result1.setColor(new Color2(1.0f,1.0f,1.0f,1.0f));
      appearance.addChild(result1);
      result1.onAttached();
      result1.onChildrenAdded();
      // The nine sprites below form a frame. The corners (NORTH_WEST, SOUTH_WEST and the east
      // ones) are 26 wide, and the NORTH and SOUTH edges are 1 wide. All of these are 0x13, or 19,
      // high and take their texture from "default_1.tga" or "default_0.tga".
      SpriteContainer container = SpriteContainer.checkOut();
      container.setElementMap(map);
      appearance.addChild(container);
      container.onAttached();
      Sprite result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH_WEST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      // NORTH_WEST is at x=2 and SOUTH_WEST at 0xdb, or 219, so the two default west corners sit
      // 217 apart in x.
      result2.setX(2);
      // 0x168 is 360. Every corner in all four states uses this y, and only the corner x changes
      // between states.
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      // WEST, CENTER and EAST are set to height 0 and given no texture. They differ from the other
      // slots only in x and y.
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      // Height 0 matches the other two middle-row slots in every state.
      result2.setHeight(0);
      result2.setPosition(Anchor.WEST);
      result2.setWidth(26);
      // 0x26d is 621 and 0x3e5 is 997. WEST and EAST use these values in every state, and CENTER
      // uses x=650 with the same y.
      result2.setX(0x26d);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH_WEST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0xdb);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH);
      result2.setTexture(this.textures.loadTexture("default_0.tga"));
      result2.setWidth(1);
      // 0x356 is 854 and 0x1c4 is 452. The default SOUTH edge below uses 0x352, or 850, and 0x1ae,
      // or 430.
      result2.setX(0x356);
      result2.setY(0x1c4);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0);
      result2.setPosition(Anchor.CENTER);
      result2.setWidth(1);
      result2.setX(650);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH);
      result2.setTexture(this.textures.loadTexture("default_0.tga"));
      result2.setWidth(1);
      result2.setX(0x352);
      result2.setY(0x1ae);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      // The east column reuses the west sprites with setFlipHorizontaly(true). In each state the
      // flipped corners copy the X and Y of the matching west corner, for example x=2, y=0x168
      // here.
      result2.setFlipHorizontaly(true);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH_EAST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      // Keep this in step with the NORTH_WEST block above. Changing one corner's x or y without
      // its flipped twin breaks the rule that the east column copies the west one.
      result2.setX(2);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0);
      result2.setPosition(Anchor.EAST);
      result2.setWidth(26);
      result2.setX(0x26d);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH_EAST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0xdb);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      // The container finishes before the appearance does, following the child-before-parent
      // order.
      container.onChildrenAdded();
      appearance.onChildrenAdded();
      // This starts the hover state. It has the same frame layout as default, only the x and y
      // offsets differ, and it has no text or color element.
      appearance = widget.getAppearance();
      appearance.setElementMap(map);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      // Hover corners: NORTH_WEST and NORTH_EAST are at x=0x1b1, or 433, and SOUTH_WEST and
      // SOUTH_EAST at x=0x132, or 306, all with y=360.
      appearance.setState("mouseHover");
      widget.addChild(appearance);
      appearance.onAttached();
      container = SpriteContainer.checkOut();
      container.setElementMap(map);
      appearance.addChild(container);
      container.onAttached();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH_WEST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0x1b1);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0);
      result2.setPosition(Anchor.WEST);
      result2.setWidth(26);
      result2.setX(0x26d);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH_WEST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0x132);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH);
      result2.setTexture(this.textures.loadTexture("default_0.tga"));
      result2.setWidth(1);
      // The hover NORTH edge is at 0x175, or 373, and 0x19e, or 414. The SOUTH edge below is at
      // 0x3f7, or 1015, and 0x1b6, or 438.
      result2.setX(0x175);
      result2.setY(0x19e);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0);
      result2.setPosition(Anchor.CENTER);
      result2.setWidth(1);
      result2.setX(650);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH);
      result2.setTexture(this.textures.loadTexture("default_0.tga"));
      result2.setWidth(1);
      result2.setX(0x3f7);
      result2.setY(0x1b6);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH_EAST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0x1b1);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0);
      result2.setPosition(Anchor.EAST);
      result2.setWidth(26);
      result2.setX(0x26d);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH_EAST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0x132);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      container.onChildrenAdded();
      appearance.onChildrenAdded();
      // The pressed state has the same frame layout again, with its own offsets.
      appearance = widget.getAppearance();
      appearance.setElementMap(map);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      // Pressed corners: the north pair is at x=0x14f, or 335, and the south pair at x=400, all
      // with y=360.
      appearance.setState("pressed");
      widget.addChild(appearance);
      appearance.onAttached();
      container = SpriteContainer.checkOut();
      container.setElementMap(map);
      appearance.addChild(container);
      container.onAttached();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH_WEST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0x14f);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0);
      result2.setPosition(Anchor.WEST);
      result2.setWidth(26);
      result2.setX(0x26d);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH_WEST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(400);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH);
      result2.setTexture(this.textures.loadTexture("default_0.tga"));
      result2.setWidth(1);
      // The pressed NORTH edge is at 0x3fb, or 1019, and 0x1b6, or 438. The SOUTH edge below takes
      // the default NORTH x of 0x356, or 854, with y=0x1ae, or 430.
      result2.setX(0x3fb);
      result2.setY(0x1b6);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0);
      result2.setPosition(Anchor.CENTER);
      result2.setWidth(1);
      result2.setX(650);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH);
      result2.setTexture(this.textures.loadTexture("default_0.tga"));
      result2.setWidth(1);
      result2.setX(0x356);
      result2.setY(0x1ae);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH_EAST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0x14f);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0);
      result2.setPosition(Anchor.EAST);
      result2.setWidth(26);
      result2.setX(0x26d);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH_EAST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(400);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      container.onChildrenAdded();
      appearance.onChildrenAdded();
      // The disabled state has the same frame layout, with corners at x=190 and x=0xf8.
      appearance = widget.getAppearance();
      appearance.setElementMap(map);
      ((AlignableAppearance)appearance).setAlignment(CompassAnchor.CENTER);
      // 0xf8 is 248, so the disabled corners sit 58 apart in x.
      appearance.setState("disabled");
      widget.addChild(appearance);
      appearance.onAttached();
      container = SpriteContainer.checkOut();
      container.setElementMap(map);
      appearance.addChild(container);
      container.onAttached();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH_WEST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(190);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0);
      result2.setPosition(Anchor.WEST);
      result2.setWidth(26);
      result2.setX(0x26d);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH_WEST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0xf8);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH);
      result2.setTexture(this.textures.loadTexture("default_0.tga"));
      result2.setWidth(1);
      // The disabled NORTH edge is at 0x3ae, or 942, and 0x1d5, or 469. SOUTH is at 0x171, or 369,
      // and 0x1b4, or 436.
      result2.setX(0x3ae);
      result2.setY(0x1d5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0);
      result2.setPosition(Anchor.CENTER);
      result2.setWidth(1);
      result2.setX(650);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH);
      result2.setTexture(this.textures.loadTexture("default_0.tga"));
      result2.setWidth(1);
      result2.setX(0x171);
      result2.setY(0x1b4);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.NORTH_EAST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(190);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0);
      result2.setPosition(Anchor.EAST);
      result2.setWidth(26);
      result2.setX(0x26d);
      result2.setY(0x3e5);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      result2 = Sprite.checkOut();
      result2.setElementMap(map);
      result2.setFlipHorizontaly(true);
      result2.setHeight(0x13);
      result2.setPosition(Anchor.SOUTH_EAST);
      result2.setTexture(this.textures.loadTexture("default_1.tga"));
      result2.setWidth(26);
      result2.setX(0xf8);
      result2.setY(0x168);
      container.addChild(result2);
      result2.onAttached();
      result2.onChildrenAdded();
      container.onChildrenAdded();
      // This is the last call. Afterwards the widget holds four state appearances, and the method
      // has added one map entry, "whiteColor", only when map is not null.
      appearance.onChildrenAdded();
   }
}
