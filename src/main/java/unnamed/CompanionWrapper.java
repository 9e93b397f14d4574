package unnamed;

import java.nio.ByteBuffer;

public class CompanionWrapper
  implements BufferDecoder
{
  public final ExperienceRecord rawCompanion = new ExperienceRecord();

  /**
   * Returns false as soon as rawCompanion fails to read; otherwise it returns true.
   */
  public boolean read(ByteBuffer b) {
    if (!this.rawCompanion.read(b)) {
      return false;
    }
    return true;
  }

  public boolean write(ByteBuffer b)
  {
    if (!this.rawCompanion.write(b)) {
      return false;
    }
    return true;
  }

  public void clear()
  {
    this.rawCompanion.clear();
  }

  /**
   * Versions below 10030002 are decoded through a VersionedReader that wraps this object and must
   * be finished before returning true. Newer versions call read(b) on the buffer directly.
   */
  public boolean decode(ByteBuffer b, int version)
  {
    if (version < 10030002) {
      VersionedReader reader = new VersionedReader(this);
      if (reader.decode(b, version)) {
        reader.finish();
        return true;
      }
      return false;
    }

    return read(b);
  }

  /**
   * The size is exactly the size of rawCompanion, since it is the only field.
   */
  public int size()
  {
    int res = 0;
    res += this.rawCompanion.size();
    return res;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    appendTo(sb, "");
    return sb.toString();
  }

  public final void appendTo(StringBuilder sb, String prefix) {
    sb.append(prefix).append("rawCompanion=...\n");
    this.rawCompanion.appendFields(sb, prefix + "  ");
  }
}
