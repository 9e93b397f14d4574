package unnamed;

class TweenEventSwitchMap2 {

    // Maps TweenEvent ordinals to switch case indices
    static final int[] map = new int[TweenEvent.values().length];

    static {
        // An ordinal missing at run time is skipped, so its slot keeps 0 and falls to the default
        // case.
        try {
            map[TweenEvent.TWEEN_ENDED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
