package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Scrollbar Renderer
 */

public class TextViewWhite10BorderedVerticalScrollBar implements ElementInitializer {
   /**
    * {@link TextureLoader}
    */
   private TextureLoader textures;

   /**
    * {@link ElementMap} stack; the top entry is used by the helper methods
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();

   /**
    * Builds the scrollbar's appearance tree under the widget. Every beginChildren is matched by an
    * endChildren on the same node before its parent closes, so nesting follows call order. The
    * element map is pushed on each call and never popped, so the helper methods read whatever map
    * the latest call pushed.
    */
   @Override
   public void initialize(ElementMap element, TextureLoader textures,
         PlacedWidget widget) {
      // Stored in a field because addHighlight, addMarker and addDecorations load their textures
      // through it rather than taking it as a parameter.
      this.textures = textures;
      // java.util.Stack accepts null, so a null map is pushed without error and then handed to
      // every setElementMap call below and in the helpers.
      this.elementStack.push(element);
      // The peek returns the map pushed on the line above, so element0 is the argument; it is read
      // back from the stack to match what the helper methods see.
      ElementMap element0 = this.elementStack.peek();

      // The root appearance is attached to the widget before any lookup runs, so the
      // getParentOfType calls below have a parent to climb to.
      Appearance localAppearance0 = widget.getAppearance();
      localAppearance0.setElementMap(element0);
      widget.addChild(localAppearance0);
      // The root appearance stays open until the final endChildren, so every child widget's
      // appearance below is built while this scope is active.
      localAppearance0.beginChildren();

      // Lookup goes through the nearest PlacedWidget ancestor of the root appearance, and the second
      // argument is false. A null result skips this whole block, so a widget without this child
      // gets no button art and no error.
      Widget localWidget1 =
            localAppearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
                  "verticalIncreaseButton", false);
      // The texture loader is used only inside these found-widget blocks and the helpers they
      // call, so a null loader raises nothing when none of the named children exist.
      if (localWidget1 != null) {
         PaddingElement localPaddingElement0 = new PaddingElement();
         // init is called before any setter, as for the Groups below; Sprite and ScaledGroup come
         // from checkOut and get no init call in this file.
         localPaddingElement0.init();
         localPaddingElement0.setElementMap(element0);
         // A one-pixel inset on all four sides, for example a 10 by 8 sprite needs at least 12 by
         // 10 of button area.
         localPaddingElement0.setInsets(new Insets(1, 1, 1, 1));
         // Added to the button widget ahead of its three appearances, so the padding comes first
         // among the children this method gives it.
         localWidget1.addChild(localPaddingElement0);
         localPaddingElement0.beginChildren();
         // The padding element is opened and closed at once because it has no children; the pair
         // is still called to keep the nesting balanced.
         localPaddingElement0.endChildren();

         // The cast assumes the found child is a PlacedWidget; any other Widget type throws
         // ClassCastException here.
         Appearance localAppearance1 = ((PlacedWidget) localWidget1).getAppearance();
         // element0 is given to every element built in this method, so all of them share the map
         // passed to this call.
         localAppearance1.setElementMap(element0);
         // Each state string picks which appearance applies; the three blocks for default,
         // mouseHover and pressed differ only in the X and Y of the sprite.
         localAppearance1.setState("default");
         // The state is set before the appearance is attached, and each state's appearance is
         // closed before the next is opened, so no state nests in another.
         localWidget1.addChild(localAppearance1);
         localAppearance1.beginChildren();

         // Sprites come from Sprite.checkOut rather than a constructor, so each placement takes a
         // separate instance and none is shared between appearances.
         Sprite localSprite0 = Sprite.checkOut();
         localSprite0.setElementMap(element0);
         localSprite0.setHeight(8);
         // Every sprite calls loadTexture again with a file name; only two names occur in this
         // file, default_0.tga and default_1.tga.
         localSprite0.setTexture(textures.loadTexture("default_1.tga"));
         localSprite0.setWidth(10);
         // X and Y select the sprite's source rectangle in the texture, with width and height
         // giving its size, so a 10 by 8 cut at this corner.
         localSprite0.setX(889);
         localSprite0.setY(688);
         // The sprite is attached to its appearance before begin and end are called on it, the
         // order every sprite here follows.
         localAppearance1.addChild(localSprite0);
         localSprite0.beginChildren();
         localSprite0.endChildren();
         localAppearance1.endChildren();

         // Each state makes its own getAppearance call, and its state string is set on that result
         // before it is added.
         Appearance localAppearance2 = ((PlacedWidget) localWidget1).getAppearance();
         localAppearance2.setElementMap(element0);
         localAppearance2.setState("mouseHover");
         localWidget1.addChild(localAppearance2);
         localAppearance2.beginChildren();

         Sprite localSprite1 = Sprite.checkOut();
         localSprite1.setElementMap(element0);
         localSprite1.setHeight(8);
         localSprite1.setTexture(textures.loadTexture("default_1.tga"));
         localSprite1.setWidth(10);
         // This cut and the pressed one share row Y 650; 467 + 10 = 477, so the pressed cut at X
         // 480 starts 3 pixels later and the two do not overlap.
         localSprite1.setX(467);
         localSprite1.setY(650);
         localAppearance2.addChild(localSprite1);
         localSprite1.beginChildren();
         localSprite1.endChildren();
         localAppearance2.endChildren();

         Appearance localAppearance3 = ((PlacedWidget) localWidget1).getAppearance();
         localAppearance3.setElementMap(element0);
         localAppearance3.setState("pressed");
         localWidget1.addChild(localAppearance3);
         localAppearance3.beginChildren();

         Sprite localSprite2 = Sprite.checkOut();
         localSprite2.setElementMap(element0);
         localSprite2.setHeight(8);
         localSprite2.setTexture(textures.loadTexture("default_1.tga"));
         localSprite2.setWidth(10);
         localSprite2.setX(480);
         localSprite2.setY(650);
         localAppearance3.addChild(localSprite2);
         localSprite2.beginChildren();
         localSprite2.endChildren();
         localAppearance3.endChildren();
      }

      // Uses the same source rectangles as the increase button but flips each sprite vertically
      // and centres it, so one piece of art serves both arrows.
      Widget localWidget2 =
            localAppearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
                  "verticalDecreaseButton", false);
      if (localWidget2 != null) {
         PaddingElement localPaddingElement1 = new PaddingElement();
         localPaddingElement1.init();
         localPaddingElement1.setElementMap(element0);
         // Same one-pixel inset as the increase button; changing one without the other gives the
         // two arrows different margins.
         localPaddingElement1.setInsets(new Insets(1, 1, 1, 1));
         localWidget2.addChild(localPaddingElement1);
         localPaddingElement1.beginChildren();
         localPaddingElement1.endChildren();

         Appearance localAppearance4 = ((PlacedWidget) localWidget2).getAppearance();
         localAppearance4.setElementMap(element0);
         localAppearance4.setState("default");
         localWidget2.addChild(localAppearance4);
         localAppearance4.beginChildren();

         Sprite localSprite3 = Sprite.checkOut();
         localSprite3.setElementMap(element0);
         // Flipping here is what turns the shared arrow art to face the other way; removing it
         // makes both buttons point the same way.
         localSprite3.setFlipVerticaly(true);
         localSprite3.setHeight(8);
         // Only the decrease sprites call setPosition; the increase sprites never set an anchor,
         // so editing this line does not move the increase arrow.
         localSprite3.setPosition(Anchor.CENTER);
         localSprite3.setTexture(textures.loadTexture("default_1.tga"));
         localSprite3.setWidth(10);
         localSprite3.setX(889);
         localSprite3.setY(688);
         localAppearance4.addChild(localSprite3);
         localSprite3.beginChildren();
         localSprite3.endChildren();
         localAppearance4.endChildren();

         Appearance localAppearance5 = ((PlacedWidget) localWidget2).getAppearance();
         localAppearance5.setElementMap(element0);
         localAppearance5.setState("mouseHover");
         localWidget2.addChild(localAppearance5);
         localAppearance5.beginChildren();

         Sprite localSprite4 = Sprite.checkOut();
         localSprite4.setElementMap(element0);
         localSprite4.setFlipVerticaly(true);
         localSprite4.setHeight(8);
         localSprite4.setPosition(Anchor.CENTER);
         localSprite4.setTexture(textures.loadTexture("default_1.tga"));
         localSprite4.setWidth(10);
         localSprite4.setX(467);
         localSprite4.setY(650);
         localAppearance5.addChild(localSprite4);
         localSprite4.beginChildren();
         localSprite4.endChildren();
         localAppearance5.endChildren();

         Appearance localAppearance6 = ((PlacedWidget) localWidget2).getAppearance();
         localAppearance6.setElementMap(element0);
         localAppearance6.setState("pressed");
         localWidget2.addChild(localAppearance6);
         localAppearance6.beginChildren();

         Sprite localSprite5 = Sprite.checkOut();
         localSprite5.setElementMap(element0);
         localSprite5.setFlipVerticaly(true);
         localSprite5.setHeight(8);
         localSprite5.setPosition(Anchor.CENTER);
         localSprite5.setTexture(textures.loadTexture("default_1.tga"));
         localSprite5.setWidth(10);
         localSprite5.setX(480);
         localSprite5.setY(650);
         localAppearance6.addChild(localSprite5);
         localSprite5.beginChildren();
         localSprite5.endChildren();
         localAppearance6.endChildren();
      }

      // The slider's appearance has no state set, unlike the buttons, and it stays open until its
      // decorations are added after the thumb.
      Widget localWidget3 =
            localAppearance0.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
                  "verticalSlider", false);
      if (localWidget3 != null) {
         Appearance localAppearance7 = ((PlacedWidget) localWidget3).getAppearance();
         localAppearance7.setElementMap(element0);
         localWidget3.addChild(localAppearance7);
         localAppearance7.beginChildren();

         // This lookup starts from the slider appearance's nearest PlacedWidget ancestor, not the root,
         // so the thumb is searched for under the slider.
         Widget localWidget4 =
               localAppearance7.getParentOfType(PlacedWidget.class).getWidgetByThemeElementName(
                     "verticalButton", false);
         // A missing thumb skips only its three states; the slider appearance and its decorations
         // are still added below.
         if (localWidget4 != null) {
            Appearance localAppearance8 = ((PlacedWidget) localWidget4).getAppearance();
            localAppearance8.setElementMap(element0);
            localAppearance8.setState("default");
            localWidget4.addChild(localAppearance8);
            localAppearance8.beginChildren();

            // Eight sprites anchored to the corners and edges form the thumb's frame, in the order
            // north west, north, north east, east, south east, south, south west, west. Corners
            // are 4 by 4, top and bottom edges 5 by 4, side edges 4 by 13.
            Group localGroup0 = new Group();
            // At native size the frame pieces cover 4 + 5 + 4 = 13 pixels across and 4 + 13 + 4 =
            // 21 down; the mouseHover and pressed frames use the same sizes.
            localGroup0.init();
            localGroup0.setElementMap(element0);
            localAppearance8.addChild(localGroup0);
            // Opened here and closed after the west piece, before the scaled group starts, so
            // frame and fill are siblings under the appearance, not nested.
            localGroup0.beginChildren();

            Sprite localSprite6 = Sprite.checkOut();
            localSprite6.setElementMap(element0);
            localSprite6.setHeight(4);
            localSprite6.setPosition(Anchor.NORTH_WEST);
            localSprite6.setTexture(textures.loadTexture("default_1.tga"));
            localSprite6.setWidth(4);
            localSprite6.setX(763);
            localSprite6.setY(385);
            localGroup0.addChild(localSprite6);
            localSprite6.beginChildren();
            localSprite6.endChildren();

            Sprite localSprite7 = Sprite.checkOut();
            localSprite7.setElementMap(element0);
            localSprite7.setHeight(4);
            localSprite7.setPosition(Anchor.NORTH);
            localSprite7.setTexture(textures.loadTexture("default_1.tga"));
            localSprite7.setWidth(5);
            localSprite7.setX(456);
            localSprite7.setY(485);
            localGroup0.addChild(localSprite7);
            localSprite7.beginChildren();
            localSprite7.endChildren();

            Sprite localSprite8 = Sprite.checkOut();
            localSprite8.setElementMap(element0);
            localSprite8.setHeight(4);
            localSprite8.setPosition(Anchor.NORTH_EAST);
            localSprite8.setTexture(textures.loadTexture("default_1.tga"));
            localSprite8.setWidth(4);
            localSprite8.setX(392);
            localSprite8.setY(408);
            localGroup0.addChild(localSprite8);
            localSprite8.beginChildren();
            localSprite8.endChildren();

            Sprite localSprite9 = Sprite.checkOut();
            localSprite9.setElementMap(element0);
            localSprite9.setHeight(13);
            // The east and west pieces are 13 tall, the largest size in the frame, so they make up
            // 13 of its 21 native pixels of height.
            localSprite9.setPosition(Anchor.EAST);
            // The side edge pieces come from the other texture than the corners, so editing one
            // texture sheet does not move them.
            localSprite9.setTexture(textures.loadTexture("default_0.tga"));
            localSprite9.setWidth(4);
            localSprite9.setX(1016);
            localSprite9.setY(66);
            localGroup0.addChild(localSprite9);
            localSprite9.beginChildren();
            localSprite9.endChildren();

            Sprite localSprite10 = Sprite.checkOut();
            localSprite10.setElementMap(element0);
            localSprite10.setHeight(4);
            localSprite10.setPosition(Anchor.SOUTH_EAST);
            localSprite10.setTexture(textures.loadTexture("default_1.tga"));
            localSprite10.setWidth(4);
            localSprite10.setX(425);
            localSprite10.setY(422);
            localGroup0.addChild(localSprite10);
            localSprite10.beginChildren();
            localSprite10.endChildren();

            Sprite localSprite11 = Sprite.checkOut();
            localSprite11.setElementMap(element0);
            localSprite11.setHeight(4);
            localSprite11.setPosition(Anchor.SOUTH);
            localSprite11.setTexture(textures.loadTexture("default_1.tga"));
            localSprite11.setWidth(5);
            localSprite11.setX(359);
            localSprite11.setY(422);
            localGroup0.addChild(localSprite11);
            localSprite11.beginChildren();
            localSprite11.endChildren();

            Sprite localSprite12 = Sprite.checkOut();
            localSprite12.setElementMap(element0);
            localSprite12.setHeight(4);
            localSprite12.setPosition(Anchor.SOUTH_WEST);
            localSprite12.setTexture(textures.loadTexture("default_1.tga"));
            localSprite12.setWidth(4);
            localSprite12.setX(392);
            localSprite12.setY(415);
            localGroup0.addChild(localSprite12);
            localSprite12.beginChildren();
            localSprite12.endChildren();

            Sprite localSprite13 = Sprite.checkOut();
            localSprite13.setElementMap(element0);
            localSprite13.setHeight(13);
            localSprite13.setPosition(Anchor.WEST);
            // East and west pieces share X 1016 on default_0.tga; 34 + 13 = 47, so this cut ends
            // well before the east cut at 66.
            localSprite13.setTexture(textures.loadTexture("default_0.tga"));
            localSprite13.setWidth(4);
            localSprite13.setX(1016);
            localSprite13.setY(34);
            localGroup0.addChild(localSprite13);
            localSprite13.beginChildren();
            localSprite13.endChildren();
            localGroup0.endChildren();

            // The fill sits in a ScaledGroup with scaling on, so its 4 by 1 slice is stretched to
            // the thumb's size rather than tiled or drawn at native size.
            ScaledGroup localScaledGroup0 = ScaledGroup.checkOut();
            localScaledGroup0.setElementMap(element0);
            // Both flags are set on every ScaledGroup in this file, the helpers included; keep the
            // pair together when adding another.
            localScaledGroup0.setEnabled(true);
            localScaledGroup0.setScaled(true);
            localAppearance8.addChild(localScaledGroup0);
            localScaledGroup0.beginChildren();

            Sprite localSprite14 = Sprite.checkOut();
            localSprite14.setElementMap(element0);
            // One pixel tall, so only a single row of the sheet is sampled for the whole stretched
            // fill.
            localSprite14.setHeight(1);
            localSprite14.setPosition(Anchor.CENTER);
            localSprite14.setTexture(textures.loadTexture("default_1.tga"));
            localSprite14.setWidth(4);
            localSprite14.setX(49);
            localSprite14.setY(548);
            localScaledGroup0.addChild(localSprite14);
            localSprite14.beginChildren();
            localSprite14.endChildren();
            localScaledGroup0.endChildren();

            // A 4 by 6 grip mark is added straight to the appearance after the frame and the fill,
            // so it is drawn as a later child, over them and unscaled.
            Sprite localSprite15 = Sprite.checkOut();
            localSprite15.setElementMap(element0);
            localSprite15.setHeight(6);
            localSprite15.setPosition(Anchor.CENTER);
            localSprite15.setTexture(textures.loadTexture("default_1.tga"));
            localSprite15.setWidth(4);
            localSprite15.setX(122);
            localSprite15.setY(554);
            localAppearance8.addChild(localSprite15);
            localSprite15.beginChildren();
            localSprite15.endChildren();
            // Closing the default appearance here keeps the mouseHover appearance from being built
            // inside it.
            localAppearance8.endChildren();

            // The mouseHover thumb follows the same frame, fill and grip layout as the default
            // state with other source rectangles; its fill slice is 4 by 2.
            Appearance localAppearance9 = ((PlacedWidget) localWidget4).getAppearance();
            localAppearance9.setElementMap(element0);
            localAppearance9.setState("mouseHover");
            localWidget4.addChild(localAppearance9);
            localAppearance9.beginChildren();

            Group localGroup1 = new Group();
            localGroup1.init();
            localGroup1.setElementMap(element0);
            localAppearance9.addChild(localGroup1);
            localGroup1.beginChildren();

            Sprite localSprite16 = Sprite.checkOut();
            localSprite16.setElementMap(element0);
            localSprite16.setHeight(4);
            localSprite16.setPosition(Anchor.NORTH_WEST);
            localSprite16.setTexture(textures.loadTexture("default_1.tga"));
            localSprite16.setWidth(4);
            localSprite16.setX(1017);
            localSprite16.setY(463);
            localGroup1.addChild(localSprite16);
            localSprite16.beginChildren();
            localSprite16.endChildren();

            Sprite localSprite17 = Sprite.checkOut();
            localSprite17.setElementMap(element0);
            localSprite17.setHeight(4);
            localSprite17.setPosition(Anchor.NORTH);
            // This top edge is cut from default_0.tga while the default state's top edge comes
            // from default_1.tga; each piece names its own sheet, so a sheet change must be
            // checked piece by piece.
            localSprite17.setTexture(textures.loadTexture("default_0.tga"));
            localSprite17.setWidth(5);
            localSprite17.setX(223);
            localSprite17.setY(104);
            localGroup1.addChild(localSprite17);
            localSprite17.beginChildren();
            localSprite17.endChildren();

            Sprite localSprite18 = Sprite.checkOut();
            localSprite18.setElementMap(element0);
            localSprite18.setHeight(4);
            localSprite18.setPosition(Anchor.NORTH_EAST);
            localSprite18.setTexture(textures.loadTexture("default_1.tga"));
            localSprite18.setWidth(4);
            localSprite18.setX(763);
            localSprite18.setY(399);
            localGroup1.addChild(localSprite18);
            localSprite18.beginChildren();
            localSprite18.endChildren();

            Sprite localSprite19 = Sprite.checkOut();
            localSprite19.setElementMap(element0);
            localSprite19.setHeight(13);
            localSprite19.setPosition(Anchor.EAST);
            localSprite19.setTexture(textures.loadTexture("default_0.tga"));
            localSprite19.setWidth(4);
            localSprite19.setX(1016);
            localSprite19.setY(50);
            localGroup1.addChild(localSprite19);
            localSprite19.beginChildren();
            localSprite19.endChildren();

            Sprite localSprite20 = Sprite.checkOut();
            localSprite20.setElementMap(element0);
            localSprite20.setHeight(4);
            localSprite20.setPosition(Anchor.SOUTH_EAST);
            localSprite20.setTexture(textures.loadTexture("default_1.tga"));
            localSprite20.setWidth(4);
            localSprite20.setX(118);
            localSprite20.setY(410);
            localGroup1.addChild(localSprite20);
            localSprite20.beginChildren();
            localSprite20.endChildren();

            Sprite localSprite21 = Sprite.checkOut();
            localSprite21.setElementMap(element0);
            localSprite21.setHeight(4);
            localSprite21.setPosition(Anchor.SOUTH);
            localSprite21.setTexture(textures.loadTexture("default_1.tga"));
            localSprite21.setWidth(5);
            localSprite21.setX(590);
            localSprite21.setY(776);
            localGroup1.addChild(localSprite21);
            localSprite21.beginChildren();
            localSprite21.endChildren();

            Sprite localSprite22 = Sprite.checkOut();
            localSprite22.setElementMap(element0);
            localSprite22.setHeight(4);
            localSprite22.setPosition(Anchor.SOUTH_WEST);
            localSprite22.setTexture(textures.loadTexture("default_1.tga"));
            localSprite22.setWidth(4);
            localSprite22.setX(392);
            localSprite22.setY(422);
            localGroup1.addChild(localSprite22);
            localSprite22.beginChildren();
            localSprite22.endChildren();

            Sprite localSprite23 = Sprite.checkOut();
            localSprite23.setElementMap(element0);
            localSprite23.setHeight(13);
            localSprite23.setPosition(Anchor.WEST);
            localSprite23.setTexture(textures.loadTexture("default_0.tga"));
            localSprite23.setWidth(4);
            localSprite23.setX(485);
            localSprite23.setY(42);
            localGroup1.addChild(localSprite23);
            localSprite23.beginChildren();
            localSprite23.endChildren();
            localGroup1.endChildren();

            // The hover fill comes from default_0.tga while the default fill uses default_1.tga;
            // both are stretched the same way.
            ScaledGroup localScaledGroup1 = ScaledGroup.checkOut();
            localScaledGroup1.setElementMap(element0);
            localScaledGroup1.setEnabled(true);
            localScaledGroup1.setScaled(true);
            localAppearance9.addChild(localScaledGroup1);
            localScaledGroup1.beginChildren();

            Sprite localSprite24 = Sprite.checkOut();
            localSprite24.setElementMap(element0);
            // Two pixels tall against the default fill's one; both sit in scaled groups, so the
            // height changes what is sampled, not the drawn size.
            localSprite24.setHeight(2);
            localSprite24.setPosition(Anchor.CENTER);
            localSprite24.setTexture(textures.loadTexture("default_0.tga"));
            localSprite24.setWidth(4);
            localSprite24.setX(485);
            localSprite24.setY(295);
            localScaledGroup1.addChild(localSprite24);
            localSprite24.beginChildren();
            localSprite24.endChildren();
            localScaledGroup1.endChildren();

            Sprite localSprite25 = Sprite.checkOut();
            localSprite25.setElementMap(element0);
            localSprite25.setHeight(6);
            localSprite25.setPosition(Anchor.CENTER);
            localSprite25.setTexture(textures.loadTexture("default_1.tga"));
            localSprite25.setWidth(4);
            // Same X and size as the default grip; only Y moves, 572 - 554 = 18 further down the
            // sheet.
            localSprite25.setX(122);
            localSprite25.setY(572);
            localAppearance9.addChild(localSprite25);
            localSprite25.beginChildren();
            localSprite25.endChildren();
            localAppearance9.endChildren();

            // The pressed state builds its frame inline but gets its fill and grip from
            // addHighlight and addMarker, which read the element map from the top of the stack.
            Appearance localAppearance10 = ((PlacedWidget) localWidget4).getAppearance();
            localAppearance10.setElementMap(element0);
            localAppearance10.setState("pressed");
            localWidget4.addChild(localAppearance10);
            localAppearance10.beginChildren();

            Group localGroup2 = new Group();
            localGroup2.init();
            localGroup2.setElementMap(element0);
            localAppearance10.addChild(localGroup2);
            localGroup2.beginChildren();

            Sprite localSprite26 = Sprite.checkOut();
            localSprite26.setElementMap(element0);
            localSprite26.setHeight(4);
            localSprite26.setPosition(Anchor.NORTH_WEST);
            // The pressed frame's top left corner is cut from default_0.tga, where the default and
            // mouseHover corners use default_1.tga.
            localSprite26.setTexture(textures.loadTexture("default_0.tga"));
            localSprite26.setWidth(4);
            localSprite26.setX(1013);
            localSprite26.setY(305);
            localGroup2.addChild(localSprite26);
            localSprite26.beginChildren();
            localSprite26.endChildren();

            Sprite localSprite27 = Sprite.checkOut();
            localSprite27.setElementMap(element0);
            localSprite27.setHeight(4);
            localSprite27.setPosition(Anchor.NORTH);
            localSprite27.setTexture(textures.loadTexture("default_1.tga"));
            localSprite27.setWidth(5);
            localSprite27.setX(207);
            localSprite27.setY(616);
            localGroup2.addChild(localSprite27);
            localSprite27.beginChildren();
            localSprite27.endChildren();

            Sprite localSprite28 = Sprite.checkOut();
            localSprite28.setElementMap(element0);
            localSprite28.setHeight(4);
            localSprite28.setPosition(Anchor.NORTH_EAST);
            localSprite28.setTexture(textures.loadTexture("default_1.tga"));
            localSprite28.setWidth(4);
            localSprite28.setX(425);
            localSprite28.setY(408);
            localGroup2.addChild(localSprite28);
            localSprite28.beginChildren();
            localSprite28.endChildren();

            Sprite localSprite29 = Sprite.checkOut();
            localSprite29.setElementMap(element0);
            localSprite29.setHeight(13);
            localSprite29.setPosition(Anchor.EAST);
            localSprite29.setTexture(textures.loadTexture("default_0.tga"));
            localSprite29.setWidth(4);
            localSprite29.setX(44);
            localSprite29.setY(28);
            localGroup2.addChild(localSprite29);
            localSprite29.beginChildren();
            localSprite29.endChildren();

            Sprite localSprite30 = Sprite.checkOut();
            localSprite30.setElementMap(element0);
            localSprite30.setHeight(4);
            localSprite30.setPosition(Anchor.SOUTH_EAST);
            localSprite30.setTexture(textures.loadTexture("default_1.tga"));
            localSprite30.setWidth(4);
            localSprite30.setX(677);
            localSprite30.setY(385);
            localGroup2.addChild(localSprite30);
            localSprite30.beginChildren();
            localSprite30.endChildren();

            Sprite localSprite31 = Sprite.checkOut();
            localSprite31.setElementMap(element0);
            localSprite31.setHeight(4);
            localSprite31.setPosition(Anchor.SOUTH);
            localSprite31.setTexture(textures.loadTexture("default_1.tga"));
            localSprite31.setWidth(5);
            localSprite31.setX(890);
            localSprite31.setY(485);
            localGroup2.addChild(localSprite31);
            localSprite31.beginChildren();
            localSprite31.endChildren();

            Sprite localSprite32 = Sprite.checkOut();
            localSprite32.setElementMap(element0);
            localSprite32.setHeight(4);
            localSprite32.setPosition(Anchor.SOUTH_WEST);
            localSprite32.setTexture(textures.loadTexture("default_1.tga"));
            localSprite32.setWidth(4);
            localSprite32.setX(31);
            localSprite32.setY(375);
            localGroup2.addChild(localSprite32);
            localSprite32.beginChildren();
            localSprite32.endChildren();

            Sprite localSprite33 = Sprite.checkOut();
            localSprite33.setElementMap(element0);
            localSprite33.setHeight(13);
            localSprite33.setPosition(Anchor.WEST);
            localSprite33.setTexture(textures.loadTexture("default_0.tga"));
            localSprite33.setWidth(4);
            localSprite33.setX(852);
            localSprite33.setY(692);
            localGroup2.addChild(localSprite33);
            localSprite33.beginChildren();
            localSprite33.endChildren();
            localGroup2.endChildren();

            // The order matters: the highlight is added before the marker, so the grip is drawn
            // over the stretched fill, as in the other two states.
            addHighlight(localAppearance10);

            // Both return values are ignored; each helper has already attached its element to the
            // appearance before returning.
            addMarker(localAppearance10);

            // Closed only after both helper calls, so the fill and grip they add land inside the
            // pressed appearance's open scope.
            localAppearance10.endChildren();
         }

         // The decoration group is attached to the slider appearance after the thumb widget's
         // block, so it is the slider's last child.
         addDecorations(localAppearance7);

         // Closed after addDecorations, so the decoration group is added while the slider scope is
         // still open.
         localAppearance7.endChildren();
      }

      // Matches the beginChildren right after the root was attached; a return added above this
      // line would leave the root scope open.
      localAppearance0.endChildren();
   }

   /**
    * Adds a scaled group holding one 4 by 2 centred sprite to the container and returns the group,
    * not the container. It uses the map on top of the stack and the texture loader stored by the
    * latest initialize, so calling it before any initialize fails on the empty stack.
    */
   public UiElement addHighlight(UiElement container) {
      // Stack.peek throws EmptyStackException on an empty stack and removes nothing, so repeated
      // helper calls all see the same map.
      ElementMap element = this.elementStack.peek();
      ScaledGroup scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(element);
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      // Attached to the container before its own children are opened, the same order initialize
      // keeps for every element.
      container.addChild(scaledGroup);
      scaledGroup.beginChildren();

      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(element);
      sprite.setHeight(2);
      sprite.setPosition(Anchor.CENTER);
      // Used only by the pressed thumb in initialize; the default and mouseHover fills are built
      // inline, so editing this cut leaves them unchanged.
      sprite.setTexture(textures.loadTexture("default_0.tga"));
      sprite.setWidth(4);
      sprite.setX(483);
      sprite.setY(58);
      // The sprite goes inside the scaled group, not the container, so it is stretched with the
      // group.
      scaledGroup.addChild(sprite);
      sprite.beginChildren();
      sprite.endChildren();
      scaledGroup.endChildren();

      return scaledGroup;
   }

   /**
    * Adds one unscaled 4 by 6 centred sprite directly to the container and returns that sprite.
    * Like the other helpers it needs initialize to have run first.
    */
   public UiElement addMarker(UiElement container) {
      // Reads the same top entry as addHighlight; nothing is pushed or popped here, so the helpers
      // never change what later calls see.
      ElementMap element = this.elementStack.peek();
      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(element);
      sprite.setHeight(6);
      sprite.setPosition(Anchor.CENTER);
      // textures is read only after the peek above, so a call made before any initialize fails
      // with the empty-stack exception and never reaches a null loader.
      sprite.setTexture(textures.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(122);
      // Y 563 lies halfway between the default grip at 554 and the hover grip at 572; 554 + 9 =
      // 563 and 563 + 9 = 572, all at X 122 and 6 tall, leaving 3 pixels between cuts.
      sprite.setY(563);
      container.addChild(sprite);
      sprite.beginChildren();
      sprite.endChildren();
      // Unlike addHighlight and addDecorations, the element returned is the drawn sprite itself,
      // not a group around it.
      return sprite;
   }


   /**
    * Adds a scaled group of decoration sprites to the container.
    * @param container the container that receives the group
    * @return the added {@link ScaledGroup}
    */
   public UiElement addDecorations(UiElement container) {
      // Nine sprites in a three by three layout: corners 4 by 3, top and bottom edges 2 by 3, side
      // edges 4 by 1, centre 2 by 1. All sit in one scaled group, so they stretch together with
      // the slider.
      ElementMap element = this.elementStack.peek();
      // At native size the columns span 4 + 2 + 4 = 10 pixels across and the rows 3 + 1 + 3 = 7
      // down.
      ScaledGroup scaledGroup = ScaledGroup.checkOut();
      scaledGroup.setElementMap(element);
      scaledGroup.setEnabled(true);
      scaledGroup.setScaled(true);
      container.addChild(scaledGroup);
      scaledGroup.beginChildren();

      Sprite sprite = Sprite.checkOut();
      sprite.setElementMap(element);
      sprite.setHeight(3);
      sprite.setPosition(Anchor.NORTH_WEST);
      sprite.setTexture(textures.loadTexture("default_1.tga"));
      sprite.setWidth(4);
      sprite.setX(1014);
      sprite.setY(614);
      scaledGroup.addChild(sprite);
      sprite.beginChildren();
      sprite.endChildren();

      Sprite sprite2 = Sprite.checkOut();
      sprite2.setElementMap(element);
      sprite2.setHeight(3);
      sprite2.setPosition(Anchor.NORTH);
      // Only this top edge is cut from default_0.tga; the other eight pieces use default_1.tga.
      sprite2.setTexture(textures.loadTexture("default_0.tga"));
      sprite2.setWidth(2);
      sprite2.setX(231);
      sprite2.setY(348);
      scaledGroup.addChild(sprite2);
      sprite2.beginChildren();
      sprite2.endChildren();

      Sprite sprite3 = Sprite.checkOut();
      sprite3.setElementMap(element);
      sprite3.setHeight(3);
      sprite3.setPosition(Anchor.NORTH_EAST);
      sprite3.setTexture(textures.loadTexture("default_1.tga"));
      sprite3.setWidth(4);
      sprite3.setX(943);
      sprite3.setY(485);
      scaledGroup.addChild(sprite3);
      sprite3.beginChildren();
      sprite3.endChildren();

      Sprite sprite4 = Sprite.checkOut();
      sprite4.setElementMap(element);
      sprite4.setHeight(1);
      sprite4.setPosition(Anchor.WEST);
      // Side pieces are 1 tall and the corners 3, so only the middle row of the layout is one
      // pixel high at native size.
      sprite4.setTexture(textures.loadTexture("default_1.tga"));
      sprite4.setWidth(4);
      sprite4.setX(393);
      sprite4.setY(371);
      scaledGroup.addChild(sprite4);
      sprite4.beginChildren();
      sprite4.endChildren();

      Sprite sprite5 = Sprite.checkOut();
      sprite5.setElementMap(element);
      sprite5.setHeight(1);
      sprite5.setPosition(Anchor.CENTER);
      sprite5.setTexture(textures.loadTexture("default_1.tga"));
      sprite5.setWidth(2);
      sprite5.setX(681);
      sprite5.setY(453);
      scaledGroup.addChild(sprite5);
      sprite5.beginChildren();
      sprite5.endChildren();

      Sprite sprite6 = Sprite.checkOut();
      sprite6.setElementMap(element);
      sprite6.setHeight(1);
      sprite6.setPosition(Anchor.EAST);
      sprite6.setTexture(textures.loadTexture("default_1.tga"));
      sprite6.setWidth(4);
      sprite6.setX(1017);
      sprite6.setY(368);
      scaledGroup.addChild(sprite6);
      sprite6.beginChildren();
      sprite6.endChildren();

      Sprite sprite7 = Sprite.checkOut();
      sprite7.setElementMap(element);
      sprite7.setHeight(3);
      sprite7.setPosition(Anchor.SOUTH_WEST);
      sprite7.setTexture(textures.loadTexture("default_1.tga"));
      sprite7.setWidth(4);
      sprite7.setX(1000);
      sprite7.setY(614);
      scaledGroup.addChild(sprite7);
      sprite7.beginChildren();
      sprite7.endChildren();

      Sprite sprite8 = Sprite.checkOut();
      sprite8.setElementMap(element);
      sprite8.setHeight(3);
      sprite8.setPosition(Anchor.SOUTH);
      sprite8.setTexture(textures.loadTexture("default_1.tga"));
      sprite8.setWidth(2);
      sprite8.setX(593);
      sprite8.setY(653);
      scaledGroup.addChild(sprite8);
      sprite8.beginChildren();
      sprite8.endChildren();

      Sprite sprite9 = Sprite.checkOut();
      sprite9.setElementMap(element);
      sprite9.setHeight(3);
      sprite9.setPosition(Anchor.SOUTH_EAST);
      sprite9.setTexture(textures.loadTexture("default_1.tga"));
      sprite9.setWidth(4);
      // The south east, south west and north west corners share row Y 614: 993 to 997, 1000 to
      // 1004 and 1014 to 1018, so the three cuts do not overlap.
      sprite9.setX(993);
      sprite9.setY(614);
      scaledGroup.addChild(sprite9);
      sprite9.beginChildren();
      sprite9.endChildren();
      scaledGroup.endChildren();

      return scaledGroup;
   }
}
