package unnamed;

/**
 * The owner of the companion display's helpers: the z-order comparators its elements are sorted
 * with ({@link ZOrderComparator}, {@link ZOrderComparatorAlt}) and the one-shot listener that puts
 * a window above a point ({@link PositionUpdater}). Those helpers only keep their owner and call
 * nothing on it; no file of the project shows the owner's own work (what its other callers'
 * {@code update} and {@code applyEntry} would do), so it declares no member.
 */
public class CompanionUpdater {
}
