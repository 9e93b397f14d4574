/*
 * Decodes a length-prefixed list of TaxMessage entries into a private staging list. Parse accepts
 * only stream type 0. Publish later copies the staged entries into the target, replacing its
 * contents.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class EntryListParser {
    private final ArrayList<TaxMessage> entries;

    final EntryTarget target;

    EntryListParser(EntryTarget target) {
        this.target = target;
        this.entries = new ArrayList(0);
    }

    /**
     * Copies whatever is staged, including entries left by a read that failed partway.
     */
    public void publish() {
        target.targetEntries.clear();
        target.targetEntries.ensureCapacity(this.entries.size());
        target.targetEntries.addAll(this.entries);
    }

    private boolean readEntries(ByteBuffer packet) {
        // The mask reads the count as unsigned, so 0xFFFF gives 65535 rather than -1.
        int count = packet.getShort() & 0xFFFF;
        entries.clear();
        entries.ensureCapacity(count);
        
        for(int i = 0; i < count; ++i) {
            TaxMessage entry = new TaxMessage();
            // On failure, the entries already decoded stay staged and the rest of the list is not
            // read.
            if(!entry.decode(packet, 0)) {
                return false;
            }
            
            entries.add(entry);
        }
        
        return true;
    }

    public void onParsed() {
    }

    public boolean parse(ByteBuffer packet, int streamType) {
        if(streamType < 0) {
            return false;
        }
        
        // Together with the check above, only stream type 0 gets this far.
        if(streamType < 1) {
            if(readEntries(packet)) {
                onParsed();
                return true;
            }
            
            return false;
        }
        
        return false;
    }
}
