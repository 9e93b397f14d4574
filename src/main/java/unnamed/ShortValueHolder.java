/*
 * Mutable holder for one short that starts at 0. DEFAULT is one shared instance, so setShortValue
 * on it changes the value for every user of DEFAULT.
 */
package unnamed;

public class ShortValueHolder
{
    public static final ShortValueHolder DEFAULT;
    private short shortValue;
    
    public short getShortValue() {
        return this.shortValue;
    }
    
    public void setShortValue(final short shortValue) {
        this.shortValue = shortValue;
    }
    
    static {
        DEFAULT = new ShortValueHolder();
    }
}
