package unnamed;

/**
 * A named on/off switch of a tool panel, told each time the value it shows changes.
 */
public interface NamedAction {
    String getName();

    /**
     * This is called on every change of the shown value, with the new state.
     */
    void setValue(boolean value);
}
