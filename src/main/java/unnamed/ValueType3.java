package unnamed;

/**
 * The types of the values exchanged between Java and Lua scripts.
 */
public enum ValueType3 {
    NULL,
    BOOLEAN,
    INTEGER,
    LONG,
    NUMBER,
    STRING,
    OBJECT
}
