/*
 * Supplies a single shared BehaviorListener that reacts to nothing. Every event callback is empty.
 * Queries give fixed answers: priority 0, no children, index -1, never active, no transition
 * allowed, and the name "none".
 */
package unnamed;

public class NullRenderHook implements BehaviorListener {

    private static final NullRenderHook INSTANCE = new NullRenderHook();

    /**
     * The private constructor makes this the only instance.
     */
    public static NullRenderHook getInstance() {
        return INSTANCE;
    }

    private NullRenderHook() {
    }

    @Override
    public int getPriority(Unit unit) {
        return 0;
    }

    @Override
    public CurveBase getFirstChild() {
        return null;
    }

    @Override
    public CurveBase getSecondChild() {
        return null;
    }

    @Override
    public int getIndex() {
        return -1;
    }

    @Override
    public void onEnter(Unit unit) {

    }

    @Override
    public void onEventData(Unit unit, Direction direction) {

    }

    @Override
    public void onEventSlot(Unit unit, int slot, Ordering ordering) {

    }

    @Override
    public void onExit(Unit unit) {

    }

    @Override
    public void onSlot(Unit unit, int action) {

    }

    @Override
    public void onAction(Unit unit, Direction direction) {

    }

    @Override
    public boolean isActive(Unit unit) {
        return false;
    }

    @Override
    public boolean canTransition(Unit unit, int slot) {
        return false;
    }

    @Override
    public String getName() {
        return "none";
    }
}
