package unnamed;

/**
 * The static animation changes on an actor: the last one held is its static animation, the default one once none is left.
 */
public class AnimStaticSet extends AbstractSelector<StaticAnimationChange> {

    @Override
    public void onSelectionChanged(final StaticAnimationChange previous, final StaticAnimationChange entry, final ActorModel actor) {
        final StaticAnimationChange active = this.getActive();
        if (active == null) {
            // With none left, the default becomes both the static animation and the animation
            // playing now.
            actor.setStaticAnimation(ActorModel.DEFAULT_STATIC_ANIMATION);
            actor.setAnimation(ActorModel.DEFAULT_STATIC_ANIMATION);
        }
        else {
            active.apply(actor);
        }
    }
}
