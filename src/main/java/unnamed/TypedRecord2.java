/*
 * Base for records whose first byte names their type; the static parsers read that byte and decode
 * the rest into the matching subclass.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class TypedRecord2 implements BufferDecoder
{
  public abstract byte getType();

  public static TypedRecord2 parse(final ByteBuffer buffer)
  {
     // The type byte is consumed even when null comes back, whether for an unknown type or a
     // failed decode.
     final byte recordType = buffer.get();
  
     switch (recordType)
     {
        
        case 0x00:
        {
           final TypedRecord2 message = new BasicTypedRecord();
           return message.decode(buffer)? message: null;
        }
     
        default:
           return null;
     }
  }


  public static TypedRecord2 parseWithSize(final ByteBuffer buffer, final int size)
  {
     final byte recordType = buffer.get();
  
     switch (recordType)
     {
        
        case 0x00:
        {
           final TypedRecord2 message = new BasicTypedRecord();
           // Same as parse, except that the size is handed to decode.
           return message.decode(buffer,size)? message: null;
        }
     
        default:
           return null;
     }
     
  }

  public abstract void appendDescription(StringBuilder sb,String indent);
}
