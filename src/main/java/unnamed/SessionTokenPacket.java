/*
 * Incoming message with id 4130 carrying a session id and a variable-length token.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SessionTokenPacket extends ReceiveOnlyMessage
{
    private long sessionId;
    private byte[] token;

    public long getSessionId()
    {
        return this.sessionId;
    }

    public byte[] getToken()
    {
        return this.token;
    }

    @Override
    public boolean decode(byte[] msgPayload)
    {
        ByteBuffer byteBuffer = ByteBuffer.wrap(msgPayload);

        this.sessionId = byteBuffer.getLong();
        // After the 8-byte session id come a 2-byte length and then that many token bytes; a
        // payload too short for these makes the ByteBuffer reads throw instead of returning false.
        this.token = new byte[byteBuffer.getShort()];
        byteBuffer.get(this.token);

        return true;
    }

    @Override
    public int getId() {
        return 4130;
    }
}
