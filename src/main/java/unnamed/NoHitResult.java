package unnamed;

/**
 * A hit that shows nothing: ActionMapper's answer for the hit actions (beside DeleteAction for the deletions). It leaves the element as it is, has no parameter
 * and is shared ({@link #INSTANCE}).
 */
public final class NoHitResult extends FrameAction {
    /**
     * Shared: it has no fields, so one instance serves every hit.
     */
    public static final NoHitResult INSTANCE = new NoHitResult();

    private NoHitResult() {
    }

    @Override
    public boolean execute(final AnimationTarget target) {
        return false;
    }

    /**
     * Reads no bytes: the reader stays where it was for the next action.
     */
    @Override
    public void readParameters(final byte kind, final ByteReader reader) {
    }

    @Override
    public ActionType getType() {
        return ActionType.HIT;
    }
}
