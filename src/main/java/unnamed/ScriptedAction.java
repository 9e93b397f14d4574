package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * An action played by a Lua script: it gathers the function libraries its script may call, then
 * runScript() builds the script's LuaScriptContext with them, loads it on the first run and moves
 * it one tick on at each later run.
 * <p>
 * The script of an action is the file data/scripts/&lt;id&gt;.lua, read through ResourceFiles
 * (so from the configured data path), where id is the id given to the constructor or the unique
 * id given by setUniqueId. No file of the program names the place of the script files: this path
 * is the plainest one the script ids imply.
 * <p>
 * The action limit is the number of runs after which the end of the script is requested (0: no
 * limit).
 */
public abstract class ScriptedAction implements TargetCell {
    /**
     * Logger of all scripted actions; read failures are logged through it, with their exception.
     */
    private static final Logger logger = Logger.getLogger(ScriptedAction.class);

    /** Path of the script of an action, from its id. */
    private static final String SCRIPT_PATH = "data/scripts/%d.lua";

    /** runScript's answer while the script runs. */
    private static final long RUNNING = -1L;

    /** runScript's answer for an action that has no script to run: it ends at once. */
    private static final long NO_SCRIPT = 0L;

    private final ArrayList<FunctionLibrary> libraries = new ArrayList<>();
    private int uniqueId;
    private final short groundZ;
    private final int x;
    private final int y;
    private final long delay;
    private long duration;
    private final int targetTurn;
    private int actionLimit;
    private int runCount;
    private LuaScriptContext context;
    private boolean noScript;

    /** Set when the script must end at the next run, whatever it still has to do. */
    protected boolean endRequested;

    /**
     * Leaves uniqueId and duration at 0 until they are set; groundZ is cast to short, so values
     * outside the short range wrap.
     */
    protected ScriptedAction(final int groundZ, final int x, final int y) {
        this.groundZ = (short) groundZ;
        this.x = x;
        this.y = y;
        this.delay = 0L;
        this.targetTurn = 0;
    }

    /**
     * A timed action with no cell: its position always reads as 0, 0, 0.
     */
    protected ScriptedAction(final int id, final int delay, final int duration, final int targetTurn) {
        this.uniqueId = id;
        this.groundZ = 0;
        this.x = 0;
        this.y = 0;
        this.delay = delay;
        this.duration = duration;
        this.targetTurn = targetTurn;
    }

    public void setUniqueId(final int uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public int getX() {
        return this.x;
    }

    @Override
    public int getY() {
        return this.y;
    }

    @Override
    public short getZ() {
        return this.groundZ;
    }

    public long getDelay() {
        return this.delay;
    }

    public void setDuration(final long duration) {
        this.duration = duration;
    }

    public void setActionLimit(final int actionLimit) {
        this.actionLimit = actionLimit;
    }

    /**
     * Adds a library the script may call; libraries added once the script is built are not in it.
     */
    public void addLibrary(final FunctionLibrary library) {
        if (library != null) {
            this.libraries.add(library);
        }
    }

    public void addFunctionsLibrary(final FunctionLibrary library) {
        this.addLibrary(library);
    }

    /**
     * Runs the script one step: the first run builds the script with the libraries and loads it
     * (which runs its top level), each later run moves it one tick on. Answers -1 while the
     * script still runs (it has scheduled tasks left), and once it has ended (nothing left to do,
     * finished, or failed to load) the id of its context, or 0 when the action has no script.
     */
    public long runScript() {
        // Once the script could not be read, it is never read again: each later run answers 0 at
        // once.
        if (this.noScript) {
            return NO_SCRIPT;
        }
        if (this.context == null) {
            // The id is read only at the first run, so a later setUniqueId does not change the
            // script. Example: id 42 gives data/scripts/42.lua.
            final String path = String.format(SCRIPT_PATH, this.uniqueId);
            final String source = readScript(path);
            if (source == null) {
                this.noScript = true;
                return NO_SCRIPT;
            }
            // The libraries are copied into an array here, in the order they were added.
            this.context = new LuaScriptContext(path, source, this.libraries.toArray(new FunctionLibrary[0]));
            this.context.load();
        } else {
            this.context.tick();
        }
        // Only runs that loaded or ticked the script count; runs of an action with no script do
        // not.
        ++this.runCount;
        // Example: with a limit of 3, the third counted run requests the end; a limit of 0 or less
        // never does.
        if (this.actionLimit > 0 && this.runCount >= this.actionLimit) {
            this.endRequested = true;
        }
        // Checked after loading too, so a script that schedules nothing ends on its first run.
        if (this.context.getState() == LuaScriptContext.State.FINISHED || this.context.getTaskCount() == 0) {
            return this.context.getId();
        }
        return RUNNING;
    }

    /**
     * Ends the script: its tasks and callbacks are dropped. It is not loaded again.
     */
    public void onScriptEnd() {
        if (this.context != null) {
            this.context.finish();
        }
    }

    /**
     * The text of the script at that path, or null, after logging why, when it cannot be read.
     */
    private static String readScript(final String path) {
        try {
            return new String(ResourceFiles.readFile(path), StandardCharsets.UTF_8);
        } catch (final Exception e) {
            logger.error("Impossible de lire le script " + path, e);
            return null;
        }
    }
}
