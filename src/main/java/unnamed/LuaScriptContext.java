package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

/**
 * One running Lua script: its own Lua state with the function libraries registered in it, the
 * functions its source defines, the tasks it schedules (counted in ticks), and the callbacks its
 * library functions keep for later (a selection the player makes, a mobile that appears...).
 * Calls that arrive while the source is still being read wait until it is read.
 */
public class LuaScriptContext {
    public static final Logger logger = Logger.getLogger(LuaScriptContext.class);

    /**
     * Where the script stands: not yet loaded, reading its source, running, or finished.
     */
    public enum State {
        NOT_LOADED,
        READING_FUNCTIONS,
        RUNNING,
        FINISHED
    }

    /**
     * Shared by all contexts and raised under the class lock, so the first id is 1.
     */
    private static int nextId;
    /** The script running in each Lua state, so that a Java function finds the script calling it. */
    private static final Map<LuaState, LuaScriptContext> CONTEXTS = new java.util.WeakHashMap<>();

    private final int id;
    final String scriptName;
    final LuaState luaState;
    private final String source;
    private final FunctionLibrary[] libraries;
    State state = State.NOT_LOADED;
    int currentTick;
    int taskCounter;
    private final ArrayList<LuaFunctionTask> tasks = new ArrayList<>();
    private final ArrayList<ScriptListener> listeners = new ArrayList<>();
    private final ArrayList<FightListener> lifeListeners = new ArrayList<>();
    private final ArrayList<Runnable> waitingCalls = new ArrayList<>();
    private final Map<Integer, Callback> callbacks = new HashMap<>();
    /**
     * Slots start at 1 and are not reused within a context.
     */
    private int nextSlot;
    /**
     * True while load runs the source, so that a finish from the top level does not close the
     * state under LdoString.
     */
    private boolean reading;
    /** Calls of the script running now; its Lua state is closed only once none runs. */
    private int running;

    public LuaScriptContext(final String scriptName, final String source, final FunctionLibrary... libraries) {
        this(scriptName, source, new LuaState(), libraries);
    }

    public LuaScriptContext(final String scriptName, final String source, final LuaState luaState, final FunctionLibrary... libraries) {
        synchronized (LuaScriptContext.class) {
            this.id = ++nextId;
        }
        this.scriptName = scriptName;
        this.source = source;
        this.luaState = luaState;
        this.libraries = libraries;
        synchronized (CONTEXTS) {
            CONTEXTS.put(luaState, this);
        }
    }

    /**
     * The script running in the given Lua state, or null when none does.
     */
    public static LuaScriptContext getContext(final LuaState luaState) {
        synchronized (CONTEXTS) {
            return CONTEXTS.get(luaState);
        }
    }

    public int getId() {
        return this.id;
    }

    public String getScriptName() {
        return this.scriptName;
    }

    public LuaState getLuaState() {
        return this.luaState;
    }

    public State getState() {
        return this.state;
    }

    public int getCurrentTick() {
        return this.currentTick;
    }

    public void addListener(final ScriptListener listener) {
        this.listeners.add(listener);
    }

    public void addListener(final FightListener listener) {
        this.lifeListeners.add(listener);
    }

    /**
     * Registers the libraries and reads the source, which defines the script's functions and runs
     * its top level. Gives false, after reporting the error, when the source does not compile or
     * its top level fails.
     */
    public boolean load() {
        if (this.state != State.NOT_LOADED) {
            // A second load does not read the source again: true unless finished.
            return this.state != State.FINISHED;
        }
        // Set before anything runs, so calls the top level makes wait in waitingCalls instead of
        // running mid-load.
        this.state = State.READING_FUNCTIONS;
        this.reading = true;
        try {
            if (this.libraries != null) {
                for (final FunctionLibrary library : this.libraries) {
                    if (library != null) {
                        library.register(this.luaState);
                    }
                }
            }
            // A non-zero answer is a failure whose message is on the stack; reportError pops it.
            if (this.luaState.LdoString(this.source, this.scriptName) != 0) {
                reportError(this, this.luaState, ScriptErrorType.SYNTAX_ERROR);
                // Closing waits for the finally below, once reading is false.
                this.finish();
                return false;
            }
        } finally {
            // Also reached when a library's register throws.
            this.reading = false;
            this.closeIfFinished();
        }
        // Copies, so a listener may add listeners.
        for (final ScriptListener listener : new ArrayList<>(this.listeners)) {
            listener.onLoad(this);
        }
        // Returns at once when the top level already finished the script.
        this.continueReadingFunctions();
        return true;
    }

    /**
     * Ends the reading of the source once nothing reads it any more: the script runs from then
     * on, and the calls that waited are made.
     */
    void continueReadingFunctions() {
        // Returns while reading, so a call from the top level does not start the script.
        if (this.reading || this.state != State.READING_FUNCTIONS) {
            return;
        }
        this.state = State.RUNNING;
        for (final ScriptListener listener : new ArrayList<>(this.listeners)) {
            listener.onBegin(this);
        }
        for (final FightListener listener : new ArrayList<>(this.lifeListeners)) {
            listener.onStart(this);
        }
        this.continueRunning();
    }

    /**
     * Makes the calls that waited for the source to be read.
     */
    void continueRunning() {
        if (this.state != State.RUNNING) {
            return;
        }
        while (!this.waitingCalls.isEmpty()) {
            // Taken one at a time; a call that finishes the script clears the list and ends the
            // loop.
            this.waitingCalls.remove(0).run();
        }
    }

    /**
     * Stops the script: its tasks and callbacks are dropped, its Lua state is closed (once the
     * call that stops it, if any, has returned) and later calls are ignored.
     */
    public void finish() {
        if (this.state == State.FINISHED) {
            return;
        }
        this.state = State.FINISHED;
        // State is FINISHED before onEnd, so calls from an onEnd listener are ignored.
        this.tasks.clear();
        this.callbacks.clear();
        this.waitingCalls.clear();
        for (final FightListener listener : new ArrayList<>(this.lifeListeners)) {
            listener.onEnd(this);
        }
        synchronized (CONTEXTS) {
            CONTEXTS.remove(this.luaState);
        }
        // With a call still running, closing is left to that call's finally.
        this.closeIfFinished();
    }

    /**
     * Closes the Lua state of a finished script once nothing runs in it.
     */
    private void closeIfFinished() {
        // The isClosed check keeps the several finally blocks from closing it twice.
        if (this.state == State.FINISHED && !this.reading && this.running == 0 && !this.luaState.isClosed()) {
            this.luaState.close();
        }
    }

    /**
     * True when the value on top of the stack is a function.
     */
    boolean isFunction() {
        return this.luaState.isFunction(-1);
    }

    /**
     * The value of the script's global of that name.
     */
    public LuaArgument getArgument(final String name) {
        // A missing global gives nil; the pushed value is popped even when fromLua throws.
        this.luaState.getGlobal(name);
        try {
            return LuaArgument.fromLua(this.luaState, -1);
        } finally {
            this.luaState.pop(1);
        }
    }

    /**
     * Calls the script function of that name ("f", or "Library.f") with the arguments, after
     * setting each table as a global. An unknown function is logged; an error in the function is
     * reported to the listeners.
     */
    public void callFunction(final String functionName, final LuaArgument[] args, final LuaTable... tables) {
        switch (this.state) {
            case NOT_LOADED:
            case READING_FUNCTIONS:
                // The arguments are read when the queued call is made, not now.
                this.waitingCalls.add(() -> this.callFunction(functionName, args, tables));
                return;
            case FINISHED:
                return;
            default:
        }
        // Everything pushed from here (tables, function, results) is popped in the finally.
        final int top = this.luaState.getTop();
        // Counted before anything runs, so a finish from inside the function delays closing until
        // it returns.
        ++this.running;
        try {
            if (tables != null) {
                for (final LuaTable table : tables) {
                    table.pushTo(this.luaState);
                }
            }
            if (!this.pushFunction(functionName)) {
                logger.error("Fonction inconnue " + functionName + " dans le script " + this.scriptName);
                // The finally still pops the stack and lowers running.
                return;
            }
            final int argCount = args == null ? 0 : args.length;
            for (int i = 0; i < argCount; ++i) {
                args[i].pushTo(this.luaState);
            }
            // No error handler: the message stays on the stack for reportError; LUA_MULTRET leaves
            // every result.
            if (this.luaState.pcall(argCount, LuaState.LUA_MULTRET.intValue(), 0) != 0) {
                reportError(this, this.luaState, ScriptErrorType.RUNTIME_ERROR);
            }
        } finally {
            this.luaState.pop(this.luaState.getTop() - top);
            --this.running;
            this.closeIfFinished();
        }
    }

    public void call(final String functionName, final LuaArgument[] args, final LuaTable... tables) {
        this.callFunction(functionName, args, tables);
    }

    public void invoke(final String functionName, final LuaArgument[] args, final LuaTable... tables) {
        this.callFunction(functionName, args, tables);
    }

    public void runFunction(final String functionName, final LuaArgument[] args, final LuaTable... tables) {
        this.callFunction(functionName, args, tables);
    }

    /** Calls the script function without arguments. */
    public void runFunction(final String functionName) {
        this.callFunction(functionName, null);
    }

    /**
     * Calls the script function named by the event, if the script defines one.
     */
    public void fireEvent(final String eventName) {
        // Only while running; unlike callFunction, nothing is queued.
        if (this.state != State.RUNNING) {
            return;
        }
        final int top = this.luaState.getTop();
        // Only probes: the function is popped and callFunction pushes it again.
        final boolean defined = this.pushFunction(eventName);
        this.luaState.pop(this.luaState.getTop() - top);
        if (defined) {
            this.callFunction(eventName, null, null);
        }
    }

    /**
     * Pushes the function of that name; false, with nothing pushed, when there is none.
     */
    private boolean pushFunction(final String functionName) {
        final int top = this.luaState.getTop();
        // Only the first dot splits: "A.b.c" looks up key "b.c" in the global A.
        final int dot = functionName.indexOf('.');
        if (dot >= 0) {
            this.luaState.getGlobal(functionName.substring(0, dot));
            if (!this.luaState.isTable(-1)) {
                this.luaState.pop(this.luaState.getTop() - top);
                return false;
            }
            this.luaState.pushString(functionName.substring(dot + 1));
            // Swaps the key for its value; remove(-2) then drops the table, leaving only the
            // value.
            this.luaState.getTable(-2);
            this.luaState.remove(-2);
        } else {
            this.luaState.getGlobal(functionName);
        }
        if (!this.isFunction()) {
            this.luaState.pop(this.luaState.getTop() - top);
            return false;
        }
        return true;
    }

    /**
     * Keeps a call to make later; the slot it gives is what resume (or cancel) takes. The
     * argument array is read when the call is made, so it may be filled in the meantime.
     */
    public int addCallback(final String functionName, final LuaArgument[] args) {
        final int slot = ++this.nextSlot;
        this.callbacks.put(slot, new Callback(functionName, args));
        return slot;
    }

    /**
     * Makes the call kept in the slot, once.
     */
    public void resume(final int slot) {
        // Removed before the call, so a second resume of the slot, even from inside the call,
        // finds nothing and logs.
        final Callback callback = this.callbacks.remove(slot);
        if (callback == null) {
            logger.warn("Aucun rappel " + slot + " dans le script " + this.scriptName);
            return;
        }
        this.callFunction(callback.functionName, callback.args, null);
    }

    public void runCallback(final int slot) {
        this.resume(slot);
    }

    public void signal(final int slot) {
        this.resume(slot);
    }

    /**
     * Drops the call kept in the slot without making it.
     */
    public void cancel(final int slot) {
        // An unknown slot changes nothing.
        this.callbacks.remove(slot);
    }

    /**
     * Schedules functionName every interval ticks, repeatCount times (-1: until the script
     * ends). The first run comes one interval from now.
     */
    public LuaFunctionTask addTask(final int interval, final int repeatCount, final String functionName, final LuaArgument[] args) {
        final LuaFunctionTask task = new LuaFunctionTask(this, interval, repeatCount, functionName, args);
        this.tasks.add(task);
        return task;
    }

    public void removeTask(final int taskId) {
        // Drops every task with this id.
        this.tasks.removeIf(task -> task.getId() == taskId);
    }

    /**
     * Runs a scheduled action now, and drops it from the schedule.
     */
    public void handleTimedAction(final TimedAction action) {
        // When not running, the action is neither dropped nor run.
        if (this.state != State.RUNNING) {
            return;
        }
        this.removeTask(action.getId());
        action.execute();
    }

    /**
     * Moves the script one tick on: the tasks due run, and those that are done are dropped.
     */
    public void tick() {
        if (this.state != State.RUNNING) {
            return;
        }
        // Raised before the tasks run, so on the first tick they see 1.
        ++this.currentTick;
        // Walks a copy: a task added during this tick first ticks on the next, and one removed by
        // another task still ticks this time.
        final Iterator<LuaFunctionTask> iterator = new ArrayList<>(this.tasks).iterator();
        while (iterator.hasNext()) {
            final LuaFunctionTask task = iterator.next();
            // true means the task is done.
            if (task.tick()) {
                this.tasks.remove(task);
            }
        }
    }

    public int getTaskCount() {
        return this.tasks.size();
    }

    /**
     * Pops the error message the failed call left on the stack, logs it and tells the listeners.
     */
    static void reportError(final LuaScriptContext context, final LuaState luaState, final ScriptErrorType type) {
        // With an empty stack the message is null and is logged as such.
        final String message = luaState.getTop() > 0 ? luaState.toString(-1) : null;
        if (luaState.getTop() > 0) {
            luaState.pop(1);
        }
        logger.error("Erreur " + type + " dans le script " + context.scriptName + " : " + message);
        for (final ScriptListener listener : new ArrayList<>(context.listeners)) {
            listener.onError(context, type, message);
        }
        for (final FightListener listener : new ArrayList<>(context.lifeListeners)) {
            listener.onError(context, type, message);
        }
    }

    private static final class Callback {
        /**
         * Keeps the caller's array, not a copy.
         */
        final String functionName;
        final LuaArgument[] args;

        Callback(final String functionName, final LuaArgument[] args) {
            this.functionName = functionName;
            this.args = args;
        }
    }
}
