/*
 * Holds one BuildingFields value and forwards read, write, clear, size and text output to it, so
 * the building can be handled through the BufferDecoder contract.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BuildingData implements BufferDecoder
{
  public final BuildingFields building=new BuildingFields();
  
  @Override
  public boolean read(final ByteBuffer byteBuffer)
  {
    if(!building.read(byteBuffer))
      return false;
    return true;
  }
  
  @Override
  public boolean write(final ByteBuffer destinationBuffer)
  {
    if(!building.write(destinationBuffer))
      return false;
    return true;
  }
  
  @Override
  public void clear()
  {
    building.clear();
  }

  @Override
  public boolean decode(ByteBuffer buffer, int ID) {
    // Ignores the ID and delegates to write, so decode serializes the building into the given
    // buffer.
    return write(buffer);
  }

  @Override
  public int size()
  {
    int size=0;
    size+=building.size();
    return size;
  }

  @Override
  public final String toString()
  {
    final StringBuilder sb=new StringBuilder();
    appendTo(sb,"");
    return sb.toString();
  }

  public final void appendTo(final StringBuilder sb, String indent)
  {
    // The building line carries only a "..." placeholder; its fields follow on lines indented two
    // more spaces.
    sb.append(indent).append("building=").append("...").append('\n');
    building.appendTo(sb,indent+"  ");
  }
}
