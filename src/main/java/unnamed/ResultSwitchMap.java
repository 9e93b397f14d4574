/*
 * FAIL, SUCCESS and PENDING get 1, 2 and 3, and any other constant keeps 0. A constant that is
 * absent at run time throws NoSuchFieldError, which is caught, so only that slot stays 0.
 */
package unnamed;

class ResultSwitchMap
{
    // maps OperationStatus ordinals to switch case indices
    static final int[] statusOrdinals = new int[OperationStatus.values().length];
    
    static {
        try {
            statusOrdinals[OperationStatus.FAIL.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[OperationStatus.SUCCESS.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[OperationStatus.PENDING.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
    }
}
