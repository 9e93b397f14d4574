package unnamed;

import java.util.Date;

/**
 * The view of one entry of a guild storage history (an item moved, money put in or taken): who,
 * when, and the kind of entry given by the subclass. Views sort the latest entry first.
 */
public abstract class ObjectView<T extends MemberRecord> extends BaseDataProvider implements Comparable<ObjectView<?>> {
    public static final String MEMBER_NAME_FIELD = "memberName";
    public static final String DATE_FIELD = "date";
    public static final String TYPE_FIELD = "type";
    /**
     * getFields returns this same array, so changing an element changes the fields of every view.
     */
    public static final String[] FIELDS = {MEMBER_NAME_FIELD, DATE_FIELD, TYPE_FIELD};

    protected final T object;

    protected ObjectView(final T object) {
        this.object = object;
    }

    public T getObject() {
        return this.object;
    }

    /**
     * The kind of entry: 0 an item, 1 money.
     */
    protected abstract int getType();

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        if (fieldName.equals(MEMBER_NAME_FIELD)) {
            return this.object.getMemberName();
        }
        if (fieldName.equals(DATE_FIELD)) {
            // getDate is read as milliseconds since the epoch, as java.util.Date takes it.
            return new Date(this.object.getDate());
        }
        if (fieldName.equals(TYPE_FIELD)) {
            return this.getType();
        }
        // Any other field name gives null; a null name throws NullPointerException.
        return null;
    }

    @Override
    public int compareTo(final ObjectView<?> other) {
        // Arguments swapped so the later date sorts first: date 2000 comes before date 1000.
        // Long.compare does not overflow as subtraction could.
        return Long.compare(other.object.getDate(), this.object.getDate());
    }
}
