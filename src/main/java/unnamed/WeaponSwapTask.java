package unnamed;

/**
 * Gives an actor its new weapon handler once the old one is taken off (WeaponUtils.exchangeStream):
 * the new handler becomes the actor's and is put on. It runs to its end.
 */
public class WeaponSwapTask extends ActorTask {

    private final WeaponHandler handler;

    public WeaponSwapTask(final ActorModel actor, final WeaponHandler handler) {
        super(actor);
        this.handler = handler;
    }

    /**
     * Cannot be interrupted, so once the swap begins it is not cut off before the new handler is
     * put on.
     */
    @Override
    public boolean isInterruptible() {
        return false;
    }

    @Override
    protected void execute() {
        // The handler becomes the actor's before attach runs, so attach sees it as the actor's
        // own.
        this.actor.setWeaponHandler(this.handler);
        this.handler.attach(this.actor);
    }
}
