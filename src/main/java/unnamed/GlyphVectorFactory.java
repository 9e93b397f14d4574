package unnamed;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;

/**
 * Lays strings out as glyph vectors of a font, for the text renderer's caches and bounds.
 */
public enum GlyphVectorFactory {
	INSTANCE;

	public GlyphVector createGlyphVector(final String text, final Font font, final FontRenderContext context) {
		return font.createGlyphVector(context, text);
	}

	public GlyphVector create(final String text, final Font font, final FontRenderContext context) {
		// Same as createGlyphVector: both lay the text out through Font.createGlyphVector with the
		// given context.
		return createGlyphVector(text, font, context);
	}
}
