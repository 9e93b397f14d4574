/*
 * Decodes an incoming message with id 20412 into an optional RawBlock.
 */
package unnamed;

import java.nio.ByteBuffer;

public class HeaderPacket2 extends ReceiveOnlyMessage
{
    private RawBlock header;

    @Override
    public boolean decode(final byte[] payload)
    {
        ByteBuffer pb = ByteBuffer.wrap(payload);
        // An empty payload leaves header null; decode reports true whatever the payload holds.
        header = pb.remaining() > 0 ? new RawBlock(pb) : null;
        return true;
    }

    @Override
    public int getId()
    {
        return 20412;
    }

    public RawBlock getHeader()
    {
        return header;
    }
}
