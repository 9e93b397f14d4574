package unnamed;

/**
 * Something drawn at a depth among others: the higher its z order, the later it is drawn (the
 * z-order comparators sort ascending).
 */
public interface ZOrderedElement {
    /**
     * Compared as ints, so negative values are drawn before zero.
     */
    int getZOrder();
}
