package unnamed;

/**
 * The requests that hide an actor's equipment: it stays hidden while one is held.
 */
public class HideEquipmentSet extends AbstractSelector<HideEquipmentRequest> {

    @Override
    public void onSelectionChanged(final HideEquipmentRequest previous, final HideEquipmentRequest entry, final ActorModel actor) {
        // Hidden exactly while any request remains, whichever one was added or removed.
        actor.setEquipmentHidden(!this.isEmpty());
    }
}
