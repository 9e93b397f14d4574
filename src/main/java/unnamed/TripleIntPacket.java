/*
 * Decodes a receive-only message (id 15510): one unsigned count byte, then that many triples of
 * big-endian ints, split into three parallel lists.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TripleIntPacket extends ReceiveOnlyMessage {
  /**
   * decode appends without clearing, so decoding twice on the same instance accumulates entries.
   * The getters return these live lists.
   */
  private final IntArrayList firstList = new IntArrayList();
  private final IntArrayList secondList = new IntArrayList();
  private final IntArrayList thirdList = new IntArrayList();

  @Override
  public boolean decode(byte[] bytes) {
    ByteBuffer buffer = ByteBuffer.wrap(bytes);

    // The count is one unsigned byte, 0 to 255.
    int size = buffer.get() & 0xFF;

    // Each iteration reads 12 bytes; a count of 2 needs 1 + 24 = 25 bytes, or ByteBuffer throws.
    for (int i = 0; i < size; i++) {
      firstList.add(buffer.getInt());
      secondList.add(buffer.getInt());
      thirdList.add(buffer.getInt());
    }

    return true;
  }

  public IntArrayList getFirstList() {
    return firstList;
  }

  public IntArrayList getSecondList() {
    return secondList;
  }

  public IntArrayList getThirdList() {
    return thirdList;
  }

  @Override
  public int getId() {
    return 15510;
  }
}
