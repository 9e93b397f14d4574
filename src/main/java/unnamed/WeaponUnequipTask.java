package unnamed;

/**
 * Puts the actor's weapon handler back on once the task before it is done
 * (WeaponUtils.unequipWeapon). Anything may come before it.
 */
public class WeaponUnequipTask extends ActorTask {

    public WeaponUnequipTask(final ActorModel actor) {
        super(actor);
    }

    @Override
    public boolean isInterruptible() {
        return true;
    }

    @Override
    protected void execute() {
        final WeaponHandler handler = this.actor.getWeaponHandler();
        // The actor may hold no handler by now; then there is nothing to put back.
        if (handler != null) {
            handler.attach(this.actor);
        }
    }
}
