package unnamed;

/**
 * An admin command sent to the game server: the command's type (or group) is the category of the
 * message, its id the opcode, and the arguments follow in order, big-endian (a boolean as one
 * byte, a float as its int bits, a string as in Packet).
 */
public class AdminCommandMessage extends Packet {
    public void setCommandType(byte type) {
        setCategory(type);
    }

    /**
     * Type and group both set the category; whichever is set last wins.
     */
    public void setCommandGroup(byte group) {
        setCategory(group);
    }

    public void setCommandId(short id) {
        setOpcode(id);
    }

    public void writeLong(long value) {
        // High 32 bits first, then low, so the long goes out big-endian: 1L << 32 writes 00 00 00
        // 01 00 00 00 00.
        writeInt((int)(value >>> 32));
        writeInt((int)value);
    }

    public void writeBoolean(boolean value) {
        writeByte(value ? (byte)1 : (byte)0);
    }

    public void writeFloat(float value) {
        // Raw IEEE 754 bits, so 1.0f is written as 0x3F800000.
        writeInt(Float.floatToIntBits(value));
    }

    public void addByteArgument(byte value) {
        writeByte(value);
    }

    public void addBooleanArgument(boolean value) {
        writeBoolean(value);
    }

    public void addShort(short value) {
        writeShort(value);
    }

    public void addInt(int value) {
        writeInt(value);
    }

    public void addIntArgument(int value) {
        writeInt(value);
    }

    public void addLong(long value) {
        writeLong(value);
    }

    public void addLongArgument(long value) {
        writeLong(value);
    }

    public void addFloatArgument(float value) {
        writeFloat(value);
    }

    public void addString(String value) {
        writeString(value);
    }

    public void addStringArgument(String value) {
        writeString(value);
    }
}
