package unnamed;

/**
 * The kinds of value a server property holds.
 */
public enum ValueType2 {
    BOOLEAN,
    NUMBER,
    STRING,
    NUMBERLIST,
    STRINGLIST
}
