/*
 * Decodes effect records and their level data from a ByteBuffer, keeps the records in the
 * inherited children map keyed by uid, and iterates over them. parse reads three counted sections
 * in fixed order and stores the third as the owner map. bindEffects then applies each long/int
 * entry as a level on the record it names, and runs an EffectEntryProcedure over the owner map.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EffectList extends BaseComponent implements Iterable<FileRecord> {

    private final RecordSerializer reader;
    private final List<LongIntPair> entries;

    public EffectList() {
        super();
        this.reader = new RecordSerializer();
        this.entries = new ArrayList<LongIntPair>();
    }

    public static EffectList fromBuffer(final ByteBuffer buffer) {
        return new EffectList().parse(buffer);
    }

    /**
     * Three sections, each preceded by an unsigned count byte: the records, then long/int
     * entries, then a long-to-int map.
     */
    private EffectList parse(final ByteBuffer buffer) {
        // Masking makes the count unsigned, 0 to 255, so a byte of 0xC8 gives 200 rather than -56.
        final int size1 = buffer.get() & 0xFF;

        for (int i = 0; i < size1; ++i) {
            this.readEffect(buffer);
        }

        final int size2 = buffer.get() & 0xFF;

        for (int j = 0; j < size2; ++j) {
            // Each entry is read as a long followed by an int, 12 bytes in all.
            this.entries.add(new LongIntPair(buffer.getLong(), buffer.getInt()));
        }

        final LongIntMap monitor = new LongIntMap();
        final int size3 = buffer.get() & 0xFF;

        for (int k = 0; k < size3; ++k) {
            monitor.put(buffer.getLong(), buffer.getInt());
        }

        // The owner map must be set before bindEffects, which reads it back through getOwner.
        this.setOwner(monitor);
        this.bindEffects();

        return this;
    }

    private void bindEffects() {

        for (final LongIntPair entry : this.entries) {

            final FileRecord effect = super.children.get(entry.getFirst());

            // Entries whose long names no record from the first section are skipped.
            if (effect == null) {
                continue;
            }

            effect.setLevel(entry.getSecond(), (short) 1);
        }

        this.getOwner().forEachEntry(new EffectEntryProcedure(this));
    }

    private void readEffect(final ByteBuffer buffer) {
        // One reader is reused for every record; getRecord returns the record built by the
        // preceding deserialize.
        this.reader.deserialize(buffer);
        final FileRecord effect = this.reader.getRecord();
        super.children.put(effect.getUid(), effect);
    }

    public int size() {
        return super.children.size();
    }

    @Override
    public Iterator<FileRecord> iterator() {
        return new EffectListIterator(this);
    }

    public List<LongIntPair> getEntries() {
        return this.entries;
    }
}
