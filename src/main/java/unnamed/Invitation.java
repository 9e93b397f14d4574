package unnamed;

/**
 * An invitation the player answers in a dialog (ElementActionHandler, ConditionalActionHandler):
 * its id is the target of the answer (the name Context2 stays the byte-keyed hash).
 */
public interface Invitation {
    int getId();
}
