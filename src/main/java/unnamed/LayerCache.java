package unnamed;

import java.util.Arrays;

/**
 * The colours (opacities) LayerMaskFade computed for the layers, by layer key. It starts unsized,
 * holding LayerMaskFade.WHITE_COLORS (key 0 is opaque white), until setCapacity sizes it for the
 * keys of the loaded group.
 */
class LayerCache {
    final LayerMaskFade owner;
    /**
     * The shared array of LayerMaskFade; put and clearCache test for it by identity so it is never
     * written.
     */
    float[][] colors = LayerMaskFade.WHITE_COLORS;

    LayerCache(final LayerMaskFade owner) {
        this.owner = owner;
    }

    void setCapacity(final int capacity) {
        // At least one slot, so a capacity of 0 still gives a sized cache, distinct from
        // WHITE_COLORS.
        this.colors = new float[Math.max(1, capacity)][];
    }

    /** The colour computed for the key, or null when it is not computed or out of the cache. */
    float[] get(final int key) {
        // While unsized this reads WHITE_COLORS, so key 0 gives opaque white.
        return key >= 0 && key < this.colors.length ? this.colors[key] : null;
    }

    /** Keeps the colour of the key; a key out of the cache (or an unsized cache) keeps nothing. */
    void put(final int key, final float[] color) {
        if (this.colors != LayerMaskFade.WHITE_COLORS && key >= 0 && key < this.colors.length) {
            this.colors[key] = color;
        }
    }

    /** Forgets every computed colour; the size stays. */
    void clearCache() {
        if (this.colors != LayerMaskFade.WHITE_COLORS) {
            Arrays.fill(this.colors, null);
        }
    }

    /**
     * The active layer changed: its colour is computed again on the next request, and all of them
     * when the visibility of the current key changed (reset).
     */
    void refreshLayer(final int layer, final boolean reset) {
        if (reset) {
            this.clearCache();
        }
        else {
            // Only the changed layer's entry is dropped; the others keep their colours.
            this.put(layer, null);
        }
    }

    /** Back to the unsized cache. */
    void clear() {
        // Until setCapacity runs again, put stores nothing.
        this.colors = LayerMaskFade.WHITE_COLORS;
    }
}
