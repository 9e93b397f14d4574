/*
 * Packet 0x405 holding an account id and an auth ticket; encode writes the long id, then the
 * ticket's serialized bytes, and frames them with protocol byte 1.
 */
package unnamed;

import com.bratenor.steam.common.AuthTicket;

public class AuthTicketMessage2 extends Packet {
    private long accountId;
    private AuthTicket authTicket;

    @Override
    public byte[] encode() {
        final ByteArrayBuilder bw = new ByteArrayBuilder();
        bw.putLong(accountId);
        // The ticket must be set before encode, since it is dereferenced here.
        bw.putByteArray(authTicket.serialize());
        return buildPacket((byte)1, bw.toArray());
    }

    @Override
    public int getId() {
        return 0x405;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAuthTicket(AuthTicket authTicket) {
        this.authTicket = authTicket;
    }
}
