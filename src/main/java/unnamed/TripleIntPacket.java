package unnamed;

import java.nio.ByteBuffer;

public class TripleIntPacket extends Packet2 {
  private final IdSet2 firstList = new IdSet2();
  private final IdSet2 secondList = new IdSet2();
  private final IdSet2 thirdList = new IdSet2();

  @Override
  public boolean decode(byte[] bytes) {
    ByteBuffer buffer = ByteBuffer.wrap(bytes);

    // The count is one unsigned byte, 0 to 255.
    int size = buffer.get() & 0xFF;

    // Each record holds three big-endian ints, one for each list.
    for (int i = 0; i < size; i++) {
      firstList.add(buffer.getInt());
      secondList.add(buffer.getInt());
      thirdList.add(buffer.getInt());
    }

    return true;
  }

  public IdSet2 getFirstList() {
    return firstList;
  }

  public IdSet2 getSecondList() {
    return secondList;
  }

  public IdSet2 getThirdList() {
    return thirdList;
  }

  @Override
  public int getId() {
    return 15510;
  }
}
