package unnamed;

import java.util.ArrayList;

/**
 * The state of the local player that the item actions check: its respawn timer (RespawnAbility
 * posts its teleport only while the timer runs), and the id of the state it is in, which an exit
 * waits on (ConfirmExitListener).
 */
public class PlayerStatus {
    /** The state in which the player may leave the game at once (ConfirmExitListener). */
    public static final int READY_TO_LEAVE = 4;

    private final RespawnTimer respawnTimer = new RespawnTimer();
    /** The id of the state the player is in, 0 until one is set. */
    private int id;
    /** What waits for the player to be ready to leave (GameContext.exitAfter). */
    private final ArrayList<Runnable> leaveTasks = new ArrayList<Runnable>();

    public RespawnTimer getRespawnTimer() {
        return this.respawnTimer;
    }

    public int getId() {
        return this.id;
    }

    /** Another name of getId (MenuCloseListener's). */
    public int getStatus() {
        return getId();
    }

    /**
     * Puts the player in the state of that id; once it is {@link #READY_TO_LEAVE}, the tasks that
     * waited for it run, in the order given.
     */
    public void setId(final int id) {
        this.id = id;
        // Any other id only records the state; waiting tasks stay queued.
        if (id != READY_TO_LEAVE) {
            return;
        }
        // Tasks are copied and the list cleared before any runs, so a task that calls
        // whenReadyToLeave or setId again does not change the list being walked.
        final ArrayList<Runnable> tasks = new ArrayList<Runnable>(this.leaveTasks);
        this.leaveTasks.clear();
        for (final Runnable task : tasks) {
            task.run();
        }
    }

    /** Runs the task once the player is ready to leave: at once when it already is. */
    public void whenReadyToLeave(final Runnable task) {
        // Once the player is ready, the task runs at once and is never queued, so each task runs
        // once.
        if (this.id == READY_TO_LEAVE) {
            task.run();
        } else {
            this.leaveTasks.add(task);
        }
    }
}
