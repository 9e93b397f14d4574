package unnamed;

/**
 * Told when the first animation after an appearance transition's start begins: the actor goes on
 * with its static animation of the moment (the tracker set it to "AnimStatique").
 */
public class AnimStartCallback implements ActionCallback {
    private final Resource tracker;

    public AnimStartCallback(final Resource tracker) {
        this.tracker = tracker;
    }

    @Override
    public void handle(final ActionResult result) {
        final ActorModel actor = this.tracker.getActor();
        final String key = actor.getStaticAnimationKey();
        // The key may be null or name an animation the actor lacks. In that case the present
        // animation keeps playing.
        if (key != null && actor.hasAnimation(key)) {
            actor.setAnimation(key);
        }
    }
}
