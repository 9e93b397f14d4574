package unnamed;

/**
 * An admin command message whose arguments are called parameters.
 */
public class AdminMessage extends AdminCommandMessage {
    /**
     * One byte: 1 for true, 0 for false.
     */
    public void addBooleanParameter(boolean value) {
        writeBoolean(value);
    }

    public void addByteParameter(byte value) {
        writeByte(value);
    }

    public void addShortParameter(short value) {
        writeShort(value);
    }

    public void addIntParameter(int value) {
        writeInt(value);
    }

    /**
     * Eight bytes, high half first, through AdminCommandMessage.writeLong.
     */
    public void addLongParameter(long value) {
        writeLong(value);
    }
}
