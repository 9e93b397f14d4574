package unnamed;

/**
 * Told before, during and after a reset; the market's listeners are also told when it is ready
 * and when its page changes, which a listener of resets alone ignores.
 */
public interface ResetListener {
    /**
     * Implementers must supply all three reset callbacks; the market callbacks default to nothing.
     */
    void beforeReset();

    void onReset();

    void afterReset();

    default void onReady() {
    }

    default void onPageChanged() {
    }
}
