package unnamed;

/**
 * Hides every piece of equipment the actor wears while it is held.
 */
public class HideEquipmentRequest extends Command {

    public HideEquipmentRequest(final EffectHolder mobile) {
        super(mobile);
    }

    private HideEquipmentRequest(final HideEquipmentRequest other) {
        // The copy keeps the same source as the request it copies.
        super(other.source);
    }

    @Override
    public HideEquipmentRequest copy() {
        return new HideEquipmentRequest(this);
    }

    @Override
    public void apply(final ActorModel actor) {
        // Only hides the equipment. Showing it again is left to HideEquipmentSet once it is empty.
        actor.setEquipmentHidden(true);
    }
}
