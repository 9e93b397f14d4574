package unnamed;

/**
 * An admin command message whose category and opcode are written like its values.
 */
public class AdminPacket extends AdminCommandMessage {
    /**
     * Sets the category just as setCommandType and setCommandGroup do.
     */
    public void writeCategory(byte category) {
        setCategory(category);
    }

    public void writeOpcode(short opcode) {
        setOpcode(opcode);
    }
}
