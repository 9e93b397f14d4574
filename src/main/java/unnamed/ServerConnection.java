package unnamed;

/**
 * Where the client's messages to the game server go: the network entity of the connection.
 */
public interface ServerConnection {
    /**
     * Writes the message (its encode()) to the server.
     */
    void sendMessage(BaseMessage message);

    /**
     * Same as sendMessage, under another name.
     */
    default void send(BaseMessage message) {
        sendMessage(message);
    }

    /**
     * Same as sendMessage, under another name.
     */
    default void sendPacket(BaseMessage message) {
        sendMessage(message);
    }

    /**
     * Sends bytes already encoded (header included) as they are.
     */
    default void send(final byte[] data) {
        // The bytes go out through sendMessage unchanged. The wrapper's id is 0 and it never
        // decodes anything.
        sendMessage(new BaseMessage() {
            @Override
            public int getId() {
                return 0;
            }

            @Override
            public byte[] encode() {
                return data;
            }

            @Override
            public boolean decode(final byte[] bytes) {
                return false;
            }
        });
    }

    /**
     * The context the connection is in (e.g. a {@link ResearchContext} while the player's guild
     * is known); null for a connection that keeps none.
     */
    default Object getContext() {
        // Without an override, a connection has no context.
        return null;
    }
}
