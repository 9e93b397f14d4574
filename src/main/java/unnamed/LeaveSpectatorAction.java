package unnamed;

/**
 * The action that takes the player out of spectator mode, queued on the player's actions when the
 * player answers the leave dialog (its listener): run, it asks the server to end the mode
 * (LeaveSpectatorModeAction). It carries its id, the fight event type it plays and its delay, as
 * the fight's actions do.
 */
public class LeaveSpectatorAction implements Runnable {
    /** The dialog listener that queued it. */
    final ResponseListener listener;
    private final int id;
    private final int type;
    private final int delay;

    public LeaveSpectatorAction(final ResponseListener listener, final int id, final int type, final int delay) {
        this.listener = listener;
        this.id = id;
        this.type = type;
        this.delay = delay;
    }

    @Override
    public void run() {
        new LeaveSpectatorModeAction().execute();
    }
}
