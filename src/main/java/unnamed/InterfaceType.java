/*
 * Names two interface types, each paired with a one-byte code.
 */
package unnamed;

public enum InterfaceType
{
    DEFAULT((byte)0), 
    GENERIC_IE((byte)1);
    
    private final byte code;
    
    private InterfaceType(final byte code) {
        this.code = code;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    /**
     * Linear scan over the values; an unknown code such as 7 falls back to DEFAULT instead of
     * null.
     */
    public static InterfaceType fromCode(final byte code) {
        for (final InterfaceType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return InterfaceType.DEFAULT;
    }
}
