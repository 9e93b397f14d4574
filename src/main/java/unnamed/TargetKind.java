package unnamed;

/**
 * What a reward target gives: experience (its value is the amount) or an item (its value is the
 * item id).
 */
public enum TargetKind {
    /**
     * Names are not upper case, so valueOf needs exactly "Xp" or "Item".
     */
    Xp,
    Item
}
