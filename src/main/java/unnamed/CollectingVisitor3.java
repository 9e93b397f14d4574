package unnamed;

/**
 * Advances the short-keyed colour tweeners of a {@link ColorEffectController} by filterKey
 * milliseconds, collecting those that end; clean then removes them, so the map is not changed
 * while visited.
 */
class CollectingVisitor3 implements IdIndex.Visitor<ColorTweener> {
    /**
     * Passed as is to every tweener's advance during a visit.
     */
    int filterKey;
    final IntArrayList pendingKeys = new IntArrayList();
    final ColorEffectController owner;

    CollectingVisitor3(final ColorEffectController owner) {
        this.owner = owner;
    }

    @Override
    public boolean visit(final short key, final ColorTweener tweener) {
        // True from advance marks the tweener as ended. It is only removed in clean, so the index
        // is not changed while it is being visited.
        if (tweener.advance(this.filterKey)) {
            this.pendingKeys.add(key);
        }
        // Always true, so every tweener is visited.
        return true;
    }

    void clean() {
        // Removes the keys last to first, then empties the list so the next pass starts fresh.
        for (int i = this.pendingKeys.size() - 1; i >= 0; --i) {
            // get gives an int, which is cast back to the short key.
            this.owner.shortEffects.remove((short) this.pendingKeys.get(i));
        }
        this.pendingKeys.clear();
    }
}
