package unnamed;

/**
 * The state an element is in: the state's id and level, its flags, and the id and level packed in
 * one int (SpellState.pack), as its serializer (ElementSerializer) reads them.
 */
public class ElementStateData {
    short stateId;
    short stateLevel;
    byte flags;
    /**
     * Holds the same id and level as stateId and stateLevel; the two forms must be kept in step.
     */
    int packedState;
}
