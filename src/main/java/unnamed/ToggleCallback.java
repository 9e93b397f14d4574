/*
 * Listens for a dialog response and, only for button 8, applies a change to the bag entity; any
 * other button is ignored.
 */
package unnamed;

class ToggleCallback
        implements ResponseListener
{
    final BagEntity target;
    final byte mode;
    final boolean silent;
    final byte level;
    final boolean force;
    final DimensionalBagDialog outer;

    ToggleCallback(DimensionalBagDialog outer, BagEntity target, byte level, boolean force, byte mode, boolean silent)
    {
        this.outer = outer;
        this.target = target;
        this.mode = level;
        this.silent = force;
        this.level = mode;
        this.force = silent;
    }

    @Override
    public void onResponse(int button, String text) {
        if (button != 8)
            return;
        // The fields hold the constructor arguments crosswise, so applyChange receives them in
        // constructor order (level, force, mode, silent), followed by false.
        target.applyChange(this.mode, this.silent, this.level, this.force, false);
    }
}
