/*
 * Exposes a Lua function library named "Tutorial" that offers a single function,
 * enableTutorialTooltips. That function reads one boolean argument and passes it to the tutorial
 * tooltip manager's enabled setting. The library is a singleton kept in a static field. Each call
 * to createFunctions builds a new function object bound to the given Lua state, and the library
 * adds no global functions.
 */
package com.bratenor.wakfu.client.core.script;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.LuaValueType;
import unnamed.OptionSpec;
import unnamed.TutorialTooltipManager;

public class TutorialFunctionsLibrary extends FunctionLibrary {

    private final static Logger logger = Logger.getLogger(TutorialFunctionsLibrary.class);

    public static TutorialFunctionsLibrary getInstance() {
        return INSTANCE;
    }

    private TutorialFunctionsLibrary() {
    }

    @Override
    public JavaFunction[] createFunctions(LuaState luaState) {
        return new JavaFunction[]{
                new EnableTutorialTooltips(luaState),
        };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(LuaState luaState) {
        return null;
    }

    @Override
    public final String getName() {
        return "Tutorial";
    }

    @Override
    public String getDescription() {
        return "NO Description<br/>Please Dev... implement me!";
    }

    /**
     * This field is assigned when the class initializes. getInstance only returns it and creates
     * nothing.
     */
    private final static TutorialFunctionsLibrary INSTANCE = new TutorialFunctionsLibrary();

    static class EnableTutorialTooltips extends JavaFunction {
    	public EnableTutorialTooltips(LuaState stateLua) {
    		super(stateLua);
    	}

    	@Override
    	public String getName() {
    		return "enableTutorialTooltips";
    	}

    	@Override
    	public OptionSpec[] getParameters() {
    		return new OptionSpec[]{new OptionSpec("enable",null, LuaValueType.BOOLEAN,false)};
    	}

    	@Override
    	public OptionSpec[] getResults() {
    		return null;
    	}

    	@Override
    	public void run(int nbRet) {
    		// Argument 0 is the "enable" parameter declared above. Its boolean value goes straight
    		// to the manager's singleton.
    		TutorialTooltipManager.getInstance().setEnabled(getParamBool(0));
    	}
    }
}
