/*
 * Reads and writes a frame header in a fixed order: a flag byte, a short that is ignored on read
 * and written as zero, and a frame rate held in one byte. The setters only OR bits in, so a flag
 * once set is never cleared.
 */
package unnamed;

import java.io.IOException;

public final class FrameHeader {

  public static final int FLAG_1 = 1;
  public static final int FLAG_2 = 2;
  public static final int FLAG_4 = 4;
  public static final int FLAG_8 = 8;
  public static final int FLAG_16 = 16;
  private byte flags;
  /**
   * Stays 25 until read replaces it.
   */
  private float frameRate = 25F;

  public void read(ByteReader reader) {
    flags = reader.readByte();
    reader.readShort(); // read and discarded
    // The rate is a whole number in a single byte, and write casts it back, so 29.5 set elsewhere
    // would be written as 29.
    frameRate = (float) reader.readByte();
  }

  public void write(DataWriter dataWriter) throws IOException {
    dataWriter.writeByte(flags);
    dataWriter.writeShort((short) 0);
    dataWriter.writeByte((byte) frameRate);
  }

  public float getFrameRate() {
    return frameRate;
  }

  public boolean hasFlag1() {
    return (flags & 1) != 0;
  }

  public boolean hasFlag2() {
    return (flags & 2) != 0;
  }

  public void setFlag2() {
    flags |= 0x2;
  }

  public boolean hasFlag4() {
    return (flags & FLAG_4) == FLAG_4;
  }

  public void setFlag4() {
    flags |= 0x4;
  }

  public boolean hasFlag16() {
    // 0x10 equals FLAG_16, so this is true exactly when that bit is set.
    return (flags & 0x10) == FLAG_16;
  }

  public void setFlag16() {
    flags |= 0x10;
  }

  public boolean hasFlag8() {
    return (flags & FLAG_8) == FLAG_8;
  }

  public void setFlag8() {
    flags |= 0x8;
  }
}
