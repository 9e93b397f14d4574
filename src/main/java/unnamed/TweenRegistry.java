package unnamed;

/**
 * The tween that runs on the market dialog's display (GameScreen.getRegistry): a timed tween
 * whose listeners, registered and unregistered here, are told when it ends.
 */
public class TweenRegistry extends Tween<Object> {

    /**
     * These are thin names over Tween's addListener and removeListener.
     */
    public void register(final TweenListener listener) {
        addListener(listener);
    }

    public void unregister(final TweenListener listener) {
        removeListener(listener);
    }
}
