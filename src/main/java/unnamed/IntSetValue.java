/*
 * Filter that accepts only sound targets with code 4 whose target id is in its id set. The set can
 * be parsed from text such as "12;7", written back as text by toText, and sent over the network by
 * onRequest and onResponse.
 */
package unnamed;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class IntSetValue implements Filter2<SoundTarget>
{
    public static final byte TYPE_ID = 4;
    public static final Pattern LIST_PATTERN;
    public static final Pattern ITEM_PATTERN;
    private IdSet set;
    private static final int LIST_MARKER = 233811181;

    public IntSetValue() {
        super();
        this.set = new IdSet();
    }

    public IntSetValue(final String s) {
        super();
        this.set = new IdSet();
        // Text that does not fit the list format gives an empty set rather than an error.
        this.set = parse(s);
    }

    public IntSetValue(@NotNull final IdSet set) {
        super();
        this.set = new IdSet();
        // The given set is kept as is, not copied, so clone shares one set with its source, and a
        // change through either is seen by both.
        this.set = set;
    }

    public String toText() {
        // Ids are joined by ";" in iterator order with no spaces; an empty set gives an empty
        // string.
        final IntArrayIterator iterator = this.set.intIterator();
        final StringBuilder sb = new StringBuilder();
        boolean b = true;
        while (iterator.hasNext()) {
            if (!b) {
                sb.append(";");
            }
            else {
                b = false;
            }
            sb.append(iterator.next());
        }
        return sb.toString();
    }

    @Override
    public boolean accepts(final SoundTarget candidate) {
        if (candidate.getCode() != TYPE_ID) {
            return false;
        }
        // The cast relies on the code check above, so a target with code 4 must be an
        // IdentifiedTarget.
        final IdentifiedTarget target = (IdentifiedTarget)candidate;
        return this.set.contains(target.getTargetId());
    }

    // Either a single id, or a marker followed by a count and the ids
    @Override
    public void onRequest(final ByteReader byteReader) {
        final int int1 = byteReader.readInt();
        if (int1 == LIST_MARKER) {
            // The count is read as an unsigned byte, 0 to 255. Ids are added to whatever the set
            // already holds; the set is not cleared first.
            for (int count = byteReader.readByte() & 0xFF, i = 0; i < count; ++i) {
                this.set.add(byteReader.readInt());
            }
        }
        else {
            this.set.add(int1);
        }
    }

    @Override
    public void onResponse(final DataWriter dataWriter) throws IOException {
        // Always writes the list form, even for a single id.
        dataWriter.writeInt(LIST_MARKER);
        // The size is written in one byte, which the reader takes as 0 to 255.
        dataWriter.writeByte((byte)this.set.size());
        final IntArrayIterator iterator = this.set.intIterator();
        while (iterator.hasNext()) {
            dataWriter.writeInt(iterator.next());
        }
    }

    @Override
    public byte getTypeId() {
        return TYPE_ID;
    }

    @Override
    public Filter2 clone() {
        return new IntSetValue(this.set);
    }

    public static boolean isValidFormat(final String s) {
        return s != null && IntSetValue.LIST_PATTERN.matcher(s).matches();
    }

    public static IdSet parse(final String s) {
        final IdSet set = new IdSet();
        if (s == null) {
            return set;
        }
        // matches() requires the whole string to fit, so leading spaces or signs give an empty
        // set.
        if (!IntSetValue.LIST_PATTERN.matcher(s).matches()) {
            return set;
        }
        final Matcher matcher = IntSetValue.ITEM_PATTERN.matcher(s);
        matcher.reset();
        while (matcher.find()) {
            // Group 2 is a number followed by ";", and group 3 is the final number. For example,
            // "12; 7" yields 12 from group 2, then 7 from group 3.
            String s2 = matcher.group(2);
            if (s2 == null) {
                s2 = matcher.group(3);
            }
            set.add(NumberParser.parseInt(s2));
        }
        return set;
    }

    static {
        LIST_PATTERN = Pattern.compile("[0-9]+\\s*(;\\s*([0-9]+)\\s*)*$");
        ITEM_PATTERN = Pattern.compile("(([0-9]+)\\s*[;]\\s*)|(([0-9]+)$)");
    }
}
