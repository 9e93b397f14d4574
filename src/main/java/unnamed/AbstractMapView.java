/*
 * Holds the state of a map display and exposes it to the property bus as named fields: the
 * attached map source, a center point, a zoom scale and a set of landmarks kept in a
 * MapPointManager. attachMapSource fires map and mapId changes, lets the new source apply itself
 * to this view, then runs applyMapState. applyMapState turns on points and compass on the current
 * landmark view and calls the subclass hooks updateMapView and updateMapOverlay. The map id comes
 * from the loaded partition when there is one, otherwise from the kind of map source. Landmark
 * calls are passed straight to the MapPointManager, and as a CellVisitor of Mobile the view moves
 * one point per visited cell.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractMapView extends BaseDataProvider implements CellVisitor<Mobile> {
    private static final Logger LOGGER = Logger.getLogger(AbstractMapView.class);

    public static final String MAP = "map";
    public static final String MAP_ID = "mapId";
    public static final String ZOOM_SCALE = "zoomScale";
    public static final String CENTER_X = "centerX";
    public static final String CENTER_Y = "centerY";
    public static final String CENTER_Z = "centerZ";
    public static final String IS_MAP_AVAILABLE = "isMapAvailable";
    public static final String LANDMARKS = "landmarks";
    /**
     * Returned by getFields; filled in the static block at the end of the class.
     */
    public static final String[] FIELD_NAMES;
    /**
     * Fired together by notifyCenterChanged, so one setCenter call sends a single change event
     * naming all three coordinates.
     */
    private static final String[] CENTER_FIELD_NAMES;
    /**
     * Written only by setCenter; all three stay 0 until its first call.
     */
    private double centerXValue;
    private double centerYValue;
    private double centerZValue;
    private long mapKey;
    protected MapView currentLandmarks;
    /**
     * Created once in the constructor and never replaced, so getLandmarkFilters and the
     * "landmarks" field return the same manager across map changes.
     */
    private final MapPointManager landmarkFilters;
    /**
     * Null until attachMapSource is given a source; the readers below check for null before
     * calling into it.
     */
    protected ChainedEffect mapSource;

    public AbstractMapView() {
        this.landmarkFilters = new MapPointManager();
    }

    public void saveLandmarkFilters() {
        // Stores the manager's current filters under the "landMark.filters" key of the property
        // bus.
        PropertyBus.getInstance().putValue("landMark.filters", this.landmarkFilters.getFilters());
    }

    public MapView getCurrentLandmarks() {
        return this.currentLandmarks;
    }

    public void setCurrentLandmarks(final MapView currentLandmarks) {
        // The manager is told of the new view even when it is null; landmarks are drawn again only
        // when a view is set and a partition is loaded.
        this.currentLandmarks = currentLandmarks;
        this.landmarkFilters.setMapListener(this.currentLandmarks);
        if (this.currentLandmarks != null && this.isSystemMapEnabled()) {
            this.refreshLandmarks();
        }
    }

    public TreeNode2 getMapSource() {
        return (TreeNode2) this.mapSource;
    }

    public void setMapKey(final long mapKey) {
        this.mapKey = mapKey;
    }

    public void attachMapSource(final ChainedEffect mapSource) {
        // The old landmark view stops forcing entity display before the source changes; listeners
        // then hear of map and mapId before the new source applies itself, and applyMapState runs
        // even when the new source is null.
        if (this.getCurrentLandmarks() != null) {
            this.getCurrentLandmarks().setForceDisplayEntity(false);
        }
        this.mapSource = mapSource;
        PropertyBus.getInstance().firePropertyChanged(this, new String[]{"map", "mapId"});
        if (this.mapSource != null) {
            this.mapSource.apply(this);
        }
        this.applyMapState();
    }

    @Override
    public void visitCell(final Mobile event, final int x, final int y, final short z) {
        // Each visited mobile's point is moved in layer 0 to the cell coordinates, tagged with the
        // local player's current world id.
        this.landmarkFilters.updatePoint(event.getId(), 0, x, y, z, GameContext.getInstance().getLocalPlayer().getWorldId());
    }

    public void centerOnPlayer() {
        // Uses the world scene camera's x and y and its altitude as z, so the center change is
        // fired through setCenter.
        final Camera camera = WakfuClientInstance.getInstance().getWorldScene().getCamera();
        this.setCenter(camera.getCameraX(), camera.getCameraY(), camera.getAltitude());
    }

    public abstract float getZoomScale();

    public void setZoomScale(final float zoomScale) {
        this.notifyZoomChanged();
    }

    public double getCenterX() {
        return this.centerXValue;
    }

    public double getCenterY() {
        return this.centerYValue;
    }

    public double getCenterZ() {
        return this.centerZValue;
    }

    public void setCenter(final double x, final double y, final double z) {
        this.centerXValue = x;
        this.centerYValue = y;
        this.centerZValue = z;
        this.notifyCenterChanged();
    }

    private void notifyZoomChanged() {
        PropertyBus.getInstance().firePropertyChanged(this, new String[]{"zoomScale"});
    }

    private void notifyCenterChanged() {
        PropertyBus.getInstance().firePropertyChanged(this, AbstractMapView.CENTER_FIELD_NAMES);
    }

    @Nullable
    protected String getMapName() {
        // Null when no source is attached.
        return (this.mapSource != null) ? this.mapSource.getMapName() : null;
    }

    @Override
    public Object getFieldValue(final String s) {
        // Uses equals on the argument, so a null name throws NullPointerException; a name not
        // matched below returns null, and primitive results come back boxed.
        if (s.equals("isMapAvailable")) {
            return this.isMapAvailable();
        }
        if (s.equals("map")) {
            return this.getMapName();
        }
        if (s.equals("mapId")) {
            return this.getMapId();
        }
        if (s.equals("zoomScale")) {
            return this.getZoomScale();
        }
        if (s.equals("centerX")) {
            return this.getCenterX();
        }
        if (s.equals("centerY")) {
            return this.getCenterY();
        }
        if (s.equals("centerZ")) {
            return this.getCenterZ();
        }
        if (s.equals("landmarks")) {
            return this.landmarkFilters;
        }
        return null;
    }

    @Override
    public String[] getFields() {
        return AbstractMapView.FIELD_NAMES;
    }

    public abstract LabeledPoint createMapRenderer();

    public boolean hasVisibleMapSource() {
        return this.mapSource != null && this.mapSource.isVisible();
    }

    public boolean isMapSourceInteractive() {
        return this.mapSource != null && this.mapSource.hasParent();
    }

    public void notifyShown() {
        // undo runs only when a source is attached and reports itself visible.
        if (this.mapSource != null && this.mapSource.isVisible()) {
            this.mapSource.undo(this);
        }
    }

    public void notifyHidden() {
        // applyParent runs only when a source is attached and reports a parent.
        if (this.mapSource != null && this.mapSource.hasParent()) {
            this.mapSource.applyParent(this);
        }
    }

    private void refreshLayout() {
        this.applyMapState();
    }

    protected void applyMapState() {
        final MapView currentLandmarks = this.getCurrentLandmarks();
        final boolean b = this.getMapId() == GameContext.getInstance().getLocalPlayer().getWorldId();
        if (currentLandmarks != null) {
            // Points and compass are enabled on every apply; then the view hook runs before the
            // overlay hook, and listeners hear of the map change last.
            currentLandmarks.setDisplayPoints(true);
            currentLandmarks.setDisplayCompass(true);
        }
        this.updateMapView();
        this.updateMapOverlay();
        PropertyBus.getInstance().firePropertyChanged(this, new String[]{"map"});
    }

    public boolean isMapAvailable() {
        // With a partition loaded the map is always available; otherwise the source's map name
        // must name an existing resource, so with no source this returns false.
        if (this.isSystemMapEnabled()) {
            return true;
        }
        final String mapName = this.getMapName();
        return mapName != null && ResourceLocator.exists(mapName);
    }

    public final boolean isSystemMapEnabled() {
        return MapDataLoader.INSTANCE.hasPartition();
    }

    protected final void refreshLandmarks() {
        if (this.getCurrentLandmarks() == null) {
            return;
        }
        BuildingMapRenderer.render(MapDataLoader.INSTANCE.getPartition(), this.getCurrentLandmarks());
        this.landmarkFilters.refreshHavenWorld();
    }

    public short getMapId() {
        // Order of choice: loaded partition, then a WorldMapSource whose id is cast to short, then
        // an InstanceMapSource's world id; any other case, including no source, gives -1.
        if (this.isSystemMapEnabled()) {
            return MapDataLoader.INSTANCE.getPartition().getWorldId();
        }
        if (this.mapSource instanceof WorldMapSource) {
            return (short) this.mapSource.getId();
        }
        if (this.mapSource instanceof InstanceMapSource) {
            return ((InstanceMapSource) this.mapSource).getWorldId();
        }
        return -1;
    }

    public boolean isCurrentMap() {
        // With no source and no partition this compares the player's world id with -1.
        return GameContext.getInstance().getLocalPlayer().getWorldId() == this.getMapId();
    }

    protected abstract void updateMapView();

    protected abstract void updateMapOverlay();

    public MapPointManager getLandmarkFilters() {
        return this.landmarkFilters;
    }

    /**
     * addPoint takes the short poiId as its last argument, not after the coordinates.
     */
    public void addLandmarkWithLabel(long id, final int layer, final float x, final float y, final float z, final short poiId, final String name, final Object value, final LabeledPoint labeledPoint, final String particlePath, final float[] color) {
        this.landmarkFilters.addPoint(id, layer, x, y, z, name, value, labeledPoint, particlePath, color, poiId);
    }

    public void removeLandmark(final int layer, final long id) {
        this.landmarkFilters.removePoint(layer, id);
    }

    public void addLandmark(final long id, final int layer, final float x, final float y, final float z, final short poiId, final String name, final Object value, final LabeledPoint labeledPoint, final float[] color) {
        // Adds a compass point, where addLandmarkWithLabel goes through addPoint instead.
        this.landmarkFilters.addCompassPoint(id, layer, x, y, z, poiId, name, value, labeledPoint, color);
    }

    public void updateLandmark(final int layer, final long id) {
        this.landmarkFilters.removeCompassPointAt(layer, id);
    }

    public void addLandmarkAt(final float x, final float y, final float z, final short poiId, final String name, final Object value, final LabeledPoint labeledPoint, final float[] color) {
        this.landmarkFilters.replaceCompassPoint(x, y, z, poiId, name, value, labeledPoint, color);
    }

    protected FilterValue createLandmarkModel() {
        return this.landmarkFilters.getCompassPoint();
    }

    public void resetLandmarks() {
        this.landmarkFilters.clearCompassPoint();
    }

    public void removeAll() {
        this.landmarkFilters.removeAll();
    }

    static {
        // getFieldValue also answers "mapId" and "landmarks", which are not in this list.
        FIELD_NAMES = new String[]{"map", "zoomScale", "centerX", "centerY", "centerZ", "isMapAvailable"};
        CENTER_FIELD_NAMES = new String[]{"centerX", "centerY", "centerZ"};
    }
}
