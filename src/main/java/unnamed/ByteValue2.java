/*
 * Wraps one byte as a binary-serializable value with type id 3: serialize emits a one-element
 * array, and deserialize reads exactly one byte back from the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteValue2 implements BinarySerializable {
    private byte value;

    /**
     * Leaves the value at 0 until deserialize fills it.
     */
    ByteValue2() {
    }

    public ByteValue2(final byte value) {
        this.value = value;
    }

    public byte getValue() {
        return this.value;
    }

    @Override
    public byte[] serialize() {
        return new byte[]{value};
    }

    @Override
    public void deserialize(final ByteBuffer in) {
        this.value = in.get();
    }

    @Override
    public short getTypeId() {
        return 3;
    }
}
