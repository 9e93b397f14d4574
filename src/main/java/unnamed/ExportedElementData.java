/*
 * Holds one exported element record read from a ByteReader; encode writes the same record layout.
 * A record is an int id, four type bytes, a flag byte, an int amount, a short level and an extra
 * byte, followed by a presence byte and, when that byte is non-zero, a 3-byte data block. The
 * constructor looks the id up in ElementLibrary and, when nothing is found, logs an error and
 * keeps a null element instead of failing.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

import org.apache.log4j.Logger;

public class ExportedElementData
{
    private static final Logger LOG;
    /**
     * Set to null in the static block; read stores it for records without a data block, and encode
     * compares against it to choose the presence byte.
     */
    public static final byte[] NO_DATA;
    private final byte typeA;
    private final byte typeB;
    private final byte typeC;
    private final byte typeD;
    private final boolean flagged;
    private final byte extra;
    private final ElementDefinition element;
    private final byte[] data;
    private final int amount;
    private final short level;
    
    ExportedElementData(final int id, final byte x, final byte y, final byte z, final byte w, final boolean flagged, final int amount, final short level, final byte extra, final byte[] data) {
        super();
        this.typeA = x;
        this.typeB = y;
        this.typeC = z;
        this.typeD = w;
        this.flagged = flagged;
        this.amount = amount;
        this.level = level;
        this.element = ElementLibrary.getElement(id);
        // The record is still built with a null element, so getElement can return null.
        if (this.element == null) {
            ExportedElementData.LOG.error("l'element " + id + " n'a pas \u00e9t\u00e9 export\u00e9");
        }
        this.extra = extra;
        this.data = data;
    }
    
    public static ExportedElementData read(final ByteReader reader) {
        final int structureId = reader.readInt();
        final byte x = reader.readByte();
        final byte y = reader.readByte();
        final byte z = reader.readByte();
        final byte w = reader.readByte();
        // Any non-zero byte reads as true; encode writes only 1 or 0.
        final boolean flagged = reader.readByte() != 0;
        final int amount = reader.readInt();
        final short level = reader.readShort();
        final byte extra = reader.readByte();
        final boolean hasData = reader.readByte() != 0;
        // The data block has a fixed length of 3 bytes; no length is stored in the stream.
        final byte[] data = hasData ? reader.readBytes(3) : ExportedElementData.NO_DATA;
        return new ExportedElementData(structureId, x, y, z, w, flagged, amount, level, extra, data);
    }
    
    public static byte[] encode(final int id, final byte x, final byte y, final byte z, final byte w, final boolean flagged, final int amount, final short level, final byte extra, final byte[] data) throws IOException {
        final DataWriter writer = new DataWriter();
        writer.writeInt(id);
        writer.writeByte(x);
        writer.writeByte(y);
        writer.writeByte(z);
        writer.writeByte(w);
        writer.writeByte(flagged ? ((byte)1) : ((byte)0));
        writer.writeInt(amount);
        writer.writeShort(level);
        writer.writeByte(extra);
        // Arrays.equals against the null NO_DATA is true only for a null array, so any non-null
        // array, even an empty one, is written after a 1. The reader takes back exactly 3 bytes,
        // so a non-null data array must hold 3 bytes for the record to read back.
        if (Arrays.equals(data, ExportedElementData.NO_DATA)) {
            writer.writeByte((byte)0);
        }
        else {
            writer.writeByte((byte)1);
            writer.writeBytes(data);
        }
        return writer.getData();
    }
    
    public ElementDefinition getElement() {
        return this.element;
    }
    
    public byte getTypeA() {
        return this.typeA;
    }
    
    public byte getTypeB() {
        return this.typeB;
    }
    
    public byte getTypeC() {
        return this.typeC;
    }
    
    /**
     * Returns NO_DATA, which is null, when the record had no data block.
     */
    public byte[] getData() {
        return this.data;
    }
    
    public byte getExtra() {
        return this.extra;
    }
    
    public byte getTypeD() {
        return this.typeD;
    }
    
    public boolean isFlagged() {
        return this.flagged;
    }
    
    public int getAmount() {
        return this.amount;
    }
    
    public short getLevel() {
        return this.level;
    }
    
    static {
        LOG = Logger.getLogger(ExportedElementData.class);
        NO_DATA = null;
    }
}
