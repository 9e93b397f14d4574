package unnamed;

/**
 * The kinds of value a server property holds.
 */
public enum PropertyValueType {
    /**
     * There are five kinds: a single value, or a list of numbers or of strings.
     */
    BOOLEAN,
    NUMBER,
    STRING,
    NUMBERLIST,
    STRINGLIST
}
