package com.bratenor.wakfu.client.core.script;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.FunctionLibrary;
import unnamed.JavaFunction;

/**
 * Singleton library exposing tutorial functions to Lua under the name "Tutorial"; scripts reach it
 * through getInstance().
 */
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
                new TutorialFunctionsLibrary$EnableTutorialTooltips(luaState),
        };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(LuaState luaState) {
        // No procedures are registered; callers must handle a null array here.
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
     * Declared after getInstance() but initialised at class load, so getInstance() never returns
     * null once the class is loaded.
     */
    private final static TutorialFunctionsLibrary INSTANCE = new TutorialFunctionsLibrary();
}
