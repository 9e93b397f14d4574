/*
 * Drives Connection as a text renderer built from an AWT font. It covers string width measurement,
 * fitting a prefix into a width, its ClientFont adapter, its glyph cache, and how its
 * lastRenderTime makes a CachedTile stale. Alongside it, it checks when a SpecialFont counts as
 * rich, how a selectable TextBlock lays out the spans of one line, and how TagParser reads a
 * self-closing tag.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class TextRendererTest {
    private static Connection renderer() {
        return new Connection(new Font("Dialog", Font.BOLD, 12), true, false, 64, 64);
    }

    @Test
    void measuresStringsAndFindsTheLongestFittingPrefix() {
        final Connection renderer = renderer();
        final int one = renderer.getStringWidth("W");
        assertTrue(one > 0);
        assertTrue(renderer.getStringWidth("WWW") > renderer.getStringWidth("W"));
        // Three W fit in the width of three, not four; maxLength caps the count.
        final int three = renderer.getStringWidth("WWW");
        // findFittingLength takes the text, a cap on the count and a width. With the width of
        // "WWW", a fourth W would overflow, so 3 is returned.
        assertEquals(3, renderer.findFittingLength("WWWWWW", 10, three));
        assertEquals(2, renderer.findFittingLength("WWWWWW", 2, three));
        // An empty string yields 0, whatever width is allowed.
        assertEquals(0, renderer.findFittingLength("", 10, three));
        // The name joins family, lower-case style and point size with dashes.
        assertEquals("Dialog-bold-12", renderer.getFontName());
        assertEquals(Font.BOLD, renderer.getStyle());
    }

    @Test
    void fontAdapterKeepsStyleBitsAndTheShadowOnDerive() {
        final ClientFont font = renderer().getFont();
        assertEquals(12.0f, font.getSize());
        assertEquals(ClientFont.STYLE_BOLD, font.getStyle());
        // Bold maps to weight 700. The derived font at 83 has no bold bit and drops back to 400.
        assertEquals(700, font.getWeight());
        final ClientFont derived = font.derive(ClientFont.STYLE_ITALIC | ClientFont.STYLE_SHADOW, 20.0f, false);
        // The shadow bit survives derive next to italic, although AWT styles have no such bit.
        assertEquals(ClientFont.STYLE_ITALIC | ClientFont.STYLE_SHADOW, derived.getStyle());
        assertEquals(400, derived.getWeight());
        assertEquals(20.0f, derived.getSize());
    }

    @Test
    void glyphCacheKeepsOneTextPerStringUntilRemoved() {
        final Connection renderer = renderer();
        final SharedText first = renderer.glyphStore.getGlyph("ab");
        // The cache keeps returning the same SharedText instance for a string until that string is
        // removed.
        assertSame(first, renderer.glyphStore.getGlyph("ab"));
        // The two-character text advances further than its first character alone.
        assertTrue(first.getAdvance() > renderer.glyphStore.getGlyph("a").getAdvance());
        renderer.glyphStore.remove("ab");
        assertNotSame(first, renderer.glyphStore.getGlyph("ab"));
    }

    @Test
    void cachedTileGoesStaleTenSecondsAfterItsLastDrawing() {
        final Connection renderer = renderer();
        renderer.lastRenderTime = 50_000L;
        // The tile takes its time stamp from lastRenderTime when it is built, here 50_000.
        final CachedTile tile = new CachedTile(renderer, "ab", new java.awt.Point(), new java.awt.geom.Rectangle2D.Double());
        renderer.lastRenderTime = 59_999L;
        // It is fresh while fewer than 10_000 ms have passed: 59_999 - 50_000 = 9_999 is fresh,
        // but exactly 10_000 at 60_000 is stale. touch() restamps the tile to 60_000.
        assertTrue(tile.isFresh());
        renderer.lastRenderTime = 60_000L;
        assertFalse(tile.isFresh());
        tile.touch();
        assertTrue(tile.isFresh());
    }

    @Test
    void onlyAColourRendererMakesARichFont() {
        final Font font = new Font("Dialog", Font.PLAIN, 12);
        // Only the RichGlyphRenderer makes the font rich. A GlyphBoundsRenderer, or the
        // constructor with no renderer, does not.
        assertTrue(new SpecialFont(font, true, false, new RichGlyphRenderer(), 8, 8).isRich());
        assertFalse(new SpecialFont(font, true, false, new GlyphBoundsRenderer(), 8, 8).isRich());
        assertFalse(new SpecialFont(font, true, false, 8, 8).isRich());
    }

    @Test
    void theSpansOfASelectableLineKeepTheirPlaces() {
        final MarkupNodeList model = new MarkupNodeList();
        model.setTextMetrics(FontInfoFactory.create(renderer().getFont()));
        model.setText2("abc");
        model.appendText("def");
        final TextBlock block = model.getTextWidget().getTextBuilder();
        // The proxy answers getAppearance with a checked-out Appearance and returns null for every
        // other call, so the block gets an owner without a real element behind it.
        block.setOwner((Element6) Proxy.newProxyInstance(Element6.class.getClassLoader(), new Class<?>[] { Element6.class },
                (proxy, method, args) -> "getAppearance".equals(method.getName()) ? Appearance.checkOut() : null));
        block.setSelectable(true);
        block.layoutLines();
        final ButtonState line = block.iterator().next();
        // The span of "def" starts exactly where the span of "abc" ends, with no gap between them.
        assertEquals(line.getChild(0).getX() + line.getChild(0).getWidth(), line.getChild(1).getX());
    }

    @Test
    void aSlashRightAfterTheNameMakesTheTagSelfClosing() {
        final TagParser parser = new TagParser();
        parser.setReader(new CharSequenceReader("<br/>"));
        final ParsedTag tag = parser.getComponent();
        assertEquals("br", tag.getTagName());
        assertTrue(tag.isSelfClosing());
        // A self-closing tag does not count as closed.
        assertFalse(tag.isClosed());
    }
}
