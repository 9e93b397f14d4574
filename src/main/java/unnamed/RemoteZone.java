/*
 * A zone that is never drawn or loaded from. Each instance takes the next id from a static counter
 * starting at 0 and resolves its layer from the zone definition on first request. It borrows its
 * border colour from its first child, rejects apply, and does nothing on undo.
 */
package unnamed;

import java.util.List;

import org.apache.log4j.Logger;

public class RemoteZone extends ChainedEffect {
    private static final Logger logger;
    private static int nextId;
    private short zoneId;
    private boolean loaded;

    public RemoteZone() {
        super(RemoteZone.nextId++, null, null, null);
        this.loaded = false;
    }

    public void setZoneId(final short zoneId) {
        this.zoneId = zoneId;
    }

    public short getZoneId() {
        return this.zoneId;
    }


    // The layer is resolved lazily from the zone definition on first access.
    @Override
    public short getLayer() {
        // The flag stays set after the first lookup, so a zone id changed later does not change
        // the layer already read.
        if (!this.loaded) {
            setLayer(ZoneDefinitions.getInstance().getDefinition(this.zoneId).layer);
            this.loaded = true;
        }
        return super.getLayer();
    }

    @Override
    public Color2 getBorder() {
        final List lines = this.getChildren();
        // White is the border when there are no children.
        return lines.isEmpty() ? Color2.WHITE : ((ChainedEffect) lines.get(0)).getBorder();
    }

    @Override
    public void apply(final AbstractMapView visitor) {
        throw new UnsupportedOperationException("On ne devrait pas charger depuis cette zone");
    }


    @Override
    public boolean isVisible() {
        return false;
    }


    @Override
    public void undo(final AbstractMapView visitor) {
    }

    static {
        logger = Logger.getLogger(RemoteZone.class);
        RemoteZone.nextId = 0;
    }
}
