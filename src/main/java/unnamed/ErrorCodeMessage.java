/*
 * Receive-only message with id 5563 whose payload is one big-endian int error code read from the
 * first four bytes; shorter input makes getInt throw BufferUnderflowException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ErrorCodeMessage extends ReceiveOnlyMessage {

  private int errorCode;

  @Override
public boolean decode(byte[] paramArrayOfByte) {
    ByteBuffer localByteBuffer = ByteBuffer.wrap(paramArrayOfByte);
    errorCode = localByteBuffer.getInt();
    return true;
  }

  public int getErrorCode()
  {
    return errorCode;
  }

  @Override
public int getId() {
    return 5563;
  }
}
