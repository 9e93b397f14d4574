/*
 * Forwards each BufferCodec3 call to the Channel's content object; replaceContent clears that
 * content before loading from the buffer and ignores its size argument.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferedChannelAdapter extends BufferCodec3 {
  final Channel source;

  BufferedChannelAdapter(Channel source) {
    this.source = source;
  }

  @Override
  public void replaceContent(ByteBuffer buffer, int size)
  {
    source.content.clear();
    source.content.load(buffer);
  }

  @Override
  public void readFrom(ByteBuffer buffer)
  {
    source.content.store(buffer);
  }

  @Override
  public int getSerializedSize()
  {
    return source.content.getSerializedSize();
  }
}
