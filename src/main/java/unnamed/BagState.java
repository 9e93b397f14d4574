package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The state of a dimensional bag (DimensionalBagData.state): its entries and two values, its
 * contents, extras, settings and flags. StateSync reads an older layout of it into a snapshot of
 * this type (the name StateData stays the element's state type and value).
 * <p>
 * Guessed: no file gives the layout. It is the fields in declared order, big-endian, each list an
 * unsigned short count then its ints: entries, ints firstValue and secondValue; the contents
 * (contentItems, ints contentFirst, contentSecond, contentThird); the extras (int extrasValue,
 * extrasFirstList, extrasSecondList); the settings (int settingsValue, settingsList); the flags
 * (int flagValue). Every older version is read in this layout.
 */
public class BagState {
    public final ArrayList<Integer> entries = new ArrayList<Integer>();
    public int firstValue;
    public int secondValue;
    public final Contents contents = new Contents();
    public final Extras extras = new Extras();
    public final Settings settings = new Settings();
    public final Flags flags = new Flags();

    public static class Contents {
        public final ArrayList<Integer> contentItems = new ArrayList<Integer>();
        public int contentFirst;
        public int contentSecond;
        public int contentThird;
    }

    public static class Extras {
        public int extrasValue;
        public final ArrayList<Integer> extrasFirstList = new ArrayList<Integer>();
        public final ArrayList<Integer> extrasSecondList = new ArrayList<Integer>();
    }

    public static class Settings {
        public int settingsValue;
        public final ArrayList<Integer> settingsList = new ArrayList<Integer>();
    }

    public static class Flags {
        public int flagValue;
    }

    /** Reads the state as the version wrote it (every version in today's layout); false when the buffer is short. */
    public boolean read(final ByteBuffer buffer, final int version) {
        // A short buffer gives false, but the fields read before the end keep their new values.
        try {
            readInts(buffer, this.entries);
            this.firstValue = buffer.getInt();
            this.secondValue = buffer.getInt();
            readInts(buffer, this.contents.contentItems);
            this.contents.contentFirst = buffer.getInt();
            this.contents.contentSecond = buffer.getInt();
            this.contents.contentThird = buffer.getInt();
            this.extras.extrasValue = buffer.getInt();
            readInts(buffer, this.extras.extrasFirstList);
            readInts(buffer, this.extras.extrasSecondList);
            this.settings.settingsValue = buffer.getInt();
            readInts(buffer, this.settings.settingsList);
            this.flags.flagValue = buffer.getInt();
            return true;
        } catch (final java.nio.BufferUnderflowException e) {
            return false;
        }
    }

    public boolean write(final ByteBuffer buffer) {
        // Room is checked first, so a write either fits whole or puts nothing.
        if (buffer.remaining() < size()) {
            return false;
        }
        writeInts(buffer, this.entries);
        buffer.putInt(this.firstValue).putInt(this.secondValue);
        writeInts(buffer, this.contents.contentItems);
        buffer.putInt(this.contents.contentFirst).putInt(this.contents.contentSecond).putInt(this.contents.contentThird);
        buffer.putInt(this.extras.extrasValue);
        writeInts(buffer, this.extras.extrasFirstList);
        writeInts(buffer, this.extras.extrasSecondList);
        buffer.putInt(this.settings.settingsValue);
        writeInts(buffer, this.settings.settingsList);
        buffer.putInt(this.flags.flagValue);
        return true;
    }

    public int size() {
        // There are five lists with a 2-byte count each, eight ints of 4 bytes, and 4 bytes per
        // listed int. An empty state is 10 + 32 = 42 bytes.
        return 5 * 2 + 8 * 4 + 4 * (this.entries.size() + this.contents.contentItems.size()
                + this.extras.extrasFirstList.size() + this.extras.extrasSecondList.size() + this.settings.settingsList.size());
    }

    /**
     * Back to the empty state, whose size() is 42.
     */
    public void clear() {
        this.entries.clear();
        this.firstValue = 0;
        this.secondValue = 0;
        this.contents.contentItems.clear();
        this.contents.contentFirst = 0;
        this.contents.contentSecond = 0;
        this.contents.contentThird = 0;
        this.extras.extrasValue = 0;
        this.extras.extrasFirstList.clear();
        this.extras.extrasSecondList.clear();
        this.settings.settingsValue = 0;
        this.settings.settingsList.clear();
        this.flags.flagValue = 0;
    }

    private static void readInts(final ByteBuffer buffer, final ArrayList<Integer> list) {
        // The mask reads the count as unsigned, from 0 to 65535.
        final int count = buffer.getShort() & 0xFFFF;
        // Cleared before reading, so a read replaces the list rather than adding to it.
        list.clear();
        for (int i = 0; i < count; i++) {
            list.add(buffer.getInt());
        }
    }

    private static void writeInts(final ByteBuffer buffer, final ArrayList<Integer> list) {
        // The count goes out as 16 bits, so a list must hold at most 65535 ints to be read back
        // whole.
        buffer.putShort((short) list.size());
        // Unboxing: a null element throws NullPointerException partway through the write.
        for (final int value : list) {
            buffer.putInt(value);
        }
    }
}
