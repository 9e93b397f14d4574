package unnamed;

/**
 * Produces a new ArenaRunningEffect on every call; no instance is shared.
 */
final class ArenaRunningEffectFactory extends Factory3<ArenaRunningEffect> {
    @Override
    public ArenaRunningEffect create() {
        return new ArenaRunningEffect();
    }
}
