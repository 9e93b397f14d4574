package unnamed;

/**
 * A widget that remembers whether an event came from it (MatchingEntityFlagger sets the flag
 * when it sees an event whose source is this widget). The flag stays set until cleared.
 */
public class Flaggable extends Widget {
    /**
     * Package access, so the flag is set from outside through the field; there is no setter.
     */
    boolean flagged;

    public boolean isFlagged() {
        return this.flagged;
    }

    public void clearFlag() {
        this.flagged = false;
    }
}
