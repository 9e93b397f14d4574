/*
 * Maps each MountSpeedType ordinal to a switch case number from 1 to 3. Any ordinal that is not
 * assigned keeps 0, which matches no case.
 */
package unnamed;

class MountSpeedSwitchMap {
    static final int[] $SwitchMap$unnamed$MountSpeedType = new int[MountSpeedType.values().length];

    static {
        // A constant may be missing at runtime; it is then skipped.
        try {
            $SwitchMap$unnamed$MountSpeedType[MountSpeedType.MOUNT_SPEED1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MountSpeedType[MountSpeedType.MOUNT_SPEED2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$MountSpeedType[MountSpeedType.MOUNT_SPEED3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
