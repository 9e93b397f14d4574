/*
 * Serializes an optional DimensionalBagData as a one-byte presence flag followed by the bag's own
 * bytes. read() puts the flag and bag into a buffer, write() takes them back out, and size()
 * counts those same bytes. decode() takes the current layout through write() and hands older
 * versions to a VersionedReader2, which copies into this holder only when it succeeds.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BagHolder extends DefaultRendererBase implements BufferDecoder {
  public DimensionalBagData dimensionalBag;

  public BagHolder() {
    this.dimensionalBag = null;

  }

  private final PartBufferCodec helper = new PartCodec(this);

  @Override
  public PartBufferCodec getPlaceholder() {
    return helper;
  }

  @Override
  public boolean read(ByteBuffer buf) {
    if (this.dimensionalBag != null) {

      buf.put((byte) 1);
      if (this.dimensionalBag.read(buf) == false) {
        return false;
      }

    } else {
      buf.put((byte) 0);


    }

    return true;
  }

  @Override
  public boolean write(ByteBuffer buf) {
    // A flag of 1 means bag bytes follow; any other value gives a null bag and consumes only that
    // byte.
    if (buf.get() == 1) {
      this.dimensionalBag = new DimensionalBagData();
      if (this.dimensionalBag.write(buf) == false) {
        return false;
      }

    } else {
      this.dimensionalBag = null;


    }

    return true;
  }

  @Override
  public void clear() {
    this.dimensionalBag = null;

  }

  @Override
  public boolean decode(ByteBuffer source, int versionFileRead) {
    // Versions below 10036004 use an older layout, and this holder changes only if the reader
    // succeeds and copyTo runs.
    if (versionFileRead < 10036004) {
      VersionedReader2 reader = new VersionedReader2(this);
      if (reader.readFrom(source, versionFileRead)) {
        reader.copyTo();
      } else {
        return false;
      }
      return true;
    }

    return write(source);
  }


  @Override
  public int size() {
    int size = 0;
    // The presence flag always takes one byte, so an empty holder has size 1.
    size++;

    if (this.dimensionalBag != null) {
      size += this.dimensionalBag.size();
    }

    return size;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    appendTo(sb, "");
    return sb.toString();
  }

  public final void appendTo(StringBuilder sb, String indent) {


    sb.append(indent)
      .append("dimensionalBag=");

    if (this.dimensionalBag == null) {
      sb.append("{}")
        .append('\n');


    } else {

      sb.append("...\n");
      this.dimensionalBag.appendTo(sb, indent + "  ");

    }
  }
}
