package unnamed;

/**
 * Shows the states of a character again, once they changed.
 */
public interface StateRefreshHandler {
    /**
     * Has no argument, so the handler itself knows which character it shows.
     */
    void refreshStates();
}
