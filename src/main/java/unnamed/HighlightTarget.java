package unnamed;

/** What the {@link HighlightManager} may hold as the highlighted object. */
public interface HighlightTarget {
}
