/*
 * Builds a button skin as a tree of UI elements when initialize receives an element map, a texture
 * loader and a widget. The widget's own appearance gets a scaled pixmap background of nine
 * sprites, and the ninth is added through addDecoration. When the enclosing widget has a child
 * themed "horizontalButton", that child gets three appearances for the "default", "mouseHover" and
 * "pressed" states. Each state has an eight-sprite pixmap border, a one-sprite scaled background
 * and a rotated centre sprite. Every element follows the same order: bind the map, set attributes,
 * attach to the parent, onAttributesInitialized, attach its own children, then onChildrenAdded.
 */
package unnamed;

import java.util.Stack;

/**
 * One initialize call builds the whole element tree for the given widget. addDecoration is public
 * but relies on state that initialize sets up first.
 */
public class ButtonThemeSkin implements ElementInitializer
{
   /**
    * Assigned at the start of initialize and read again by addDecoration, which runs after
    * initialize returns control to it; before the first initialize it is null.
    */
   private TextureLoader textureLoader;
   /**
    * Each initialize call pushes its map here, and every builder step reads the top with peek, so
    * the most recently pushed map is the one used. With nothing pushed, peek throws
    * EmptyStackException, and that is what addDecoration meets if it is called before initialize.
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();
   
   /**
    * The element map is bound to every element created below, and the loader turns texture file
    * names into textures. The widget's appearance becomes the root of the tree, and the
    * horizontalButton child is searched for from that root.
    */
   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, PlacedWidget widget)
   {
      this.textureLoader = textureLoader;

      // The map is pushed and then read back with peek, the same way addDecoration reads it, so
      // both use the same map.
      elementStack.push(elementMap);
      ElementMap $elementMap = elementStack.peek();

      // The root appearance is bound, attached to the widget and initialised before anything else.
      // Its onChildrenAdded is left to the very end, after both the horizontalButton states and
      // the background are in place.
      Appearance unnamed = widget.getAppearance();
      unnamed.setElementMap($elementMap);
      widget.addBasicElement(unnamed);
      unnamed.onAttributesInitialized();

      // states of the "horizontalButton" child, when the theme provides one
      PlacedWidget horizontalButton = unnamed.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName("horizontalButton", false);
      // Without a horizontalButton child, only the root background further down is built.
      if (horizontalButton != null)
      {
         // First state: the appearance taken from the child is bound and tagged "default" before
         // it is attached and initialised, so the state is already set when
         // onAttributesInitialized runs.
         Appearance unnamed11 = horizontalButton.getAppearance();
         unnamed11.setElementMap($elementMap);
         unnamed11.setState("default");
         horizontalButton.addBasicElement(unnamed11);
         unnamed11.onAttributesInitialized();

            // The border is created with new rather than a static checkOut, so onCheckOut is
            // called on it explicitly, before its map is set.
            PixmapBorder unnamed12 = new PixmapBorder();
            unnamed12.onCheckOut();
            unnamed12.setElementMap($elementMap);
            unnamed11.addBasicElement(unnamed12);
            unnamed12.onAttributesInitialized();

               // Border sprites are added clockwise from the top-left: NW, N, NE, E, SE, S, SW, W.
               // Corners are 4 by 4, the north and south edges are 5 wide and 4 high, and the east
               // and west edges are 4 wide and 13 high. The x and y values are passed to setX and
               // setY unchanged.
               Sprite unnamed13 = Sprite.checkOut();
               unnamed13.setElementMap($elementMap);
               unnamed13.setHeight(4);
               unnamed13.setPosition(Anchor.NORTH_WEST);
               // In this state the corners and the north and south edges use default_1.tga, while
               // the east and west edges use default_0.tga.
               unnamed13.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed13.setWidth(4);
               unnamed13.setX(763);
               unnamed13.setY(385);
               // Attributes are all set before the sprite is attached. A sprite has no children,
               // so onChildrenAdded follows onAttributesInitialized straight away.
               unnamed12.addBasicElement(unnamed13);
               unnamed13.onAttributesInitialized();
               unnamed13.onChildrenAdded();

               Sprite unnamed14 = Sprite.checkOut();
               unnamed14.setElementMap($elementMap);
               unnamed14.setHeight(4);
               unnamed14.setPosition(Anchor.NORTH);
               unnamed14.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed14.setWidth(5);
               unnamed14.setX(456);
               unnamed14.setY(485);
               unnamed12.addBasicElement(unnamed14);
               unnamed14.onAttributesInitialized();
               unnamed14.onChildrenAdded();

               Sprite unnamed15 = Sprite.checkOut();
               unnamed15.setElementMap($elementMap);
               unnamed15.setHeight(4);
               unnamed15.setPosition(Anchor.NORTH_EAST);
               unnamed15.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed15.setWidth(4);
               unnamed15.setX(392);
               unnamed15.setY(408);
               unnamed12.addBasicElement(unnamed15);
               unnamed15.onAttributesInitialized();
               unnamed15.onChildrenAdded();

               // The tall east edge takes default_0.tga. In the default state both tall edges
               // share x 1016 and differ only in y: 66 here, 34 for the west edge.
               Sprite unnamed16 = Sprite.checkOut();
               unnamed16.setElementMap($elementMap);
               unnamed16.setHeight(13);
               unnamed16.setPosition(Anchor.EAST);
               unnamed16.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed16.setWidth(4);
               unnamed16.setX(1016);
               unnamed16.setY(66);
               unnamed12.addBasicElement(unnamed16);
               unnamed16.onAttributesInitialized();
               unnamed16.onChildrenAdded();

               Sprite unnamed17 = Sprite.checkOut();
               unnamed17.setElementMap($elementMap);
               unnamed17.setHeight(4);
               unnamed17.setPosition(Anchor.SOUTH_EAST);
               unnamed17.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed17.setWidth(4);
               unnamed17.setX(425);
               unnamed17.setY(422);
               unnamed12.addBasicElement(unnamed17);
               unnamed17.onAttributesInitialized();
               unnamed17.onChildrenAdded();

               Sprite unnamed18 = Sprite.checkOut();
               unnamed18.setElementMap($elementMap);
               unnamed18.setHeight(4);
               unnamed18.setPosition(Anchor.SOUTH);
               unnamed18.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed18.setWidth(5);
               unnamed18.setX(359);
               unnamed18.setY(422);
               unnamed12.addBasicElement(unnamed18);
               unnamed18.onAttributesInitialized();
               unnamed18.onChildrenAdded();

               Sprite unnamed19 = Sprite.checkOut();
               unnamed19.setElementMap($elementMap);
               unnamed19.setHeight(4);
               unnamed19.setPosition(Anchor.SOUTH_WEST);
               unnamed19.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed19.setWidth(4);
               unnamed19.setX(392);
               unnamed19.setY(415);
               unnamed12.addBasicElement(unnamed19);
               unnamed19.onAttributesInitialized();
               unnamed19.onChildrenAdded();

               Sprite unnamed20 = Sprite.checkOut();
               unnamed20.setElementMap($elementMap);
               unnamed20.setHeight(13);
               unnamed20.setPosition(Anchor.WEST);
               unnamed20.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed20.setWidth(4);
               unnamed20.setX(1016);
               unnamed20.setY(34);
               unnamed12.addBasicElement(unnamed20);
               unnamed20.onAttributesInitialized();
               unnamed20.onChildrenAdded();

            // The border is closed only after all eight of its sprites are attached.
            unnamed12.onChildrenAdded();

            // The scaled background holds a single centre sprite, 4 wide and 1 high, from
            // default_1.tga. It is enabled explicitly before it is attached.
            PixmapBackground unnamed21 = PixmapBackground.checkOut();
            unnamed21.setElementMap($elementMap);
            unnamed21.setEnabled(true);
            unnamed21.setScaled(true);
            unnamed11.addBasicElement(unnamed21);
            unnamed21.onAttributesInitialized();

               Sprite unnamed22 = Sprite.checkOut();
               unnamed22.setElementMap($elementMap);
               unnamed22.setHeight(1);
               unnamed22.setPosition(Anchor.CENTER);
               unnamed22.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed22.setWidth(4);
               unnamed22.setX(49);
               unnamed22.setY(548);
               unnamed21.addBasicElement(unnamed22);
               unnamed22.onAttributesInitialized();
               unnamed22.onChildrenAdded();

            unnamed21.onChildrenAdded();

            // This centre sprite is attached straight to the state appearance, after its border
            // and background. Its rotation is set to QUARTER_CLOCKWISE with the other attributes.
            // The 4 by 6 size and x 122 recur in all three states; only y changes: 554, 572 and
            // 563.
            Sprite unnamed23 = Sprite.checkOut();
            unnamed23.setElementMap($elementMap);
            unnamed23.setHeight(6);
            unnamed23.setPosition(Anchor.CENTER);
            unnamed23.setRotation(Rotation.QUARTER_CLOCKWISE);
            unnamed23.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed23.setWidth(4);
            unnamed23.setX(122);
            unnamed23.setY(554);
            unnamed11.addBasicElement(unnamed23);
            unnamed23.onAttributesInitialized();
            unnamed23.onChildrenAdded();

         // The default state is closed before getAppearance is called for the next state, so each
         // state finishes its lifecycle before the next one begins.
         unnamed11.onChildrenAdded();

         // Second state, "mouseHover". It has the same three parts as "default" but different
         // textures and coordinates.
         Appearance unnamed24 = horizontalButton.getAppearance();
         unnamed24.setElementMap($elementMap);
         unnamed24.setState("mouseHover");
         horizontalButton.addBasicElement(unnamed24);
         unnamed24.onAttributesInitialized();

            // This border is also created with new, so it gets onCheckOut explicitly.
            PixmapBorder unnamed25 = new PixmapBorder();
            unnamed25.onCheckOut();
            unnamed25.setElementMap($elementMap);
            unnamed24.addBasicElement(unnamed25);
            unnamed25.onAttributesInitialized();

               Sprite unnamed26 = Sprite.checkOut();
               unnamed26.setElementMap($elementMap);
               unnamed26.setHeight(4);
               unnamed26.setPosition(Anchor.NORTH_WEST);
               unnamed26.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed26.setWidth(4);
               unnamed26.setX(1017);
               unnamed26.setY(463);
               unnamed25.addBasicElement(unnamed26);
               unnamed26.onAttributesInitialized();
               unnamed26.onChildrenAdded();

               // Unlike the default state, the north edge here takes default_0.tga.
               Sprite unnamed27 = Sprite.checkOut();
               unnamed27.setElementMap($elementMap);
               unnamed27.setHeight(4);
               unnamed27.setPosition(Anchor.NORTH);
               unnamed27.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed27.setWidth(5);
               unnamed27.setX(223);
               unnamed27.setY(104);
               unnamed25.addBasicElement(unnamed27);
               unnamed27.onAttributesInitialized();
               unnamed27.onChildrenAdded();

               Sprite unnamed28 = Sprite.checkOut();
               unnamed28.setElementMap($elementMap);
               unnamed28.setHeight(4);
               unnamed28.setPosition(Anchor.NORTH_EAST);
               unnamed28.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed28.setWidth(4);
               unnamed28.setX(763);
               unnamed28.setY(399);
               unnamed25.addBasicElement(unnamed28);
               unnamed28.onAttributesInitialized();
               unnamed28.onChildrenAdded();

               // The tall east and west edges use default_0.tga again, at x 1016 and x 485
               // respectively.
               Sprite unnamed29 = Sprite.checkOut();
               unnamed29.setElementMap($elementMap);
               unnamed29.setHeight(13);
               unnamed29.setPosition(Anchor.EAST);
               unnamed29.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed29.setWidth(4);
               unnamed29.setX(1016);
               unnamed29.setY(50);
               unnamed25.addBasicElement(unnamed29);
               unnamed29.onAttributesInitialized();
               unnamed29.onChildrenAdded();

               Sprite unnamed30 = Sprite.checkOut();
               unnamed30.setElementMap($elementMap);
               unnamed30.setHeight(4);
               unnamed30.setPosition(Anchor.SOUTH_EAST);
               unnamed30.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed30.setWidth(4);
               unnamed30.setX(118);
               unnamed30.setY(410);
               unnamed25.addBasicElement(unnamed30);
               unnamed30.onAttributesInitialized();
               unnamed30.onChildrenAdded();

               Sprite unnamed31 = Sprite.checkOut();
               unnamed31.setElementMap($elementMap);
               unnamed31.setHeight(4);
               unnamed31.setPosition(Anchor.SOUTH);
               unnamed31.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed31.setWidth(5);
               unnamed31.setX(590);
               unnamed31.setY(776);
               unnamed25.addBasicElement(unnamed31);
               unnamed31.onAttributesInitialized();
               unnamed31.onChildrenAdded();

               Sprite unnamed32 = Sprite.checkOut();
               unnamed32.setElementMap($elementMap);
               unnamed32.setHeight(4);
               unnamed32.setPosition(Anchor.SOUTH_WEST);
               unnamed32.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed32.setWidth(4);
               unnamed32.setX(392);
               unnamed32.setY(422);
               unnamed25.addBasicElement(unnamed32);
               unnamed32.onAttributesInitialized();
               unnamed32.onChildrenAdded();

               Sprite unnamed33 = Sprite.checkOut();
               unnamed33.setElementMap($elementMap);
               unnamed33.setHeight(13);
               unnamed33.setPosition(Anchor.WEST);
               unnamed33.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed33.setWidth(4);
               unnamed33.setX(485);
               unnamed33.setY(42);
               unnamed25.addBasicElement(unnamed33);
               unnamed33.onAttributesInitialized();
               unnamed33.onChildrenAdded();

            unnamed25.onChildrenAdded();

            // The hover background's centre sprite is 4 by 2 from default_0.tga, not the 4 by 1
            // default_1.tga sprite of the default state.
            PixmapBackground unnamed34 = PixmapBackground.checkOut();
            unnamed34.setElementMap($elementMap);
            unnamed34.setEnabled(true);
            unnamed34.setScaled(true);
            unnamed24.addBasicElement(unnamed34);
            unnamed34.onAttributesInitialized();

               Sprite unnamed35 = Sprite.checkOut();
               unnamed35.setElementMap($elementMap);
               unnamed35.setHeight(2);
               unnamed35.setPosition(Anchor.CENTER);
               unnamed35.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed35.setWidth(4);
               unnamed35.setX(485);
               unnamed35.setY(295);
               unnamed34.addBasicElement(unnamed35);
               unnamed35.onAttributesInitialized();
               unnamed35.onChildrenAdded();

            unnamed34.onChildrenAdded();

            // The rotated centre sprite matches the default state except for y 572.
            Sprite unnamed36 = Sprite.checkOut();
            unnamed36.setElementMap($elementMap);
            unnamed36.setHeight(6);
            unnamed36.setPosition(Anchor.CENTER);
            unnamed36.setRotation(Rotation.QUARTER_CLOCKWISE);
            unnamed36.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed36.setWidth(4);
            unnamed36.setX(122);
            unnamed36.setY(572);
            unnamed24.addBasicElement(unnamed36);
            unnamed36.onAttributesInitialized();
            unnamed36.onChildrenAdded();

         // The hover state is closed before the pressed state starts.
         unnamed24.onChildrenAdded();

         // Third state, "pressed", built in the same three parts as the other two.
         Appearance unnamed37 = horizontalButton.getAppearance();
         unnamed37.setElementMap($elementMap);
         unnamed37.setState("pressed");
         horizontalButton.addBasicElement(unnamed37);
         unnamed37.onAttributesInitialized();

            PixmapBorder unnamed38 = new PixmapBorder();
            unnamed38.onCheckOut();
            unnamed38.setElementMap($elementMap);
            unnamed37.addBasicElement(unnamed38);
            unnamed38.onAttributesInitialized();

               // Only in this state does the north-west corner take default_0.tga; the north edge
               // goes back to default_1.tga.
               Sprite unnamed39 = Sprite.checkOut();
               unnamed39.setElementMap($elementMap);
               unnamed39.setHeight(4);
               unnamed39.setPosition(Anchor.NORTH_WEST);
               unnamed39.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed39.setWidth(4);
               unnamed39.setX(1013);
               unnamed39.setY(305);
               unnamed38.addBasicElement(unnamed39);
               unnamed39.onAttributesInitialized();
               unnamed39.onChildrenAdded();

               Sprite unnamed40 = Sprite.checkOut();
               unnamed40.setElementMap($elementMap);
               unnamed40.setHeight(4);
               unnamed40.setPosition(Anchor.NORTH);
               unnamed40.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed40.setWidth(5);
               unnamed40.setX(207);
               unnamed40.setY(616);
               unnamed38.addBasicElement(unnamed40);
               unnamed40.onAttributesInitialized();
               unnamed40.onChildrenAdded();

               Sprite unnamed41 = Sprite.checkOut();
               unnamed41.setElementMap($elementMap);
               unnamed41.setHeight(4);
               unnamed41.setPosition(Anchor.NORTH_EAST);
               unnamed41.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed41.setWidth(4);
               unnamed41.setX(425);
               unnamed41.setY(408);
               unnamed38.addBasicElement(unnamed41);
               unnamed41.onAttributesInitialized();
               unnamed41.onChildrenAdded();

               // Like the other states, the tall east and west edges come from default_0.tga, but
               // here at quite different coordinates from each other.
               Sprite unnamed42 = Sprite.checkOut();
               unnamed42.setElementMap($elementMap);
               unnamed42.setHeight(13);
               unnamed42.setPosition(Anchor.EAST);
               unnamed42.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed42.setWidth(4);
               unnamed42.setX(44);
               unnamed42.setY(28);
               unnamed38.addBasicElement(unnamed42);
               unnamed42.onAttributesInitialized();
               unnamed42.onChildrenAdded();

               Sprite unnamed43 = Sprite.checkOut();
               unnamed43.setElementMap($elementMap);
               unnamed43.setHeight(4);
               unnamed43.setPosition(Anchor.SOUTH_EAST);
               unnamed43.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed43.setWidth(4);
               unnamed43.setX(677);
               unnamed43.setY(385);
               unnamed38.addBasicElement(unnamed43);
               unnamed43.onAttributesInitialized();
               unnamed43.onChildrenAdded();

               Sprite unnamed44 = Sprite.checkOut();
               unnamed44.setElementMap($elementMap);
               unnamed44.setHeight(4);
               unnamed44.setPosition(Anchor.SOUTH);
               unnamed44.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed44.setWidth(5);
               unnamed44.setX(890);
               unnamed44.setY(485);
               unnamed38.addBasicElement(unnamed44);
               unnamed44.onAttributesInitialized();
               unnamed44.onChildrenAdded();

               Sprite unnamed45 = Sprite.checkOut();
               unnamed45.setElementMap($elementMap);
               unnamed45.setHeight(4);
               unnamed45.setPosition(Anchor.SOUTH_WEST);
               unnamed45.setTexture(textureLoader.getTexture("default_1.tga"));
               unnamed45.setWidth(4);
               unnamed45.setX(31);
               unnamed45.setY(375);
               unnamed38.addBasicElement(unnamed45);
               unnamed45.onAttributesInitialized();
               unnamed45.onChildrenAdded();

               Sprite unnamed46 = Sprite.checkOut();
               unnamed46.setElementMap($elementMap);
               unnamed46.setHeight(13);
               unnamed46.setPosition(Anchor.WEST);
               unnamed46.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed46.setWidth(4);
               unnamed46.setX(852);
               unnamed46.setY(692);
               unnamed38.addBasicElement(unnamed46);
               unnamed46.onAttributesInitialized();
               unnamed46.onChildrenAdded();

            unnamed38.onChildrenAdded();

            PixmapBackground unnamed47 = PixmapBackground.checkOut();
            unnamed47.setElementMap($elementMap);
            unnamed47.setEnabled(true);
            unnamed47.setScaled(true);
            unnamed37.addBasicElement(unnamed47);
            unnamed47.onAttributesInitialized();

               // The pressed background's centre sprite has the same size and texture as in the
               // hover state: 4 by 2, from default_0.tga.
               Sprite unnamed48 = Sprite.checkOut();
               unnamed48.setElementMap($elementMap);
               unnamed48.setHeight(2);
               unnamed48.setPosition(Anchor.CENTER);
               unnamed48.setTexture(textureLoader.getTexture("default_0.tga"));
               unnamed48.setWidth(4);
               unnamed48.setX(483);
               unnamed48.setY(58);
               unnamed47.addBasicElement(unnamed48);
               unnamed48.onAttributesInitialized();
               unnamed48.onChildrenAdded();

            unnamed47.onChildrenAdded();

            // The rotated centre sprite differs from the other states only in y 563.
            Sprite unnamed49 = Sprite.checkOut();
            unnamed49.setElementMap($elementMap);
            unnamed49.setHeight(6);
            unnamed49.setPosition(Anchor.CENTER);
            unnamed49.setRotation(Rotation.QUARTER_CLOCKWISE);
            unnamed49.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed49.setWidth(4);
            unnamed49.setX(122);
            unnamed49.setY(563);
            unnamed37.addBasicElement(unnamed49);
            unnamed49.onAttributesInitialized();
            unnamed49.onChildrenAdded();

         // After this the horizontalButton child holds all three states, each fully closed.
         unnamed37.onChildrenAdded();
      }

         // The root appearance's background is built whether or not horizontalButton was found. It
         // is a scaled nine-piece grid whose south-east piece comes from addDecoration.
         PixmapBackground begin = PixmapBackground.checkOut();
         begin.setElementMap($elementMap);
         begin.setEnabled(true);
         begin.setScaled(true);
         unnamed.addBasicElement(begin);
         begin.onAttributesInitialized();

            // Pieces are added in rows: NW, N, NE, then W, CENTER, E, then SW, S. The corners are
            // 4 by 3, N and S are 2 by 3, W and E are 4 by 1, and the centre is 2 by 1.
            Sprite unnamed2 = Sprite.checkOut();
            unnamed2.setElementMap($elementMap);
            unnamed2.setHeight(3);
            unnamed2.setPosition(Anchor.NORTH_WEST);
            unnamed2.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed2.setWidth(4);
            unnamed2.setX(1014);
            unnamed2.setY(614);
            begin.addBasicElement(unnamed2);
            unnamed2.onAttributesInitialized();
            unnamed2.onChildrenAdded();

            Sprite unnamed3 = Sprite.checkOut();
            unnamed3.setElementMap($elementMap);
            unnamed3.setHeight(3);
            unnamed3.setPosition(Anchor.NORTH);
            // Only this north piece uses default_0.tga. Every other background piece, including
            // the one from addDecoration, uses default_1.tga.
            unnamed3.setTexture(textureLoader.getTexture("default_0.tga"));
            unnamed3.setWidth(2);
            unnamed3.setX(231);
            unnamed3.setY(348);
            begin.addBasicElement(unnamed3);
            unnamed3.onAttributesInitialized();
            unnamed3.onChildrenAdded();

            Sprite unnamed4 = Sprite.checkOut();
            unnamed4.setElementMap($elementMap);
            unnamed4.setHeight(3);
            unnamed4.setPosition(Anchor.NORTH_EAST);
            unnamed4.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed4.setWidth(4);
            unnamed4.setX(943);
            unnamed4.setY(485);
            begin.addBasicElement(unnamed4);
            unnamed4.onAttributesInitialized();
            unnamed4.onChildrenAdded();

            Sprite unnamed5 = Sprite.checkOut();
            unnamed5.setElementMap($elementMap);
            unnamed5.setHeight(1);
            unnamed5.setPosition(Anchor.WEST);
            unnamed5.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed5.setWidth(4);
            unnamed5.setX(393);
            unnamed5.setY(371);
            begin.addBasicElement(unnamed5);
            unnamed5.onAttributesInitialized();
            unnamed5.onChildrenAdded();

            Sprite unnamed6 = Sprite.checkOut();
            unnamed6.setElementMap($elementMap);
            unnamed6.setHeight(1);
            unnamed6.setPosition(Anchor.CENTER);
            unnamed6.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed6.setWidth(2);
            unnamed6.setX(681);
            unnamed6.setY(453);
            begin.addBasicElement(unnamed6);
            unnamed6.onAttributesInitialized();
            unnamed6.onChildrenAdded();

            Sprite unnamed7 = Sprite.checkOut();
            unnamed7.setElementMap($elementMap);
            unnamed7.setHeight(1);
            unnamed7.setPosition(Anchor.EAST);
            unnamed7.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed7.setWidth(4);
            unnamed7.setX(1017);
            unnamed7.setY(368);
            begin.addBasicElement(unnamed7);
            unnamed7.onAttributesInitialized();
            unnamed7.onChildrenAdded();

            Sprite unnamed8 = Sprite.checkOut();
            unnamed8.setElementMap($elementMap);
            unnamed8.setHeight(3);
            unnamed8.setPosition(Anchor.SOUTH_WEST);
            unnamed8.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed8.setWidth(4);
            unnamed8.setX(1000);
            unnamed8.setY(614);
            begin.addBasicElement(unnamed8);
            unnamed8.onAttributesInitialized();
            unnamed8.onChildrenAdded();

            Sprite unnamed9 = Sprite.checkOut();
            unnamed9.setElementMap($elementMap);
            unnamed9.setHeight(3);
            unnamed9.setPosition(Anchor.SOUTH);
            unnamed9.setTexture(textureLoader.getTexture("default_1.tga"));
            unnamed9.setWidth(2);
            unnamed9.setX(593);
            unnamed9.setY(653);
            begin.addBasicElement(unnamed9);
            unnamed9.onAttributesInitialized();
            unnamed9.onChildrenAdded();

            // This adds the ninth, south-east piece, 4 by 3. It must come before
            // begin.onChildrenAdded so that it is attached before the background is closed, like
            // the other eight.
            addDecoration(begin);
         begin.onChildrenAdded();

      // The root is closed last, after every element under it has been attached and closed.
      unnamed.onChildrenAdded();
   }

   /**
    * Creates one south-east sprite, attaches it to the given container and returns it already
    * initialised and closed. It reads the top of elementStack and the textureLoader field, so it
    * only works after initialize has run; with an empty stack, peek throws EmptyStackException.
    */
   public UiElement addDecoration(UiElement container)
   {
      ElementMap $elementMap = elementStack.peek();

         Sprite unnamed10 = Sprite.checkOut();
         unnamed10.setElementMap($elementMap);
         unnamed10.setHeight(3);
         unnamed10.setPosition(Anchor.SOUTH_EAST);
         unnamed10.setTexture(textureLoader.getTexture("default_1.tga"));
         unnamed10.setWidth(4);
         unnamed10.setX(993);
         unnamed10.setY(614);
         // Here too the sprite is attached before onAttributesInitialized, the same order as every
         // other element in this class.
         container.addBasicElement(unnamed10);
         unnamed10.onAttributesInitialized();
         unnamed10.onChildrenAdded();

      return unnamed10;
   }
}
