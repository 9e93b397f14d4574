/*
 * Decodes a position update of exactly 22 bytes into the base-class value, a CellPosition and a
 * timestamp; a null array or any other length is logged and rejected.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PositionUpdateMessage extends BufferedIntMessage
{
    private CellPosition position;
    private Long timestamp;
    
    @Override
    public boolean decode(final byte[] array) {
        // The fields read after readValue take 18 bytes (int X, int Y, short Z, long timestamp),
        // leaving 4 bytes for readValue.
        if (array != null && array.length == 22) {
            final ByteBuffer wrap = ByteBuffer.wrap(array);
            this.readValue(wrap);
            (this.position = new CellPosition()).setX(wrap.getInt());
            this.position.setY(wrap.getInt());
            this.position.setZ(wrap.getShort());
            this.timestamp = wrap.getLong();
            return true;
        }
        logger.error("le message recu a une taille de donn\u00e9es incorrecte");
        return false;
    }
    
    @Override
    public int getId() {
        return 8156;
    }
    
    public CellPosition getPosition() {
        return this.position;
    }
    
    public Long getTimestamp() {
        return this.timestamp;
    }
}
