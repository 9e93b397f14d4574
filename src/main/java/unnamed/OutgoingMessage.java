package unnamed;

/**
 * An admin command message built as category, message id and written values.
 */
public class OutgoingMessage extends AdminCommandMessage {
    public void setMessageId(short id) {
        // The message id is carried as the message's opcode.
        setOpcode(id);
    }
}
