/*
 * Holds a list of candidates, the sum of their ranks and a date stamp. load fills it from a nation
 * context, and the state can be written to and read from bytes. load replaces the entries,
 * recomputes the total and sorts the list. writeTo writes the stamp, total, entry count and each
 * entry; readFrom reads the same layout back. getSerializedSize adds each entry's byteSize to the
 * fixed header.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

public class WeightedItemList
{
    private final AuctionDate stamp;
    protected ArrayList<Candidate> entries;
    protected int totalWeight;
    
    public WeightedItemList() {
        super();
        this.entries = new ArrayList<Candidate>();
        this.totalWeight = 0;
        // The stamp object is final and is changed in place by set, so the AuctionDate returned by
        // getStamp reflects later loads, reads and clears.
        this.stamp = AuctionDate.fromLong(0L);
    }
    
    public int size() {
        return this.entries.size();
    }
    
    public int getTotalWeight() {
        return this.totalWeight;
    }
    
    public AuctionDate getStamp() {
        return this.stamp;
    }
    
    public void copyRange(final int offset, final int size, final ArrayList<Candidate> buffer) {
        // Copying stops at the end of the list. With 5 entries, offset 3 and size 10, it adds
        // entries 3 and 4. An offset past the end gives a bound below the offset, so nothing is
        // added.
        final int lastOffset = offset + Math.min(size, this.entries.size() - offset);
        for (int i = offset; i < lastOffset; ++i) {
            buffer.add(this.entries.get(i));
        }
    }
    
    /**
     * Entries are cleared first, so loading twice replaces the old entries, and
     * totalWeight counts exactly the loaded ones.
     */
    public void load(final ClientNation ctx) {
        this.stamp.set(ctx.getDate().toLong());
        this.entries.clear();
        this.totalWeight = 0;
        final EntryIterator iterator = ctx.entryIterator();
        while (iterator.hasNext()) {
            iterator.advance();
            final Candidate weightedItem = (Candidate) iterator.value();
            this.entries.add(weightedItem);
            this.totalWeight += weightedItem.getRank();
        }
        Collections.sort(this.entries, CandidateComparators.SORT_ORDER);
    }
    
    public void writeTo(final ByteBuffer buffer) {
        buffer.putLong(this.stamp.toLong());
        buffer.putInt(this.totalWeight);
        buffer.putShort((short)this.entries.size());
        for (int i = 0; i < this.entries.size(); ++i) {
            this.entries.get(i).writeFull(buffer);
        }
    }
    
    public void readFrom(final ByteBuffer buffer) {
        this.entries.clear();
        this.stamp.set(buffer.getLong());
        this.totalWeight = buffer.getInt();
        // The count is read as a signed short. Entries are kept in stored order with no sort, and
        // totalWeight keeps the stored value instead of being summed from ranks.
        for (int x = buffer.getShort(), i = 0; i < x; ++i) {
            this.entries.add(Candidate.read(buffer));
        }
    }
    
    public int getSerializedSize() {
        // 8 bytes stamp + 4 bytes total weight + 2 bytes entry count
        int i = 14;
        for (int j = 0; j < this.entries.size(); ++j) {
            i += this.entries.get(j).byteSize();
        }
        return i;
    }
    
    public void clear() {
        this.stamp.set(0L);
        this.entries.clear();
        this.totalWeight = 0;
    }
}
