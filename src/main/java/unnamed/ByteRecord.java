/*
 * Holds seven bytes and moves them to and from a ByteBuffer as a fixed 7-byte record. The static
 * read builds a record from the buffer, and writeTo puts the same bytes back in the same order.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Serializable data container with 7 decoded byte fields. All seven fields are read and written
 * in the fixed order they are declared (first through seventh) via a ByteBuffer.
 */
public class ByteRecord {

    private byte first;
    private byte second;
    private byte third;
    private byte fourth;
    private byte fifth;
    private byte sixth;
    private byte seventh;

    /**
     * Package-private, so code outside the package builds records only through read.
     */
    ByteRecord(byte first, byte second, byte third, byte fourth, byte fifth, byte sixth, byte seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    public byte getFirst() {
        return this.first;
    }

    public byte getSecond() {
        return this.second;
    }

    public byte getThird() {
        return this.third;
    }

    public byte getFourth() {
        return this.fourth;
    }

    public byte getFifth() {
        return this.fifth;
    }

    public byte getSixth() {
        return this.sixth;
    }

    public byte getSeventh() {
        return this.seventh;
    }

    /**
     * Advances the buffer's position by 7 and throws BufferOverflowException if fewer than 7 bytes
     * remain.
     */
    public void writeTo(ByteBuffer buffer) {
        buffer.put(this.first);
        buffer.put(this.second);
        buffer.put(this.third);
        buffer.put(this.fourth);
        buffer.put(this.fifth);
        buffer.put(this.sixth);
        buffer.put(this.seventh);
    }

    /**
     * Java evaluates arguments left to right, so the seven get() calls fill first through seventh
     * in buffer order; fewer than 7 remaining bytes throw BufferUnderflowException.
     */
    public static ByteRecord read(ByteBuffer buffer) {
        return new ByteRecord(buffer.get(), buffer.get(), buffer.get(), buffer.get(), buffer.get(), buffer.get(), buffer.get());
    }

    /**
     * Matches the number of bytes that writeTo puts and read consumes.
     */
    public int getSize() {
        return 7;
    }
}
