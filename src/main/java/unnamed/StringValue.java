/*
 * Text-only value: numeric reads and writes throw UnsupportedOperationException, reset sets an
 * empty string, and copyFrom takes the other factor's string form.
 */
package unnamed;

public final class StringValue extends NumberValue
{
    public String value;
    
    @Override
    public float floatValue() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public String stringValue() {
        return this.value;
    }
    
    @Override
    public void reset() {
        this.value = "";
    }
    
    @Override
    public void setFloatValue(final float value) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public void copyFrom(final Factor factor) {
        this.value = factor.stringValue();
    }
}
