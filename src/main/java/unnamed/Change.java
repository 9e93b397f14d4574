package unnamed;

import java.nio.ByteBuffer;

/**
 * A change of an item holder or a pet, as the server sends it: it is read from bytes, then
 * applied to the inventory or to the pet it concerns.
 */
public interface Change {

    byte[] serialize();

    void deserialize(ByteBuffer buffer);

    ChangeType getType();

    /**
     * Applies the change to an inventory; a change that concerns a pet leaves it as it is.
     */
    default void visit(final ChangeVisitor inventory) {
    }

    /**
     * Applies the change to an inventory (visit, under the name the temporary inventory's handler
     * uses).
     */
    default void apply(final ChangeVisitor inventory) {
        // Both names reach visit, so implementations override visit; overriding this method alone
        // would miss callers of visit.
        visit(inventory);
    }

    /**
     * Applies the change to a pet; a change that concerns an inventory leaves it as it is.
     */
    default void apply(final ChangeTarget target) {
    }
}
