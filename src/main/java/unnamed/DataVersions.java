package unnamed;

/**
 * The versions of the game's stored data. CURRENT is the version of the current layouts: the
 * readers take data from 10036014 on without converting it (see StatsHolder, PvpMoneyData).
 */
final class DataVersions {
    /**
     * Data stored at this version or later is read in the current layouts.
     */
    static final int CURRENT = 10036014;

    private DataVersions() {
    }
}
