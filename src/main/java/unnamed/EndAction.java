package unnamed;

/**
 * The end of an animation that changes nothing: ActionMapper's answer for the end actions (beside DeleteAction for the deletions). It leaves the element as it is, has no parameter
 * and is shared ({@link #INSTANCE}).
 */
public final class EndAction extends FrameAction {
    /**
     * There is a single shared instance because the action holds no state.
     */
    public static final EndAction INSTANCE = new EndAction();

    private EndAction() {
    }

    @Override
    public boolean execute(final AnimationTarget target) {
        return false;
    }

    @Override
    public void readParameters(final byte kind, final ByteReader reader) {
    }

    @Override
    public ActionType getType() {
        return ActionType.END;
    }
}
