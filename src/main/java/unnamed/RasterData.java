/*
 * Holds a main byte array and an optional alternate one; the alternate getters fall back to the
 * main array when no alternate was set.
 */
package unnamed;

public final class RasterData
  implements ExtraField
{
  private static final BitCodec MAX_SIZE = new BitCodec(44225);
  private byte[] data;
  private byte[] altData;

  public BitCodec getMaxSize()
  {
    return MAX_SIZE;
  }

  public BitCodec getDataSize()
  {
    return new BitCodec(this.data == null ? 0 : this.data.length);
  }

  // Falls back to the main data when no alternate data was set
  public BitCodec getAltDataSize()
  {
    return this.altData == null ? getDataSize() : new BitCodec(this.altData.length);
  }

  public byte[] getData()
  {
    return ByteArrayUtil.copy(this.data);
  }

  public byte[] getAltData()
  {
    return this.altData == null ? getData() : ByteArrayUtil.copy(this.altData);
  }

  public void setData(byte[] raw, int offset, int rawLen)
  {
    // Copies rawLen bytes starting at offset; System.arraycopy throws if that range runs past the
    // end of raw.
    this.data = new byte[rawLen];
    System.arraycopy(raw, offset, this.data, 0, rawLen);
  }

  public void setAltData(byte[] raw, int offset, int rawLen)
  {
    this.altData = new byte[rawLen];
    System.arraycopy(raw, offset, this.altData, 0, rawLen);
    // Setting the alternate data first also fills the main data; for example, setAltData(raw, 2,
    // 5) with no data leaves both arrays 5 bytes long.
    if (this.data == null)
      setData(raw, offset, rawLen);
  }
}
