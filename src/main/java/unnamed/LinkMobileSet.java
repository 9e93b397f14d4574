package unnamed;

/**
 * The static elements (statues...) linked to an actor: each request shows its own element while
 * held.
 */
public class LinkMobileSet extends AbstractSelector<StaticAnimationElement> {

    @Override
    protected void apply(final ActorModel actor, final StaticAnimationElement entry) {
        // Each held element applies itself to the actor; the set adds nothing of its own.
        entry.apply(actor);
    }
}
