/*
 * Transport kinds, each with a byte code from 1 to 4. As labels they show the code as the title
 * and the constant name as the subtitle, with a null tooltip. Example: BOAT has title "2".
 */
package unnamed;

public enum TransportType implements LocalizedLabels
{
    ZAAP((byte)1), 
    BOAT((byte)2), 
    DRAGO((byte)3), 
    CANNON((byte)4);
    
    private final byte code;
    
    private TransportType(final byte code) {
        this.code = code;
    }
    
    public byte getCode() {
        return this.code;
    }
    
    @Override
    public String getTitle() {
        return String.valueOf(this.code);
    }
    
    @Override
    public String getSubtitle() {
        return this.name();
    }
    
    @Override
    public String getTooltip() {
        return null;
    }
    
    /**
     * Scans the constants in order. Example: code 3 yields DRAGO, while a code with no match, such
     * as 0 or 5, yields null.
     */
    public static TransportType fromCode(final byte code) {
        for (final TransportType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
