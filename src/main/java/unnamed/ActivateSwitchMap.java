/*
 * Switch case table for ActivationType: ACTIVATE's ordinal maps to 1, and every other constant
 * maps to 0.
 */
package unnamed;

class ActivateSwitchMap
{
    static final int[] $SwitchMap$unnamed$ActivationType = new int[ActivationType.values().length];
    
    static {
        try {
            ActivateSwitchMap.$SwitchMap$unnamed$ActivationType[ActivationType.ACTIVATE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
    }
}
