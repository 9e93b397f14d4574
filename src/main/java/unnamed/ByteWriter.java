package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Growable big-endian byte buffer, also the codec of an {@link Item10}: an item is written as its
 * unique id (8 bytes) then its reference id (4 bytes). Codecs are pooled: checkOut takes one,
 * release gives it back.
 */
public class ByteWriter {
    /**
     * Bytes one item takes in writeTo and readFrom: an 8-byte unique id and a 4-byte reference id.
     */
    private static final int ITEM_SIZE = 8 + 4;
    /**
     * Shared by every thread; each access locks on the pool itself.
     */
    private static final ArrayDeque<ByteWriter> POOL = new ArrayDeque<ByteWriter>();
    private static final ByteWriterFactory FACTORY = new ByteWriterFactory();

    /**
     * Fields of the item being read, filled one by one before build.
     */
    public final LongField uniqueIdField = new LongField();
    public final IntField referenceIdField = new IntField();

    private byte[] buffer = new byte[32];
    private int size;
    private Item10 item;

    public static ByteWriter checkOut() {
        synchronized (POOL) {
            final ByteWriter writer = POOL.poll();
            // An empty pool makes a fresh codec.
            return writer != null ? writer : FACTORY.create();
        }
    }

    /**
     * Empties this codec and gives it back to the pool.
     */
    public void release() {
        // Cleared before pooling so the next checkOut starts empty; the buffer keeps the length it
        // has grown to.
        this.item = null;
        this.size = 0;
        synchronized (POOL) {
            // push and poll both work at the head, so the last codec released is the next one
            // handed out.
            POOL.push(this);
        }
    }

    private void ensure(final int extra) {
        if (this.size + extra > this.buffer.length) {
            // Grows to at least double, or to exactly what is needed if that is more: 32 bytes
            // with 70 needed gives 70.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, this.size + extra));
        }
    }

    public void write(final byte[] values) {
        ensure(values.length);
        System.arraycopy(values, 0, this.buffer, this.size, values.length);
        this.size += values.length;
    }

    public void append(final byte[] values) {
        write(values);
    }

    public void writeBytes(final byte[] values) {
        write(values);
    }

    public void putBytes(final byte[] values) {
        write(values);
    }

    public void writeByte(final byte value) {
        ensure(1);
        this.buffer[this.size++] = value;
    }

    public void putShort(final short value) {
        ensure(2);
        // High byte first: 0x1234 writes 0x12 then 0x34.
        this.buffer[this.size++] = (byte)(value >> 8);
        this.buffer[this.size++] = (byte)value;
    }

    public void putInt(final int value) {
        ensure(4);
        // Big-endian: 0x01020304 writes 01 02 03 04.
        for (int shift = 24; shift >= 0; shift -= 8) {
            this.buffer[this.size++] = (byte)(value >> shift);
        }
    }

    public void putLong(final long value) {
        ensure(8);
        for (int shift = 56; shift >= 0; shift -= 8) {
            this.buffer[this.size++] = (byte)(value >> shift);
        }
    }

    public void writeLong(final long value) {
        putLong(value);
    }

    /**
     * Appends the item as its unique id and reference id.
     */
    public void write(final Item10 item) {
        // Same 12-byte layout that writeTo writes and readFrom reads.
        putLong(item.uniqueId);
        putInt(item.referenceId);
    }

    public int size() {
        return this.size;
    }

    public byte[] toArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    public void setItem(final Item10 item) {
        this.item = item;
    }

    public Item10 getItem() {
        return this.item;
    }

    /**
     * Writes the item set with setItem when there is one, else the bytes appended so far.
     */
    public void writeTo(final ByteBuffer out) {
        // A set item wins; the appended bytes are then not written.
        if (this.item != null) {
            out.putLong(this.item.uniqueId);
            out.putInt(this.item.referenceId);
        } else {
            out.put(this.buffer, 0, this.size);
        }
    }

    public int serializedSize() {
        // Must match what writeTo writes for the same state.
        return this.item != null ? ITEM_SIZE : this.size;
    }

    /**
     * Reads one item into a new object, which getItem then returns.
     */
    public void readFrom(final ByteBuffer in) {
        // The unique id's 8 bytes come before the 4-byte reference id. With fewer than 12 bytes
        // left, ByteBuffer throws and no item is built.
        this.uniqueIdField.read(in, ReadMode.DEFAULT);
        this.referenceIdField.read(in, ReadMode.DEFAULT);
        build();
    }

    public void read(final ByteBuffer in) {
        readFrom(in);
    }

    /**
     * The item read last.
     */
    public Item10 result() {
        return this.item;
    }

    /**
     * Makes the item from the fields read so far.
     */
    public Item10 build() {
        final Item10 built = new Item10();
        built.uniqueId = this.uniqueIdField.value;
        built.referenceId = this.referenceIdField.value;
        // Kept so that result, getItem, writeTo and serializedSize use this item afterwards.
        this.item = built;
        return built;
    }

    public static final class LongField {
        long value;

        public void read(final ByteBuffer in, final ReadMode mode) {
            this.value = in.getLong();
        }
    }

    public static final class IntField {
        int value;

        public void read(final ByteBuffer in, final ReadMode mode) {
            this.value = in.getInt();
        }
    }
}
