package unnamed;

/**
 * Easing of a transition between two values; stored by ordinal.
 */
public enum EasingType {
    /**
     * Stored by ordinal, so new values go at the end and existing ones are never reordered.
     */
    LINEAR,
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT;
}
