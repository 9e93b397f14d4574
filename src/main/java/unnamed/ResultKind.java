package unnamed;

/**
 * Kinds of problem a haven-world placement check reports on an element.
 */
public enum ResultKind {
    /** The element overlaps another one. */
    Conflict,
    /** The player lacks the kamas the element costs. */
    MissingKama
}
