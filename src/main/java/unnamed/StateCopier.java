package unnamed;

import java.nio.ByteBuffer;

final class StateCopier {
    private int valueA;
    private int valueB;
    private int valueC;
    final StateHolder target;

    StateCopier(StateHolder target) {
        this.target = target;
        this.valueA = 0;
        this.valueB = 0;
        this.valueC = 0;
    }

    /**
     * Copies the read values to the target. It is meant to be called only after readVersioned
     * returns true.
     */
    public void commit() {
        target.valueA = this.valueA;
        target.valueB = this.valueB;
        target.valueC = this.valueC;
    }

    private boolean readValues(ByteBuffer buffer) {
        this.valueA = buffer.getInt();
        this.valueB = buffer.getInt();
        return true;
    }

    public void onLoaded() {
    }

    // Only versions 1 to 312 are readable.
    public boolean readVersioned(ByteBuffer buffer, int version) {
        if (version < 1) return false;
        if (version < 313) {
            // Versions 1 to 312 carry two ints, stored in order as valueA and valueB.
            if (this.readValues(buffer)) {
                this.onLoaded();
                return true;
            }
            return false;
        }
        return false;
    }
}
