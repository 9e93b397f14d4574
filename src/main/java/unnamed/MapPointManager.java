/*
 * Keeps the world map's landmark markers and two layered point sets, and reports changes to the
 * map view and to property listeners. Landmarks from files, haven-world partitions and personal
 * notes become FilterValue entries grouped by type byte in pointsByType. refreshType then runs
 * each entry through the current filter mode and the type filter's selection, adding or removing
 * it in markers, which is mirrored to the MapView when one is set. Separately, pointsByLayer and
 * compassLayers hold entries keyed by layer and id. Every change flattens them into pointList or
 * compassList and fires a change named "points" or "compass", the same names getFieldValue
 * answers.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class MapPointManager extends BaseDataProvider
{
    private static final Logger LOGGER;
    /**
     * Opaque white as four floats, set in the static block; every landmark and note entry built
     * here uses it.
     */
    private static final float[] DEFAULT_COLOR;
    /**
     * Property name fired by refreshPoints and matched in getFieldValue to return pointList.
     */
    public static final String POINTS = "points";
    /**
     * Property name fired by refreshCompass and matched in getFieldValue to return compassList.
     */
    public static final String COMPASS = "compass";
    /**
     * Type filter whose selection decides, in refreshType, which landmark entries become markers;
     * setFilters replaces it and refreshes.
     */
    private TypeFilterModel filters;
    /**
     * Layer number to (id to entry); refreshPoints flattens it into pointList after every add,
     * update or removal.
     */
    protected final SparseObjectArray<LongMap<FilterValue>> pointsByLayer;
    protected final ArrayList<FilterValue> pointList;
    /**
     * Same shape as pointsByLayer for compass entries; layer 5, id 0 holds the single point
     * managed by replaceCompassPoint, getCompassPoint and clearCompassPoint.
     */
    protected final SparseObjectArray<LongMap<FilterValue>> compassLayers;
    protected final ArrayList<FilterValue> compassList;
    /**
     * Shown markers keyed by the hash code of each entry's getValue(), so two values with equal
     * hash codes share one slot; it is copied to mapListener when one is set.
     */
    protected final LongMap<FilterValue> markers;
    /**
     * Landmark entries by type byte, filled by the create methods and by notes and read by
     * refreshType; lists are created on demand by getOrCreateList.
     */
    private final ByteObjectMap<ArrayList<FilterValue>> pointsByType;
    /**
     * Holds the loaded landmark files: the PointData entries walked by collectAllEntries and
     * resetType, and the records that createIEPoint looks up.
     */
    private final FileStore fileStore;
    /**
     * Applied to every entry in refreshType before the selection test.
     */
    private FilterMode currentFilter;
    private MapView mapListener;
    /**
     * Ids of the loaded landmark files; getDefaultPoiId stamps the first one on every landmark and
     * note entry, and loadPoiPoints reads notes for each.
     */
    private final ShortList poiIds;
    
    public MapPointManager() {
        super();
        this.filters = new TypeFilterModel();
        this.pointsByLayer = new SparseObjectArray<LongMap<FilterValue>>();
        this.pointList = new ArrayList<FilterValue>();
        this.compassLayers = new SparseObjectArray<LongMap<FilterValue>>();
        this.compassList = new ArrayList<FilterValue>();
        this.markers = new LongMap<FilterValue>();
        this.pointsByType = new ByteObjectMap<ArrayList<FilterValue>>();
        this.fileStore = new FileStore();
        this.currentFilter = FilterMode.DEFAULT;
        this.poiIds = new ShortList();
    }
    
    /**
     * Returns the inherited EMPTY_FIELDS, while getFieldValue below still answers the two names.
     */
    @Override
    public String[] getFields() {
        return MapPointManager.EMPTY_FIELDS;
    }
    
    /**
     * Any name other than "compass" or "points" yields null.
     */
    @Override
    @Nullable
    public Object getFieldValue(final String name) {
        if (name.equals("compass")) {
            return this.compassList;
        }
        if (name.equals("points")) {
            return this.pointList;
        }
        return null;
    }
    
    /**
     * A new view is brought up to date by replaying every current marker into it; passing null
     * detaches, after which marker changes only update the markers map.
     */
    public void setMapListener(final MapView listener) {
        this.mapListener = listener;
        if (this.mapListener != null) {
            final EntryIterator entryIterator = this.markers.iterator();
            while (entryIterator.hasNext()) {
                entryIterator.advance();
                this.mapListener.addMarker((FilterValue)entryIterator.value());
            }
        }
    }
    
    /**
     * clearAll empties the file store and poi ids first, so rebuildPoints finds no file entries or
     * notes and mainly applies the filters to the haven-world list seeded here.
     */
    public void refreshHavenWorld() {
        this.clearAll();
        final EditableWorld partition = MapDataLoader.INSTANCE.getPartition();
        final ArrayList<FilterValue> list = new ArrayList<FilterValue>();
        this.pointsByType.put(LandmarkType.HAVEN_WORLD_BUILDING.getType(), list);
        HavenWorldPoints.fillPoints(partition, list);
        this.rebuildPoints();
    }
    
    public FilterMode getCurrentFilter() {
        return this.currentFilter;
    }
    
    public void setCurrentFilter(final FilterMode currentFilter) {
        this.currentFilter = currentFilter;
    }
    
    /**
     * Every call starts from a cleared state. Each id is formatted into the "mapsPoiPath" message
     * pattern and that file is loaded into fileStore. For ids [3, 7] two files are loaded, then
     * rebuildPoints runs once. The first failure logs and returns before rebuildPoints, so files
     * loaded so far stay in fileStore but produce no markers.
     */
    public void loadLandmarkFiles(final ShortList list) {
        this.clearAll();
        this.poiIds.addAll(list.toArray());
        for (int i = 0, size = list.size(); i < size; ++i) {
            String path;
            try {
                // A RuntimeException from the message lookup or the format call stops the whole
                // load, not just this id.
                path = String.format(Messages.getInstance().getString("mapsPoiPath"), list.get(i));
            }
            catch (RuntimeException ex) {
                MapPointManager.LOGGER.error((Object)"Problème lors de la lecture de mapsPoiPath");
                return;
            }
            try {
                this.fileStore.load(ByteReader.wrap(ResourceFiles.readFile(path)), false);
            }
            catch (IOException ex2) {
                MapPointManager.LOGGER.error((Object)("Problème au chargement du fichier de LandMarks " + path));
                return;
            }
        }
        this.rebuildPoints();
    }
    
    public ShortList getPoiIds() {
        return this.poiIds;
    }
    
    /**
     * Replaces every literal "[default]", so "Mine of [default]" with "Iron" gives "Mine of Iron";
     * text without the placeholder is returned unchanged.
     */
    private String replaceDefaultPlaceholder(final String s, final CharSequence charSequence) {
        return s.replace("[default]", charSequence);
    }
    
    // Returns the first template whose condition holds for the local player.
    private PointTemplate findValidTemplate(final PointData point) {
        // A null candidate list gives no template. A template with no condition always matches, so
        // list order sets priority. Conditions are checked against the local player and its
        // context.
        final ArrayList<PointTemplate> candidates = point.candidates;
        if (candidates == null) {
            return null;
        }
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        for (int i = 0, size = candidates.size(); i < size; ++i) {
            final PointTemplate template = candidates.get(i);
            if (template.condition == null || template.condition.isValid(player, null, null, player.getContext())) {
                return template;
            }
        }
        return null;
    }
    
    /**
     * Order matters: file entries first, then the notes of each loaded poi id, then a single
     * refreshAll turns the filled lists into markers. Any exception is logged and swallowed, which
     * can leave the lists partly filled.
     */
    private void rebuildPoints() {
        try {
            this.collectAllEntries();
            for (int size = this.poiIds.size(), i = 0; i < size; ++i) {
                this.loadPoiPoints(this.poiIds.get(i));
            }
            this.refreshAll();
        }
        catch (Exception ex) {
            MapPointManager.LOGGER.error((Object)"Exception levee", (Throwable)ex);
        }
    }
    
    /**
     * Clears markers (and the view's), the landmark lists, file data and poi ids; the layered
     * points and the compass set are left alone.
     */
    public void clearAll() {
        this.clearMarkers();
        this.pointsByType.clear();
        this.fileStore.clear();
        this.poiIds.clear();
    }
    
    /**
     * Passes the PointData value of each fileStore entry to addEntry.
     */
    private void collectAllEntries() {
        final MapEntry entryIterator = this.fileStore.getEntries().iterator();
        while (entryIterator.hasNext()) {
            entryIterator.removeEntry();
            this.addEntry((PointData)entryIterator.value());
        }
    }
    
    /**
     * A point needs a valid template, and classify must not be above 0. It is then built by the
     * builder matching its kind; any other kind yields nothing. Each builder already appends its
     * entry to the right type list, so only the style is set here. Tier 1 subtier 36 gives
     * classify 0, so the point is built with the alternate style; tier 2 is skipped; tier 0 is
     * built normally.
     */
    private void addEntry(final PointData point) {
        final PointTemplate template = this.findValidTemplate(point);
        if (template == null) {
            return;
        }
        final int classify = classify(point);
        if (classify > 0) {
            return;
        }
        FilterValue filterValue = null;
        if (point.kind == PointKind.STATIC.getId()) {
            filterValue = this.createStaticPoint(point, template);
        }
        else if (point.kind == PointKind.IE.getId()) {
            filterValue = this.createIEPoint(point, template);
        }
        else if (point.kind == PointKind.DUNGEONS.getId()) {
            filterValue = this.createDungeonPoint(point, template);
        }
        else if (point.kind == PointKind.PROTECTORS.getId()) {
            filterValue = this.createProtectorPoint(point, template);
        }
        if (filterValue == null) {
            return;
        }
        if (classify == 0) {
            filterValue.setStyle(MapIcons.ALTERNATE_STYLE);
        }
    }
    
    /**
     * Reads the first loaded poi id; every landmark and note entry is tagged with it.
     */
    private short getDefaultPoiId() {
        return this.poiIds.get(0);
    }
    
    /**
     * The type list is obtained before the icon check, so a point with no icon can still leave an
     * empty list for its type. Template icon 46 is also passed as the secondary icon, and the
     * entry's value is the point itself.
     */
    private FilterValue createStaticPoint(final PointData point, final PointTemplate template) {
        final LabeledPoint icon = MapIcons.ICONS.getIcon(template.iconId);
        final ArrayList<FilterValue> list = this.getOrCreateList(point.type, true);
        final LabeledPoint secondaryIcon = (template.iconId == 46) ? icon : null;
        if (icon == null) {
            return null;
        }
        final FilterValue filterValue = new FilterValue(point.x, point.y, point.rotation, this.getDefaultPoiId(), LocalizationManager.getInstance().getContentText(35, template.id), point, icon, secondaryIcon, MapPointManager.DEFAULT_COLOR, false, false);
        list.add(filterValue);
        return filterValue;
    }
    
    /**
     * The record found by targetId supplies the element used only for its name, the type list
     * (through its decoded flags) and, when the template icon is -1, the icon id from
     * record.version. The entry's value is the record, not the point, so its marker is keyed on
     * the record's hash code.
     */
    private FilterValue createIEPoint(final PointData point, final PointTemplate template) {
        final RecordState record = this.fileStore.getRecord(point.targetId);
        if (record == null) {
            return null;
        }
        final InteractiveElementBase element = ElementPools.getInstance().createElement(record.timestamp, record.flags, record.payload);
        if (element == null) {
            return null;
        }
        final LabeledPoint icon = MapIcons.ICONS.getIcon((template.iconId == -1) ? record.version : template.iconId);
        if (icon == null) {
            return null;
        }
        final ArrayList<FilterValue> list = this.getOrCreateList(FlagDecoder.decode(record.flags).getPointType().getType(), true);
        final String name = this.replaceDefaultPlaceholder(LocalizationManager.getInstance().getContentText(35, template.id), element.getName());
        final FilterValue filterValue = new FilterValue(point.x, point.y, point.rotation, this.getDefaultPoiId(), name, record, icon, MapPointManager.DEFAULT_COLOR);
        list.add(filterValue);
        element.release();
        return filterValue;
    }
    
    /**
     * The cached protector is tried before the full lookup. The name is the template text with
     * "[default]" replaced by the protector markup. The icon falls back to the PROTECTORS type
     * when the template icon is -1, and the entry always goes in the PROTECTORS list whatever
     * point.type says.
     */
    private FilterValue createProtectorPoint(final PointData point, final PointTemplate template) {
        CharacterEntity protector = ProtectorCache.INSTANCE.getCachedProtector(point.targetId);
        if (protector == null) {
            protector = ProtectorCache.INSTANCE.getProtector(point.targetId);
        }
        if (protector == null) {
            return null;
        }
        final MarkupBuilder markupBuilder = new MarkupBuilder();
        ProtectorTextWriter.write(markupBuilder, protector);
        final String name = this.replaceDefaultPlaceholder(LocalizationManager.getInstance().getContentText(35, template.id), markupBuilder.finish());
        final LabeledPoint icon = MapIcons.ICONS.getIcon((template.iconId == -1) ? LandmarkType.PROTECTORS.getType() : template.iconId);
        if (icon == null) {
            return null;
        }
        final ArrayList<FilterValue> list = this.getOrCreateList(LandmarkType.PROTECTORS.getType(), true);
        final FilterValue filterValue = new FilterValue(point.x, point.y, point.rotation, this.getDefaultPoiId(), name, point, icon, MapPointManager.DEFAULT_COLOR);
        list.add(filterValue);
        return filterValue;
    }
    
    /**
     * A dungeon whose lock is held gets no entry at all. The name is the dungeon text, a
     * required-level line, and the lock text when there is a lock and its text is not empty. The
     * entry is marked unavailable when the local player's level is below the dungeon's: level 40
     * against 50 gives true, 50 against 50 gives false.
     */
    @Nullable
    private FilterValue createDungeonPoint(final PointData point, final PointTemplate template) {
        final FilterGroup dungeon = EntityRegistry2.INSTANCE.getByIndex(point.targetId);
        if (dungeon == null) {
            return null;
        }
        final int lockId = LockRegistry.INSTANCE.findLockIdByKey(dungeon.getId());
        if (LockRegistry.INSTANCE.isLockHeld(lockId)) {
            return null;
        }
        final MarkupBuilder markupBuilder = new MarkupBuilder();
        markupBuilder.appendText(LocalizationManager.getInstance().getContentText(137, dungeon.getId()));
        markupBuilder.appendNewline().appendText(LocalizationManager.getInstance().getString("required.level.custom", dungeon.getLevel()));
        if (lockId != -1) {
            final String lockText = LockTextFormatter.getLockText(GameContext.getInstance().getLocalPlayer(), lockId);
            if (!lockText.isEmpty()) {
                markupBuilder.appendNewline().appendText(lockText);
            }
        }
        final String name = this.replaceDefaultPlaceholder(LocalizationManager.getInstance().getContentText(35, template.id), markupBuilder.finish());
        final LabeledPoint icon = MapIcons.ICONS.getIcon((template.iconId == -1) ? LandmarkType.DUNGEONS.getType() : template.iconId);
        if (icon == null) {
            return null;
        }
        final ArrayList<FilterValue> list = this.getOrCreateList(LandmarkType.DUNGEONS.getType(), true);
        final FilterValue filterValue = new FilterValue(point.x, point.y, point.rotation, this.getDefaultPoiId(), name, point, icon, MapPointManager.DEFAULT_COLOR);
        filterValue.setUnavailable(WakfuClientInstance.getInstance().getLocalPlayer().getLevel() < dungeon.getLevel());
        list.add(filterValue);
        return filterValue;
    }
    
    // 1: point is beyond the supported tier, 0: exactly at the limit, -1: below it.
    private static int classify(final PointData point) {
        // Tier 0 gives -1 whatever the subtier; tier 1 subtier 37 gives 1 and subtier 35 gives -1.
        if (point.tier > 1) {
            return 1;
        }
        if (point.tier == 1 && point.subtier > 36) {
            return 1;
        }
        if (point.tier == 1 && point.subtier == 36) {
            return 0;
        }
        return -1;
    }
    
    private void addPoints(final ArrayList<RecordState> list) {
        final ElementPools registry = ElementPools.getInstance();
        for (int i = 0, size = list.size(); i < size; ++i) {
            final RecordState record = list.get(i);
            final InteractiveElementBase element = registry.createElement(record.timestamp, record.flags, record.payload);
            if (element != null) {
                final LabeledPoint icon = MapIcons.ICONS.getIcon(record.version);
                if (icon != null) {
                    this.getOrCreateList(FlagDecoder.decode(record.flags).getPointType().getType(), true).add(new FilterValue(element.getX(), element.getY(), element.getZ(), this.getDefaultPoiId(), element.getName(), record, icon, MapPointManager.DEFAULT_COLOR));
                    element.release();
                }
            }
        }
    }
    
    /**
     * Notes are added with refresh off because rebuildPoints runs one refreshAll after every poi
     * id is loaded.
     */
    private void loadPoiPoints(final short poiId) {
        final MapEntry entryIterator = MapPointStore.getInstance().getNotes(poiId).iterator();
        while (entryIterator.hasNext()) {
            entryIterator.removeEntry();
            this.addNoteEntry((MapMarker)entryIterator.value(), false);
        }
    }
    
    /**
     * The list is looked up by the filter's own id, not by pointType directly. Adding and removing
     * markers are idempotent, so re-running this for an unchanged type changes nothing in the
     * view.
     */
    public void refreshType(final LandmarkType pointType) {
        final LandmarkFilter selection = this.filters.findFilterByType(pointType.getType());
        if (selection == null) {
            return;
        }
        final ArrayList<FilterValue> list = this.getOrCreateList(selection.getId(), false);
        if (list == null) {
            return;
        }
        for (int i = 0, size = list.size(); i < size; ++i) {
            final FilterValue filterValue = list.get(i);
            this.currentFilter.apply(filterValue);
            if (selection.isSelected(filterValue)) {
                this.addMarker(filterValue);
            }
            else {
                this.removeMarker(filterValue);
            }
        }
    }
    
    public void refreshAll() {
        for (final LandmarkType pointType : LandmarkType.values()) {
            this.refreshType(pointType);
        }
    }
    
    /**
     * The view is told only when an entry was really present in markers.
     */
    private void removeMarker(final FilterValue filterValue) {
        if (this.markers.remove(filterValue.getValue().hashCode()) != null && this.mapListener != null) {
            this.mapListener.removeMarker(filterValue);
        }
    }
    
    /**
     * An entry under an existing key replaces the stored one, but the view is told only when the
     * key was new.
     */
    private void addMarker(final FilterValue filterValue) {
        if (this.markers.put(filterValue.getValue().hashCode(), filterValue) == null && this.mapListener != null) {
            this.mapListener.addMarker(filterValue);
        }
    }
    
    private boolean hasAnyEntries() {
        return !this.pointsByType.isEmpty();
    }
    
    /**
     * With create false this can return null, which every such caller checks.
     */
    private ArrayList<FilterValue> getOrCreateList(final byte type, final boolean create) {
        ArrayList<FilterValue> list = this.pointsByType.get(type);
        if (create && list == null) {
            list = new ArrayList<FilterValue>();
            this.pointsByType.put(type, list);
        }
        return list;
    }
    
    /**
     * Reloads the saved selection into the filter model and reapplies it; failures are logged, not
     * thrown.
     */
    public void reload() {
        try {
            this.filters.loadSelection();
            this.refreshAll();
        }
        catch (Exception ex) {
            MapPointManager.LOGGER.error((Object)"Exception levee", (Throwable)ex);
        }
    }
    
    public void resetFilters() {
        this.filters.selectAll();
        this.refreshAll();
    }
    
    /**
     * Unlike the other filter setters this does not refresh, so current markers stay until the
     * next refresh.
     */
    public void clearFilters() {
        this.filters.deselectAll();
    }
    
    public void setFilters(final TypeFilterModel filters) {
        this.filters = filters;
        this.refreshAll();
    }
    
    public TypeFilterModel getFilters() {
        return this.filters;
    }
    
    public void setFilterEnabled(final byte type, final boolean enabled) {
        this.filters.setSelectedByType(type, enabled);
        this.refreshAll();
    }
    
    /**
     * The list is emptied by taking index 0 once per original element, removing each marker.
     * Matching file entries are then rebuilt through addEntry. IE, protector and dungeon builders
     * choose their own list, so rebuilt entries may land outside this type's list.
     */
    public void resetType(final LandmarkType pointType) {
        final ArrayList<FilterValue> list = this.getOrCreateList(pointType.getType(), false);
        if (list == null) {
            return;
        }
        for (int i = 0, size = list.size(); i < size; ++i) {
            this.removeMarker(list.remove(0));
        }
        final MapEntry entryIterator = this.fileStore.getEntries().iterator();
        while (entryIterator.hasNext()) {
            entryIterator.removeEntry();
            final PointData point = (PointData)entryIterator.value();
            if (point.type == pointType.getType()) {
                this.addEntry(point);
            }
        }
        this.refreshType(pointType);
    }
    
    /**
     * The note is matched by identity, and only the first matching entry is removed.
     */
    public void removeNote(final MapMarker note, final boolean refresh) {
        if (note == null) {
            return;
        }
        final ArrayList<FilterValue> list = this.getOrCreateList(LandmarkType.PERSONAL_NOTE.getType(), false);
        if (list == null) {
            return;
        }
        for (int i = 0, size = list.size(); i < size; ++i) {
            final FilterValue filterValue = list.get(i);
            if (filterValue.getValue() == note) {
                list.remove(i);
                this.removeMarker(filterValue);
                break;
            }
        }
        if (refresh) {
            this.refreshAll();
        }
    }
    
    public void addNote(final MapMarker note) {
        this.addNoteEntry(note, true);
    }
    
    /**
     * The icon comes from the note's getPoints() value with the note icon as secondary, and the
     * entry keeps the note itself as its value, which removeNote and updateNoteName match on.
     */
    private void addNoteEntry(final MapMarker note, final boolean refresh) {
        if (note == null) {
            return;
        }
        final LabeledPoint icon = MapIcons.ICONS.getIcon(note.getPoints());
        if (icon == null) {
            return;
        }
        this.getOrCreateList(LandmarkType.PERSONAL_NOTE.getType(), true).add(new FilterValue(note.getX(), note.getY(), 0.0f, this.getDefaultPoiId(), note.getNote(), note, icon, MapIcons.NOTE_ICON, MapPointManager.DEFAULT_COLOR, true, true));
        if (refresh) {
            this.refreshAll();
        }
    }
    
    /**
     * Note that the store takes the text before the kind, unlike this method's parameters.
     */
    public MapMarker createNote(final int x, final int y, final int kind, final String text) {
        final MapMarker note = MapPointStore.getInstance().createNote(x, y, text, kind);
        this.addNote(note);
        return note;
    }
    
    public MapMarker createDefaultNote(final int x, final int y, final int kind) {
        return this.createNote(x, y, kind, LocalizationManager.getInstance().getString("desc.landMark.personalNote"));
    }
    
    /**
     * The map is changed only when the store reports that the note was deleted.
     */
    public void deleteNote(final MapMarker note) {
        if (!MapPointStore.getInstance().deleteNote(note)) {
            return;
        }
        this.removeNote(note, true);
    }
    
    /**
     * Every entry holding this exact note object is renamed, but marker membership is not
     * recomputed.
     */
    public void updateNoteName(final MapMarker note) {
        final ArrayList<FilterValue> list = this.getOrCreateList(LandmarkType.PERSONAL_NOTE.getType(), false);
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; --i) {
            final FilterValue filterValue = list.get(i);
            if (note == filterValue.getValue()) {
                filterValue.setName(note.getNote());
            }
        }
    }
    
    /**
     * Inserts or updates by layer and id. On update the position, icon, color and particle path
     * change while name, value and poi id stay as first given. A null icon is ignored without
     * refreshing; otherwise pointList is always rebuilt and announced.
     */
    public void addPoint(final long id, final int layer, final float x, final float y, final float z, final String name, final Object value, final LabeledPoint labeledPoint, final String particlePath, final float[] color, final short poiId) {
        if (labeledPoint == null) {
            return;
        }
        LongMap<FilterValue> longMap = this.pointsByLayer.get(layer);
        if (longMap == null) {
            longMap = new LongMap<FilterValue>();
            this.pointsByLayer.put(layer, longMap);
        }
        FilterValue filterValue = longMap.get(id);
        if (filterValue != null) {
            filterValue.setPosition(x, y, z);
            filterValue.setIcon(labeledPoint);
            filterValue.setColor(color);
            filterValue.setParticlePath(particlePath);
        }
        else {
            longMap.put(id, new FilterValue(x, y, z, poiId, name, value, labeledPoint, particlePath, color));
        }
        this.refreshPoints();
    }
    
    /**
     * Same insert-or-update as addPoint for the compass set, without a particle path.
     */
    public void addCompassPoint(final long id, final int layer, final float x, final float y, final float z, final short poiId, final String name, final Object value, final LabeledPoint labeledPoint, final float[] color) {
        if (labeledPoint == null) {
            return;
        }
        LongMap<FilterValue> longMap = this.compassLayers.get(layer);
        if (longMap == null) {
            longMap = new LongMap<FilterValue>();
            this.compassLayers.put(layer, longMap);
        }
        FilterValue filterValue = longMap.get(id);
        if (filterValue != null) {
            filterValue.setPosition(x, y, z);
            filterValue.setIcon(labeledPoint);
            filterValue.setColor(color);
        }
        else {
            longMap.put(id, new FilterValue(x, y, z, poiId, name, value, labeledPoint, color));
        }
        this.refreshCompass();
    }
    
    /**
     * Clearing layer 5 first leaves the new point, id 0, as that layer's only entry.
     */
    public void replaceCompassPoint(final float x, final float y, final float z, final short poiId, final String name, final Object value, final LabeledPoint labeledPoint, final float[] color) {
        final LongMap<FilterValue> longMap = this.compassLayers.get(5);
        if (longMap != null) {
            longMap.clear();
        }
        this.addCompassPoint(0L, 5, x, y, z, poiId, name, value, labeledPoint, color);
    }
    
    protected FilterValue getCompassPoint() {
        final LongMap<FilterValue> longMap = this.compassLayers.get(5);
        if (longMap == null) {
            return null;
        }
        return longMap.get(0L);
    }
    
    /**
     * The id is looked for in both sets, and each set is refreshed only if it held the id; unlike
     * addPoint this also replaces the poi id.
     */
    void updatePoint(final long id, final int layer, final float x, final float y, final float z, final short poiId) {
        if (this.updatePointIn(id, layer, x, y, z, poiId, this.pointsByLayer)) {
            this.refreshPoints();
        }
        if (this.updatePointIn(id, layer, x, y, z, poiId, this.compassLayers)) {
            this.refreshCompass();
        }
    }
    
    private boolean updatePointIn(final long id, final int layer, final float x, final float y, final float z, final short poiId, final SparseObjectArray<LongMap<FilterValue>> sparseObjectArray) {
        final LongMap<FilterValue> longMap = sparseObjectArray.get(layer);
        if (longMap == null) {
            return false;
        }
        final FilterValue filterValue = longMap.get(id);
        if (filterValue != null) {
            filterValue.setPosition(x, y, z);
            filterValue.setPoiId(poiId);
            return true;
        }
        return false;
    }
    
    public void removePoint(final int layer, final long id) {
        final LongMap<FilterValue> longMap = this.pointsByLayer.get(layer);
        if (longMap == null) {
            return;
        }
        if (longMap.remove(id) != null) {
            this.refreshPoints();
        }
    }
    
    public void removeCompassPointAt(final int layer, final long id) {
        final LongMap<FilterValue> longMap = this.compassLayers.get(layer);
        if (longMap == null) {
            return;
        }
        if (longMap.remove(id) != null) {
            this.refreshCompass();
        }
    }
    
    public void clearCompassPoint() {
        final LongMap<FilterValue> longMap = this.compassLayers.get(5);
        if (longMap == null) {
            return;
        }
        if (longMap.remove(0L) != null) {
            this.refreshCompass();
        }
    }
    
    /**
     * The id is looked up directly in markers, which are keyed by value hash codes.
     */
    public void removeMarkerById(final long id) {
        final FilterValue filterValue = this.markers.get(id);
        if (filterValue != null) {
            this.removeMarker(filterValue);
        }
    }
    
    /**
     * The view is cleared before the map so both end empty together.
     */
    public void clearMarkers() {
        if (this.mapListener != null) {
            this.mapListener.clearMarkers();
        }
        this.markers.clear();
    }
    
    /**
     * Rebuilds the whole list on each change, in layer index order and then map iteration order,
     * and fires "points" even if nothing differs.
     */
    private void refreshPoints() {
        this.pointList.clear();
        for (int size = this.pointsByLayer.size(), i = 0; i < size; ++i) {
            final EntryIterator entryIterator = this.pointsByLayer.valueAt(i).iterator();
            while (entryIterator.hasNext()) {
                entryIterator.advance();
                ((ArrayList)this.pointList).add(entryIterator.value());
            }
        }
        PropertyBus.getInstance().firePropertyChanged(this, "points");
    }
    
    private void refreshCompass() {
        this.compassList.clear();
        for (int size = this.compassLayers.size(), i = 0; i < size; ++i) {
            final EntryIterator entryIterator = this.compassLayers.valueAt(i).iterator();
            while (entryIterator.hasNext()) {
                entryIterator.advance();
                ((ArrayList)this.compassList).add(entryIterator.value());
            }
        }
        PropertyBus.getInstance().firePropertyChanged(this, "compass");
    }
    
    public void removeLayer(final int layer) {
        if (this.pointsByLayer.remove(layer) != null) {
            this.refreshPoints();
        }
    }
    
    /**
     * Empties the layered points, the compass set and markers, logging counts before and after;
     * the landmark lists and file data are kept, and no property change is fired.
     */
    public void removeAll() {
        if (this.pointsByLayer != null) {
            final int size = this.pointsByLayer.size();
            this.pointsByLayer.clear();
            this.pointList.clear();
            MapPointManager.LOGGER.info((Object)("Nettoyage des points contenus dans la map (" + this.pointsByLayer.size() + " restants sur " + size + ")"));
        }
        if (this.compassLayers != null) {
            final int size2 = this.compassLayers.size();
            this.compassLayers.clear();
            this.compassList.clear();
            MapPointManager.LOGGER.info((Object)("Nettoyage des points contenus dans la map (" + this.compassLayers.size() + " restants sur " + size2 + ")"));
        }
        MapPointManager.LOGGER.info((Object)"Nettoyage de la boussole contenue dans la map");
        if (this.markers != null) {
            final int size3 = this.markers.size();
            this.markers.clear();
            if (this.mapListener != null) {
                this.mapListener.clearMarkers();
            }
            MapPointManager.LOGGER.info((Object)("Nettoyage des repères contenus dans la map (" + this.markers.size() + " restants sur " + size3 + ")"));
        }
    }
    
    static {
        LOGGER = Logger.getLogger((Class)MapPointManager.class);
        DEFAULT_COLOR = new float[] { 1.0f, 1.0f, 1.0f, 1.0f };
    }
}
