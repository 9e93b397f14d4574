package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives the {@link FontInfo} of a client font: one per font, kept while the font is in use.
 */
public final class FontInfoFactory {
    private static final Map<ClientFont, FontInfo> INFOS = new WeakHashMap<>();

    private FontInfoFactory() {
    }

    /** The font information of the font, null for a null font. */
    public static synchronized FontInfo create(ClientFont font) {
        if (font == null) {
            return null;
        }
        // Synchronized because WeakHashMap is not thread-safe. Each font object gets one FontInfo,
        // made on its first request.
        return INFOS.computeIfAbsent(font, FontInfo::new);
    }
}
