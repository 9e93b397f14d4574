/*
 * Message that wraps a single CreatureData: read, write, clear and size all delegate to it, and
 * decode chooses between a version converter and a direct read based on the buffer length.
 */
package unnamed;

import java.nio.ByteBuffer;

public class CapturedCreatureMessage
  implements BufferDecoder
{
  public final CreatureData creature = new CreatureData();

  public boolean read(ByteBuffer buffer) {
    if (!this.creature.read(buffer)) {
      return false;
    }
    return true;
  }

  public boolean write(ByteBuffer buffer) {
    if (!this.creature.write(buffer)) {
      return false;
    }
    return true;
  }

  public void clear() {
    this.creature.clear();
  }

  /**
   * Buffers shorter than 10013 bytes go through the converter; longer ones are passed to read.
   */
  public boolean decode(ByteBuffer buffer, int length) {
    // Older formats are handled by the converter
    if (length < 10013) {
      VersionedStatsReader decoder = new VersionedStatsReader(this);
      // After a successful conversion, apply is called before returning true; a failed conversion
      // returns false without calling apply.
      if (decoder.convert(buffer, length)) {
        decoder.apply();
        return true;
      }
      return false;
    }
    return read(buffer);
  }

  public int size() {
    int sum = 0;

    sum += this.creature.size();

    return sum;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    appendTo(sb, "");
    return sb.toString();
  }

  public final void appendTo(StringBuilder sb, String shift) {
    sb.append(shift).append("capturedCreature=...\n");
    // The creature's fields are indented two spaces deeper than the header line.
    this.creature.appendTo(sb, shift + "  ");
  }
}
