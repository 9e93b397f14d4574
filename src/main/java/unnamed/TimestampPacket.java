/*
 * Encodes one long as 8 big-endian bytes in a frame of type 3.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TimestampPacket extends Packet {
  private long value;

  @Override
  public byte[] encode() {
    // The value is 0 unless setValue was called first.
    ByteBuffer byteBuffer = ByteBuffer.allocate( 8 );
    byteBuffer.putLong( value );
    return buildFrame( (byte) 3, byteBuffer.array() );
  }

  public void setValue( long value ) {
    this.value = value;
  }

  @Override
  public int getId() {
    return 10015;
  }
}
