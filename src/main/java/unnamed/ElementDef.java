/*
 * Coordinate record holding two byte coordinates and a short. It is read from and written to the
 * network in that order, four bytes in all. Assertions keep x and y within 0 to 17 after
 * construction, after reading and before writing. These checks only run when assertions are
 * enabled, and z is never checked.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

/**
 * Element definition with x, y and z coordinates.
 */
public class ElementDef implements PacketHandler4
{
    private static final Logger LOGGER = Logger.getLogger(ElementDef.class);
    public byte elementX;
    public byte elementY;
    public short elementZ;

    public ElementDef() {
        super();
    }

    /**
     * Copies all three fields from the given definition.
     */
    public ElementDef(final ElementDef elementDef) {
        super();
        this.elementX = elementDef.elementX;
        this.elementY = elementDef.elementY;
        this.elementZ = elementDef.elementZ;
    }

    public ElementDef(final byte elementX, final byte elementY, final short elementZ) {
        super();
        this.elementX = elementX;
        this.elementY = elementY;
        this.elementZ = elementZ;
        assert this.elementX >= 0 && this.elementX < 18;
        assert this.elementY >= 0 && this.elementY < 18;
    }

    @Override
    public void onRequest(@NotNull final ByteReader byteReader) {
        // The read order here must match onResponse: x byte, y byte, then z short.
        this.elementX = byteReader.readByte();
        this.elementY = byteReader.readByte();
        this.elementZ = byteReader.readShort();
        assert this.elementX >= 0 && this.elementX < 18;
        assert this.elementY >= 0 && this.elementY < 18;
    }

    @Override
    public void onResponse(@NotNull final DataWriter dataWriter) throws IOException {
        // Checked before writing, so an out-of-range value is caught on the sending side when
        // assertions are on.
        assert this.elementX >= 0 && this.elementX < 18;
        assert this.elementY >= 0 && this.elementY < 18;
        dataWriter.writeByte(this.elementX);
        dataWriter.writeByte(this.elementY);
        dataWriter.writeShort(this.elementZ);
    }

    @Override
    public String toString() {
        return "ElementDef{m_x=" + this.elementX + ", m_y=" + this.elementY + ", m_z=" + this.elementZ + '}';
    }

    public ElementDef copy() {
        throw new UnsupportedOperationException("TODO");
    }
}
