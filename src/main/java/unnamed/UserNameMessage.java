/*
 * Decodes message 3204 into a user name: the first byte gives the name's length, and that many
 * following bytes go to StringCodec.
 */
package unnamed;

import java.nio.ByteBuffer;

public class UserNameMessage extends ReceiveOnlyMessage
{
    private String userName;

    @Override
    public boolean decode(final byte[] buffer) {
        final ByteBuffer wrappedBuffer = ByteBuffer.wrap(buffer);
        // The length byte is signed, so a value above 127 reads as negative and the array
        // allocation throws instead of returning false.
        final byte[] nameBytes = new byte[wrappedBuffer.get()];
        wrappedBuffer.get(nameBytes);
        this.userName = StringCodec.fromBytes(nameBytes);
        return true;
    }

    @Override
    public int getId() {
        return 3204;
    }

    public String getUserName() {
        return this.userName;
    }
}
