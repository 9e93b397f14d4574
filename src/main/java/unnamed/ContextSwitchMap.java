package unnamed;

/**
 * Ordinal lookup table for switches over AddItemContext
 */
class ContextSwitchMap
{
    /**
     * Maps enum ordinals to case numbers 1 and 2; entries left at 0 match no case.
     */
    static final int[] $SwitchMap$unnamed$AddItemContext = new int[AddItemContext.values().length];

    static
    {
        try
        {
            // NoSuchFieldError is caught so an enum lacking the constant still loads the table.
            $SwitchMap$unnamed$AddItemContext[AddItemContext.FLEA_ADD_ITEM_CONTEXT.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
            // constant absent from this version of the enum
        }

        try
        {
            $SwitchMap$unnamed$AddItemContext[AddItemContext.MARKET_ADD_ITEM_CONTEXT.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
            // constant absent from this version of the enum
        }
    }
}
