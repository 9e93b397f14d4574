package unnamed;

/**
 * The particle systems the effect containers put on an actor: each request shows its own system
 * while it is held.
 */
public class ParticleEffectSet extends AbstractSelector<ParticleRequest> {
    private boolean paused;

    public void addParticle(final ActorModel actor, final EffectContainer container, final int id, final BodyZone zone, final CellPosition direction, final boolean startVisible, final boolean followSprite) {
        // Each call wraps its arguments in a new request; removeParticle builds one from the same
        // arguments, so they must match those used to add it.
        this.add(actor, new ParticleRequest(container, id, zone, direction, startVisible, followSprite));
    }

    public void removeParticle(final ActorModel actor, final EffectContainer container, final int id, final BodyZone zone, final CellPosition direction, final boolean startVisible, final boolean followSprite) {
        this.remove(actor, new ParticleRequest(container, id, zone, direction, startVisible, followSprite));
    }

    @Override
    protected void apply(final ActorModel actor, final ParticleRequest entry) {
        entry.apply(actor);
        // Pause is set after apply so a request added while paused starts paused.
        entry.setPaused(this.paused);
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void setPaused(final boolean paused) {
        this.paused = paused;
        // Every held request follows the set's pause state; ones added later pick it up in apply.
        for (int i = 0, size = this.entries.size(); i < size; ++i) {
            this.entries.get(i).setPaused(paused);
        }
    }

    /**
     * Puts a copy of every request on the other actor's set, then lets the callback align the
     * copies with this tracker.
     */
    public void copyTo(final ActorModel actor, final ParticleEffectSet other, final EffectCallback callback) {
        for (int i = 0, size = this.entries.size(); i < size; ++i) {
            // Copies go onto other under the given actor; the callback runs once, after every copy
            // is added.
            other.add(actor, this.entries.get(i).copy());
        }
        callback.onCopied(other);
    }
}
