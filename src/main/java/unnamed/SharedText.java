package unnamed;

import java.awt.font.GlyphVector;

/**
 * A string the text renderer laid out once and keeps in its glyph cache, under the string itself.
 * Clearing it drops the layout when the cache lets it go.
 */
class SharedText {
	final Connection renderer;
	final GlyphCache cache;
	private final String key;
	private GlyphVector glyphs;

	SharedText(final Connection renderer, final String key, final GlyphVector glyphs, final GlyphCache cache) {
		this.renderer = renderer;
		this.key = key;
		this.glyphs = glyphs;
		this.cache = cache;
	}

	public String getKey() {
		return this.key;
	}

	public GlyphVector getGlyphVector() {
		return this.glyphs;
	}

	public void clear() {
		this.glyphs = null;
	}
}
