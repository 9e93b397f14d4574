/*
 * Visitor that adds each handler's serialized size into a shared running total.
 */
package unnamed;

class SizeCountingVisitor implements Acceptor<BaseEventHandler> {
    /**
     * A single-element array acts as a mutable total that the caller reads at index 0. It is never
     * reset here, so it must start at zero.
     */
    final int[] sizeAccumulator;
    final PayloadIo owner;

    SizeCountingVisitor(PayloadIo owner, int[] result) {
        this.owner = owner;
        this.sizeAccumulator = result;
    }

    @Override
    public boolean accept(BaseEventHandler handler) {
        int size = handler.getSerializedSize();
        sizeAccumulator[0] += size;
        return true;
    }
}
