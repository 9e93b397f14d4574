/*
 * Reads an item bag from a buffer into a private staging bag, then copies it into the target
 * holder's bag on commit. Only a read that returns true has filled the staging bag, so call read
 * first and commit afterwards.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Lit un sac depuis un buffer et copie son contenu vers la cible.
 */
final class DimensionalBagCopier {
    private final ItemBag sourceBag;
    final ItemHolder target;

    DimensionalBagCopier(final ItemHolder target) {
        this.target = target;
        this.sourceBag = new ItemBag();
    }

    public void commit() {
        // Clearing first makes the target hold only the staged items rather than a merge of old
        // and new.
        this.target.bag.items.clear();
        this.target.bag.items.ensureCapacity(this.sourceBag.items.size());
        this.target.bag.items.addAll(this.sourceBag.items);
    }

    private boolean readOne(final ByteBuffer buffer) {
        // Always deserializes with format version 1, whatever version was passed to read.
        if (!this.sourceBag.deserialize(buffer, 1)) {
            return false;
        }

        return true;
    }

    public void onRead() {
        /* Nothing to do in here */
    }

    /**
     * Accepts versions 1 through 10034000 only; for example, 0 or 10034001 returns false before
     * anything is read from the buffer.
     */
    public boolean read(final ByteBuffer buffer, final int version) {
        if (version < 1) {
            return false;
        }
        else if (version < 10034001) {
            if (this.readOne(buffer)) {
                this.onRead();
                return true;
            }

            return false;
        }
        else {
            return false;
        }
    }
}
