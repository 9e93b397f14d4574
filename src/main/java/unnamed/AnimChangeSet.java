package unnamed;

/**
 * The animation changes on an actor: the last one held plays, or the static animation once none is left.
 */
public class AnimChangeSet extends AbstractSelector<TargetNamedElement> {

    @Override
    public void onSelectionChanged(final TargetNamedElement previous, final TargetNamedElement entry, final ActorModel actor) {
        final TargetNamedElement active = this.getActive();
        // With no change left, the actor goes back to its static animation.
        if (active == null) {
            actor.setAnimation(actor.getStaticAnimation());
        }
        else if (active != previous) {
            active.apply(actor);
        }
    }
}
