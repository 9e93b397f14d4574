/*
 * Reads and swaps elements of the CounterOwner's short and byte arrays at the inherited cursor
 * position, which reset rewinds.
 */
package unnamed;

public class ArrayElementCursor extends AbstractIndexedCursor
{
  private final CounterOwner data;

  public ArrayElementCursor(CounterOwner data)
  {
    super(data);
    this.data = data;
  }


  public void reset()
  {
    rewind();
  }


  public short getShortValue()
  {
    return data.shortValues[this._index];
  }


  public byte getByteValue()
  {
    return data.byteValues[this._index];
  }


  public byte exchangeByte(byte newValue)
  {
    // The previous byte is read before the write so it can be returned.
    byte old = getByteValue();
    data.byteValues[this._index] = newValue;
    return old;
  }
}
