package unnamed;

/**
 * An invitation the player answers in a dialog (ElementActionHandler, ConditionalActionHandler):
 * its id is the target of the answer (the name ByteLongHashMap stays the byte-keyed hash).
 */
public interface Invitation {
    /**
     * The id the player's answer goes to.
     */
    int getId();
}
