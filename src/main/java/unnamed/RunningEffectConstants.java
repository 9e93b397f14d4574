package unnamed;

/**
 * The running effects the client makes, by action id (Game.getInstance()): the prototype an
 * effect of that action runs as, from Game's running-effect entries.
 */
public final class RunningEffectConstants {
    private final EntityFactory<BaseActiveEffect> entries;

    RunningEffectConstants(final EntityFactory<BaseActiveEffect> entries) {
        this.entries = entries;
    }

    /**
     * The prototype of the running effect of that action, null when the client makes none.
     */
    public BaseActiveEffect getController(final int actionId) {
        final ObjectHolder<BaseActiveEffect> entry = this.entries.get(actionId);
        // An action without an entry gives null rather than failing.
        return entry == null ? null : entry.getObject();
    }

    /** The prototype of that action (getController), as a tooltip reads its sign. */
    public EffectAction getAction(final int actionId) {
        // Returned as an EffectAction, which BaseActiveEffect therefore is.
        return this.getController(actionId);
    }

    /** The prototype of that action (getController under the name the shipment handler gives it). */
    public BaseActiveEffect getHandler(final int actionId) {
        // The same lookup and the same prototype as getController.
        return this.getController(actionId);
    }

    /** The prototype of that action (getController under the name the score calculator gives it). */
    public BaseActiveEffect findDefinition(final int actionId) {
        // The same lookup and the same prototype as getController.
        return this.getController(actionId);
    }
}
