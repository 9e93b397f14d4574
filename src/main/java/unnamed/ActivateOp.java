package unnamed;

/** Lets an effect state act on the controllers it received, for its scheduler. */
final class ActivateOp implements Acceptor<EffectState> {
    private final EffectScheduler scheduler;

    ActivateOp(final EffectScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public boolean accept(final EffectState state) {
        state.activate(scheduler);
        // Returns true for every state, whatever activate did.
        return true;
    }
}
