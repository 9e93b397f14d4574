/*
 * Packet with id 15271 whose encoded form is buildMessage applied to type byte 3 and a zero-length
 * body.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyPayloadPacket 
	     extends Packet {

  @Override
  public byte[] encode( ) {
    return buildMessage (
                (
                byte
                ) 3,
                ByteBuffer.allocate ( 0 )
                          .array( )
                );
  }

  @Override
  public int getId( ) {
    return 15271;
  }
}
