/*
 * Represents calendar event types by a byte code and exposes them as read-only fields: only
 * "description" and "value" give a value, and every method that would change a field ignores its
 * input. The static initializer fills TYPES with codes 1, 2 and 3. values() returns that array,
 * and fromType searches it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventType implements FieldProvider
{
    public static final String DESCRIPTION_KEY = "description";
    public static final String VALUE_KEY = "value";
    private byte type;
    private static CalendarEventType[] TYPES;
    
    public static CalendarEventType[] values() {
        return CalendarEventType.TYPES;
    }
    
    /**
     * Scans TYPES in order and returns the instance with the given code. It returns null for any
     * code other than 1, 2 or 3, and it never finds instances made elsewhere with the public
     * constructor.
     */
    public static CalendarEventType fromType(final byte b) {
        CalendarEventType[] types;
        for (int length = (types = CalendarEventType.TYPES).length, i = 0; i < length; ++i) {
            final CalendarEventType eventType = types[i];
            if (eventType.type == b) {
                return eventType;
            }
        }
        return null;
    }
    
    public CalendarEventType(final byte type) {
        super();
        this.type = type;
    }
    
    public byte getType() {
        return this.type;
    }
    
    @Override
    public String[] getFields() {
        return null;
    }
    
    @Override
    public Object getFieldValue(final String fieldName) {
        if (fieldName.equals("description")) {
            // The localization key is built by appending the code, so type 2 looks up
            // "calendar.event.type.2".
            return LocalizationManager.getInstance().getString("calendar.event.type." + this.type);
        }
        if (fieldName.equals("value")) {
            // The value is the code as decimal text, for example "3" for type 3.
            return String.valueOf(this.type);
        }
        return null;
    }
    
    @Override
    public void setFieldValue(final String fieldName, final Object value) {
    }
    
    @Override
    public void prependFieldValue(final String fieldName, final Object value) {
    }
    
    @Override
    public void appendFieldValue(final String fieldName, final Object value) {
    }
    
    @Override
    public boolean isFieldSynchronisable(final String fieldName) {
        return false;
    }
    
    static {
        final List<CalendarEventType> list = new ArrayList<CalendarEventType>();
        list.add(new CalendarEventType((byte)1));
        list.add(new CalendarEventType((byte)2));
        list.add(new CalendarEventType((byte)3));
        CalendarEventType.TYPES = new CalendarEventType[list.size()];
        CalendarEventType.TYPES = list.toArray(CalendarEventType.TYPES);
    }
}
