package unnamed;

/**
 * What a check refreshes when it finds what it looks for ({@link RefreshChecker}): told once for
 * each find.
 */
public interface RefreshTarget {
    /**
     * Called once per find, so several finds mean several refreshes.
     */
    void refresh();
}
