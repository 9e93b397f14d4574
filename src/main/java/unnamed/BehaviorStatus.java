/*
 * Three behavior outcomes, each paired with a byte code that can be read back.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public enum BehaviorStatus
{
    RUNNING(0), 
    SUCCESS(1), 
    FAILURE(2);
    
    private final byte value;
    
    private BehaviorStatus(final int value) {
        this.value = MathUtil.toByte(value);
    }
    
    public byte getValue() {
        return this.value;
    }
    
    /**
     * Searches the constants in order. A byte matching no code, such as 3, yields null.
     */
    @Nullable
    public static BehaviorStatus fromValue(final byte value) {
        for (final BehaviorStatus type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
