/*
 * Declares byte serialization, ByteBuffer deserialization and a short type id.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BinarySerializable
{
    byte[] serialize();
    
    void deserialize(final ByteBuffer buffer);
    
    short getTypeId();
}
