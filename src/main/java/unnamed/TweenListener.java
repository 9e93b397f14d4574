package unnamed;

/**
 * Told of what happens to a tween (its end).
 */
public interface TweenListener {
    /**
     * By default forwards to onTween, whose default does nothing; a listener may override either.
     */
    default void onTweenEvent(Tween tween, TweenEvent event) {
        onTween(tween, event);
    }

    default void onTween(Tween tween, TweenEvent event) {
    }
}
