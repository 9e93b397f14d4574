package unnamed;

/**
 * Where the client's messages to the game server go: the network entity of the connection.
 */
public interface ServerConnection {
    /**
     * Writes the message (its encode()) to the server.
     */
    void sendMessage(ActionEvent2 message);

    default void send(ActionEvent2 message) {
        sendMessage(message);
    }

    default void sendPacket(ActionEvent2 message) {
        sendMessage(message);
    }
}
