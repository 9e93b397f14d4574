package unnamed;

/** Resets an effect state (see {@link EffectScheduler#reset()}). */
final class ResetOp implements Acceptor<EffectState> {
    @Override
    public boolean accept(final EffectState state) {
        state.reset();
        // True keeps the walk going, so every state gets reset.
        return true;
    }
}
