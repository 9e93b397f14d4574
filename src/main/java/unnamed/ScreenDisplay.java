package unnamed;

/**
 * The market dialog's display: whether a tween sequence is running on it (TweenEndListener2
 * clears the flag when its sequence ends).
 */
class ScreenDisplay {
    /**
     * Set while a sequence runs; TweenEndListener2 sets it back to false when the sequence ends.
     */
    boolean tweening;
}
