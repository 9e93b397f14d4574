package unnamed;

import java.nio.ByteBuffer;

class LongFieldCodec extends PartBufferCodec {
    final  RecordState2 roleContext;

    LongFieldCodec(final  RecordState2 roleContext, final int createBreedMessageEnabled) {
        super(createBreedMessageEnabled);
        this.roleContext = roleContext;
    }

    @Override
    public void write(final ByteBuffer buffer) {
        buffer.putLong(roleContext.value);
    }

    /**
     * Always reads a fixed eight-byte long and ignores version. Write puts out the same eight
     * bytes.
     */
    @Override
    public void read(final ByteBuffer buffer, final int version) {
        roleContext.value = buffer.getLong();
    }
}
