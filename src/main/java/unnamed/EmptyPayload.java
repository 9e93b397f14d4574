/*
 * Singleton Change of type CLEAR that carries no data: it serializes to an empty byte array, reads
 * nothing on deserialize, and on visit only calls clear on the visitor.
 */
package unnamed;

import java.nio.ByteBuffer;

class EmptyPayload implements Change
{
    public static final EmptyPayload INSTANCE = new EmptyPayload();

    private static final byte[] EMPTY_BYTES = new byte[0];

    private EmptyPayload()
    { }

    @Override
    public byte[] serialize()
    {
        return EMPTY_BYTES;
    }

    @Override
    public void deserialize(ByteBuffer src)
    { }

    @Override
    public void visit(ChangeVisitor recipient)
    {
        recipient.clear();
    }

    @Override
    public ChangeType getType()
    {
        return ChangeType.CLEAR;
    }
}
