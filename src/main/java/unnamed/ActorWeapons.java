package unnamed;

/**
 * The weapons the local player's actor holds: each hand wears the reference item of the weapon
 * given for it (EquipSlot.FIRST_WEAPON, SECOND_WEAPON), or nothing when none is given.
 */
public class ActorWeapons {
    private final ActiveManager player;

    public ActorWeapons(final ActiveManager player) {
        this.player = player;
    }

    /** The actor wears the two weapons (null: that hand is emptied); nothing without an actor. */
    public void setWeapons(final Item9 first, final Item9 second) {
        final ActorModel actor = this.player.getActor();
        if (actor == null) {
            return;
        }
        // First hand before second; each hand is set on its own, so one null leaves the other
        // worn.
        wear(actor, first, EquipSlot.FIRST_WEAPON.position);
        wear(actor, second, EquipSlot.SECOND_WEAPON.position);
    }

    private static void wear(final ActorModel actor, final Item9 weapon, final short slot) {
        // A null weapon empties the hand; otherwise the hand wears the weapon's reference item.
        if (weapon == null) {
            actor.unequip(slot);
        } else {
            actor.equip(weapon.getReferenceId(), slot, true);
        }
    }
}
