/*
 * Singleton BehaviorListener giving fixed defaults: Curves.DEFAULT for both first and last slot,
 * size 150 for any unit, capacity -1, contains true and hasFlag false for every input, and a
 * describe string from AnimationStateRegistry. removeAll clears the unit, and the insert, remove,
 * add, replace, refresh and idle operations do nothing.
 */
package unnamed;

public class SlotHandlerDefaults implements BehaviorListener {
    /**
     * Static, so it is shared by every caller; nothing in this class changes it.
     */
    private static int defaultRange = 150;

    private static final SlotHandlerDefaults INSTANCE = new SlotHandlerDefaults();

    public static SlotHandlerDefaults getInstance() {
        return INSTANCE;
    }

    private SlotHandlerDefaults() {
    }

    @Override
    public CurveBase getFirstSlot() {
        return Curves.DEFAULT;
    }

    @Override
    public CurveBase getLastSlot() {
        return Curves.DEFAULT;
    }

    @Override
    public int getSize(final Unit slot) {
        return defaultRange;
    }

    @Override
    public void removeAll(final Unit slot) {
        // The only operation here that changes the unit passed in.
        slot.clearAll();
    }

    @Override
    public void addEntry(final Unit slot, final Direction direction) {
    }

    @Override
    public int getCapacity() {
        return -1;
    }

    @Override
    public void insertAt(final Unit slot, final int pos, Ordering state) {
    }

    @Override
    public void removeAt(final Unit slot, final int pos) {
    }

    @Override
    public void refresh(final Unit slot) {
    }

    /**
     * Not an override, unlike the other no-op handlers.
     */
    public void onIdle(final Unit slot) {
    }

    @Override
    public void replaceEntry(final Unit slot, final Direction direction) {
    }

    @Override
    public boolean contains(final Unit slot) {
        return true;
    }

    @Override
    public boolean hasFlag(final Unit slot, final int flag) {
        return false;
    }

    @Override
    public String describe() {
        return AnimationStateRegistry.slide;
    }
}
