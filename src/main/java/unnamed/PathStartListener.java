package unnamed;

/**
 * Told when a mobile sets off along a new path, leaving the cell it stood on (the actor tells it,
 * {@link ActorModel#setPath}).
 */
public interface PathStartListener {
    /** The listener's two names: onDetach hands on to onAction, the one PostActionListener overrides. */
    default void onDetach(Mobile mobile, CellPath path) {
        // A listener that overrides onDetach bypasses onAction unless its override calls it.
        onAction(mobile, path);
    }

    /** The last name: a listener that overrides neither does nothing. */
    default void onAction(Mobile mobile, CellPath path) {
    }
}
