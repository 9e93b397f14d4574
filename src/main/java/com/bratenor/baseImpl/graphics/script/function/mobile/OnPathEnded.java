package com.bratenor.baseImpl.graphics.script.function.mobile;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.EntityManager;
import unnamed.Mobile;
import unnamed.JavaFunction;
import unnamed.LuaArgument;
import unnamed.LuaScriptContext;
import unnamed.OptionSpec;
import unnamed.PathEndedListener;
import unnamed.LuaValueType;

/**
 * Lua "onPathEnded": has a function of the calling script called once, when the mobile of the
 * given id arrives at the end of its path; the parameters after the function name are handed to
 * it. Gives false when there is no such mobile.
 */
public class OnPathEnded extends JavaFunction {
    private static final Logger log = Logger.getLogger(OnPathEnded.class);

    private static final String NAME = "onPathEnded";
    private static final OptionSpec[] inputParams = { new OptionSpec("mobileId", null, LuaValueType.LONG, false), new OptionSpec("funcName", null, LuaValueType.STRING, false), new OptionSpec("params", null, LuaValueType.OBJECT, true) };
    private static final OptionSpec[] outputParams = { new OptionSpec("registered", null, LuaValueType.BOOLEAN, false) };

    public OnPathEnded(LuaState state) {
        super(state);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public OptionSpec[] getParameters() {
        return inputParams;
    }

    @Override
    public final OptionSpec[] getResults() {
        return outputParams;
    }

    @Override
    public void run(int nbArgs) {
        final long mobileId = getLong(0);
        final String funcName = getParamString(1);
        final LuaArgument[] args = getParamArguments(2);
        final LuaScriptContext context = getScriptContext();
        final Object mobile = EntityManager.getInstance().getById(mobileId);
        // A missing script and a missing entity, or one that is not a Mobile, give the same false
        // and the same warning.
        if (context == null || !(mobile instanceof Mobile)) {
            log.warn(NAME + " : pas de mobile d'id " + mobileId);
            pushBoolean(false);
            return;
        }
        // The function name and arguments are stored in the script context, and the listener keeps
        // only the slot. The listener is then handed to the mobile's toggleObserver.
        final int slot = context.addCallback(funcName, args);
        ((Mobile) mobile).toggleObserver(new PathEndedListener(this, context, slot));
        // True only means the listener was handed over, not that the path will end.
        pushBoolean(true);
    }
}
