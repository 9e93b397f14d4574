package unnamed;

/**
 * A technique of a shader effect: its passes are run in turn, from the first again after reset.
 */
public class LoadableEntry {
    private final String name;
    private final int passCount;
    /**
     * Passes taken so far, from 0 up to passCount.
     */
    private int currentPass;

    public LoadableEntry(final String name, final int passCount) {
        this.name = name;
        this.passCount = passCount;
    }

    public String getName() {
        return this.name;
    }

    public int getPassCount() {
        return this.passCount;
    }

    /** Moves to the next pass; false once every pass has run. */
    public boolean nextPass() {
        // With passCount 2 this answers true, true, then false until reset. A count of zero or
        // less gives false at once.
        if (this.currentPass >= this.passCount) {
            return false;
        }
        ++this.currentPass;
        return true;
    }

    public void reset() {
        this.currentPass = 0;
    }
}
