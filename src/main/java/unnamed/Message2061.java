/*
 * Decodes a reply made of a one-byte result code followed by a text prefixed by its byte length.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message2061 extends ReceiveOnlyMessage {
    public static final byte STATUS_FAILED = 0;
    public static final byte STATUS_SUCCESS = 1;
    private String text;
    /**
     * Stays -1 until decode runs, which keeps it apart from both status constants.
     */
    private byte resultCode = -1;

    public Message2061() {
    }
    
    @Override
    public boolean decode(final byte[] packetPayload) {
        final ByteBuffer byteBuffer = ByteBuffer.wrap(packetPayload);
        this.resultCode = byteBuffer.get();
        // The length is read as a big-endian signed short. Bytes 01 00 02 and two text bytes give
        // result 1 and a two-byte text; a shorter payload makes ByteBuffer throw.
        final byte[] textData = new byte[byteBuffer.getShort()];
        byteBuffer.get(textData);
        this.text = StringCodec.decode(textData);
        return true;
    }
    
    @Override
    public int getId() {
        return 2061;
    }
    
    /**
     * Returns the message text
     * @return the text
     */
    public String getMessage() {
        return text;
    }
    
    /**
     * Returns the result code
     * @return the result code
     */
    public byte getResultCode() {
        return this.resultCode;
    }
}
