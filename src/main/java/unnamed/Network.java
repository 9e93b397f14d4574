package unnamed;

import java.nio.ByteBuffer;

/**
 * The link the nation's vote channel sends its requests through: the game server's connection of
 * the moment (GameContext's).
 */
public final class Network {

    /**
     * Id of the message a nation request action (VoteAction...) goes as. Guessed: no file gives it;
     * 16973, one no other message uses; protocol byte 3.
     */
    public static final short NATION_REQUEST_ID = 16973;

    /** The link; it sends through whatever connection the game has when asked. */
    public static final Network connection = new Network();

    private Network() {
    }

    public void send(final BaseMessage message) {
        GameContext.getInstance().getConnection().send(message);
    }

    /**
     * Sends a nation request action: the request type (its place in RequestType, a byte), the
     * nation id (int), the source id (long), then the action's content (its write).
     */
    public void send(final NationRequestAction action) {
        // 13 header bytes (1 type + 4 nation id + 8 source) plus the payload; for example, a
        // 6-byte payload gives 19.
        final ByteBuffer content = ByteBuffer.allocate(1 + 4 + 8 + action.getPayloadSize());
        // The type goes as its ordinal, so reordering RequestType changes what is sent; ordinals
        // above 255 keep only their low byte.
        content.put((byte) action.getType().ordinal());
        content.putInt(action.getNationId());
        content.putLong(action.getSource());
        // write must put exactly getPayloadSize bytes: more overflows the buffer, and fewer leave
        // zero bytes that are still sent, because array() is the whole buffer.
        action.write(content);
        final Packet request = new Packet();
        request.setCategory((byte) 3);
        request.setOpcode(NATION_REQUEST_ID);
        for (final byte b : content.array()) {
            request.writeByte(b);
        }
        this.send(request);
    }
}
