package unnamed;

import org.keplerproject.luajava.LuaState;
import org.luaj.vm2.LuaTable;

/**
 * A named set of Java functions for Lua scripts. register puts the library's functions in a
 * global table of its name (Camera.setCamera(...)) and its global functions straight in the
 * globals; a library with an empty name only has global functions.
 */
public abstract class FunctionLibrary {
    public abstract String getName();

    public abstract String getDescription();

    public abstract JavaFunction[] createFunctions(LuaState luaState);

    public abstract JavaFunction[] createGlobalFunctions(LuaState luaState);

    public void register(final LuaState luaState) {
        final JavaFunction[] functions = this.createFunctions(luaState);
        final String name = this.getName();
        if (functions != null && name != null && name.length() > 0) {
            luaState.getGlobal(name);
            // Keeps the entries of a global table already bound to this name; any non-table value
            // is replaced.
            final boolean exists = luaState.isTable(-1);
            final LuaTable table = exists ? (LuaTable) luaState.getValue(-1) : new LuaTable();
            // Pops the value getGlobal pushed, so the stack ends as it began.
            luaState.pop(1);
            for (final JavaFunction function : functions) {
                // Null entries are skipped.
                if (function != null) {
                    table.set(function.getName(), function.toLuaFunction());
                }
            }
            // setGlobal takes the pushed table off the stack as it binds the name.
            luaState.push(table);
            luaState.setGlobal(name);
        }
        final JavaFunction[] globals = this.createGlobalFunctions(luaState);
        if (globals != null) {
            for (final JavaFunction function : globals) {
                if (function != null) {
                    function.register();
                }
            }
        }
        // Without a name, the library functions are registered as globals, after
        // createGlobalFunctions.
        if (functions != null && (name == null || name.length() == 0)) {
            for (final JavaFunction function : functions) {
                if (function != null) {
                    function.register();
                }
            }
        }
    }
}
