/*
 * Outgoing packet with id 3171 and no body: encode only wraps an empty byte array in a header
 * built with the byte 4.
 */
package unnamed;

public class EmptyMessage2 extends Packet
{

    @Override
    public byte[] encode()
    {
        byte[] body = ByteUtils2.EMPTY_BYTE_ARRAY;
        return addHeader( ( byte )4, body );
    }

    @Override
    public int getId()
    {
        return 3171;
    }
}
