/*
 * Remembers the last four integers it was given and reports whether a new set differs from them.
 */
package unnamed;

class ChangeTracker {

    private int lastX, lastY, lastZ, lastW;
    boolean changed = true;

    ChangeTracker() {
        reset();
    }

    final void reset() {
        // MAX_VALUE acts as a "nothing seen yet" marker, so the first update reports a change
        // unless all four values are MAX_VALUE.
        lastW = Integer.MAX_VALUE;
        lastZ = Integer.MAX_VALUE;
        lastY = Integer.MAX_VALUE;
        lastX = Integer.MAX_VALUE;
        changed = true;
    }

    public boolean update(int x, int y, int z, int w) {
        // The result also stays in the package-visible changed field, where it can be read after
        // the call.
        changed = lastX != x || lastY != y || lastZ != z || lastW != w;
        if (changed) {
            lastX = x;
            lastY = y;
            lastZ = z;
            lastW = w;
        }

        return changed;
    }
}
