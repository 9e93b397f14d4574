package unnamed;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The gem merge the player has open: a frame of the game context while it runs, the reference
 * items listed in it, and the server's answer that ends it (success or failure).
 */
public class GemMerge implements GameFrame {
    private static final Logger logger = Logger.getLogger(GemMerge.class);
    /**
     * The single merge session; getInstance and getSession both return it.
     */
    private static final GemMerge INSTANCE = new GemMerge();

    /**
     * A set: adding an id twice keeps one entry, and a single remove drops it.
     */
    private final Set<Integer> listedIds = new HashSet<>();
    private boolean lastSuccess;

    public static GemMerge getInstance() {
        return INSTANCE;
    }

    /** Another name of getInstance. */
    public static GemMerge getSession() {
        return INSTANCE;
    }

    @Override
    public long getId() {
        // Always 0, since only one merge frame exists.
        return 0L;
    }

    public void addToList(final int referenceId) {
        this.listedIds.add(referenceId);
    }

    public void removeFromList(final int referenceId) {
        this.listedIds.remove(referenceId);
    }

    public boolean isInList(final int referenceId) {
        return this.listedIds.contains(referenceId);
    }

    /** The server's answer to the merge. */
    public void notifyResult(final boolean success) {
        if (!success) {
            logger.warn("Echec de la fusion de gemmes");
        }
        // Stored on failure too, so isLastSuccess is false after a failed merge and also before
        // any answer.
        this.lastSuccess = success;
    }

    public boolean isLastSuccess() {
        return this.lastSuccess;
    }
}
