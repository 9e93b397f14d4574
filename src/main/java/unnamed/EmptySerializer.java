/*
 * An item operation with type id 1 that writes and reads no payload.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EmptySerializer extends BaseItemOperation
{
    @Override
    public byte getTypeId() {
        return 1;
    }
    
    @Override
    public void writeTo(final ByteArrayBuilder byteBuffer) {
    }
    
    @Override
	public void readFrom(final ByteBuffer byteBuffer) {
    }
}
