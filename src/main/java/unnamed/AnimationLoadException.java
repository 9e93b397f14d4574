package unnamed;

/**
 * An animation, or the configured path it is read from, could not be loaded. Unchecked: callers
 * catch it around the configuration lookups of their paths.
 */
public class AnimationLoadException extends RuntimeException {

    public AnimationLoadException(final String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, for example an IOException.
     */
    public AnimationLoadException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
