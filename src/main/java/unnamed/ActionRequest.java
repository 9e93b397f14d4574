package unnamed;

/**
 * An action the server asks the client to play through a script (ScriptedActionCommand): the
 * action's id, the type of the event it answers, its caster and target, the parameters and flags
 * it is given, and where it takes place. Its script is the one of its action id until a script
 * environment names another (ScriptEnvironments).
 */
public class ActionRequest extends ScriptedAction {
    private final int actionId;
    private final byte eventType;
    private final long casterId;
    private final long targetId;
    private final String actionParameters;
    private final int actionFlags;
    /**
     * Never null: it starts as an empty position and setPosition replaces null with a new one.
     */
    private CellPosition position = new CellPosition();

    public ActionRequest(final int actionId, final byte eventType, final long casterId, final long targetId,
            final String actionParameters, final int actionFlags) {
        // The base gets only the action id; caster, target, parameters and flags are kept here.
        super(actionId, 0, 0, 0);
        this.actionId = actionId;
        this.eventType = eventType;
        this.casterId = casterId;
        this.targetId = targetId;
        this.actionParameters = actionParameters;
        this.actionFlags = actionFlags;
    }

    public int getActionId() {
        return this.actionId;
    }

    public byte getEventType() {
        return this.eventType;
    }

    public long getCasterId() {
        return this.casterId;
    }

    public long getTargetId() {
        return this.targetId;
    }

    public String getActionParameters() {
        return this.actionParameters;
    }

    public int getActionFlags() {
        return this.actionFlags;
    }

    public CellPosition getPosition() {
        return this.position;
    }

    public void setPosition(final CellPosition position) {
        // Null becomes an empty position so getX, getY and getZ can always read it.
        this.position = position != null ? position : new CellPosition();
    }

    @Override
    public int getX() {
        // The coordinates come from the position, not from the base.
        return this.position.getX();
    }

    @Override
    public int getY() {
        return this.position.getY();
    }

    @Override
    public short getZ() {
        return this.position.getZ();
    }
}
