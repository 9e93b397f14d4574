package unnamed;

/**
 * Lays the colour table of each light's level onto LightingManager's grid, round the light's cell;
 * a level without a table (0) lays nothing.
 */
final class LightGridWriter implements KeyedByteHandler<MapItem> {
    final LightingManager manager;

    LightGridWriter(final LightingManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean accept(final MapItem light, final byte level) {
        final float[] table = this.manager.colorTables.get(level);
        if (table != null) {
            // The band width is level + 1, so the table for level 4 must hold 3 x 5 = 15 floats.
            this.manager.lightGrid.write(light.getCellX(), light.getCellY(), table, level + 1);
        }
        // Always true, so the walk never stops before the last light.
        return true;
    }
}
