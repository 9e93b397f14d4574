/*
 * Keeps the map's light sources and turns them into a lighting grid. Lights are stored by cell,
 * and the per-level color tables are rebuilt by update whenever brightness or gamma change.
 * Calling layout then gathers each light's level through levelCollector. When the changed flag is
 * set, layout also rewrites lightGrid through gridWriter and normalizes it. computeLighting reads
 * that grid for each cell. Three flags tie these steps together: dirty (tables need rebuilding),
 * changed (grid needs rewriting) and lightsChanged (the level map needs resetting).
 */
package unnamed;

public class LightingManager extends AbstractWidget implements RatioListener
{
    public static final LightingManager INSTANCE;
    private final LongMap<MapItem> lights;
    /**
     * Maps a scaled light level to a float array of 3*(level+1) entries, in three slices of
     * level+1 each.
     */
    final ByteObjectMap<float[]> colorTables;
    private float brightness;
    private float lastBrightness;
    private float gamma;
    private boolean dirty;
    /**
     * Package-visible, like changed and lightGrid, so that LightLevelCollector and
     * LightGridWriter, both built with this instance, can reach them.
     */
    final ByteValueMap<MapItem> lightLevels;
    boolean changed;
    private boolean lightsChanged;
    final LightGrid lightGrid;
    private final IdElementVisitor<MapItem> levelCollector;
    private final KeyedByteHandler<MapItem> gridWriter;
    private static final float MIN_BRIGHTNESS;
    
    protected LightingManager() {
        super();
        this.lights = new LongMap<MapItem>();
        this.colorTables = new ByteObjectMap<float[]>();
        this.brightness = 0.65f;
        this.lastBrightness = 0.0f;
        this.gamma = 0.65f;
        this.dirty = true;
        this.lightLevels = new ByteValueMap<MapItem>();
        this.changed = true;
        this.lightsChanged = true;
        this.lightGrid = new LightGrid(512);
        this.levelCollector = new LightLevelCollector(this);
        this.gridWriter = new LightGridWriter(this);
    }
    
    @Override
    public void setWidthRatio(final float ratio) {
        // Only the width ratio drives brightness, and the height ratio is ignored.
        this.setBrightness(ratio);
    }
    
    @Override
    public void setHeightRatio(final float heightRatio) {
    }
    
    public void setBrightness(final float value) {
        // Negative values are clamped to 0. dirty is true only if the new value is not nearly
        // equal to the last one accepted. lastBrightness moves only then, so small steps add up
        // until they cross the tolerance.
        this.brightness = ((value < 0.0f) ? 0.0f : value);
        this.dirty = !ResourceIds.nearlyEquals(this.lastBrightness, this.brightness);
        if (this.dirty) {
            this.lastBrightness = this.brightness;
        }
    }
    
    public void setGamma(final int gamma) {
        // gamma is the factor in scaledLevel, so any change marks the tables for a rebuild.
        this.gamma = gamma;
        this.dirty = true;
    }
    
    @Override
    public void layout() {
        // The level map is cleared and resized only after lights are added or removed. The
        // collector runs over all lights on every layout.
        if (this.lightsChanged) {
            this.lightLevels.clear();
            this.lightLevels.ensureCapacity(this.lights.size());
            this.lightsChanged = false;
        }
        this.lights.forEachValue(this.levelCollector);
        // The grid is rebuilt only after update has produced new tables.
        if (!this.changed) {
            return;
        }
        this.changed = false;
        this.lightGrid.reset();
        this.lightLevels.forEachEntry(this.gridWriter);
        this.lightGrid.normalize();
    }
    
    @Override
    public int getPriority() {
        return 200;
    }
    
    @Override
    public boolean isNeutral() {
        // The manager counts as neutral when brightness is about 0.
        return ResourceIds.nearlyEquals(this.brightness, 0.0f);
    }
    
    @Override
    public void computeLighting(final int x, final int y, final int z, final int layer, final float[] color) {
        // z and layer are not used, and the grid is looked up by x and y only.
        this.lightGrid.apply(x, y, color);
    }
    
    @Override
    public void update(final int deltaTime) {
        // The first call always builds, because the table map starts empty. Later calls return
        // early unless dirty is set.
        if (!this.dirty && !this.colorTables.isEmpty()) {
            return;
        }
        for (final LightLevel lightLevel : LightLevel.values()) {
            // Levels at or below 0 get no table. Light levels that scale to the same byte share
            // one key, and the last one written wins.
            final byte level = this.scaledLevel(lightLevel);
            if (level > 0) {
                final int n2 = level + 1;
                final float[] array = new float[3 * n2];
                this.colorTables.put(level, array);
                for (int i = 0; i < array.length; ++i) {
                    array[i] = 1.0f;
                }
                // At brightness 0.65 the dimming is about 0.0637. Middle entries get 0.9363 in the
                // second slice and 0.9745 in the first and third slices. End entries use half the
                // dimming and get 0.9681 and 0.9873.
                final float n3 = 0.09803922f * this.brightness;
                // the first and last entries of each table get half the dimming
                for (int j = 0; j < n2; ++j) {
                    final float n4 = (j == 0 || j == n2 - 1) ? (n3 * 0.5f) : n3;
                    array[j + n2] = 1.0f - n4;
                    array[j + 2 * n2] = array[j] = 1.0f - 0.4f * n4;
                }
            }
        }
        this.dirty = false;
        // New tables mean the grid must be rewritten on the next layout.
        this.changed = true;
    }
    
    public final void addLight(final MapItem light) {
        // Lights with an intensity of 0 or less are never stored.
        if (light.getLightLevel().getIntensity() <= 0) {
            return;
        }
        // The key is the cell, so a second light in the same cell replaces the first.
        this.lights.put(keyOf(light), light);
        this.lightsChanged = true;
    }
    
    public final void removeLight(final MapItem light) {
        this.lights.remove(keyOf(light));
        // The flag is set even if no light was stored in that cell.
        this.lightsChanged = true;
    }
    
    private static long keyOf(final MapItem light) {
        return MathUtil.packIntsToLong(light.getCellX(), light.getCellY());
    }
    
    /**
     * Gives 0 for an invisible light or for light types 0 and 16. Otherwise it gives the
     * gamma-scaled level of the light.
     */
    byte computeLevel(final MapItem light) {
        if (!light.isVisible()) {
            return 0;
        }
        if (light.getLightType() == 0 || light.getLightType() == 16) {
            return 0;
        }
        return this.scaledLevel(light.getLightLevel());
    }
    
    private byte scaledLevel(final LightLevel lightLevel) {
        // Truncating cast: intensity 10 at gamma 0.65 gives 6.5, which becomes 6, for a table of
        // 21 floats.
        return (byte)(lightLevel.getIntensity() * this.gamma);
    }
    
    static {
        MIN_BRIGHTNESS = 0.09803922f;
        // The shared instance is created in the static initializer.
        INSTANCE = new LightingManager();
    }
}
