package unnamed;

import java.nio.ByteBuffer;

public class ContentMessage extends PolymorphicElement implements BufferDecoder {
  /**
   * Contenu.
   */
  public final ContentData content = new ContentData();
  /**
   * Identifie cette classe dans la désérialisation polymorphique.
   */
  public static final byte typeId = 0x03;

  @Override
  public byte getTypeId() {
    return typeId;
  }

  // Écrit le contenu dans le buffer.
  @Override
  public boolean write(ByteBuffer buffer) {
    if (!content.write(buffer)) {
      return false;
    }

    return true;
  }

  // Lit le contenu depuis le buffer.
  @Override
  public boolean read(ByteBuffer buffer) {
    if (!content.read(buffer)) {
      return false;
    }

    return true;
  }

  @Override
  public void clear() {
    content.clear();
  }

  /**
   * Étape de désérialisation pour cette classe : le paramètre est ignoré.
   * 
   */
  @Override
  public boolean decode(ByteBuffer buffer, int action) {
    // The action argument plays no part; decoding is exactly read().
    return read(buffer);
  }

  @Override
  public int size() {
    // No bytes of its own: the size is only the content size, matching write, which writes nothing
    // else.
    return 0 + content.size();
  }

  @Override
  public final String toString() {
    final StringBuilder b = new StringBuilder();
    appendTo(b, "");
    return b.toString();
  }

  @Override
  public final void appendTo(StringBuilder b, final String tab) {
    b.append(tab).append("content=...\n");
    content.appendTo(b, tab + "  ");
  }
}
