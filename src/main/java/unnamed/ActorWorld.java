package unnamed;

/**
 * The actors of a world, by id. Each actor is released when it leaves the world; clearing the
 * world releases every actor ({@link RemoveActorAction} releases one by its id).
 */
public class ActorWorld {

	final LongMap<Releasable> actors = new LongMap<Releasable>();

	/** Adds the actor; an actor already there under the id is released first. */
	public void add(final long id, final Releasable actor) {
		final Releasable previous = this.actors.put(id, actor);
		// Putting the same actor again under its id must not release it, since it stays in the
		// world.
		if (previous != null && previous != actor) {
			previous.release();
		}
	}

	public Releasable get(final long id) {
		return this.actors.get(id);
	}

	/** Takes the actor out of the world and releases it; false when there was none. */
	public boolean remove(final long id) {
		final Releasable actor = this.actors.remove(id);
		if (actor == null) {
			return false;
		}
		actor.release();
		return true;
	}

	public int size() {
		return this.actors.size();
	}

	/** Releases every actor and empties the world. */
	public void clear() {
		// Every actor is released before the map is emptied; clearing first would leave nothing to
		// release.
		this.actors.forEach(new RemoveActorAction(this));
		this.actors.clear();
	}
}
