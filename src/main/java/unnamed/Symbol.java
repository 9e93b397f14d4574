package unnamed;

import java.io.IOException;

public final class Symbol {

  public String m_name;

  public int index;

  public short flags;

  public static final short LOCAL = -1;



  /**
   * Reads fields in the same order writeTo writes them: name, int, short.
   */
  public final void readFrom(ByteReader in) {
    m_name = in.readString();
    // the stored index is skipped and resolved again from the name
    in.readInt();
    index = NameIndex.indexOf(m_name);
    flags = in.readShort();
  }



  public final void writeTo(DataWriter out)

  throws IOException {

    out.writeString(m_name);

    out.writeInt(index);

    out.writeShort(flags);

  }

}
