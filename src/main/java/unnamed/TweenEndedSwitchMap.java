/*
 * Array indexed by TweenEvent ordinal, holding 1 for TWEEN_ENDED and 0 for every other event.
 */
package unnamed;

class TweenEndedSwitchMap {
    static final int[] MAPPING;

    static {
        MAPPING = new int[TweenEvent.values().length];

        try {
            TweenEndedSwitchMap.MAPPING[TweenEvent.TWEEN_ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            ;
        }

    }
}
