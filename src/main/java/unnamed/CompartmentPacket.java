/*
 * Packet decoder that wraps one Compartment and forwards reading, clearing, sizing and text output
 * to it. decode chooses its path by the version number: below the threshold it reads through a
 * VersionedReader4 built on this packet; otherwise it reads the buffer in full.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CompartmentPacket
  implements BufferDecoder
{
  public final Compartment compartment = new Compartment();
  
  @Override
  public boolean readPartial(ByteBuffer buffer)
  {
    if (!this.compartment.readPartial(buffer)) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean readFull(ByteBuffer buffer)
  {
    if (!this.compartment.readFull(buffer)) {
      return false;
    }
    return true;
  }
  
  @Override
  public void clear()
  {
    this.compartment.clear();
  }
  
  @Override
  public boolean decode(ByteBuffer buffer, int version)
  {
    // data from older versions goes through the versioned reader
    if (version < 10036004)
    {
      // commit runs only after readVersioned returns true; on false nothing is committed and
      // decode returns false.
      VersionedReader4 reader = new VersionedReader4(this);
      if (reader.readVersioned(buffer, version))
      {
        reader.commit();
        return true;
      }
      return false;
    }
    return readFull(buffer);
  }
  
  @Override
  public int getSerializedSize()
  {
    int i = 0;
    i += this.compartment.getSerializedSize();
    
    return i;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder();
    appendTo(sb, "");
    return sb.toString();
  }
  
  public final void appendTo(StringBuilder sb, String indent)
  {
    sb.append(indent).append("compartment=...\n");this.compartment.appendTo(sb, indent + "  ");
  }
}
