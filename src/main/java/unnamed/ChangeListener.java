/*
 * Callback interface for changes to an actor's records: additions, removals, moves, value changes
 * and id updates, each reporting the actor concerned.
 */
package unnamed;

public interface ChangeListener {
    void onItemAdded(final Actor actor, final RecordInfo record);

    void onItemRemoved(final Actor actor, final RecordInfo record);

    void onItemChanged(final Actor actor, final RecordInfo record, final short value);

    void onIdUpdated(final Actor actor, final long id);

    void onItemMoved(final Actor actor, final RecordInfo record);

    void onIdChanged(final Actor actor, final long id, final RecordInfo record);
}
