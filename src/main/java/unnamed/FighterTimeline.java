/*
 * Tracks turn order in a fight. A schedule holds the ordered fighter ids, nodes maps each fighter
 * id to a record with its turn counter, and currentIndex points at the fighter now playing,
 * starting at -1 before anyone plays. Adding and inserting go through the schedule and then call
 * update. Removal shifts the index back so it keeps naming the same fighter. The expiry helpers
 * compare an item's end turn with its fighter's turn counter. The whole state can be written to a
 * ByteBuffer and read back in the same order.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

public class FighterTimeline implements Timeline {
    protected static final Logger logger;
    /**
     * One turn record per fighter id; containsFighter answers from these keys alone.
     */
    LongMap<SerializedRecord> nodes;
    FighterSchedule schedule;
    /**
     * Position in getTurnOrder of the fighter now playing; -1 means no fighter has played yet in
     * this turn.
     */
    byte currentIndex;

    /**
     * Leaves schedule null, so methods that use the schedule need setSchedule called first.
     */
    @Deprecated
    public FighterTimeline() {
        this.nodes = new LongMap();
        this.currentIndex = -1;
    }

    @Override
    public void setSchedule(final FighterSchedule schedule) {
        this.schedule = schedule;
    }

    public FighterTimeline(final TimelineContext fightContext) {
        this.nodes = new LongMap();
        this.currentIndex = -1;
        this.schedule = new FighterSchedule(fightContext);
    }

    /**
     * Records the fighter and asks the schedule to insert it at currentIndex + 1, so with index 2
     * it goes to slot 3, right after the current fighter.
     */
    @Override
    public void addAndInsertFighter(final long fighterId, final short turn) {
        this.addNode(fighterId, turn);
        this.schedule.insertAt(fighterId, this.currentIndex + 1);
        this.schedule.update();
    }

    /**
     * Stores turn + 1 as the record's counter; addNode adds the fighter to the schedule, but not
     * at a set position.
     */
    @Override
    public void addFighterForNextTurn(final long fighterId, final short turn) {
        this.addNode(fighterId, (short) (turn + 1));
    }

    /**
     * Only places the id after the current position; no record is created, so containsFighter does
     * not change.
     */
    @Override
    public void insertFighter(final long fighterId, final short turn) {
        this.schedule.insertAt(fighterId, this.currentIndex + 1);
        this.schedule.update();
    }

    @Override
    public boolean containsFighter(final long fighterId) {
        return this.nodes.containsKey(fighterId);
    }

    private void addNode(final long fighterId, final short turn) {
        final SerializedRecord value = new SerializedRecord(fighterId, turn);
        this.nodes.put(fighterId, value);
        this.schedule.addFighter(fighterId);
    }

    /**
     * Removing an unknown fighter only logs an error and changes nothing.
     */
    @Override
    public void removeFighter(final long fighterId) {
        if (!this.containsFighter(fighterId)) {
            FighterTimeline.logger.error((Object) ("On tente de retirer un fighter absent de la timeline (" + fighterId + ')'));
            return;
        }
        final LongList turnOrder = this.getTurnOrder();
        // Each match at or before the current position moves the index back by one. With order
        // [a,b,c] and index 2, removing a leaves index 1, still on c. The scan must run before the
        // schedule drops the id, because it reads the old order.
        for (int limit = Math.min(this.currentIndex + 1, turnOrder.size()), i = 0; i < limit; ++i) {
            if (turnOrder.getQuick(i) == fighterId) {
                --this.currentIndex;
            }
        }
        this.schedule.removeFighter(fighterId);
        this.nodes.remove(fighterId);
    }

    @Override
    public void rebuildSchedule() {
        this.schedule.rebuild();
    }

    /**
     * Resets the schedule order and sets the index to -1, so the next moveToNextFighter selects
     * slot 0.
     */
    @Override
    public void resetTurn() {
        this.clearSchedule();
        this.resetIndex();
    }

    private void clearSchedule() {
        this.schedule.resetOrder();
    }

    @Override
    public void updateSchedule() {
        this.schedule.update();
    }

    private void resetIndex() {
        this.currentIndex = -1;
    }

    @Override
    public LongList getTurnOrder() {
        return this.schedule.getTurnOrder();
    }

    @Override
    public LongList getSecondaryOrder() {
        return this.schedule.getSecondaryOrder();
    }

    /**
     * False both before the first move (index -1) and once the index is past the end of the order.
     */
    @Override
    public boolean hasCurrentFighter() {
        return this.currentIndex >= 0 && this.currentIndex < this.getTurnOrder().size();
    }

    /**
     * Logs the timeline state and throws when there is no current fighter, so callers check
     * hasCurrentFighter first.
     */
    @Override
    public long currentFighter() {
        if (!this.hasCurrentFighter()) {
            this.logStateError();
            throw new IllegalStateException("currentFighter() sans hasCurrentFighter()");
        }
        return this.getTurnOrder().get(this.currentIndex);
    }

    @Override
    public boolean isCurrentFighter(final long fighterId) {
        return this.hasCurrentFighter() && this.currentFighter() == fighterId;
    }

    SerializedRecord currentNode2() {
        if (!this.hasCurrentFighter()) {
            this.logStateError();
            throw new IllegalStateException("currentNode() sans hasCurrentFighter()");
        }
        return this.nodes.get(this.currentFighter());
    }

    @Override
    public byte getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * At index -1 this is true as soon as the order holds one fighter.
     */
    @Override
    public boolean hasNextFighter() {
        return this.currentIndex + 1 < this.getTurnOrder().size();
    }

    @Override
    public void moveToNextFighter() {
        // At the last fighter the call does nothing, so the index never passes the end.
        if (!this.hasNextFighter()) {
            return;
        }
        ++this.currentIndex;
    }

    @Override
    public long peekAtNextFighter() {
        if (!this.hasNextFighter()) {
            throw new IllegalStateException("peekAtNextFighter() sans hasNextFighter()");
        }
        return this.getTurnOrder().get(this.currentIndex + 1);
    }

    @Override
    public void incrementCurrentFighterTurn() {
        // With no current fighter this quietly returns, whereas currentNode2 would throw.
        if (!this.hasCurrentFighter()) {
            return;
        }
        this.currentNode2().incrementTurn();
    }

    void logStateError() {
        final String string = this.toString();
        // Logs the state string followed by part of the current stack trace.
        FighterTimeline.logger.error(string + StackTraceUtils.getStackTrace(1, 5));
    }

    @Override
    public String toString() {
        // The format is P:index T:[turn order] D:[secondary order] N:[record ids], with a '!'
        // before any id whose record is null.
        final StringBuilder sb = new StringBuilder("[Timeline] ");
        sb.append("P:").append(this.currentIndex).append(' ');
        sb.append("T:[");
        final LongList turnOrder = this.getTurnOrder();
        final int size = turnOrder.size();
        for (int i = 0; i < size; ++i) {
            sb.append(turnOrder.get(i)).append(',');
        }
        if (size > 0) {
            // Drops the trailing comma.
            sb.setLength(sb.length() - 1);
        }
        sb.append("] D:[");
        final LongList secondaryOrder = this.schedule.getSecondaryOrder();
        final int size2 = secondaryOrder.size();
        for (int j = 0; j < size2; ++j) {
            sb.append(secondaryOrder.get(j)).append(',');
        }
        if (size2 > 0) {
            sb.setLength(sb.length() - 1);
        }
        sb.append(']');
        final long[] fighterIds = this.nodes.keys();
        final int length = fighterIds.length;
        sb.append(" N:[");
        for (int k = 0; k < length; ++k) {
            final long fighterId = fighterIds[k];
            if (this.nodes.get(fighterId) == null) {
                sb.append('!');
            }
            sb.append(fighterId).append(',');
        }
        if (length > 0) {
            sb.setLength(sb.length() - 1);
        }
        sb.append(']');
        return sb.toString();
    }

    @Override
    public boolean hasExpired(final ItemTime itemTime, final short turn) {
        final long fighterId = itemTime.getFighterId();
        final SerializedRecord serializedRecord = this.nodes.get(fighterId);
        // A fighter with no record expires once the given turn is past the item's end turn.
        if (serializedRecord == null) {
            return itemTime.getEndTurn() < turn;
        }
        // remaining is the end turn minus the fighter's counter, minus one more when the item does
        // not end at end of turn and its fighter is playing. End 5, counter 5, current fighter,
        // not end-of-turn gives -1, so it has expired.
        int remaining = itemTime.getEndTurn() - serializedRecord.getTurn();
        if (!itemTime.isEndOfTurn() && this.isCurrentFighter(fighterId)) {
            --remaining;
        }
        return remaining < 0;
    }

    @Override
    public short getRemainingTurns(final ItemTime itemTime) {
        final long fighterId = itemTime.getFighterId();
        final SerializedRecord serializedRecord = this.nodes.get(fighterId);
        // -1 marks an unknown fighter.
        if (serializedRecord == null) {
            return -1;
        }
        int remaining = itemTime.getEndTurn() - serializedRecord.getTurn();
        // An end-of-turn item gains one turn while its fighter is not playing: end 5, counter 4
        // and not current gives 2.
        if (itemTime.isEndOfTurn() && !this.isCurrentFighter(fighterId)) {
            ++remaining;
        }
        return (short) remaining;
    }

    @Override
    public short getPlayedTurns(final long fighterId) {
        if (!this.containsFighter(fighterId)) {
            return -1;
        }
        // Played turns are the record's counter minus one.
        return (short) (this.nodes.get(fighterId).getTurn() - 1);
    }

    @Override
    public boolean isNextFighter(final long fighterId) {
        return this.hasNextFighter() && this.peekAtNextFighter() == fighterId;
    }

    @Override
    public boolean isFighterCurrent(final long fighterId) {
        return this.hasCurrentFighter() && this.currentFighter() == fighterId;
    }

    @Override
    public int serializedSize() {
        // The two single bytes are the fighter count and currentIndex. Each fighter adds 8 bytes
        // for its id plus its record's own size.
        int size = 1 + this.schedule.serializedSize();
        int total = size + 1 + 8 * this.nodes.size();
        for (final long fighterId : this.nodes.keys()) {
            total += this.nodes.get(fighterId).serializedSize();
        }
        return total;
    }

    @Override
    public void serialize(final ByteBuffer byteBuffer) {
        // Layout is the schedule, a count byte, id and record pairs, then the index byte; readFrom
        // reads in this same order.
        this.schedule.serialize(byteBuffer);
        byteBuffer.put((byte) this.nodes.size());
        for (int i = 0; i < this.nodes.keys().length; ++i) {
            final long fighterId = this.nodes.keys()[i];
            byteBuffer.putLong(fighterId);
            this.nodes.get(fighterId).serialize(byteBuffer);
        }
        byteBuffer.put(this.currentIndex);
    }

    @Override
    public void readFrom(final AreaResolver areaResolver, final ByteBuffer byteBuffer) {
        this.schedule.read(byteBuffer);
        // The id comes before each record and is set on the record after the record is read.
        for (byte count = byteBuffer.get(), b = 0; b < count; ++b) {
            final long fighterId = byteBuffer.getLong();
            final SerializedRecord record = SerializedRecord.deserialize(areaResolver, byteBuffer);
            record.setFighterId(fighterId);
            this.nodes.put(fighterId, record);
        }
        this.currentIndex = byteBuffer.get();
    }

    public static FighterTimeline deserialize(final AreaResolver areaResolver, final ByteBuffer byteBuffer) {
        // The schedule is built from the resolver's fight context before any data is read into it.
        final FighterTimeline timeline = new FighterTimeline(areaResolver.getFightContext());
        timeline.readFrom(areaResolver, byteBuffer);
        return timeline;
    }

    @Override
    public void clear() {
        this.nodes.clear();
        // The null check covers a timeline made with the no-argument constructor and never given a
        // schedule.
        if (this.schedule != null) {
            this.schedule.clear();
        }
        this.resetIndex();
    }

    static {
        logger = Logger.getLogger((Class) FighterTimeline.class);
    }
}
