package unnamed;

/**
 * A command an actor executes: it moves with the command's movement style from then on (a ride
 * gives the mount's).
 */
public final class ActorCommand {
    private final MovementStyleProvider style;

    public ActorCommand(final MovementStyleProvider style) {
        this.style = style;
    }

    public MovementStyleProvider getStyle() {
        return this.style;
    }

    /** The actor takes the command's movement style. */
    public void execute(final ActorModel actor) {
        // The command keeps its provider, so each actor it runs on is given that same object.
        actor.setStyle(this.style);
    }
}
