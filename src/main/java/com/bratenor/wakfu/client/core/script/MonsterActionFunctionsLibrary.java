package com.bratenor.wakfu.client.core.script;

import org.keplerproject.luajava.LuaState;

import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.LuaScriptContext;
import unnamed.MonsterFight;
import unnamed.OptionSpec;
import unnamed.LuaValueType;

/**
 * Lua function library of a monster fight's script, under the name "MonsterAction": its functions
 * act on the one monster fight given at construction (where it stands, and the end of its script).
 */
public class MonsterActionFunctionsLibrary extends FunctionLibrary {
    /**
     * Three integer results, in the order GetPosition.run pushes them (x, y, z). Keep this array
     * and that method in step.
     */
    static final OptionSpec[] positionResults = {
            new OptionSpec("posX", null, LuaValueType.INTEGER, false),
            new OptionSpec("posY", null, LuaValueType.INTEGER, false),
            new OptionSpec("posZ", null, LuaValueType.INTEGER, false)
    };
    /**
     * The one fight that every function of this library acts on. It is fixed at construction.
     */
    final MonsterFight action;

    public MonsterActionFunctionsLibrary(final MonsterFight action) {
        super();
        this.action = action;
    }

    @Override
    public final String getName() {
        return "MonsterAction";
    }

    @Override
    public String getDescription() {
        return "Fonctions de l'action d'un combat de monstre";
    }

    @Override
    public JavaFunction[] createFunctions(final LuaState luaState) {
        // Each call makes new function objects for the given Lua state. getPosition reads the
        // fight through this library.
        return new JavaFunction[] { new GetPosition(this, luaState), new EndAction(luaState) };
    }

    @Override
    public JavaFunction[] createGlobalFunctions(final LuaState luaState) {
        // No global functions; everything is reached under "MonsterAction".
        return null;
    }

    /**
     * Lua "getPosition": the cell of the fight, x, y then z.
     */
    static final class GetPosition extends JavaFunction {
        private final MonsterActionFunctionsLibrary library;

        GetPosition(final MonsterActionFunctionsLibrary library, final LuaState luaState) {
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
            this.addReturnValue(this.library.action.getX());
            this.addReturnValue(this.library.action.getY());
            // The cast makes z an int like the other two, which matches the INTEGER type declared
            // for posZ.
            this.addReturnValue((int) this.library.action.getZ());
        }
    }

    /**
     * Lua "endAction": ends the script calling it, so that the fight's next run ends the action.
     */
    static final class EndAction extends JavaFunction {
        EndAction(final LuaState luaState) {
            super(luaState);
        }

        @Override
        public String getName() {
            return "endAction";
        }

        @Override
        public OptionSpec[] getParameters() {
            return null;
        }

        @Override
        public OptionSpec[] getResults() {
            return null;
        }

        @Override
        public void run(final int paramCount) {
            final LuaScriptContext context = this.getScriptContext();
            // Without a script context there is nothing to finish, so the call does nothing.
            if (context != null) {
                context.finish();
            }
        }
    }
}
