package unnamed;

import java.nio.ByteBuffer;

/**
 * A change of a guild's bonuses, as the server sends it.
 */
public interface StateChange {

    /**
     * serialize and deserialize must use the same layout.
     */
    byte[] serialize();

    void deserialize(ByteBuffer buffer);

    void apply(ChangeTarget target);

    StateChangeType getType();
}
