package unnamed;

/**
 * Kinds of values. STRING_ARRAY is the only multi-valued kind.
 */
public enum ValueType
{
    INTEGER, 
    LONG, 
    SHORT, 
    STRING, 
    STRING_ARRAY;
}
