package unnamed;

/**
 * A mobile that bears visual effects (a pet, a costume, an item on the ground...): its effect
 * container lists the effects it puts on the actor it is attached to.
 */
public interface EffectHolder {

    /**
     * The effects this mobile carries, or null when it carries none.
     */
    EffectContainer getEffectContainer();

    /**
     * Unique id of this mobile instance.
     */
    long getUid();

    /**
     * Id of the mobile's kind (compared with the effect-kind ids of Game).
     */
    int getId();

    /**
     * The character this mobile belongs to.
     */
    Identifiable3 getOwner();

    /**
     * The mobile's cell position.
     */
    CellPosition getPosition();
}
