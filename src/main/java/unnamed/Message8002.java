/*
 * Message 8002, decoded from a byte array. After the superclass readValue, the fields are read in
 * this order: a long sequence number, the sub-type byte, the type byte, then two byte blocks, each
 * prefixed by a 16-bit length.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message8002 extends BufferedIntMessage
{
  private byte[] blockA;
  private byte[] blockB;
  private long sequenceNumber;
  private byte typeCode;
  private byte subType;


  @Override
  public boolean decode(byte[] buffer)
  {
    ByteBuffer data = ByteBuffer.wrap(buffer);
    readValue(data);
    this.sequenceNumber = data.getLong();
    // The sub-type precedes the type code on the wire, so the field order here must match.
    this.subType = data.get();
    this.typeCode = data.get();
    // The length is a signed short: a field of 0x8000 or more gives a negative size, and the
    // allocation throws.
    int aLength = data.getShort();
    this.blockA = new byte[aLength];
    data.get(this.blockA);
    int bLength = data.getShort();
    this.blockB = new byte[bLength];
    data.get(this.blockB);

    return true;
  }


  public byte[] getBlockA()
  {
    return this.blockA;
  }


  public byte[] getBlockB()
  {
    return this.blockB;
  }


  public long getSequenceNumber()
  {
    return this.sequenceNumber;
  }


  public byte getTypeCode()
  {
    return this.typeCode;
  }


  public byte getSubType()
  {
    return this.subType;
  }


  @Override
  public int getId()
  {
    return 8002;
  }
}
