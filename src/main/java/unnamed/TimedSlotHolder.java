package unnamed;

public abstract class TimedSlotHolder extends SlotHolderBase
{
    private long timer;
    protected short[] slots;
    protected short count;
    private short slotIndex = -1;

    public long getTimer() {
        return this.timer;
    }

    public void decrementTimer() {
        // There is no lower bound, so the timer can go below zero.
        --this.timer;
    }

    public void setTimer(long timer) {
        this.timer = timer;
    }

    // arrays shorter than 3 are copied into a 3-element array
    public void setSlots(short[] slots) {
        // Null and arrays of length 3 or more are stored as is and stay shared with the caller.
        // Shorter arrays are zero-padded into a new array, e.g. {5} becomes {5, 0, 0}.
        if (slots == null || slots.length >= 3) {
            this.slots = slots;
        }
        else {
            this.slots = new short[3];
            System.arraycopy(slots, 0, this.slots, 0, slots.length);
        }
        this.slotIndex = (short) (this.slots == null ? -1 : 0);
    }

    /** The slot the holder is at, -1 once past its last slot (or when it has none). */
    public short getSlotIndex() {
        return this.slotIndex;
    }

    /** Moves to the next of the holder's slots; after the last one the index is -1. */
    public void advanceSlot() {
        if (this.slotIndex < 0) {
            return;
        }
        ++this.slotIndex;
        if (this.slots == null || this.slotIndex >= this.slots.length) {
            this.slotIndex = -1;
        }
    }

    public void setCount(short count) {
        this.count = count;
    }

    public short[] getSlots() {
        return this.slots;
    }

    public short getCount() {
        return this.count;
    }
}
