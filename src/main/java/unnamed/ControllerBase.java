package unnamed;

/**
 * Runs while its subject is in a state: told when the state starts and when it ends.
 *
 * @param <T> the subject
 */
public abstract class ControllerBase<T> {
    protected final T subject;

    protected ControllerBase(final T subject) {
        this.subject = subject;
    }

    public T getSubject() {
        return this.subject;
    }

    /**
     * Both hooks do nothing by default; a subclass overrides the ones it needs.
     */
    public void onStart() {
    }

    public void onEnd() {
    }
}
