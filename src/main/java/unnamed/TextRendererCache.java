package unnamed;

import java.awt.Font;
import java.util.HashMap;

/**
 * One text renderer a font, made at first use. Fonts map to the Java 2D dialog font of the same
 * size and style (bold, italic).
 */
public final class TextRendererCache {
    /**
     * Keyed by ClientFont, so its equals and hashCode decide when two fonts share a renderer. The
     * map is only touched inside the synchronized methods.
     */
    private static final HashMap<ClientFont, GlTextRenderer> renderers = new HashMap<ClientFont, GlTextRenderer>();

    private TextRendererCache() {
    }

    public static synchronized GlTextRenderer get(final ClientFont font) {
        GlTextRenderer renderer = renderers.get(font);
        if (renderer == null) {
            int style = Font.PLAIN;
            // Bold and italic combine, so a bold italic font gives BOLD | ITALIC. Other style bits
            // are ignored.
            if ((font.getStyle() & ClientFont.STYLE_BOLD) != 0) {
                style |= Font.BOLD;
            }
            if ((font.getStyle() & ClientFont.STYLE_ITALIC) != 0) {
                style |= Font.ITALIC;
            }
            renderer = new GlTextRenderer(new Font(Font.DIALOG, style, 1).deriveFont(font.getSize()));
            renderers.put(font, renderer);
        }
        return renderer;
    }

    /** Frees every renderer's GL side. */
    public static synchronized void clear() {
        // Every renderer is disposed before the map is emptied, so the next get for a font builds
        // a new one.
        for (final GlTextRenderer renderer : renderers.values()) {
            renderer.dispose();
        }
        renderers.clear();
    }
}
