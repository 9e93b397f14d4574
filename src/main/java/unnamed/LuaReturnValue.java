package unnamed;

/**
 * A table of values handed back by a Lua function call.
 */
public class LuaReturnValue extends LuaTable {

    /**
     * No name; the other constructor hands its name to LuaTable.
     */
    public LuaReturnValue() {
    }

    public LuaReturnValue(final String name) {
        super(name);
    }
}
