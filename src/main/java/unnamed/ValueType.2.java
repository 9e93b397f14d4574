package unnamed;

/**
 * Kinds of value node a formula can hold; POS carries the targeted board cell.
 */
public enum ValueType {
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
    STRING, // valeur
    SUB,
    POS,    // case du plateau vers laquelle le skill est lancé
    NUMBERLIST,
    LISTCONCAT,
    MOD
}
