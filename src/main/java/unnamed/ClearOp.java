package unnamed;

/** Clears an effect state (see {@link EffectScheduler#clear()}). */
final class ClearOp implements Acceptor<EffectState> {
    @Override
    public boolean accept(final EffectState state) {
        state.clear();
        // True keeps the visit going, so every state is cleared.
        return true;
    }
}
