package com.bratenor.baseImpl.graphics.script.function.mobile;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.CellTransitionListener;
import unnamed.EntityManager;
import unnamed.DirectionalElement;
import unnamed.JavaFunction;
import unnamed.LuaArgument;
import unnamed.LuaScriptContext;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Lua "onCellTransition": has a function of the calling script called once, when the mobile of the
 * given id enters the cell (x, y) while moving; the parameters after the function name are handed
 * to it. Gives false when there is no such mobile.
 */
public class OnCellTransition extends JavaFunction {
    private static final Logger log = Logger.getLogger(OnCellTransition.class);

    private static final String NAME = "onCellTransition";
    private static final OptionSpec[] inputParams = { new OptionSpec("mobileId", null, LuaValueType.LONG, false), new OptionSpec("x", null, LuaValueType.INTEGER, false), new OptionSpec("y", null, LuaValueType.INTEGER, false), new OptionSpec("funcName", null, LuaValueType.STRING, false), new OptionSpec("params", null, LuaValueType.OBJECT, true) };
    private static final OptionSpec[] outputParams = { new OptionSpec("registered", null, LuaValueType.BOOLEAN, false) };

    public OnCellTransition(LuaState state) {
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
        // x and y are cell coordinates, read as integers.
        final int x = getParamInt(1);
        final int y = getParamInt(2);
        final String funcName = getParamString(3);
        final LuaArgument[] args = getParamArguments(4);
        final LuaScriptContext context = getScriptContext();
        final Object mobile = EntityManager.getInstance().getById(mobileId);
        // A missing script and a missing or non-directional entity give the same false and the
        // same warning. A false result therefore does not tell the script which case occurred.
        if (context == null || !(mobile instanceof DirectionalElement)) {
            log.warn(NAME + " : pas de mobile d'id " + mobileId);
            pushBoolean(false);
            return;
        }
        final DirectionalElement mover = (DirectionalElement) mobile;
        // The function name and arguments are stored in the script context first. The listener
        // only keeps the returned slot to call back through.
        final int slot = context.addCallback(funcName, args);
        // The listener is attached to the mobile itself, with the target cell it waits for.
        mover.addCellListener(new CellTransitionListener(this, x, y, mover, context, slot));
        // True only means the listener was added, not that the cell will ever be reached.
        pushBoolean(true);
    }
}
