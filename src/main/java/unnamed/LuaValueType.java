package unnamed;

/**
 * The types of the values exchanged between Java and Lua scripts.
 */
public enum LuaValueType {
    /**
     * NULL is a kind of its own, so a value that is absent still has a type.
     */
    NULL,
    BOOLEAN,
    INTEGER,
    LONG,
    NUMBER,
    STRING,
    OBJECT
}
