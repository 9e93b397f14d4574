/*
 * Decodes a 16-byte receive-only message (id 9506) holding four big-endian ints in the order
 * entity id, x, y, z. ByteBuffer throws if fewer bytes arrive.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EntityPositionPacket extends ReceiveOnlyMessage {
  private int entityId;
  private int x;
  private int y;
  private int z;

  @Override
  public boolean decode(byte[] bytes) {
    ByteBuffer buffer = ByteBuffer.wrap(bytes);

    entityId = buffer.getInt();
    x = buffer.getInt();
    y = buffer.getInt();
    z = buffer.getInt();

    return true;
  }

  @Override
  public int getId() {
    return 9506;
  }

  public int getEntityId() {
    return entityId;
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public int getZ() {
    return z;
  }
}
