package unnamed;

/**
 * The actor of a statue (StatueActor): it wears the items of the statue's owner as it stands,
 * with no equipment of its own.
 */
public class StatueModel extends ActorModel {

    public StatueModel(final Action character) {
        super(character);
    }

    /** Wears the item in the slot; it shows at the next equipment refresh. */
    public void equip(final ItemBase item, final short slot) {
        // Only the item's reference id goes on; the item object itself is not kept here.
        this.equip(item.getReferenceId(), slot, true);
    }
}
