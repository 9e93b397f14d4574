package unnamed;

/**
 * What the world map's zone manager (ZoneManager) tells its view: a zone was selected (its level,
 * -1 for none), a region was removed, and the width the border of a zone's outline is drawn with.
 */
public interface ZoneCallback {
    /**
     * -1 means no zone is selected.
     */
    void onZoneSelected(int level);

    /**
     * Takes a region id, not a zone level.
     */
    void onZoneRemoved(int regionId);

    /** The outline is the zone's border, four floats (x1, y1, x2, y2) a segment (MapZone.getOutline). */
    void setBorderWidth(float[] outline, float width);
}
