package unnamed;

/**
 * Walks LightingManager's lights and keeps each one's level (computeLevel) in its level map; a
 * level that differs from the kept one marks the grid changed, so the next layout rebuilds it.
 */
final class LightLevelCollector implements IdElementVisitor<MapItem> {
    final LightingManager manager;

    LightLevelCollector(final LightingManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean visit(final long key, final MapItem light) {
        final byte level = this.manager.computeLevel(light);
        // A light not yet in the map always counts as changed, whatever get would return for it.
        if (!this.manager.lightLevels.containsKey(light) || this.manager.lightLevels.get(light) != level) {
            this.manager.lightLevels.put(light, level);
            // Only ever set here, never cleared; one changed light is enough to force a rebuild.
            this.manager.changed = true;
        }
        return true;
    }
}
