package unnamed;

/**
 * A goal of a scenario as its subclasses describe it (TextDescriptionGoal): its text, how long it
 * lasts, whether it is done, timed, shown, repeatable and kept in the saved state.
 */
public abstract class AbstractGoal
{
    /**
     * The base holds no state. Each answer is the subclass's own, including whether a timed goal
     * has a non-zero duration.
     */
    protected abstract String getDescription();

    /**
     * How long the goal lasts, 0 for a goal without time limit.
     */
    protected abstract long getDuration();

    protected abstract boolean isCompleted();

    protected abstract boolean isTimed();

    protected abstract boolean isVisible();

    protected abstract boolean isRepeatable();

    protected abstract boolean isSaved();
}
