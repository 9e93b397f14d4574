package unnamed;

/**
 * Rebuilds an actor's look from the effects its tracker (Resource) holds: refresh replays the
 * held effects over it, resetAppearance puts the effects' colours back on its colour slots.
 */
public class ActorAppearance {
    private final ActorModel actor;

    public ActorAppearance(final ActorModel actor) {
        this.actor = actor;
    }

    public void refresh(final ActorModel target) {
        final Resource resource = target.getResource();
        // With no resource (before load) only the animation is marked for redraw.
        if (resource != null) {
            resource.startEffects(target);
        }
        target.updateAnimation();
    }

    public void refresh() {
        this.refresh(this.actor);
    }

    /** Puts back the animation the actor played before (a saved static animation) and its look. */
    public void restore(final String savedAnimation) {
        // Static first, so a later return to the static animation also gives the saved one.
        this.actor.setStaticAnimation(savedAnimation);
        this.actor.setAnimation(savedAnimation);
        this.refresh();
    }

    public void resetAppearance() {
        final Resource resource = this.actor.getResource();
        if (resource != null) {
            resource.startColorChanges(this.actor);
        }
        // Marked dirty even without a resource, so the colours are redrawn anyway.
        this.actor.setColorDirty(true);
    }
}
