package com.bratenor.baseImpl.graphics.script.function.mobile;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.EntityManager;
import unnamed.JavaFunction;
import unnamed.LuaArgument;
import unnamed.LuaScriptContext;
import unnamed.MessageCallbackHandler;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Script function that has a function of the calling script called when the mobile of the given id
 * leaves the entity manager (is destroyed); the parameters after the function name are handed to it.
 */
public class AddMobileDestructionCallback extends JavaFunction {
    private static final Logger log = Logger.getLogger(AddMobileDestructionCallback.class);

    private static final String NAME = "addMobileDestructionCallback";
    private static final OptionSpec[] inputParams = { new OptionSpec("mobileId", null, LuaValueType.LONG, false), new OptionSpec("funcName", null, LuaValueType.STRING, false), new OptionSpec("params", null, LuaValueType.OBJECT, true) };
    private static final OptionSpec[] outputParams = {};

    public AddMobileDestructionCallback(LuaState state) {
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
        // The id is not checked against the entity manager here, so the call succeeds whatever
        // mobile it names.
        final long mobileId = getLong(0);
        final String funcName = getParamString(1);
        final LuaArgument[] args = getParamArguments(2);
        final LuaScriptContext context = getScriptContext();
        // Without a calling script this only logs. Nothing is registered, and the script gets no
        // error and no result.
        if (context == null) {
            log.error(NAME + " : aucun script pour appeler " + funcName);
            return;
        }
        // The handler carries this function, the id, the script context, the function name and the
        // arguments read above.
        EntityManager.getInstance().addRenderListener(new MessageCallbackHandler(this, mobileId, context, funcName, args));
    }
}
