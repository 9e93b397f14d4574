/*
 * Holds a guild id that is written to and read from a ByteBuffer as one 8-byte long, in the
 * buffer's byte order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class GuildIdData implements BufferDecoder {
  public long guildId = 0L;
  public static final int SIZE = 8;

  @Override
  public boolean serialize(ByteBuffer buffer) {
    buffer.putLong(guildId);
    return true;
  }

  @Override
  public boolean deserialize(ByteBuffer buffer) {
    guildId = buffer.getLong();
    return true;
  }

  @Override
  public void clear() {
    guildId = 0L;
  }

  @Override
  public boolean decode(ByteBuffer buffer, int version) {
    // The version is ignored, so every version reads the same 8 bytes.
    return deserialize(buffer);
  }

  @Override
  public int getSize() {
    return SIZE;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    // With guildId 42, this gives "guildId=42" followed by a newline.
    appendTo(builder, "");
    return builder.toString();
  }

  public final void appendTo(StringBuilder builder, String indent) {
    builder.append(indent).append("guildId=").append(guildId).append('\n');
  }
}
