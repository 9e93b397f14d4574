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

    private final ArrayList screenMaps = new ArrayList();

    public static LayerFlags getInstance() {
        return INSTANCE;
    }

    /** The layers element picking looks at. */
    public static int getFlags() {
        return getDisplayedMask();
    }

    /** The layers shown. */
    public static int getDisplayedMask() {
        return ALL_LAYERS;
    }

    /** The screen maps drawn. */
    public ArrayList getScreenMaps() {
        return this.screenMaps;
    }

    public void reset() {
        this.screenMaps.clear();
    }
}
