package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Picks the textures to release when the cache is over its memory limit: among the textures
 * nothing references and that are not read-only, the highest release scores go first, until the
 * memory to free is reached.
 */
public class ReleaseSelector implements Acceptor<Node> {
    /** Highest release score first. */
    private static final Comparator<Node> BY_SCORE = new Comparator<Node>() {
        @Override
        public int compare(final Node a, final Node b) {
            // b before a gives the highest score first; Integer.compare avoids the overflow a
            // subtraction could give.
            return Integer.compare(b.getPriorityScore(), a.getPriorityScore());
        }
    };

    private final ArrayList<Node> candidates = new ArrayList<>();

    public void reset() {
        // Drops candidates gathered by an earlier walk that was never followed by select.
        this.candidates.clear();
    }

    /** Keeps the texture as a candidate when nothing uses it; always goes on to the next. */
    @Override
    public boolean accept(final Node texture) {
        // A texture still referenced or read-only is never a candidate.
        if (texture.getReferenceCount() == 0 && !texture.isReadOnly()) {
            this.candidates.add(texture);
        }
        return true;
    }

    /**
     * Moves candidates into the queue, best first, until their memory reaches the excess; gives the
     * memory they hold.
     */
    public float select(final ArrayList<Node> queue, final float excess) {
        Collections.sort(this.candidates, BY_SCORE);
        float released = 0.0f;
        // The test runs before each pick, so the last texture taken may overshoot: with an excess
        // of 10 and costs 6, 6, 6, two are queued and 12 is returned. An excess of 0 or less
        // queues none.
        for (int i = 0, size = this.candidates.size(); i < size && released < excess; ++i) {
            final Node texture = this.candidates.get(i);
            queue.add(texture);
            released += texture.getMemoryCost();
        }
        // Cleared here, so the next walk starts from an empty list.
        this.candidates.clear();
        return released;
    }
}
