/*
 * Table that maps UnstableActionIds ordinals to case numbers: HANDLE maps to 1 and every other
 * constant stays 0.
 */
package unnamed;

class HandleSwitchMap
{
    static final int[] $SwitchMap$unnamed$UnstableActionIds;

    static
    {
        $SwitchMap$unnamed$UnstableActionIds = new int[UnstableActionIds.values().length];
        try
        {
            $SwitchMap$unnamed$UnstableActionIds[UnstableActionIds.HANDLE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) { }
    }
}
