package unnamed;

/**
 * Told when the end animation of an appearance transition is over: the ended transition is taken
 * out of the tracker's set (reported from the transition active before), the set is dropped once
 * empty, and the actor plays its static animation again.
 */
public class AnimTransitionEndCallback implements ActionCallback {
    private final Resource tracker;
    private final IdCommand previous;
    private final IdCommand ended;

    public AnimTransitionEndCallback(final Resource tracker, final IdCommand previous, final IdCommand ended) {
        this.tracker = tracker;
        this.previous = previous;
        this.ended = ended;
    }

    @Override
    public void handle(final ActionResult result) {
        final ActorModel actor = this.tracker.actor;
        final AnimTransitionSet set = this.tracker.animTransitionEffects;
        // The set may already be gone; then only the animation is reset.
        if (set != null) {
            set.onActiveChanged(this.previous, this.ended, actor);
            if (set.isEmpty()) {
                // Dropped once empty, so the tracker never keeps a set without transitions.
                this.tracker.animTransitionEffects = null;
            }
        }
        // Without a static animation key, the actor falls back to its static animation.
        actor.setAnimation(actor.getStaticAnimationKey() == null ? actor.getStaticAnimation() : actor.getStaticAnimationKey());
    }
}
