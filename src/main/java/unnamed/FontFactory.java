package unnamed;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes the client fonts ({@link FontAdapter} over a java.awt font) by name. Fonts asked by name
 * only are kept, one per name and fractional-metrics flag.
 * <p>
 * GUESSED: a font asked by name only is 12 points, plain (no file gives the size of a named font).
 */
public final class FontFactory {
    /** Size of a font asked by name only (guessed). */
    public static final int DEFAULT_SIZE = 12;

    private static final Map<String, ClientFont> FONTS = new HashMap<>();

    private FontFactory() {
    }

    /**
     * The plain font of that name at the default size; fractional asks for fractional metrics
     * (the flag {@link ClientFont#derive} takes).
     */
    public static synchronized ClientFont getFont(String name, boolean fractional) {
        // One entry per name and flag, e.g. "Dialog|true". Entries are never removed, and the same
        // instance goes to every caller, so a change to its size or offset is seen by all of them.
        String key = name + '|' + fractional;
        ClientFont font = FONTS.get(key);
        if (font == null) {
            font = new FontAdapter(new Font(name, Font.PLAIN, DEFAULT_SIZE), true, fractional);
            FONTS.put(key, font);
        }
        return font;
    }

    /** A new font of that name, size and style bits (ClientFont's bold, italic and shadow bits). */
    public static ClientFont createFont(String name, int size, int style) {
        // Not cached, so every call makes a new font. The plain font is made first and derive then
        // applies the style bits, fractional metrics off.
        return new FontAdapter(new Font(name, Font.PLAIN, size), true, false).derive(style, size, false);
    }
}
