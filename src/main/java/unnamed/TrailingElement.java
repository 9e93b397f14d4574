package unnamed;

/**
 * An ordered element that always goes after the others, whatever its order
 * ({@link ElementOrderComparator2} puts it last).
 */
public interface TrailingElement extends OrderedElement {
}
