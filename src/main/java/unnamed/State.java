package unnamed;

/**
 * A pooled state record (StateFactory hands them out): the position it stands at, sent as
 * x, y and altitude by StateSerializer.
 */
public class State {
    /**
     * Null until set; the constructor leaves it unset.
     */
    public CellPosition position;

    public State() {
    }
}
