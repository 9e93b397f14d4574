package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Applies a fixed yellow button skin to a widget by building one appearance per state, each with a
 * nine-slice background of sprites cut from two textures.
 */
public class TextViewDarkGreyHorizontalSliderButton implements ElementInitializer 
{
   /**
    * Set on every call and read by each loadTexture call below, so it holds the loader from the
    * latest call.
    */
   private TextureLoader textures;
   
   /**
    * Only the map passed to initialize is ever pushed, and nothing pops it, so each call to
    * initialize leaves one more entry on this stack.
    */
   private Stack<ElementMap> elementStack = new Stack<ElementMap>();
   
   // Builds the yellow button skin for the default, mouseHover, pressed and disabled states
   @Override
   public void initialize(ElementMap elementsMap, TextureLoader textureLoader, PlacedWidget widget)
   {
      // Kept in a field so every sprite below loads its texture through the same loader the caller
      // supplied.
      this.textures = textureLoader;
      this.elementStack.push(elementsMap);
      // The map just pushed is read straight back, so every element in this skin registers into
      // the caller's map.
      ElementMap currentElementMap = elementStack.peek();
      // These are reused for every state, and textElement and colorElement are only assigned while
      // the default state is built.
      Appearance appearance;
      BackgroundElement backgroundElement;
      Sprite sprite;
      PaddingElement paddingElement;
      TextRendererElement textElement;
      ColorElement colorElement;
      // The widget is asked for an appearance four times, once per state, and each is added to the
      // widget as a separate child.
      appearance = widget.getAppearance();
      // The cast below throws ClassCastException if the widget returns an appearance that is not
      // an AlignableAppearance; all four states make the same cast.
      appearance.setElementMap(currentElementMap);
      ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
      // The state name must match the names the widget switches between; only the default state
      // keeps its background enabled.
      appearance.setState("default");
      widget.addChild(appearance);
      // Each element follows the same order: set attributes, attach to its parent, then
      // onAttributesInitialized, then its own children, then onChildrenAdded.
      appearance.onAttributesInitialized();
         // Only the default state gets padding, text and color; the other states add just a
         // background, so these appear only in the default appearance.
         paddingElement = new PaddingElement();
         paddingElement.onCheckOut();
         paddingElement.setElementMap(currentElementMap);
         // Seven pixels of padding on every side, which leaves room inside the nine-pixel corner
         // and edge sprites.
         paddingElement.setInsets(new Insets(7, 7, 7, 7));
         appearance.addChild(paddingElement);
         paddingElement.onAttributesInitialized();
         paddingElement.onChildrenAdded();
         
         // This element gets a renderer but no text in this method.
         textElement = TextRendererElement.checkOut();
         // The font is looked up by name, so the text renderer depends on a font registered as
         // styledBoldFont16.
         textElement.setRenderer(Translator.getInstance().getFontManager().getTextRenderer("styledBoldFont16"));
         textElement.setElementMap(currentElementMap);
         appearance.addChild(textElement);
         textElement.onAttributesInitialized();
         textElement.onChildrenAdded();
         
         colorElement = ColorElement.checkOut();
         colorElement.setElementMap(currentElementMap);
         // Registering under a name lets other code look this color element up from the map; the
         // null checks skip registration when no map was given.
         ElementMap elementsMap1 = currentElementMap;
         String colorElementRef = "defaultDarkColor";
         if (elementsMap1 != null && colorElementRef != null) 
            elementsMap1.add(colorElementRef, colorElement);
         // An opaque dark brown given as red, green, blue and alpha in the 0 to 1 range.
         colorElement.setColor(new Color2(0.29f, 0.17f, 0.07f, 1.0f));
         appearance.addChild(colorElement);
         colorElement.onAttributesInitialized();
         colorElement.onChildrenAdded();
         
         // The background is registered by name so other code can find it in the map and switch it
         // on or off.
         backgroundElement = BackgroundElement.checkOut();
         backgroundElement.setElementMap(currentElementMap);
         ElementMap backgroundElementMap = currentElementMap;
         String backgroundElementRef = "buttonYellowBackgroundFullDefault";
         if (backgroundElementMap != null && backgroundElementRef != null) 
            backgroundElementMap.add(backgroundElementRef, backgroundElement);
         // Scaled means the edge and center sprites stretch to fill the widget, while the corners
         // keep their fixed size.
         backgroundElement.setScaled(true);
         appearance.addChild(backgroundElement);
         backgroundElement.onAttributesInitialized();
            // Nine sprites form the frame in a fixed order: top row, middle row, bottom row, each
            // left, middle, right.
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            // Corners are 9 by 9 pixels cut from the texture at the given x and y.
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            // The top-left corner covers x 288 to 296 and y 631 to 639 of default_1.tga, which is
            // 9 by 9 pixels.
            sprite.setX(288);
            sprite.setY(631);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(textures.loadTexture("default_0.tga"));
            // Top and bottom edges are one pixel wide and get stretched across the width between
            // the two corners.
            sprite.setWidth(1);
            sprite.setX(957);
            sprite.setY(6);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            // The right corner reuses the left corner's texture region, mirrored, so both sides
            // match exactly.
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            // With the 1-pixel top edge between two 9-pixel corners, the unscaled frame is 9 + 1 +
            // 9 = 19 pixels wide.
            sprite.setWidth(9);
            sprite.setX(288);
            sprite.setY(631);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            // The middle row is 7 pixels high, so the full unscaled frame is 9 + 7 + 9 = 25 pixels
            // tall.
            sprite.setHeight(7);
            // Side edges are 9 wide like the corners, so the left column lines up with both left
            // corners.
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(641);
            sprite.setY(366);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            // The center is a 1 by 7 strip that is stretched to fill the inner area.
            sprite.setWidth(1);
            sprite.setX(675);
            sprite.setY(627);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(641);
            sprite.setY(366);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            // The bottom corners are not made by flipping the top ones vertically. They come from
            // their own region at y 667, which is 36 pixels below the top corners at y 631.
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(288);
            sprite.setY(667);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(textures.loadTexture("default_0.tga"));
            sprite.setWidth(1);
            sprite.setX(231);
            sprite.setY(163);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(288);
            sprite.setY(667);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            // Called only after all nine sprites are attached, so the background sees its full set
            // of children.
            backgroundElement.onChildrenAdded();
         // Closes the default appearance after padding, text, color and background have all been
         // added.
         appearance.onChildrenAdded();
      // Each later state repeats the cast and the CENTER alignment but adds only a background,
      // with no padding, text or color.
      appearance = widget.getAppearance();
      appearance.setElementMap(currentElementMap);
      ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
      appearance.setState("mouseHover");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
         // The hover background uses the same nine-slice layout as the default one, but with
         // different texture regions.
         backgroundElement = BackgroundElement.checkOut();
         backgroundElement.setElementMap(currentElementMap);
         ElementMap backgroundElementMap1 = currentElementMap;
         // The four background names differ only in their suffix, Default, Over, Pressed and
         // Disabled, and any lookup must use these exact strings.
         String backgroundElementRef2 = "buttonYellowBackgroundFullOver";
         if (backgroundElementMap1 != null && backgroundElementRef2 != null) 
            backgroundElementMap1.add(backgroundElementRef2, backgroundElement);
         // Starts disabled so only the default background shows at first; the widget is expected
         // to enable it by its map name when the state changes.
         backgroundElement.setEnabled(false);
         backgroundElement.setScaled(true);
         appearance.addChild(backgroundElement);
         backgroundElement.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            // The hover top corners come from x 1012, y 394 and the hover bottom corners from x
            // 153, y 394. In the default state, both the top and bottom corners share x 288.
            sprite.setX(1012);
            sprite.setY(394);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(textures.loadTexture("default_0.tga"));
            sprite.setWidth(1);
            sprite.setX(940);
            sprite.setY(339);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(1012);
            sprite.setY(394);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            // The hover side edges share x 641 with the default ones but sit 20 pixels lower in
            // the texture, at y 386 instead of 366.
            sprite.setX(641);
            sprite.setY(386);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(1);
            // The hover center strip is taken from x 271, y 897, which is unrelated to the default
            // center at x 675, y 627.
            sprite.setX(271);
            sprite.setY(897);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(641);
            sprite.setY(386);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(153);
            sprite.setY(394);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH);
            // This bottom edge takes its strip from default_1.tga, while the bottom edges of the
            // other states use default_0.tga.
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(1);
            sprite.setX(1018);
            sprite.setY(1013);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(153);
            sprite.setY(394);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            backgroundElement.onChildrenAdded();
         appearance.onChildrenAdded();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentElementMap);
      ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
      appearance.setState("pressed");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
         // The pressed background keeps the same sprite sizes and anchors, so only the texture
         // regions tell the states apart.
         backgroundElement = BackgroundElement.checkOut();
         backgroundElement.setElementMap(currentElementMap);
         ElementMap backgroundElementMap3 = currentElementMap;
         String backgroundElementRef3 = "buttonYellowBackgroundFullPressed";
         if (backgroundElementMap3 != null && backgroundElementRef3 != null) 
            backgroundElementMap3.add(backgroundElementRef3, backgroundElement);
         // Disabled at build time like the hover background, so the pressed frame is shown only
         // when its state is active.
         backgroundElement.setEnabled(false);
         backgroundElement.setScaled(true);
         appearance.addChild(backgroundElement);
         backgroundElement.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(288);
            sprite.setY(643);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH);
            // This top edge comes from default_1.tga, while the top edges of the other states use
            // default_0.tga.
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(1);
            // This strip shares x 1018 with the hover bottom edge, at y 1001 instead of 1013,
            // which is 12 pixels higher.
            sprite.setX(1018);
            sprite.setY(1001);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(288);
            sprite.setY(643);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            // The pressed side edges move to x 555, y 309, unlike the hover edges, which keep the
            // default x of 641.
            sprite.setX(555);
            sprite.setY(309);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(1);
            sprite.setX(211);
            sprite.setY(623);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(555);
            sprite.setY(309);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            // The pressed bottom corners sit at x 482, y 749, and the disabled bottom corners use
            // the same x at y 761, 12 pixels lower.
            sprite.setX(482);
            sprite.setY(749);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(textures.loadTexture("default_0.tga"));
            sprite.setWidth(1);
            sprite.setX(691);
            sprite.setY(4);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(482);
            sprite.setY(749);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            backgroundElement.onChildrenAdded();
         appearance.onChildrenAdded();
      appearance = widget.getAppearance();
      appearance.setElementMap(currentElementMap);
      ((AlignableAppearance) appearance).setAlign(CompassAnchor.CENTER);
      appearance.setState("disabled");
      widget.addChild(appearance);
      appearance.onAttributesInitialized();
         // The disabled-state background, registered under its own name so it can be switched on
         // by the same lookup as the other states.
         backgroundElement = BackgroundElement.checkOut();
         backgroundElement.setElementMap(currentElementMap);
         ElementMap backgroundElementMap4 = currentElementMap;
         String backgroundElementRef4 = "buttonYellowBackgroundFullDisabled";
         if (backgroundElementMap4 != null && backgroundElementRef4 != null) 
            backgroundElementMap4.add(backgroundElementRef4, backgroundElement);
         // Disabled here as well; out of the four backgrounds, only the default one starts
         // enabled.
         backgroundElement.setEnabled(false);
         backgroundElement.setScaled(true);
         appearance.addChild(backgroundElement);
         backgroundElement.onAttributesInitialized();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH_WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            // The corner y values step by 12 from state to state, 631, 643 and 655, which points
            // to corners stacked in one column of the texture.
            sprite.setX(288);
            sprite.setY(655);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH);
            sprite.setTexture(textures.loadTexture("default_0.tga"));
            sprite.setWidth(1);
            sprite.setX(778);
            sprite.setY(234);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.NORTH_EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(288);
            sprite.setY(655);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            // The disabled side edges come from x 263, y 870 and keep the 9 by 7 size shared by
            // all four states.
            sprite.setX(263);
            sprite.setY(870);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.CENTER);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(1);
            // The disabled center is a 1 by 7 strip at x 207, y 633, close to the pressed center
            // at x 211, y 623.
            sprite.setX(207);
            sprite.setY(633);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(7);
            sprite.setPosition(Anchor.EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(263);
            sprite.setY(870);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH_WEST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(482);
            sprite.setY(761);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH);
            sprite.setTexture(textures.loadTexture("default_0.tga"));
            sprite.setWidth(1);
            sprite.setX(161);
            sprite.setY(155);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            sprite = Sprite.checkOut();
            sprite.setElementMap(currentElementMap);
            sprite.setFlipHorizontaly(true);
            sprite.setHeight(9);
            sprite.setPosition(Anchor.SOUTH_EAST);
            sprite.setTexture(textures.loadTexture("default_1.tga"));
            sprite.setWidth(9);
            sprite.setX(482);
            sprite.setY(761);
            backgroundElement.addChild(sprite);
            sprite.onAttributesInitialized();
            sprite.onChildrenAdded();
            backgroundElement.onChildrenAdded();
         // The appearance is finished once its single background is closed; the disabled state has
         // no text or color element of its own.
         appearance.onChildrenAdded();
   }
}
