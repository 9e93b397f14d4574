package unnamed;

/**
 * A numbered task of a sequence: it is failed, completed, or still running.
 */
public abstract class AbstractTask {
    private final int number;

    protected AbstractTask(final int number) {
        this.number = number;
    }

    public int getNumber() {
        return this.number;
    }

    protected abstract boolean isFailed();

    protected abstract boolean isCompleted();

    public abstract String getName();

    /**
     * FAILURE when failed, SUCCESS when completed, RUNNING otherwise.
     */
    public BehaviorStatus getStatus() {
        // Failure is tested first, so a task both failed and completed gives FAILURE.
        if (this.isFailed()) {
            return BehaviorStatus.FAILURE;
        }
        return this.isCompleted() ? BehaviorStatus.SUCCESS : BehaviorStatus.RUNNING;
    }
}
