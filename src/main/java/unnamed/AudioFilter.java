package unnamed;

/**
 * A filter of the sound output that belongs to one display layer: it is active while that layer
 * is visible.
 */
public interface AudioFilter {
    /**
     * The id of the display layer whose visibility switches this filter.
     */
    int getOwnerId();

    void setActive(boolean active);
}
