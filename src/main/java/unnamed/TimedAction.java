package unnamed;

/**
 * An action a script schedules: it runs when its time comes, and its id lets the script find it.
 */
public interface TimedAction {
    /**
     * The id the script uses to find this action once it is scheduled.
     */
    int getId();

    void execute();
}
