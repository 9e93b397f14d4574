package unnamed;

/**
 * The kinds of shortcut bar: item bars (world), spell bars (fight) and the symbiot's bar. The
 * bars of all kinds sit in one array, in this order, each kind's bars one after another.
 */
public enum ShortcutBarType {
    /**
     * Declaration order fixes the array layout: WORLD bars at 0 to 4, FIGHT at 5 to 9, SYMBIOT_BAR
     * at 10. Reordering or resizing a kind moves every later index.
     */
    WORLD(5, true),
    FIGHT(5, true),
    SYMBIOT_BAR(1, false);

    private final byte barCount;
    private final boolean savable;

    ShortcutBarType(int barCount, boolean savable) {
        // Stored as a byte, so a count above 127 would wrap.
        this.barCount = (byte) barCount;
        this.savable = savable;
    }

    public byte getBarCount() {
        return this.barCount;
    }

    /**
     * Whether the kind may be stored as the default bar kind in the preferences.
     */
    public boolean isSavable() {
        return this.savable;
    }

    /**
     * The index, in the array of all bars, of this kind's first bar.
     */
    public int getFirstIndex() {
        // Sums the counts of the kinds declared before this one: 0 for WORLD, 5 for FIGHT, 10 for
        // SYMBIOT_BAR.
        int index = 0;
        for (ShortcutBarType type : values()) {
            if (type == this) {
                break;
            }
            index += type.barCount;
        }
        return index;
    }

    public static int getTotalBarCount() {
        // With the counts above, 5 + 5 + 1 = 11 bars.
        int total = 0;
        for (ShortcutBarType type : values()) {
            total += type.barCount;
        }
        return total;
    }
}
