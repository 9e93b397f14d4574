package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * The font of a text element and its metrics: widths and heights come from the java.awt font
 * behind the client font ({@link FontAdapter}), or, for another ClientFont, from a java.awt font of
 * the same size and bold/italic bits. The font's letter spacing is added after each letter.
 * <p>
 * GUESSED: the default width (the width of an empty text) is the width of one space; no file
 * gives it.
 */
public class FontInfo implements TextMetrics {
    /**
     * One measuring context is shared by every instance, so setting its hint and reading metrics
     * must happen under one lock. Without the lock, another thread's hint could slip in between.
     */
    private static final Graphics2D MEASURE;

    static {
        BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        MEASURE = image.createGraphics();
    }

    private final ClientFont font;
    private final Font awtFont;
    private final FontMetrics metrics;

    public FontInfo(ClientFont font) {
        this.font = font;
        if (font instanceof FontAdapter) {
            this.awtFont = ((FontAdapter) font).getAwtFont();
        } else {
            // The size is rounded to whole points, e.g. 10.5 becomes 11. Such a font is always
            // measured without fractional metrics.
            this.awtFont = new Font(Font.DIALOG, font.getStyle() & (Font.BOLD | Font.ITALIC), Math.round(font.getSize()));
        }
        synchronized (MEASURE) {
            boolean fractional = font instanceof FontAdapter && ((FontAdapter) font).isFractional();
            MEASURE.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
                    fractional ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
            this.metrics = MEASURE.getFontMetrics(this.awtFont);
        }
    }

    @Override
    public ClientFont getFont() {
        return font;
    }

    /** The name of the font (its java.awt font name). */
    public String getFontName() {
        return awtFont.getName();
    }

    private int letterSpacing() {
        return font.getLetterSpacing();
    }

    @Override
    public int stringWidth(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        // Spacing is added after every letter, the last included. For example, "abc" with spacing
        // 2 is 6 pixels wider than its glyphs. Null or empty text is 0, with no spacing.
        return metrics.stringWidth(text) + letterSpacing() * text.length();
    }

    @Override
    public int charWidth(char c) {
        return metrics.charWidth(c) + letterSpacing();
    }

    @Override
    public int stringHeight(String text) {
        // The text is ignored: every text has the height of one line of the font.
        return metrics.getHeight();
    }

    @Override
    public int stringOffset(String text) {
        return metrics.getDescent();
    }

    @Override
    public int countFittingChars(String text, int width, boolean wordWrap) {
        if (text == null) {
            return 0;
        }
        int w = 0;
        int count = 0;
        int lastBreak = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int cw = charWidth(c);
            // Greedy from the start: the first character that does not fit ends the count. A width
            // of 0 or less, or a first character wider than the width, gives 0.
            if (w + cw > width) {
                break;
            }
            w += cw;
            count++;
            if (c == ' ') {
                // Counted after the space, so a wrapped line keeps its trailing space.
                lastBreak = count;
            }
        }
        // Word wrap only applies when the text is cut and a space fitted. For example, with "ab
        // cd" cut after 4 characters it returns 3, keeping "ab ". Without a space the cut falls
        // mid-word.
        if (wordWrap && count < text.length() && lastBreak > 0) {
            return lastBreak;
        }
        return count;
    }

    @Override
    public int getDefaultWidth() {
        return charWidth(' ');
    }

    @Override
    public int getDefaultHeight() {
        return metrics.getHeight();
    }
}
