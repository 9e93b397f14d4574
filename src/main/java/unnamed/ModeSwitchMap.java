/*
 * Maps each UpdateMode ordinal to a case number: SET to 1, PREPEND to 2, APPEND to 3. A constant
 * missing at run time raises NoSuchFieldError, which is caught, so its slot stays 0.
 */
package unnamed;

class ModeSwitchMap {
    static final int[] $SwitchMap$unnamed$ValueUpdateMode = new int[UpdateMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$ValueUpdateMode[UpdateMode.SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueUpdateMode[UpdateMode.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueUpdateMode[UpdateMode.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
