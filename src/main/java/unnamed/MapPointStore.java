package unnamed;

/**
 * The player's personal notes on the maps, by the id of the map (POI) they were put on. A note
 * is filed under the map whose notes were read last ({@link #getNotes}), the one the map view
 * shows; ids run from 1.
 */
public class MapPointStore {
    private static final MapPointStore INSTANCE = new MapPointStore();

    private final IntMap<IntMap<MapMarker>> notesByPoi = new IntMap<IntMap<MapMarker>>();
    /**
     * Zero until getNotes is first called, so notes made before that go under map 0.
     */
    private short currentPoiId;
    /**
     * Ids are handed out once and never reused after a delete.
     */
    private int nextId = 1;

    public static MapPointStore getInstance() {
        return MapPointStore.INSTANCE;
    }

    /** The notes of this map, by note id; the map becomes the one new notes go to. */
    public IntMap<MapMarker> getNotes(final short poiId) {
        this.currentPoiId = poiId;
        return this.getOrCreateNotes(poiId);
    }

    public MapMarker createNote(final int x, final int y, final String text, final int kind) {
        // One counter for all maps, so a note id is unique across them.
        final MapMarker note = new MapMarker(this.nextId++, x, y, text, kind);
        this.getOrCreateNotes(this.currentPoiId).put(note.getId(), note);
        return note;
    }

    /** False when the note is in no map's notes. */
    public boolean deleteNote(final MapMarker note) {
        if (note == null) {
            return false;
        }
        final MapEntry<IntMap<MapMarker>> entries = this.notesByPoi.iterator();
        while (entries.hasNext()) {
            entries.removeEntry();
            final IntMap<MapMarker> notes = entries.value();
            // Compared by identity, so a different note with the same id is not removed.
            if (notes.get(note.getId()) == note) {
                notes.remove(note.getId());
                return true;
            }
        }
        return false;
    }

    private IntMap<MapMarker> getOrCreateNotes(final short poiId) {
        // A map seen for the first time gets an empty note map.
        IntMap<MapMarker> notes = this.notesByPoi.get(poiId);
        if (notes == null) {
            notes = new IntMap<MapMarker>();
            this.notesByPoi.put(poiId, notes);
        }
        return notes;
    }
}
