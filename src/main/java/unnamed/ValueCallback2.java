/*
 * Listens for a dialog response and, only when button 8 is answered, commits the stored level,
 * value and kind for the bag entity through DimensionalBagDialog's static commitChange; any other
 * button is ignored.
 */
package unnamed;

class ValueCallback2
        implements ResponseListener
{
    final BagEntity target;
    final byte level;
    final long value;
    final byte kind;
    final DimensionalBagDialog outer;

    ValueCallback2(DimensionalBagDialog outer, BagEntity target, byte level, long value, byte kind)
    {
        this.outer = outer;
        this.target = target;
        this.level = level;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onResponse(int button, String text) {
        if (button != 8)
            return;
        DimensionalBagDialog.commitChange(this.target, this.level, this.value, this.kind);
    }
}
