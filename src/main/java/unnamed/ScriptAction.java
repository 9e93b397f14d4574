package unnamed;

/**
 * The generic action that plays a script (PLAY_SCRIPT). Executing it starts its script through a
 * ScriptedAction (the script data/scripts/&lt;id&gt;.lua, id being this action's id) and moves the
 * script on, one runScript() every TICK_PERIOD ms on the Scheduler, until the script has ended or
 * its end was requested; then the script is ended. An action whose script is still playing does not
 * start it again.
 * <p>
 * No file gives the length of a script tick: TICK_PERIOD is the plainest value (a tenth of a second).
 */
public class ScriptAction extends GenericAction {
    /** Time between two ticks of the script, in ms. */
    static final long TICK_PERIOD = 100L;

    /** runScript()'s answer while the script runs. */
    private static final long RUNNING = -1L;

    /**
     * The script of the last execute(); it stays set after the script ends, so isPlaying also asks
     * the Scheduler.
     */
    private Script script;

    public ScriptAction(final int id) {
        super(id);
    }

    /**
     * True while the script started by the last execute() still plays.
     */
    public boolean isPlaying() {
        return this.script != null && Scheduler.getInstance().isScheduled(this.script);
    }

    @Override
    protected void perform() {
        // A playing script is not restarted; the call does nothing.
        if (this.isPlaying()) {
            return;
        }
        // Each start makes a new Script, whose id is this action's id, so it runs
        // data/scripts/<id>.lua.
        this.script = new Script(this.getId());
        // Run again every TICK_PERIOD ms until run() cancels it.
        Scheduler.getInstance().schedule(this.script, TICK_PERIOD);
    }

    /**
     * The script of the action: each run moves it one tick on, and ends it when it is done.
     */
    private static final class Script extends ScriptedAction implements Runnable {

        Script(final int id) {
            super(id, 0, 0, 0);
        }

        @Override
        public void run() {
            final long result = this.runScript();
            // Any answer other than RUNNING, or a requested end, stops the script.
            if (result != RUNNING || this.endRequested) {
                // Cancelled before onScriptEnd, so no further tick runs once the end begins.
                Scheduler.getInstance().cancel(this);
                this.onScriptEnd();
            }
        }
    }
}
