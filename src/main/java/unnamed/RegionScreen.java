package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen whose cell regions each show a panel: a click shows the panels of the regions under the
 * point (counted from the origin widget, y from the bottom) and hides the others; a reset hides
 * them all. The timer listener gives it the elapsed time in seconds. Nothing in the client
 * says which regions it holds nor where the elapsed time is shown, so it only keeps them.
 */
public class RegionScreen {
    /**
     * Kept in the order added.
     */
    final List<RegionVisibility> regions = new ArrayList<>();
    final PlacedWidget origin;
    private long elapsed;

    public RegionScreen(final PlacedWidget origin) {
        this.origin = origin;
    }

    public void setElapsed(final long seconds) {
        // Seconds, stored as given, with no range check.
        this.elapsed = seconds;
    }

    public long getElapsed() {
        return this.elapsed;
    }
}
