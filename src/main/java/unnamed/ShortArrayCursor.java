/*
 * Cursor over a PacketHolder's parallel arrays, with byte keys and short values, at the position
 * _index held by the base class.
 */
package unnamed;

public class ShortArrayCursor extends AbstractIndexedCursor
{
    private final PacketHolder holder;
    
    public ShortArrayCursor(final PacketHolder holder) {
        super(holder);
        this.holder = holder;
    }
    
    public void advance() {
        this.moveToNext();
    }
    
    public byte getByteValue() {
        return this.holder.keys[this._index];
    }
    
    public short getShortValue() {
        return this.holder.values[this._index];
    }
    
    /**
     * Writes the new value in place and returns the old one. With 7 stored, replaceShort(9)
     * returns 7 and leaves 9.
     */
    public short replaceShort(final short n) {
        final short shortValue = this.getShortValue();
        this.holder.values[this._index] = n;
        return shortValue;
    }
}
