package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.keplerproject.luajava.LuaState;

class LuaScriptingTest {
    /** Calc.add(a, b) gives a + b; Calc.flag(b) gives not b. */
    static final class CalcLibrary extends FunctionLibrary {
        @Override
        public String getName() {
            return "Calc";
        }

        @Override
        public String getDescription() {
            return "calc";
        }

        @Override
        public JavaFunction[] createFunctions(LuaState luaState) {
            return new JavaFunction[] {new Add(luaState), new Flag(luaState)};
        }

        /**
         * Add is also exposed globally, so scripts can call add() bare. Flag is reachable only as
         * Calc.flag.
         */
        @Override
        public JavaFunction[] createGlobalFunctions(LuaState luaState) {
            return new JavaFunction[] {new Add(luaState)};
        }
    }

    static final class Add extends JavaFunction {
        Add(LuaState luaState) {
            super(luaState);
        }

        @Override
        public String getName() {
            return "add";
        }

        @Override
        public OptionSpec[] getParameters() {
            return new OptionSpec[] {new OptionSpec("a", LuaValueType.INTEGER, false), new OptionSpec("b", LuaValueType.INTEGER, false)};
        }

        @Override
        public OptionSpec[] getResults() {
            return new OptionSpec[] {new OptionSpec("sum", LuaValueType.INTEGER, false)};
        }

        @Override
        public void run(int paramCount) {
            addReturnInt(getParamInt(0) + getParamInt(1));
        }
    }

    static final class Flag extends JavaFunction {
        Flag(LuaState luaState) {
            super(luaState);
        }

        @Override
        public String getName() {
            return "flag";
        }

        @Override
        public OptionSpec[] getParameters() {
            // Null means no declared signature; run() reads parameter 0 itself.
            return null;
        }

        @Override
        public OptionSpec[] getResults() {
            return null;
        }

        @Override
        public void run(int paramCount) {
            pushBoolean(!getParamBool(0));
        }
    }

    /**
     * Counts listener calls so tests can check that each event fired exactly once.
     */
    static final class Errors implements ScriptListener {
        final List<ScriptErrorType> types = new ArrayList<>();
        int loads;
        int begins;

        @Override
        public void onLoad(LuaScriptContext context) {
            loads++;
        }

        @Override
        public void onBegin(LuaScriptContext context) {
            begins++;
        }

        @Override
        public void onError(LuaScriptContext context, ScriptErrorType type, String message) {
            types.add(type);
        }
    }

    /**
     * Lua numbers come back boxed; doubleValue() lets assertions compare 5.0 whatever the box
     * type.
     */
    private static double number(LuaScriptContext script, String name) {
        return ((Number) script.getArgument(name).getValue()).doubleValue();
    }

    @Test
    void aScriptCallsALibraryFunctionAndGetsItsResult() {
        LuaScriptContext script = new LuaScriptContext("calc", "sum = Calc.add(2, 3)\nsum2 = add(4, 5)\nnot_true = Calc.flag(true)", new CalcLibrary());
        Errors errors = new Errors();
        script.addListener(errors);

        assertTrue(script.load());
        assertEquals(5.0, number(script, "sum"));
        assertEquals(9.0, number(script, "sum2"));
        assertEquals(Boolean.FALSE, script.getArgument("not_true").getValue());
        assertEquals(1, errors.loads);
        // One successful load fires onLoad and onBegin once each.
        assertEquals(1, errors.begins);
        assertTrue(errors.types.isEmpty());
        assertEquals(LuaScriptContext.State.RUNNING, script.getState());
    }

    @Test
    void javaCallsAScriptFunctionWithArguments() {
        LuaScriptContext script = new LuaScriptContext("calls", "function store(a, b) last = Calc.add(a, b) end\nLib = {}\nfunction Lib.twice(a) twice = a * 2 end", new CalcLibrary());
        assertTrue(script.load());

        script.callFunction("store", new LuaArgument[] {new LuaArgument(7), new LuaArgument(8)}, null);
        // The dotted name is looked up as the field twice of the global table Lib.
        script.runFunction("Lib.twice", new LuaArgument[] {new LuaArgument(21)}, new LuaTable[0]);

        assertEquals(15.0, number(script, "last"));
        assertEquals(42.0, number(script, "twice"));
    }

    @Test
    void errorsReachTheListeners() {
        Errors errors = new Errors();
        // A source that does not parse fails load() and leaves the context FINISHED.
        LuaScriptContext broken = new LuaScriptContext("broken", "function (", new CalcLibrary());
        broken.addListener(errors);
        assertFalse(broken.load());
        assertEquals(LuaScriptContext.State.FINISHED, broken.getState());

        LuaScriptContext script = new LuaScriptContext("errors", "function f() error('boom') end\nfunction g() return Calc.add(1) end", new CalcLibrary());
        script.addListener(errors);
        assertTrue(script.load());
        script.callFunction("f", null, null);
        script.callFunction("g", null, null);
        script.callFunction("missing", null, null);

        // The broken source's syntax error comes first, then two runtime errors from the calls
        // below.
        assertEquals(List.of(ScriptErrorType.SYNTAX_ERROR, ScriptErrorType.RUNTIME_ERROR, ScriptErrorType.RUNTIME_ERROR), errors.types);
        // Failed calls leave nothing behind on the Lua stack.
        assertEquals(0, script.getLuaState().getTop());
    }

    @Test
    void tasksRunEveryIntervalForTheirCount() {
        LuaScriptContext script = new LuaScriptContext("tasks", "count = 0\nfunction step(n) count = count + n end");
        assertTrue(script.load());
        // Every 2 ticks, 3 times: after 10 ticks step has run 3 times and the task is gone.
        script.addTask(2, 3, "step", new LuaArgument[] {new LuaArgument(1)});

        for (int i = 0; i < 10; ++i) {
            script.tick();
        }
        assertEquals(3.0, number(script, "count"));
        assertEquals(0, script.getTaskCount());
    }

    @Test
    void callbacksRunOnceOnResumeAndNotAfterCancel() {
        LuaScriptContext script = new LuaScriptContext("callbacks", "picked = 0\nfunction pick(id) picked = picked + id end");
        assertTrue(script.load());
        LuaArgument[] args = new LuaArgument[1];
        // The callback keeps this array: args[0] is filled after registering and still reaches
        // pick as 5.
        int slot = script.addCallback("pick", args);
        int cancelled = script.addCallback("pick", new LuaArgument[] {new LuaArgument(100)});

        args[0] = new LuaArgument(5);
        script.resume(slot);
        // A callback runs once; the second resume adds nothing.
        script.resume(slot);
        script.cancel(cancelled);
        // After cancel, resume does nothing, so the 100 is never added.
        script.resume(cancelled);

        assertEquals(5.0, number(script, "picked"));
    }

    @Test
    void callsBeforeLoadWaitUntilTheSourceIsRead() {
        LuaScriptContext script = new LuaScriptContext("early", "hits = 0\nfunction hit() hits = hits + 1 end");
        // A call made before load waits and runs once the source has been read.
        script.callFunction("hit", null, null);
        assertTrue(script.load());
        assertEquals(1.0, number(script, "hits"));
    }
}
