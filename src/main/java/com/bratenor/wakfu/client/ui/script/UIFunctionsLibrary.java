package com.bratenor.wakfu.client.ui.script;

import org.keplerproject.luajava.LuaState;

import unnamed.FunctionLibrary;
import unnamed.JavaFunction;

/**
 * Singleton library exposing the interface functions to Lua under the name "UI".
 */
public class UIFunctionsLibrary extends FunctionLibrary {

    public static UIFunctionsLibrary getInstance() {
        return INSTANCE;
    }

    private UIFunctionsLibrary() {
    }

    @Override
    public JavaFunction[] createFunctions(LuaState luaState) {
        return new JavaFunction[]{
                new UIFunctionsLibrary$AddDialogUnloadedListener(this, luaState),
        };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(LuaState luaState) {
        return null;
    }

    @Override
    public final String getName() {
        return "UI";
    }

    @Override
    public String getDescription() {
        return "Fournit les fonctions liées à l'interface dans le script LUA";
    }

    private final static UIFunctionsLibrary INSTANCE = new UIFunctionsLibrary();
}
