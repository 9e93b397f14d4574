package unnamed;

/**
 * Told by a Characteristic of each change: what changed (added, subtracted, min or max set) and
 * by how much or to what.
 */
public interface CharacteristicListener {
    /**
     * For a set the value is the new figure; for an addition or subtraction it is the amount.
     */
    void onValueChanged(ValueChangeType type, int value);
}
