/*
 * Outgoing packet 1041 that encodes the Steam id as a long, followed by the serialized auth
 * ticket, wrapped by buildMessage with type byte 8.
 */
package unnamed;

import com.bratenor.steam.common.AuthTicket;

public class AuthTicketMessage extends Packet
{
    private long steamId;
    private AuthTicket authTicket;
    
    public AuthTicketMessage() {
        super();
    }
    
    @Override
    public byte[] encode() {
        final ByteArrayBuilder writer = new ByteArrayBuilder();
        writer.writeLong(this.steamId);
        // Both setters must run before encode, since a null ticket throws here.
        writer.writeBytes(this.authTicket.serialize());
        return buildMessage((byte)8, writer.toArray());
    }
    
    @Override
    public int getId() {
        return 1041;
    }
    
    public void setSteamId(final long steamId) {
        this.steamId = steamId;
    }
    
    public void setAuthTicket(final AuthTicket authTicket) {
        this.authTicket = authTicket;
    }
}
