/*
 * Caches drawable text per string, building each entry from the connection's font and render
 * context the first time it is asked for. Removing or clearing entries also clears the removed
 * SharedText objects.
 */
package unnamed;

import java.awt.font.GlyphVector;

class GlyphCache {
    final LockedMap<String, SharedText> cache;
    final Connection connection;

    GlyphCache(final Connection connection) {
        this.connection = connection;
        this.cache = new LockedMap<String, SharedText>();
    }

    public void remove(final String s) {
        // Only an entry that was actually present gets cleared, so a missing key is a no-op.
        final SharedText sharedText = this.cache.remove(s);
        if (sharedText != null) {
            sharedText.clear();
        }
    }

    public void clearAllCacheEntries() {
        // Each entry is handed to a ClearOnAccept visitor before the map is emptied. Reversing
        // these steps would leave nothing to visit.
        this.cache.accept(new ClearOnAccept(this));
        this.cache.clear();
    }

    public SharedText getOrCreate(final String string) {
        // On a miss, a glyph vector is built and wrapped, then stored under the entry's own key. A
        // hit returns the stored instance.
        SharedText sharedText = this.cache.get(string);
        if (sharedText == null) {
            final GlyphVector vector = GlyphVectorFactory.INSTANCE.createGlyphVector(string, this.connection.font, this.connection.getFontRenderContext());
            sharedText = new SharedText(this.connection, string, vector, this);
            this.cache.put(sharedText.getKey(), sharedText);
        }
        return sharedText;
    }

    /** The drawable text of a run of characters (the renderer draws string by string). */
    public SharedText getGlyph(final String string) {
        // Same result as getOrCreate.
        return this.getOrCreate(string);
    }

}
