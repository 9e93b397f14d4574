package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps a single Compartment; reading, clearing and sizing all delegate to it.
 */
public class CompartmentPacket
  implements BufferDecoder
{
  public final Compartment compartment = new Compartment();
  
  @Override
  public boolean readPartial(ByteBuffer paramByteBuffer)
  {
    if (!this.compartment.readPartial(paramByteBuffer)) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean readFull(ByteBuffer paramByteBuffer)
  {
    if (!this.compartment.readFull(paramByteBuffer)) {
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
  public boolean decode(ByteBuffer paramByteBuffer, int paramInt)
  {
    // data from older versions goes through the versioned reader
    if (paramInt < 10036004)
    {
      VersionedReader4 localVersionedReader = new VersionedReader4(this);
      // commit runs only when the versioned read succeeds. A failed read returns false without
      // committing.
      if (localVersionedReader.readVersioned(paramByteBuffer, paramInt))
      {
        localVersionedReader.commit();
        return true;
      }
      return false;
    }
    // Data at or above 10036004 is read directly with readFull.
    return readFull(paramByteBuffer);
  }
  
  @Override
  public int getSerializedSize()
  {
    int i = 0;
    // Only the compartment's size counts; this wrapper adds no bytes.
    i += this.compartment.getSerializedSize();
    
    return i;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Starts with an empty indent; appendTo indents the nested compartment by two spaces.
    appendTo(localStringBuilder, "");
    return localStringBuilder.toString();
  }
  
  public final void appendTo(StringBuilder paramStringBuilder, String paramString)
  {
    paramStringBuilder.append(paramString).append("compartment=...\n");this.compartment.appendTo(paramStringBuilder, paramString + "  ");
  }
}
