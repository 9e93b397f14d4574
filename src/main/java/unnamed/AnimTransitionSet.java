package unnamed;

/**
 * The appearance transitions on an actor; any change rebuilds its look (the active transition shows).
 */
public class AnimTransitionSet extends AbstractSelector<IdCommand> {

    @Override
    public void onSelectionChanged(final IdCommand previous, final IdCommand entry, final ActorModel actor) {
        // Which transition changed does not matter: the whole look is rebuilt.
        actor.getAppearanceHandler().refresh(actor);
    }
}
