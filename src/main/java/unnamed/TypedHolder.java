/*
 * Contract for holding a primary Context and a value, with the value's class set separately.
 */
package unnamed;

public interface TypedHolder {

    public void setPrimary(Context context);

    public Context getPrimary();

    public void setValue(Object value);

    public Object getValue();

    public void setValueType(Class<?> valueClass);

}
