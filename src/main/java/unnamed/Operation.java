package unnamed;


/**
 * An inventory operation whose quantity can still change before it is sent.
 */
public interface Operation {
    /**
     * The quantity is a short, so at most 32767.
     */
    void setQty(short qty);
}
