/*
 * Holds the state of one tracked request. The key, type and time window are fixed; progress, state
 * and holder can change, and the task also keeps a short history and two lookup tables of
 * TwoValueStat values. A new task starts SUBMITTED with progress 0 and no holder. serialize hands
 * the whole object to ByteBufferCodec.encodeTrack.
 */
package unnamed;

import java.util.LinkedList;

public class RequestTask {

    final private long key;
    final private int type;
    final private long startTime;
    final private long endTime;
    /**
     * getHistory returns this list itself, so entries added through it are not capped at four by
     * addHistory.
     */
    final private LinkedList<HistoryEntry> history = new LinkedList<HistoryEntry>();
    private long progress;
    /**
     * The two tables are separate: itemsByKey is keyed by a stat's getIndex byte and
     * entriesByIndex by its getId int, so a stat stored through one is not found through the
     * other.
     */
    final private ByteObjectMap<TwoValueStat> itemsByKey = new ByteObjectMap();
    private HashMapStore<TwoValueStat> entriesByIndex = new HashMapStore();
    private TrackType state;
    private UserSession holder;

    public RequestTask(final long key, final int type, final long start, final long end) {
        this.key = key;
        this.type = type;
        this.startTime = start;
        this.endTime = end;
        this.state = TrackType.SUBMITTED;
    }

    public long getKey() {
        return this.key;
    }

    public int getType() {
        return this.type;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public long getProgress() {
        return this.progress;
    }

    public LinkedList<HistoryEntry> getHistory() {
        return this.history;
    }

    public void setProgress(final long progress) {
        this.progress = progress;
    }

    /**
     * Returns the newest kept entry, since addHistory appends at the end; throws
     * NoSuchElementException when the history is empty.
     */
    public HistoryEntry getLatest() {
        return history.getLast();
    }

    public void addHistory(final HistoryEntry entry) {
        // Keeps at most four entries: with A, B, C and D held, adding E pops A from the head,
        // leaving B, C, D, E.
        if (this.history.size() >= 4)
            this.history.pop();
        this.history.addLast(entry);
    }

    public boolean hasItem(final byte index) {
        return itemsByKey.contains(index);
    }

    public TwoValueStat getItem(final byte index) {
        return itemsByKey.get(index);
    }

    public void addItem(final TwoValueStat graphics) {
        itemsByKey.put(graphics.getIndex(), graphics);
    }

    public void addItem(final ByteObjectMap<TwoValueStat> graphics) {
        itemsByKey.putAll(graphics);
    }

    public UserSession getHolder() {
        return holder;
    }

    public void setHolder(final UserSession holder) {
        this.holder = holder;
    }

    public boolean hasEntry(final int index) {
        return this.entriesByIndex.containsKey(index);
    }

    public void putEntry(final TwoValueStat value) {
        this.entriesByIndex.put(value.getId(), value);
    }

    public TwoValueStat getEntry(final int index) {
        return this.entriesByIndex.get(index);
    }

    public boolean isPermanent() {
        // An end time of -1 marks a task with no end.
        return (endTime == -1L);
    }

    public TrackType getState() {
        return state;
    }

    public void setState(final TrackType state) {
        this.state = state;
    }

    public void reset() {

    }

    public byte[] serialize()
    {
        return ByteBufferCodec.encodeTrack(this);
    }

}
