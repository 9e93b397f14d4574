/*
 * Maps three moderation type ordinals to 1, 2 and 3 at class initialization.
 */
package unnamed;

// Maps moderation type ordinals to switch case indices.
class ModerationTypeSwitchMap
{
    static final int[] SWITCH_MAP = new int[ModerationType.values().length];

    static {
        // A constant absent at run time only leaves its slot at 0, the value any other type reads.
        try {
            SWITCH_MAP[ModerationType.BANNISHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ModerationType.COPYRIGHTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ModerationType.OBSCENITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
