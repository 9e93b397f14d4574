package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the horizontal scroll bar skin: the increase and decrease buttons, the slider track and
 * its draggable button, each with "default", "mouseHover" and "pressed" appearances made of
 * sprites cut from the "default_0.tga" and "default_1.tga" textures.
 */
public class ScrollBarThemeBuilder implements ElementInitializer {
   private TextureLoader textures;
   private Stack<ElementMap> elementStack = new Stack<>();

   @Override
   public void initialize(ElementMap elementMap, TextureLoader textureLoader, Widget2 widget) {
      // Stored in a field so the add helpers below can fetch textures without a parameter.
      textures = textureLoader;

      // The helper methods below read the current element map from the top of this stack.
      elementStack.push(elementMap);

      // Every element built in this call, including those built by the helpers, is bound to this
      // same map; the helpers read it with peek, so they must only run while it is still on top of
      // the stack.
      ElementMap currentMap = elementStack.peek();

      Appearance appearance = widget.getAppearance();
      // Each element gets its map set before it is added to a parent and attached, and that order
      // is kept everywhere below.
      appearance.setElementMap(currentMap);
      widget.addChild(appearance);
      appearance.attach();
      // The lookups for the named sub-widgets start from the widget that owns this appearance, so
      // the appearance has to be attached before this call.
      Widget2 intermediateWidget = appearance.getParentOfType(Widget2.class);
      // The false argument is passed on unchanged; a missing sub-widget yields null and its whole
      // block is skipped, so a widget without this button still gets the other parts.
      Widget2 subWidget = intermediateWidget.getWidgetByThemeElementName("horizontalIncreaseButton", false);

      if (subWidget != null) {
         // One pixel of inset on all four sides pads the button contents inside the button.
         PaddingElement paddingElement2 = new PaddingElement();
         paddingElement2.init();
         paddingElement2.setElementMap(currentMap);
         paddingElement2.setInsets(new Insets(1, 1, 1, 1));
         subWidget.addChild(paddingElement2);
         paddingElement2.attach();
         // Every element is released right after it is attached, and a container is released only
         // after all of its children have been added.
         paddingElement2.release();

         Appearance appearance1 = subWidget.getAppearance();
         appearance1.setElementMap(currentMap);
         // The same getAppearance call is repeated once for each state, and the state string picks
         // which appearance the following sprites belong to.
         appearance1.setState("default");
         subWidget.addChild(appearance1);
         appearance1.attach();
         Sprite sprite1 = Sprite.checkOut();
         sprite1.setElementMap(currentMap);
         // Each arrow sprite is a 10 by 12 region of the texture, centred on the button; X and Y
         // give where that region starts in the texture.
         sprite1.setHeight(12);
         sprite1.setPosition(Anchor.CENTER);
         sprite1.setTexture(textures.getTexture("default_1.tga"));
         sprite1.setWidth(10);
         sprite1.setX(839);
         sprite1.setY(698);
         appearance1.addChild(sprite1);
         sprite1.attach();
         sprite1.release();
         appearance1.release();

         Appearance appearance2 = subWidget.getAppearance();
         appearance2.setElementMap(currentMap);
         appearance2.setState("mouseHover");
         subWidget.addChild(appearance2);
         appearance2.attach();
         Sprite sprite2 = Sprite.checkOut();
         sprite2.setElementMap(currentMap);
         sprite2.setHeight(12);
         sprite2.setPosition(Anchor.CENTER);
         sprite2.setTexture(textures.getTexture("default_1.tga"));
         sprite2.setWidth(10);
         sprite2.setX(201);
         sprite2.setY(676);
         appearance2.addChild(sprite2);
         sprite2.attach();
         sprite2.release();
         appearance2.release();

         Appearance appearance3 = subWidget.getAppearance();
         appearance3.setElementMap(currentMap);
         appearance3.setState("pressed");
         subWidget.addChild(appearance3);
         appearance3.attach();
         Sprite sprite3 = Sprite.checkOut();
         sprite3.setElementMap(currentMap);
         sprite3.setHeight(12);
         sprite3.setPosition(Anchor.CENTER);
         sprite3.setTexture(textures.getTexture("default_1.tga"));
         sprite3.setWidth(10);
         sprite3.setX(839);
         sprite3.setY(713);
         appearance3.addChild(sprite3);
         sprite3.attach();
         sprite3.release();
         appearance3.release();
      }

      // The owning widget is looked up again from the same root appearance, so every lookup starts
      // from the same place.
      intermediateWidget = appearance.getParentOfType(Widget2.class);
      subWidget = intermediateWidget.getWidgetByThemeElementName("horizontalDecreaseButton", false);

      if (subWidget != null) {
         // The decrease button is built the same way as the increase button, and only the texture
         // coordinates differ between them.
         PaddingElement paddingElement1 = new PaddingElement();
         paddingElement1.init();
         paddingElement1.setElementMap(currentMap);
         paddingElement1.setInsets(new Insets(1, 1, 1, 1));
         subWidget.addChild(paddingElement1);
         paddingElement1.attach();
         paddingElement1.release();

         Appearance _tmpAppearance = subWidget.getAppearance();
         _tmpAppearance.setElementMap(currentMap);
         _tmpAppearance.setState("default");
         subWidget.addChild(_tmpAppearance);
         _tmpAppearance.attach();
         Sprite _tmpSprite = Sprite.checkOut();
         _tmpSprite.setElementMap(currentMap);
         _tmpSprite.setHeight(12);
         _tmpSprite.setPosition(Anchor.CENTER);
         _tmpSprite.setTexture(textures.getTexture("default_1.tga"));
         _tmpSprite.setWidth(10);
         _tmpSprite.setX(42);
         _tmpSprite.setY(677);
         _tmpAppearance.addChild(_tmpSprite);
         _tmpSprite.attach();
         _tmpSprite.release();
         _tmpAppearance.release();

         Appearance _tmpAppearance1 = subWidget.getAppearance();
         _tmpAppearance1.setElementMap(currentMap);
         _tmpAppearance1.setState("mouseHover");
         subWidget.addChild(_tmpAppearance1);
         _tmpAppearance1.attach();
         Sprite _tmpSprite1 = Sprite.checkOut();
         _tmpSprite1.setElementMap(currentMap);
         _tmpSprite1.setHeight(12);
         _tmpSprite1.setPosition(Anchor.CENTER);
         _tmpSprite1.setTexture(textures.getTexture("default_1.tga"));
         _tmpSprite1.setWidth(10);
         _tmpSprite1.setX(42);
         _tmpSprite1.setY(662);
         _tmpAppearance1.addChild(_tmpSprite1);
         _tmpSprite1.attach();
         _tmpSprite1.release();
         _tmpAppearance1.release();

         Appearance _tmpAppearance2 = subWidget.getAppearance();
         _tmpAppearance2.setElementMap(currentMap);
         _tmpAppearance2.setState("pressed");
         subWidget.addChild(_tmpAppearance2);
         _tmpAppearance2.attach();
         Sprite _tmpSprite2 = Sprite.checkOut();
         _tmpSprite2.setElementMap(currentMap);
         _tmpSprite2.setHeight(12);
         _tmpSprite2.setPosition(Anchor.CENTER);
         _tmpSprite2.setTexture(textures.getTexture("default_1.tga"));
         _tmpSprite2.setWidth(10);
         _tmpSprite2.setX(201);
         _tmpSprite2.setY(661);
         _tmpAppearance2.addChild(_tmpSprite2);
         _tmpSprite2.attach();
         _tmpSprite2.release();
         _tmpAppearance2.release();
      }

      intermediateWidget = appearance.getParentOfType(Widget2.class);
      subWidget = intermediateWidget.getWidgetByThemeElementName("horizontalSlider", false);

      // The slider is given a plain appearance first, so its own thumb button can be looked up
      // from under it.
      if (subWidget != null) {
         Appearance appearance1 = subWidget.getAppearance();
         appearance1.setElementMap(currentMap);
         subWidget.addChild(appearance1);
         appearance1.attach();

         // The lookup starts from the slider appearance, so "horizontalButton" is searched for
         // beneath the slider rather than beneath the whole scroll bar.
         Widget2 wA = appearance1.getParentOfType(Widget2.class);
         Widget2 wB = wA.getWidgetByThemeElementName("horizontalButton", false);
         if (wB != null) {
            Appearance wAp = wB.getAppearance();
            wAp.setElementMap(currentMap);
            wAp.setState("default");
            wB.addChild(wAp);
            wAp.attach();

            // The eight anchored sprites in this group make up a nine-slice frame: 4 by 4 corners,
            // 5 wide top and bottom edges, and 4 by 13 side edges.
            Group wApG1 = new Group();
            wApG1.init();
            wApG1.setElementMap(currentMap);
            wAp.addChild(wApG1);
            wApG1.attach();

            Sprite wA1 = Sprite.checkOut();
            wA1.setElementMap(currentMap);
            wA1.setHeight(4);
            wA1.setPosition(Anchor.NORTH_WEST);
            wA1.setTexture(textures.getTexture("default_1.tga"));
            wA1.setWidth(4);
            wA1.setX(763);
            wA1.setY(385);
            wApG1.addChild(wA1);
            wA1.attach();
            wA1.release();

            Sprite wA2 = Sprite.checkOut();
            wA2.setElementMap(currentMap);
            wA2.setHeight(4);
            wA2.setPosition(Anchor.NORTH);
            wA2.setTexture(textures.getTexture("default_1.tga"));
            wA2.setWidth(5);
            wA2.setX(456);
            wA2.setY(485);
            wApG1.addChild(wA2);
            wA2.attach();
            wA2.release();

            Sprite wA3 = Sprite.checkOut();
            wA3.setElementMap(currentMap);
            wA3.setHeight(4);
            wA3.setPosition(Anchor.NORTH_EAST);
            wA3.setTexture(textures.getTexture("default_1.tga"));
            wA3.setWidth(4);
            wA3.setX(392);
            wA3.setY(408);
            wApG1.addChild(wA3);
            wA3.attach();
            wA3.release();

            Sprite wA4 = Sprite.checkOut();
            wA4.setElementMap(currentMap);
            wA4.setHeight(13);
            wA4.setPosition(Anchor.EAST);
            wA4.setTexture(textures.getTexture("default_0.tga"));
            wA4.setWidth(4);
            wA4.setX(1016);
            wA4.setY(66);
            wApG1.addChild(wA4);
            wA4.attach();
            wA4.release();

            Sprite wA5 = Sprite.checkOut();
            wA5.setElementMap(currentMap);
            wA5.setHeight(4);
            wA5.setPosition(Anchor.SOUTH_EAST);
            wA5.setTexture(textures.getTexture("default_1.tga"));
            wA5.setWidth(4);
            wA5.setX(425);
            wA5.setY(422);
            wApG1.addChild(wA5);
            wA5.attach();
            wA5.release();

            Sprite wA6 = Sprite.checkOut();
            wA6.setElementMap(currentMap);
            wA6.setHeight(4);
            wA6.setPosition(Anchor.SOUTH);
            wA6.setTexture(textures.getTexture("default_1.tga"));
            wA6.setWidth(5);
            wA6.setX(359);
            wA6.setY(422);
            wApG1.addChild(wA6);
            wA6.attach();
            wA6.release();

            Sprite wA7 = Sprite.checkOut();
            wA7.setElementMap(currentMap);
            wA7.setHeight(4);
            wA7.setPosition(Anchor.SOUTH_WEST);
            wA7.setTexture(textures.getTexture("default_1.tga"));
            wA7.setWidth(4);
            wA7.setX(392);
            wA7.setY(415);
            wApG1.addChild(wA7);
            wA7.attach();
            wA7.release();

            Sprite wA8 = Sprite.checkOut();
            wA8.setElementMap(currentMap);
            wA8.setHeight(13);
            wA8.setPosition(Anchor.WEST);
            wA8.setTexture(textures.getTexture("default_0.tga"));
            wA8.setWidth(4);
            wA8.setX(1016);
            wA8.setY(34);
            wApG1.addChild(wA8);
            wA8.attach();
            wA8.release();

            wApG1.release();

            // The scaled element holds the centre fill; with scaling enabled, its 4 by 1 sprite is
            // stretched to the space left inside the frame.
            ScaledElement scaledDoo = ScaledElement.checkOut();
            scaledDoo.setElementMap(currentMap);
            scaledDoo.setEnabled(true);
            scaledDoo.setScaled(true);
            wAp.addChild(scaledDoo);
            scaledDoo.attach();
            Sprite ssdoo = Sprite.checkOut();
            ssdoo.setElementMap(currentMap);
            ssdoo.setHeight(1);
            ssdoo.setPosition(Anchor.CENTER);
            ssdoo.setTexture(textures.getTexture("default_1.tga"));
            ssdoo.setWidth(4);
            ssdoo.setX(49);
            ssdoo.setY(548);
            scaledDoo.addChild(ssdoo);
            ssdoo.attach();
            ssdoo.release();
            scaledDoo.release();

            // The grip mark is 4 by 6 in the texture and is drawn turned a quarter clockwise, so
            // it suits a horizontal thumb.
            Sprite sprite2 = Sprite.checkOut();
            sprite2.setElementMap(currentMap);
            sprite2.setHeight(6);
            sprite2.setPosition(Anchor.CENTER);
            sprite2.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite2.setTexture(textures.getTexture("default_1.tga"));
            sprite2.setWidth(4);
            sprite2.setX(122);
            sprite2.setY(554);
            wAp.addChild(sprite2);
            sprite2.attach();
            sprite2.release();

            wAp.release();

            // The hover appearance repeats the frame, the fill and the grip with different texture
            // regions, and only the fill differs in height (2 rather than 1).
            Appearance wAp2 = wB.getAppearance();
            wAp2.setElementMap(currentMap);
            wAp2.setState("mouseHover");
            wB.addChild(wAp2);
            wAp2.attach();

            Group wB1 = new Group();
            wB1.init();
            wB1.setElementMap(currentMap);
            wAp2.addChild(wB1);
            wB1.attach();

            Sprite wB1S1 = Sprite.checkOut();
            wB1S1.setElementMap(currentMap);
            wB1S1.setHeight(4);
            wB1S1.setPosition(Anchor.NORTH_WEST);
            wB1S1.setTexture(textures.getTexture("default_1.tga"));
            wB1S1.setWidth(4);
            wB1S1.setX(1017);
            wB1S1.setY(463);
            wB1.addChild(wB1S1);
            wB1S1.attach();
            wB1S1.release();

            Sprite wB1S2 = Sprite.checkOut();
            wB1S2.setElementMap(currentMap);
            wB1S2.setHeight(4);
            wB1S2.setPosition(Anchor.NORTH);
            wB1S2.setTexture(textures.getTexture("default_0.tga"));
            wB1S2.setWidth(5);
            wB1S2.setX(223);
            wB1S2.setY(104);
            wB1.addChild(wB1S2);
            wB1S2.attach();
            wB1S2.release();

            Sprite wB1S3 = Sprite.checkOut();
            wB1S3.setElementMap(currentMap);
            wB1S3.setHeight(4);
            wB1S3.setPosition(Anchor.NORTH_EAST);
            wB1S3.setTexture(textures.getTexture("default_1.tga"));
            wB1S3.setWidth(4);
            wB1S3.setX(763);
            wB1S3.setY(399);
            wB1.addChild(wB1S3);
            wB1S3.attach();
            wB1S3.release();

            Sprite wB1S4 = Sprite.checkOut();
            wB1S4.setElementMap(currentMap);
            wB1S4.setHeight(13);
            wB1S4.setPosition(Anchor.EAST);
            wB1S4.setTexture(textures.getTexture("default_0.tga"));
            wB1S4.setWidth(4);
            wB1S4.setX(1016);
            wB1S4.setY(50);
            wB1.addChild(wB1S4);
            wB1S4.attach();
            wB1S4.release();

            Sprite wB1S5 = Sprite.checkOut();
            wB1S5.setElementMap(currentMap);
            wB1S5.setHeight(4);
            wB1S5.setPosition(Anchor.SOUTH_EAST);
            wB1S5.setTexture(textures.getTexture("default_1.tga"));
            wB1S5.setWidth(4);
            wB1S5.setX(118);
            wB1S5.setY(410);
            wB1.addChild(wB1S5);
            wB1S5.attach();
            wB1S5.release();

            Sprite wB1S6 = Sprite.checkOut();
            wB1S6.setElementMap(currentMap);
            wB1S6.setHeight(4);
            wB1S6.setPosition(Anchor.SOUTH);
            wB1S6.setTexture(textures.getTexture("default_1.tga"));
            wB1S6.setWidth(5);
            wB1S6.setX(590);
            wB1S6.setY(776);
            wB1.addChild(wB1S6);
            wB1S6.attach();
            wB1S6.release();

            Sprite wB1S7 = Sprite.checkOut();
            wB1S7.setElementMap(currentMap);
            wB1S7.setHeight(4);
            wB1S7.setPosition(Anchor.SOUTH_WEST);
            wB1S7.setTexture(textures.getTexture("default_1.tga"));
            wB1S7.setWidth(4);
            wB1S7.setX(392);
            wB1S7.setY(422);
            wB1.addChild(wB1S7);
            wB1S7.attach();
            wB1S7.release();

            Sprite sprite12 = Sprite.checkOut();
            sprite12.setElementMap(currentMap);
            sprite12.setHeight(13);
            sprite12.setPosition(Anchor.WEST);
            sprite12.setTexture(textures.getTexture("default_0.tga"));
            sprite12.setWidth(4);
            sprite12.setX(485);
            sprite12.setY(42);
            wB1.addChild(sprite12);
            sprite12.attach();
            sprite12.release();

            wB1.release();

            ScaledElement scaledDoo2 = ScaledElement.checkOut();
            scaledDoo2.setElementMap(currentMap);
            scaledDoo2.setEnabled(true);
            scaledDoo2.setScaled(true);
            wAp2.addChild(scaledDoo2);
            scaledDoo2.attach();
            Sprite ssdoo2 = Sprite.checkOut();
            ssdoo2.setElementMap(currentMap);
            ssdoo2.setHeight(2);
            ssdoo2.setPosition(Anchor.CENTER);
            ssdoo2.setTexture(textures.getTexture("default_0.tga"));
            ssdoo2.setWidth(4);
            ssdoo2.setX(485);
            ssdoo2.setY(295);
            scaledDoo2.addChild(ssdoo2);
            ssdoo2.attach();
            ssdoo2.release();
            scaledDoo2.release();

            Sprite sprite13 = Sprite.checkOut();
            sprite13.setElementMap(currentMap);
            sprite13.setHeight(6);
            sprite13.setPosition(Anchor.CENTER);
            sprite13.setRotation(Rotation.QUARTER_CLOCKWISE);
            sprite13.setTexture(textures.getTexture("default_1.tga"));
            sprite13.setWidth(4);
            sprite13.setX(122);
            sprite13.setY(572);
            wAp2.addChild(sprite13);
            sprite13.attach();
            sprite13.release();

            wAp2.release();

            // The pressed appearance builds only seven frame pieces here, and the helpers supply
            // its west edge, centre fill and grip; they read the map from the top of the stack, so
            // they have to be called before this method ends.
            Appearance wAp3 = wB.getAppearance();
            wAp3.setElementMap(currentMap);
            wAp3.setState("pressed");
            wB.addChild(wAp3);
            wAp3.attach();

            Group wB2 = new Group();
            wB2.init();
            wB2.setElementMap(currentMap);
            wAp3.addChild(wB2);
            wB2.attach();

            Sprite wB2S1 = Sprite.checkOut();
            wB2S1.setElementMap(currentMap);
            wB2S1.setHeight(4);
            wB2S1.setPosition(Anchor.NORTH_WEST);
            wB2S1.setTexture(textures.getTexture("default_0.tga"));
            wB2S1.setWidth(4);
            wB2S1.setX(1013);
            wB2S1.setY(305);
            wB2.addChild(wB2S1);
            wB2S1.attach();
            wB2S1.release();

            Sprite wB2S2 = Sprite.checkOut();
            wB2S2.setElementMap(currentMap);
            wB2S2.setHeight(4);
            wB2S2.setPosition(Anchor.NORTH);
            wB2S2.setTexture(textures.getTexture("default_1.tga"));
            wB2S2.setWidth(5);
            wB2S2.setX(207);
            wB2S2.setY(616);
            wB2.addChild(wB2S2);
            wB2S2.attach();
            wB2S2.release();

            Sprite wB2S3 = Sprite.checkOut();
            wB2S3.setElementMap(currentMap);
            wB2S3.setHeight(4);
            wB2S3.setPosition(Anchor.NORTH_EAST);
            wB2S3.setTexture(textures.getTexture("default_1.tga"));
            wB2S3.setWidth(4);
            wB2S3.setX(425);
            wB2S3.setY(408);
            wB2.addChild(wB2S3);
            wB2S3.attach();
            wB2S3.release();

            Sprite wB2S4 = Sprite.checkOut();
            wB2S4.setElementMap(currentMap);
            wB2S4.setHeight(13);
            wB2S4.setPosition(Anchor.EAST);
            wB2S4.setTexture(textures.getTexture("default_0.tga"));
            wB2S4.setWidth(4);
            wB2S4.setX(44);
            wB2S4.setY(28);
            wB2.addChild(wB2S4);
            wB2S4.attach();
            wB2S4.release();

            Sprite wB2S5 = Sprite.checkOut();
            wB2S5.setElementMap(currentMap);
            wB2S5.setHeight(4);
            wB2S5.setPosition(Anchor.SOUTH_EAST);
            wB2S5.setTexture(textures.getTexture("default_1.tga"));
            wB2S5.setWidth(4);
            wB2S5.setX(677);
            wB2S5.setY(385);
            wB2.addChild(wB2S5);
            wB2S5.attach();
            wB2S5.release();

            Sprite wB2S6 = Sprite.checkOut();
            wB2S6.setElementMap(currentMap);
            wB2S6.setHeight(4);
            wB2S6.setPosition(Anchor.SOUTH);
            wB2S6.setTexture(textures.getTexture("default_1.tga"));
            wB2S6.setWidth(5);
            wB2S6.setX(890);
            wB2S6.setY(485);
            wB2.addChild(wB2S6);
            wB2S6.attach();
            wB2S6.release();

            Sprite wB2S7 = Sprite.checkOut();
            wB2S7.setElementMap(currentMap);
            wB2S7.setHeight(4);
            wB2S7.setPosition(Anchor.SOUTH_WEST);
            wB2S7.setTexture(textures.getTexture("default_1.tga"));
            wB2S7.setWidth(4);
            wB2S7.setX(31);
            wB2S7.setY(375);
            wB2.addChild(wB2S7);
            wB2S7.attach();
            wB2S7.release();

            // This must run before the group is released, because the helper adds a child to the
            // group.
            addWestEdge(wB2);
            wB2.release();

            addCenterTick(wAp3);
            addRotatedArrow(wAp3);
            wAp3.release();
         }

         // The track border is added directly to the slider appearance, after the thumb button's
         // block.
         addBorderPieces(appearance1);
         appearance1.release();
      }

      // The root appearance is released last, after every lookup that started from it.
      appearance.release();
   }

   /**
    * Adds the 4 by 13 west edge sprite to the parent, using the element map at the top of the
    * stack. It returns the sprite after it has already been released.
    */
   public Container2 addWestEdge(Container2 parent) {
      ElementMap elementMap = elementStack.peek();
      Sprite dynSpriteX0 = Sprite.checkOut();
      dynSpriteX0.setElementMap(elementMap);
      dynSpriteX0.setHeight(13);
      dynSpriteX0.setPosition(Anchor.WEST);
      dynSpriteX0.setTexture(textures.getTexture("default_0.tga"));
      dynSpriteX0.setWidth(4);
      dynSpriteX0.setX(852);
      dynSpriteX0.setY(692);
      parent.addChild(dynSpriteX0);
      dynSpriteX0.attach();
      dynSpriteX0.release();
      return dynSpriteX0;
   }

   /**
    * Adds a scaled centre fill with a 4 by 2 sprite; needs a map on the stack and returns the
    * element after release.
    */
   public Container2 addCenterTick(Container2 parent) {
      ElementMap elementMap = elementStack.peek();
      ScaledElement scaledDoo2 = ScaledElement.checkOut();
      scaledDoo2.setElementMap(elementMap);
      scaledDoo2.setEnabled(true);
      scaledDoo2.setScaled(true);
      parent.addChild(scaledDoo2);
      scaledDoo2.attach();
      Sprite ssdoo2 = Sprite.checkOut();
      ssdoo2.setElementMap(elementMap);
      ssdoo2.setHeight(2);
      ssdoo2.setPosition(Anchor.CENTER);
      ssdoo2.setTexture(textures.getTexture("default_0.tga"));
      ssdoo2.setWidth(4);
      ssdoo2.setX(483);
      ssdoo2.setY(58);
      scaledDoo2.addChild(ssdoo2);
      ssdoo2.attach();
      ssdoo2.release();
      scaledDoo2.release();
      return scaledDoo2;
   }

   /**
    * Adds the grip mark, drawn turned a quarter clockwise, using the element map at the top of the
    * stack.
    */
   public Container2 addRotatedArrow(Container2 parent) {
      ElementMap elementMap = elementStack.peek();
      Sprite sprite9 = Sprite.checkOut();
      sprite9.setElementMap(elementMap);
      sprite9.setHeight(6);
      sprite9.setPosition(Anchor.CENTER);
      sprite9.setRotation(Rotation.QUARTER_CLOCKWISE);
      sprite9.setTexture(textures.getTexture("default_1.tga"));
      sprite9.setWidth(4);
      sprite9.setX(122);
      sprite9.setY(563);
      parent.addChild(sprite9);
      sprite9.attach();
      sprite9.release();
      return sprite9;
   }

   /**
    * Builds the nine-slice border of the slider track inside a single scaled element: 3 high top
    * and bottom rows and 1 high middle pieces.
    */
   public Container2 addBorderPieces(Container2 parent) {
      ElementMap elementMap = elementStack.peek();
      ScaledElement scaledXborders = ScaledElement.checkOut();
      scaledXborders.setElementMap(elementMap);
      scaledXborders.setEnabled(true);
      scaledXborders.setScaled(true);
      parent.addChild(scaledXborders);
      scaledXborders.attach();
      Sprite ssborder1 = Sprite.checkOut();
      ssborder1.setElementMap(elementMap);
      ssborder1.setHeight(3);
      ssborder1.setPosition(Anchor.NORTH_WEST);
      ssborder1.setTexture(textures.getTexture("default_1.tga"));
      ssborder1.setWidth(4);
      ssborder1.setX(1014);
      ssborder1.setY(614);
      scaledXborders.addChild(ssborder1);
      ssborder1.attach();
      ssborder1.release();

      Sprite ssborder2 = Sprite.checkOut();
      ssborder2.setElementMap(elementMap);
      ssborder2.setHeight(3);
      ssborder2.setPosition(Anchor.NORTH);
      ssborder2.setTexture(textures.getTexture("default_0.tga"));
      ssborder2.setWidth(2);
      ssborder2.setX(231);
      ssborder2.setY(348);
      scaledXborders.addChild(ssborder2);
      ssborder2.attach();
      ssborder2.release();

      Sprite ssborder3 = Sprite.checkOut();
      ssborder3.setElementMap(elementMap);
      ssborder3.setHeight(3);
      ssborder3.setPosition(Anchor.NORTH_EAST);
      ssborder3.setTexture(textures.getTexture("default_1.tga"));
      ssborder3.setWidth(4);
      ssborder3.setX(943);
      ssborder3.setY(485);
      scaledXborders.addChild(ssborder3);
      ssborder3.attach();
      ssborder3.release();

      Sprite ssborder4 = Sprite.checkOut();
      ssborder4.setElementMap(elementMap);
      ssborder4.setHeight(1);
      ssborder4.setPosition(Anchor.WEST);
      ssborder4.setTexture(textures.getTexture("default_1.tga"));
      ssborder4.setWidth(4);
      ssborder4.setX(393);
      ssborder4.setY(371);
      scaledXborders.addChild(ssborder4);
      ssborder4.attach();
      ssborder4.release();

      Sprite ssborder5 = Sprite.checkOut();
      ssborder5.setElementMap(elementMap);
      ssborder5.setHeight(1);
      ssborder5.setPosition(Anchor.CENTER);
      ssborder5.setTexture(textures.getTexture("default_1.tga"));
      ssborder5.setWidth(2);
      ssborder5.setX(681);
      ssborder5.setY(453);
      scaledXborders.addChild(ssborder5);
      ssborder5.attach();
      ssborder5.release();

      Sprite ssborder6 = Sprite.checkOut();
      ssborder6.setElementMap(elementMap);
      ssborder6.setHeight(1);
      ssborder6.setPosition(Anchor.EAST);
      ssborder6.setTexture(textures.getTexture("default_1.tga"));
      ssborder6.setWidth(4);
      ssborder6.setX(1017);
      ssborder6.setY(368);
      scaledXborders.addChild(ssborder6);
      ssborder6.attach();
      ssborder6.release();

      Sprite ssborder7 = Sprite.checkOut();
      ssborder7.setElementMap(elementMap);
      ssborder7.setHeight(3);
      ssborder7.setPosition(Anchor.SOUTH_WEST);
      ssborder7.setTexture(textures.getTexture("default_1.tga"));
      ssborder7.setWidth(4);
      ssborder7.setX(1000);
      ssborder7.setY(614);
      scaledXborders.addChild(ssborder7);
      ssborder7.attach();
      ssborder7.release();

      Sprite ssborder8 = Sprite.checkOut();
      ssborder8.setElementMap(elementMap);
      ssborder8.setHeight(3);
      ssborder8.setPosition(Anchor.SOUTH);
      ssborder8.setTexture(textures.getTexture("default_1.tga"));
      ssborder8.setWidth(2);
      ssborder8.setX(593);
      ssborder8.setY(653);
      scaledXborders.addChild(ssborder8);
      ssborder8.attach();
      ssborder8.release();

      Sprite ssborder9 = Sprite.checkOut();
      ssborder9.setElementMap(elementMap);
      ssborder9.setHeight(3);
      ssborder9.setPosition(Anchor.SOUTH_EAST);
      ssborder9.setTexture(textures.getTexture("default_1.tga"));
      ssborder9.setWidth(4);
      ssborder9.setX(993);
      ssborder9.setY(614);
      scaledXborders.addChild(ssborder9);
      ssborder9.attach();
      ssborder9.release();

      scaledXborders.release();
      return scaledXborders;
   }
}
