package unnamed;

/**
 * An item carried in a message: its name and its companion state.
 */
public class Payload2 {
    private String name;
    private CompanionState state;

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public CompanionState getState() {
        return this.state;
    }

    public void setState(final CompanionState state) {
        this.state = state;
    }

    /**
     * Same as getState.
     */
    public CompanionState getCompanionState() {
        // Goes through getState, so a subclass that overrides getState changes both getters.
        return this.getState();
    }
}
