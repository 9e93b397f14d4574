package unnamed;

import java.awt.Font;

/**
 * Makes the text renderer of a client font.
 * <p>
 * GUESSED: a {@link ClientFont} that is not a {@link FontAdapter} (none exists today) carries no face
 * name, so it is drawn with java.awt's logical Dialog face at its size and bold/italic bits.
 */
public final class FontRendererFactory {
    private FontRendererFactory() {
    }

    public static FontRenderer create(final ClientFont font) {
        final Font awtFont;
        if (font instanceof FontAdapter) {
            awtFont = ((FontAdapter) font).getAwtFont();
        } else {
            final int style = font.getStyle() & (ClientFont.STYLE_BOLD | ClientFont.STYLE_ITALIC);
            // deriveFont(float) keeps a fractional size such as 10.5, which the int size of the
            // Font constructor would lose.
            awtFont = new Font(Font.DIALOG, style, 1).deriveFont(font.getSize());
        }
        return new FontRenderer(awtFont);
    }
}
