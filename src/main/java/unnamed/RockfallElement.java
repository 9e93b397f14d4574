package unnamed;

/**
 * An ambiance condition on the elements of one kind in sight: it accepts the count of that kind
 * that VisibleObjectSync reports (ObjectCountEvent, a unit target whose element id is the kind's
 * id and whose level is the count) when the count lies within its bounds, inclusive; a bound of
 * -1 leaves that side open. It reads, writes and clones as the element condition it extends
 * (ElementLevelFilter, type 1).
 */
public class RockfallElement extends ElementLevelFilter {
    public RockfallElement(final ElementKind kind, final short minCount, final short maxCount) {
        super(kind.getId(), minCount, maxCount);
    }

    /**
     * The stored element id is the kind's id given to the constructor, so this maps it back.
     */
    public ElementKind getKind() {
        return ElementKind.of(getElementId());
    }
}
