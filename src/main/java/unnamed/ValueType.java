package unnamed;

/**
 * Kinds of values (STRING_ARRAY, MAP and ARRAY hold several), and kinds of value node a
 * formula can hold; POS carries the targeted board cell.
 */
public enum ValueType
{
    INTEGER, 
    LONG, 
    SHORT, 
    STRING, // valeur
    STRING_ARRAY,
    BOOLEAN,
    MAP,
    ARRAY,
    ADD,  // +
    AND,  // et booléen
    BOOL,
    FLOAT,
    INT,
    DIVIDE,
    EQUAL,
    IF,     //<condition> ? <value> : <value/condition>
    INF,
    INFEQ,
    MULT,
    OR,     // ou booléen
    SUB,
    POS,    // case du plateau vers laquelle le skill est lancé
    NUMBERLIST,
    LISTCONCAT,
    MOD;
}
