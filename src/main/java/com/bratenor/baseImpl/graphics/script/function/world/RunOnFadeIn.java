package com.bratenor.baseImpl.graphics.script.function.world;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.LuaArgument;
import unnamed.LuaScriptContext;
import unnamed.OptionSpec;
import unnamed.LuaValueType;
import unnamed.WorldLoadingScreen;

/**
 * Lua "runOnFadeIn(funcName, params...)": has a function of the calling script called, with the
 * parameters after its name, the next time the world fades in (the loading screen hides).
 */
public class RunOnFadeIn extends JavaFunction {
    private static final Logger log = Logger.getLogger(RunOnFadeIn.class);
    private static final OptionSpec[] PARAMS = { new OptionSpec("funcName", null, LuaValueType.STRING, false), new OptionSpec("params", null, LuaValueType.OBJECT, true) };
    private static final OptionSpec[] RESULTS = {};

    public RunOnFadeIn(final LuaState state) {
        super(state);
    }

    @Override
    public String getName() {
        return "runOnFadeIn";
    }

    @Override
    public OptionSpec[] getParameters() {
        return PARAMS;
    }

    @Override
    public OptionSpec[] getResults() {
        return RESULTS;
    }

    @Override
    public void run(final int paramCount) {
        final String funcName = getParamString(0);
        final LuaArgument[] args = getParamArguments(1);
        final LuaScriptContext context = getScriptContext();
        // Without a calling script this only logs, and no callback is added.
        if (context == null) {
            log.error(getName() + " : aucun script pour appeler " + funcName);
            return;
        }
        // The context, name and arguments are captured now. Nothing runs until the loading
        // screen's next fade-in.
        WorldLoadingScreen.getInstance().addFadeInCallback(() -> context.call(funcName, args));
    }
}
