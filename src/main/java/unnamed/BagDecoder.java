package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads a bag of data older than 10036004 for a {@link BagWrapper} (in today's layout, see
 * {@link BagStore}); finish puts it into the wrapper, which is left as it was until then.
 */
final class BagDecoder {
    private final BagStore bag = new BagStore();
    final BagWrapper target;

    BagDecoder(final BagWrapper target) {
        this.target = target;
    }

    boolean decode(final ByteBuffer buffer, final int version) {
        return bag.decode(buffer, version);
    }

    /**
     * Call only after decode returned true, or the wrapper takes whatever a partial read left.
     */
    void finish() {
        target.bag.uid = bag.uid;
        target.bag.referenceId = bag.referenceId;
        // Cleared first, so that the wrapper's old items do not stay beside the decoded ones.
        target.bag.items.clear();
        target.bag.items.addAll(bag.items);
    }
}
