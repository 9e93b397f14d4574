package unnamed;

import java.util.ArrayList;

/**
 * The layers of the map on display: the mask of the element layers shown (all of them; element
 * picking and the screen maps keep to it) and the screen maps drawn, which {@link #reset()}
 * forgets when the map is rebuilt (the haven-world editor's {@link EditableWorld}).
 */
public class LayerFlags {
    /** Every element layer. */
    public static final int ALL_LAYERS = -1;

    private static final LayerFlags INSTANCE = new LayerFlags();

    /**
     * A raw list handed out live; callers decide what it holds.
     */
    private final ArrayList screenMaps = new ArrayList();

    private MapCache environment;

    public static LayerFlags getInstance() {
        return INSTANCE;
    }

    /** The layers element picking looks at. */
    public static int getFlags() {
        // Picking follows exactly the layers shown.
        return getDisplayedMask();
    }

    /** The layers shown. */
    public static int getDisplayedMask() {
        // -1 has every bit set, so any layer flag tested against it is shown.
        return ALL_LAYERS;
    }

    /** The screen maps drawn. */
    public ArrayList getScreenMaps() {
        return this.screenMaps;
    }

    public void reset() {
        this.screenMaps.clear();
    }

    /** The environment data of the current map's cells (which cells have some), null before any. */
    public MapCache getEnvironment() {
        return this.environment;
    }

    /** Keeps the environment data of the current map. */
    public void update(final MapCache environment) {
        this.environment = environment;
    }

    /** The player changed map: the screen maps drawn are forgotten and the new map's environment kept. */
    public void update(final MapChangeEvent event, final MapCache environment) {
        // Reset first, so no screen map of the old map is kept; the event itself is not read.
        this.reset();
        this.update(environment);
    }
}
