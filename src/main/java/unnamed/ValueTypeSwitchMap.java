/*
 * Maps each ValueType ordinal to a case number from 1 to 6, in the order BOOLEAN, INT, STRING,
 * MAP, ARRAY, FLOAT; any other constant keeps 0.
 */
package unnamed;

class ValueTypeSwitchMap
{
    static final int[] $SwitchMap$unnamed$ValueType = new int[ValueType.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises a NoSuchFieldError
        // that is caught and leaves only that entry at 0.
        try {
            $SwitchMap$unnamed$ValueType[ValueType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.INT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.MAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
