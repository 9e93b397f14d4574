package unnamed;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.Rectangle2D;

/**
 * How the text renderer measures and draws its strings into the backing store: plain text, or
 * text with a border or colours (the border widens what each glyph takes).
 */
public interface GlyphRenderer {
	/** True when only the intensity of the drawn text matters (no colour of its own). */
	boolean intensityOnly();

	/**
	 * These measure the text as it will be drawn, which with a border is wider than the plain
	 * text.
	 */
	Rectangle2D getBounds(CharSequence text, Font font, FontRenderContext context);

	Rectangle2D getBounds(String text, Font font, FontRenderContext context);

	Rectangle2D getBounds(GlyphVector vector, FontRenderContext context);

	void drawGlyphVector(Graphics2D g, GlyphVector vector, int x, int y);

	void draw(Graphics2D g, String text, int x, int y);

	/** The pixels the drawing adds around each glyph. */
	int getBorder();
}
