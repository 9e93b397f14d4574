/*
 * Carries an interactive element's uid, cell position, opaque data bytes and version as a world
 * action. writeTo and readFields must stay in step. After the parent's fields, the layout is long
 * uid, int x, int y, short z, int length, the data bytes, then int version. Handling is dispatched
 * to client or server handlers by passing this to the visitor's visit method.
 */
package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class InteractiveElementUpdatePacket extends WorldAction {
    private long elementUid;
    private final CellPosition position;
    private byte[] data;
    private int version;

    /**
     * The no-argument constructor leaves every field but position empty until readFields fills
     * them. Position is created here so that readFields can set it in place.
     */
    InteractiveElementUpdatePacket() {
        position = new CellPosition();
    }

    public InteractiveElementUpdatePacket(long elementUid, CellPosition position, byte[] data, int version) {
        // Holds its own CellPosition instance, filled through set, rather than the caller's object.
        this.position = new CellPosition();
        this.elementUid = elementUid;
        this.position.set(position);
        this.data = data;
        this.version = version;
    }

    @Override
    public CommandType createMessage() {
        return CommandType.INTERACTIVE_ELEMENT_UPDATE;
    }

    @Override
    protected void writeTo(ByteArrayBuilder writer) {
        super.writeTo(writer);
        writer.putLong(elementUid);
        writer.putInt(position.getX());
        writer.putInt(position.getY());
        writer.putShort(position.getZ());
        writer.putInt(data.length);
        writer.putBytes(data);
        writer.putInt(version);
    }

    @Override
    protected void readFields(ByteBuffer buffer) {
        super.readFields(buffer);
        elementUid = buffer.getLong();
        position.set(buffer.getInt(), buffer.getInt(), buffer.getShort());
        final int dataLength = buffer.getInt();
        // The length is checked before allocating. A negative value, or one larger than what
        // remains, such as 50 with 20 bytes left, is reported as underflow.
        if (dataLength < 0 || dataLength > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        data = new byte[dataLength];
        buffer.get(data);
        version = buffer.getInt();
    }

    @Override
    public void handleClient(ClientWorldActionHandler visitor) {
        visitor.visit(this);
    }

    @Override
    public void handleServer(ServerWorldActionHandler visitor) {
        visitor.visit(this);
    }

    public long getElementUid() {
        return elementUid;
    }

    /**
     * Returns the stored array itself, so changes made by a caller show up in this packet.
     */
    public byte[] getData() {
        return data;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Returns the internal instance, which readFields overwrites in place.
     */
    public CellPosition getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "InteractiveElementUpdate{m_data=" + data + ", m_elementUid=" + elementUid + ", m_position=" + position + "} " + super.toString();
    }
}
