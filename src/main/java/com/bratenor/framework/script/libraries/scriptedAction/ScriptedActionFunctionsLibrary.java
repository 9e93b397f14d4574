package com.bratenor.framework.script.libraries.scriptedAction;

import org.keplerproject.luajava.LuaState;

import unnamed.ActionRequest;
import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.OptionSpec;
import unnamed.ScriptEnvironment;
import unnamed.LuaValueType;

/**
 * Lua function library of a scripted action's script, under the name "ScriptedAction": its
 * functions read the action request of the script environment given at construction (its
 * caster, target, parameters and cell).
 */
public class ScriptedActionFunctionsLibrary extends FunctionLibrary {
    /**
     * The result specs are shared by every instance; getCaster and getTarget both use idResult.
     */
    static final OptionSpec[] idResult = {
            new OptionSpec("id", null, LuaValueType.LONG, false)
    };
    static final OptionSpec[] parametersResult = {
            new OptionSpec("parameters", null, LuaValueType.STRING, false)
    };
    /**
     * Three integer results, in the order GetPosition.run pushes them.
     */
    static final OptionSpec[] positionResults = {
            new OptionSpec("posX", null, LuaValueType.INTEGER, false),
            new OptionSpec("posY", null, LuaValueType.INTEGER, false),
            new OptionSpec("posZ", null, LuaValueType.INTEGER, false)
    };
    /**
     * May be null; request() then gives null and every function returns nil.
     */
    final ScriptEnvironment environment;

    public ScriptedActionFunctionsLibrary(final ScriptEnvironment environment) {
        super();
        this.environment = environment;
    }

    @Override
    public final String getName() {
        return "ScriptedAction";
    }

    @Override
    public String getDescription() {
        // The description shown for the library, in French.
        return "Fonctions d'une action scriptée";
    }

    @Override
    public JavaFunction[] createFunctions(final LuaState luaState) {
        // One object per function. Each one reads the request when it is called, not when it is
        // created.
        return new JavaFunction[] { new GetCaster(this, luaState), new GetTarget(this, luaState),
                new GetParameters(this, luaState), new GetPosition(this, luaState) };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(final LuaState luaState) {
        // No global functions; the four are reached only under the library's name.
        return null;
    }

    ActionRequest request() {
        // Read on every call, so a script sees the environment's current request.
        return this.environment != null ? this.environment.getRequest() : null;
    }

    /**
     * Lua "getCaster": the id of the action's caster (nil without a request).
     */
    static final class GetCaster extends JavaFunction {
        private final ScriptedActionFunctionsLibrary library;

        GetCaster(final ScriptedActionFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }

        @Override
        public String getName() {
            return "getCaster";
        }

        @Override
        public OptionSpec[] getParameters() {
            // Takes no arguments; run never reads paramCount.
            return null;
        }

        @Override
        public OptionSpec[] getResults() {
            return idResult;
        }

        @Override
        public void run(final int paramCount) {
            final ActionRequest request = this.library.request();
            if (request == null) {
                // A single nil, whatever the declared results.
                this.addReturnNil();
                return;
            }
            // The id goes back as a Lua long, matching idResult.
            this.addReturnLong(request.getCasterId());
        }
    }

    /**
     * Lua "getTarget": the id of the action's target (nil without a request).
     */
    static final class GetTarget extends JavaFunction {
        private final ScriptedActionFunctionsLibrary library;

        GetTarget(final ScriptedActionFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }

        @Override
        public String getName() {
            return "getTarget";
        }

        @Override
        public OptionSpec[] getParameters() {
            return null;
        }

        @Override
        public OptionSpec[] getResults() {
            return idResult;
        }

        @Override
        public void run(final int paramCount) {
            final ActionRequest request = this.library.request();
            if (request == null) {
                this.addReturnNil();
                return;
            }
            this.addReturnLong(request.getTargetId());
        }
    }

    /**
     * Lua "getParameters": the parameters the action was given (nil without a request).
     */
    static final class GetParameters extends JavaFunction {
        private final ScriptedActionFunctionsLibrary library;

        GetParameters(final ScriptedActionFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }

        @Override
        public String getName() {
            return "getParameters";
        }

        @Override
        public OptionSpec[] getParameters() {
            return null;
        }

        @Override
        public OptionSpec[] getResults() {
            return parametersResult;
        }

        @Override
        public void run(final int paramCount) {
            final ActionRequest request = this.library.request();
            if (request == null) {
                this.addReturnNil();
                return;
            }
            // Returned as the request holds it; parametersResult declares a string.
            this.addReturnValue(request.getActionParameters());
        }
    }

    /**
     * Lua "getPosition": the cell of the action, x, y then z (nil without a request).
     */
    static final class GetPosition extends JavaFunction {
        private final ScriptedActionFunctionsLibrary library;

        GetPosition(final ScriptedActionFunctionsLibrary library, final LuaState luaState) {
            super(luaState);
            this.library = library;
        }

        @Override
        public String getName() {
            return "getPosition";
        }

        @Override
        public OptionSpec[] getParameters() {
            return null;
        }

        @Override
        public OptionSpec[] getResults() {
            return positionResults;
        }

        @Override
        public void run(final int paramCount) {
            final ActionRequest request = this.library.request();
            if (request == null) {
                // Without a request this is one nil, not three values.
                this.addReturnNil();
                return;
            }
            this.addReturnValue(request.getX());
            this.addReturnValue(request.getY());
            // Converted to int, the type posZ declares.
            this.addReturnValue((int) request.getZ());
        }
    }
}
