package com.bratenor.wakfu.client.ui.script;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.DialogRegistry;
import unnamed.DialogUnloadWatcher;
import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.LuaArgument;
import unnamed.LuaScriptContext;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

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
        // New function objects for each Lua state, all tied to this single library.
        return new JavaFunction[]{
                new AddDialogUnloadedListener(this, luaState),
        };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(LuaState luaState) {
        // No global functions; everything is reached under "UI".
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

    /**
     * Built once when the class loads. The private constructor keeps it the only instance.
     */
    private final static UIFunctionsLibrary INSTANCE = new UIFunctionsLibrary();

    /**
     * Lua "addDialogUnloadedListener": has a function of the calling script called once when the
     * dialog of the given id is unloaded; the parameters after the function name are handed to it.
     */
    public static class AddDialogUnloadedListener extends JavaFunction {
        private static final Logger logger = Logger.getLogger(AddDialogUnloadedListener.class);
        /**
         * dialogId and funcName are required. params is optional and is handed on to the called
         * function.
         */
        private static final OptionSpec[] PARAMS = new OptionSpec[]{new OptionSpec("dialogId", null, LuaValueType.STRING, false), new OptionSpec("funcName", null, LuaValueType.STRING, false), new OptionSpec("params", null, LuaValueType.OBJECT, true)};
        private static final OptionSpec[] RESULTS = new OptionSpec[0];

        final UIFunctionsLibrary library;

        AddDialogUnloadedListener(final UIFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }

        @Override
        public String getName() {
            return "addDialogUnloadedListener";
        }

        @Override
        public OptionSpec[] getParameters() {
            return PARAMS;
        }

        @Override
        public final OptionSpec[] getResults() {
            return RESULTS;
        }

        @Override
        public void run(final int paramCount) {
            final String dialogId = this.getParamString(0);
            final String funcName = this.getParamString(1);
            // Every parameter from the third on, passed unchanged to the script function.
            final LuaArgument[] args = this.getParamArguments(2);
            final LuaScriptContext context = this.getScriptContext();
            // Without a script context there is no script to call back. The error is logged and
            // nothing is registered.
            if (context == null) {
                logger.error("addDialogUnloadedListener : aucun script pour appeler " + funcName);
                return;
            }
            // The watcher keeps the context, the function name, the arguments and the dialog id,
            // so the call made at unload reaches this script.
            DialogRegistry.getInstance().registerUnloadListener(dialogId, new DialogUnloadWatcher(this, context, funcName, args, dialogId));
        }
    }

    /**
     * The interface scripts' Lua function that shows a pet's message (PushPetMessageAction runs its
     * event function). Nothing in the project calls it or shows its run.
     */
    public static class PushPetMessage
    {
    }
}
