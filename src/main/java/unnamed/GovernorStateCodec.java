/*
 * Reads and writes a channel's governor data as a one-byte flag, followed by the payload only when
 * the flag is set. serializedSize must match what serialize writes: one flag byte plus the
 * payload's size, or just 1 when there is none.
 */
package unnamed;

import java.nio.ByteBuffer;

public class GovernorStateCodec
  extends BufferCodec3
{
  final Channel owner;
  
  GovernorStateCodec(Channel owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void deserialize(ByteBuffer buffer, int bodySize)
  {
    // The role is reset first, so a zero flag leaves no earlier governor data behind.
    this.owner.governance.resetRole(Role.GOVERNOR);
    // Any non-zero flag means a payload follows; bodySize is not consulted.
    int subBlobCount = buffer.get();
    if (subBlobCount == 0) {
      return;
    }
    BinaryPayload payload = BinaryPayload.fromBuffer(buffer);
    this.owner.governance.setGovernorData(payload);
  }
  
  @Override
  public void serialize(ByteBuffer buffer)
  {
    BinaryPayload payload = this.owner.governance.getGovernorData();
    
    if (payload == null) {
      buffer.put((byte)0);
    } else {
      buffer.put((byte)1);
      payload.writeTo(buffer);
    }
  }
  
  @Override
  public int serializedSize()
  {
    BinaryPayload payload = this.owner.governance.getGovernorData();
    int payloadSize = payload != null ? payload.getSerializedSize() : 0;
    return 1 + payloadSize;
  }
}
