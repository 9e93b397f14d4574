package unnamed;

/**
 * The movement style of a riding actor: it holds the data of the mount ridden and moves the actor
 * with the default behaviour at every step (the mount's own ANM gives the gait). Leaving it (the
 * ride ends) restores nothing: the ride sets the actor's style back itself.
 */
public final class MountDataHolder implements MovementStyleProvider {
    private final MountData mountData;

    public MountDataHolder(final MountData mountData) {
        this.mountData = mountData;
    }

    public MountData getMountData() {
        return this.mountData;
    }

    @Override
    public BehaviorListener getStyle(final Unit unit, final int pathType) {
        // Unit and path type are not used; every step gets the same default listener.
        return SlotHandlerDefaults.getInstance();
    }

    @Override
    public void onStart(final Unit unit) {
    }

    @Override
    public void onEnd(final Unit unit) {
    }
}
