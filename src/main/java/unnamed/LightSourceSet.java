package unnamed;

/**
 * The lights the effect holders put on an actor: each request shows its own light while held.
 */
public class LightSourceSet extends AbstractSelector<SpawnEffect> {

    @Override
    protected void apply(final ActorModel actor, final SpawnEffect entry) {
        // Each held entry applies itself to the actor; the set adds nothing of its own.
        entry.apply(actor);
    }
}
