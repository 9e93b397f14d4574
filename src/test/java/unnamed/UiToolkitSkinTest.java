/*
 * Covers the skin toolkit from end to end. ElementBuilder fills a PlacedWidget's Appearance with
 * three pieces for each of three states, and switching the state enables only that state's pieces.
 * ColorElement.setup either sets the appearance modulation or leaves it alone. The layout tests
 * place Sprites in a frame Group, a ScaledElement, a rotated anchor and a GridContainer, with y
 * growing upward, and all of them read the results through assertBounds. The rest covers margins,
 * ElementMap lookup with parent fallback, theme lookup by style key, texture caching, TGA decoding
 * and the padding of a rotated frame border.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Skins build on a widget the appearance tree they describe, and the toolkit's layouts place the
 * pieces of that tree as their rules say.
 */
class UiToolkitSkinTest {

   /**
    * Returns, in child order, the appearance's direct children whose state equals the given name.
    * The cast assumes every child is a Widget.
    */
   private static List<UiElement> inState(final Appearance appearance, final String state) {
      final List<UiElement> found = new ArrayList<UiElement>();
      for (final UiElement child : appearance.getChildren()) {
         if (state.equals(((Widget) child).getState())) {
            found.add(child);
         }
      }
      return found;
   }

   @Test
   void skinBuildsOneAppearanceWithTheDecoratorsOfEachState() {
      final PlacedWidget widget = new PlacedWidget();
      final ElementMap map = new ElementMap("button");
      new ElementBuilder().initialize(map, new TextureLoader(), widget);

      final Appearance appearance = widget.getAppearance();
      assertSame(widget, appearance.getWidget());
      assertSame(widget, appearance.getParentOfType(PlacedWidget.class));
      assertSame(map, appearance.getElementMap());
      // Nine children: three pieces (border, scaled fill, icon) for each of the three states.
      assertEquals(9, appearance.getChildCount());
      for (final String state : new String[] { "default", "mouseHover", "pressed" }) {
         final List<UiElement> pieces = inState(appearance, state);
         assertEquals(3, pieces.size(), state);
         final Group border = (Group) pieces.get(0);
         // The border holds eight pieces, the same corner-and-edge shape that
         // frameGroupKeepsCornersAndStretchesEdges lays out.
         assertEquals(8, border.getChildCount());
         assertTrue(pieces.get(1) instanceof ScaledElement);
         assertTrue(((ScaledElement) pieces.get(1)).isScaled());
         final Sprite icon = (Sprite) pieces.get(2);
         assertNotNull(icon.getTexture(), "the theme texture is loaded from the placeholder");
         assertTrue(icon.isRegionValid());
      }
      // Only the pieces of the current state show.
      assertTrue(((Widget) inState(appearance, "default").get(0)).isEnabled());
      assertFalse(((Widget) inState(appearance, "pressed").get(0)).isEnabled());
   }

   @Test
   void switchingStateShowsThatStatesPieces() {
      final PlacedWidget widget = new PlacedWidget();
      new ElementBuilder().initialize(new ElementMap("button"), new TextureLoader(), widget);
      final Appearance appearance = widget.getAppearance();
      // After everything is disabled, enabling "pressed" also makes it the current state.
      appearance.disableAll();
      appearance.setEnabled("pressed", true);
      assertEquals("pressed", appearance.getCurrentState());
      final Group pressedBorder = (Group) inState(appearance, "pressed").get(0);
      assertTrue(pressedBorder.isEnabled());
      assertTrue(((Widget) pressedBorder.getChild(0)).isEnabled(), "a group enables its pieces");
      assertFalse(((Widget) inState(appearance, "default").get(0)).isEnabled());
   }

   @Test
   void colorSwitchSetsTheModulationOfItsAppearance() {
      final Appearance appearance = new PlacedWidget().getAppearance();
      final ColorElement color = ModulationElement.checkOut();
      final Color2 tint = new Color2(1f, 0.5f, 0.25f, 1f);
      ((ModulationElement) color).setModulationColor(tint);
      // setup hands the appearance the same Color2 instance, not a copy.
      color.setup(appearance);
      assertSame(tint, appearance.getModulationColor());

      final ColorElement text = ColorElement.checkOut();
      text.setName("text");
      text.setColor(tint);
      final Appearance other = new PlacedWidget().getAppearance();
      text.setup(other);
      assertNull(other.getModulationColor(), "a named colour is the widget's, not the modulation");
   }

   @Test
   void frameGroupKeepsCornersAndStretchesEdges() {
      final Group frame = new Group();
      final int[][] pieces = { { 4, 4 }, { 5, 4 }, { 4, 4 }, { 4, 13 }, { 4, 13 }, { 4, 4 }, { 5, 4 }, { 4, 4 } };
      final CompassAnchor[] anchors = { CompassAnchor.NORTH_WEST, CompassAnchor.NORTH, CompassAnchor.NORTH_EAST,
            CompassAnchor.WEST, CompassAnchor.EAST, CompassAnchor.SOUTH_WEST, CompassAnchor.SOUTH, CompassAnchor.SOUTH_EAST };
      final Sprite[] sprites = new Sprite[8];
      for (int i = 0; i < 8; i++) {
         sprites[i] = Sprite.checkOut();
         sprites[i].setWidth(pieces[i][0]);
         sprites[i].setHeight(pieces[i][1]);
         sprites[i].setPosition(anchors[i]);
         frame.addChild(sprites[i]);
      }
      // The frame is at x 10, y 20, 100 wide and 40 high, with y counting upward. Corners keep
      // their 4x4 size: the top row sits at 20 + 40 - 4 = 56. Edges stretch along their side and
      // ignore their own length: the north edge starts at 10 + 4 = 14 and is 100 - 8 = 92 wide,
      // and the west edge starts at 24 and is 40 - 8 = 32 high.
      frame.layout(10, 20, 100, 40);
      assertBounds(sprites[0], 10, 56, 4, 4);
      assertBounds(sprites[1], 14, 56, 92, 4);
      assertBounds(sprites[2], 106, 56, 4, 4);
      assertBounds(sprites[3], 10, 24, 4, 32);
      assertBounds(sprites[4], 106, 24, 4, 32);
      assertBounds(sprites[5], 10, 20, 4, 4);
      assertBounds(sprites[6], 14, 20, 92, 4);
      assertBounds(sprites[7], 106, 20, 4, 4);
   }

   @Test
   void scaledGroupStretchesAndPlainSpriteSitsAtItsAnchor() {
      final ScaledElement scaled = ScaledElement.checkOut();
      final Sprite fill = Sprite.checkOut();
      fill.setWidth(1);
      fill.setHeight(7);
      scaled.addChild(fill);
      scaled.setScaled(true);
      // Scaled, the 1x7 fill takes the whole 50x30 box. Unscaled, it keeps its own size and is
      // centred. Centring gives 24.5 and 11.5, which land on 25 and 12.
      scaled.layout(0, 0, 50, 30);
      assertBounds(fill, 0, 0, 50, 30);
      scaled.setScaled(false);
      scaled.layout(0, 0, 50, 30);
      assertBounds(fill, 25, 12, 1, 7);

      final Sprite turned = Sprite.checkOut();
      turned.setWidth(10);
      turned.setHeight(2);
      // A quarter turn swaps 10x2 into 2x10. North-east then puts it at x 50 - 2 = 48 and y 30 -
      // 10 = 20.
      turned.setRotation(Rotation.QUARTER_CLOCKWISE);
      turned.setPosition(CompassAnchor.NORTH_EAST);
      turned.layout(0, 0, 50, 30);
      assertBounds(turned, 48, 20, 2, 10);
   }

   @Test
   void gridLinesPiecesUpInTheirOrder() {
      final GridContainer grid = GridContainer.checkOut();
      final Sprite a = Sprite.checkOut();
      a.setWidth(10);
      a.setHeight(5);
      final Sprite b = Sprite.checkOut();
      b.setWidth(20);
      b.setHeight(8);
      b.setPosition(CompassAnchor.SOUTH);
      grid.addChild(a);
      grid.addChild(b);
      // Laid out horizontally, a takes x 0 and b follows at x 10, a's width. Across the 30-high
      // row, a is centred at (30 - 5) / 2 = 12.5, which lands on 13, while b's SOUTH anchor drops
      // it to y 0.
      grid.layout(0, 0, 40, 30);
      assertBounds(a, 0, 13, 10, 5);
      assertBounds(b, 10, 0, 20, 8);
      grid.setHorizontal(false);
      // Laid out vertically, a takes the top at 30 - 5 = 25 and b stacks below it at 25 - 8 = 17.
      // Each is centred across the 40 width: (40 - 10) / 2 = 15 and (40 - 20) / 2 = 10.
      grid.layout(0, 0, 40, 30);
      assertBounds(a, 15, 25, 10, 5);
      assertBounds(b, 10, 17, 20, 8);
   }

   @Test
   void appearanceLaysItsPiecesOutInsideTheWidgetLessItsMargin() {
      final PlacedWidget widget = new PlacedWidget();
      widget.setSize(60, 20);
      final Appearance appearance = widget.getAppearance();
      // Insets are top 2, left 3, bottom 4, right 5. The 60x20 widget leaves 60 - 3 - 5 = 52 by 20
      // - 2 - 4 = 14. The bottom inset gives y 4 because y counts upward.
      appearance.setMargin(new java.awt.Insets(2, 3, 4, 5));
      final ScaledElement background = ScaledElement.checkOut();
      background.setScaled(true);
      final Sprite fill = Sprite.checkOut();
      background.addChild(fill);
      appearance.addChild(background);
      appearance.validate();
      assertBounds(fill, 3, 4, 52, 14);
   }

   @Test
   void elementMapFindsRegisteredPiecesAndAsksItsParent() {
      final ElementMap parent = new ElementMap("parent");
      final ElementMap map = new ElementMap("child");
      map.setParent(parent);
      final Sprite sprite = Sprite.checkOut();
      parent.register("upArrowIcon", sprite);
      // Registering with a null id is accepted and does not disturb the lookups.
      map.register(null, ColorElement.checkOut());
      // The child map has no "upArrowIcon", so getElement and find both fall back to the parent
      // map.
      assertSame(sprite, map.getElement("upArrowIcon"));
      assertSame(sprite, map.find("upArrowIcon"));
      // Registering stamps the id onto the element.
      assertEquals("upArrowIcon", sprite.getId());
      assertNull(map.getElement("missing"));
   }

   @Test
   void themeAppliesTheSkinRegisteredUnderAStyleKey() {
      final TextureLoader loader = new TextureLoader();
      final PlacedWidget widget = new PlacedWidget();
      // With no theme applied yet, applyStyle reports false and does nothing.
      assertFalse(loader.applyStyle(widget, "button"), "no theme applied yet");
      // The theme function is asked for an upper-cased key, so "button" is found as "BUTTON". A
      // null answer means the style has no skin.
      loader.applyTheme(name -> "BUTTON".equals(name) ? new ElementBuilder() : null, null);
      assertTrue(loader.applyStyle(widget, "button"));
      assertEquals(9, widget.getAppearance().getChildCount());
      assertFalse(loader.applyStyle(new PlacedWidget(), "label"));
      // The theme's own keys are the widget's tag and the style (the world choice's gate).
      loader.applyTheme(name -> "RADIOBUTTONWORLDCHOICEGATE".equals(name) ? new ElementBuilder() : null, null);
      // For the radio button, the key is its tag and the style joined and upper-cased.
      assertTrue(loader.applyStyle(new RadioButton(), "worldChoiceGate"));
   }

   @Test
   void texturesAreReadOnceAndMissingOnesGiveNull() {
      final TextureLoader loader = new TextureLoader();
      final AtlasTexture texture = loader.getTexture("default_0.tga");
      assertEquals(1024, texture.getWidth());
      // loadTexture returns the instance getTexture already read, so the file is read once.
      assertSame(texture, loader.loadTexture("default_0.tga"));
      assertNull(loader.getTexture("absent_0.tga"));
   }

   @Test
   void tgaDecoderReadsRunLengthAndRawPixelsBottomUp() {
      // 2x2, 32-bit, raw, top-left origin (descriptor 0x28): the first stored row is the top one.
      final byte[] raw = { 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 2, 0, 32, 0x28,
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };
      final AtlasTexture t = TextureLoader.decodeTga("t", raw);
      // Bottom-left pixel is the third stored one, BGRA 9,10,11,12 -> RGBA 11,10,9,12.
      assertEquals(11, t.getPixels()[0]);
      assertEquals(12, t.getPixels()[3]);
      // 3x1, 24-bit, run-length: one run of 3 copies of BGR 1,2,3.
      final byte[] rle = { 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 1, 0, 24, 0, (byte) 0x82, 1, 2, 3 };
      final AtlasTexture r = TextureLoader.decodeTga("r", rle);
      // Index 8 is the third pixel's red. Index 11 is its alpha, and a 24-bit source has none of
      // its own, so it becomes -1, that is 0xFF as a signed byte.
      assertEquals(3, r.getPixels()[8]);
      assertEquals(-1, r.getPixels()[11]);
      // Input too short for a header yields null instead of throwing.
      assertNull(TextureLoader.decodeTga("short", new byte[4]));
   }

   @Test
   void rotatedFrameBorderPadsBothSidesAlike() {
      final PlacedWidget widget = new PlacedWidget();
      new FrameBorderBuilder4().initialize(new ElementMap("frame"), new TextureLoader(), widget);
      // The rotated border gives the same padding on the top and bottom, and the same on the left
      // and right.
      assertEquals(new java.awt.Insets(14, 7, 14, 7), widget.getAppearance().getPadding());
   }

   /**
    * Compares the display bounds the layout computed, not the sizes set on the sprite, and labels
    * each axis in the failure message.
    */
   private static void assertBounds(final Sprite s, final int x, final int y, final int w, final int h) {
      assertEquals(x, s.getDisplayX(), "x");
      assertEquals(y, s.getDisplayY(), "y");
      assertEquals(w, s.getDisplayWidth(), "width");
      assertEquals(h, s.getDisplayHeight(), "height");
   }
}
