/*
 * Long filter that releases the world's actor for each id it is given and returns true.
 */
package unnamed;

class RemoveActorAction implements LongFilter {
    final ActorWorld world;

    RemoveActorAction(final ActorWorld world) {
        super();
        this.world = world;
    }

    @Override
    public boolean execute(final long id) {
        this.world.actors.get(id).release();
        return true;
    }
}
