package unnamed;

import java.util.List;

/**
 * Writes each reward group of a pager, as LoaderEntryWriter writes a group, and counts them.
 */
final class RewardEntryWriter implements IndexedVisitor<List<EffectDefinition>> {
    private final IntCounter count;
    private final ByteArrayBuilder stream;

    RewardEntryWriter(final IntCounter count, final ByteArrayBuilder stream) {
        this.count = count;
        this.stream = stream;
    }

    @Override
    public boolean visit(final int key, final List<EffectDefinition> value) {
        // The group is written before it is counted, so if the write throws, the count is not
        // incremented.
        EffectListWriter.write(this.stream, key, value);
        this.count.increment();
        // Returns true for every group, whatever was written.
        return true;
    }
}
