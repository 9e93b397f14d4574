package unnamed;

import java.util.ArrayDeque;

/**
 * A named pool of the entities that stand for the connections.
 */
public class EntityPool2 {
	private final String name;
	private final PooledInstanceFactory<? extends ConnectionEntity> factory;
	private final ArrayDeque<ConnectionEntity> free = new ArrayDeque<ConnectionEntity>();

	public EntityPool2(final String name, final PooledInstanceFactory<? extends ConnectionEntity> factory) {
		this.name = name;
		this.factory = factory;
	}

	public String getName() {
		return this.name;
	}

	/** A free entity, or a new one when none is free. */
	public ConnectionEntity acquire() {
		synchronized (this.free) {
			final ConnectionEntity entity = this.free.pollFirst();
			if (entity != null) {
				return entity;
			}
		}
		// Created outside the lock, so a slow factory does not hold up other acquires and
		// releases; a new entity joins the pool only once released.
		return this.factory.create();
	}

	/** Takes an entity back; it will be handed out again. */
	public void release(final ConnectionEntity entity) {
		synchronized (this.free) {
			// A second release of the same entity is ignored, so it is never handed out twice; the
			// check scans the whole deque.
			if (!this.free.contains(entity)) {
				this.free.addLast(entity);
			}
		}
	}

	public int getFreeCount() {
		synchronized (this.free) {
			return this.free.size();
		}
	}

	@Override
	public String toString() {
		return "EntityPool2{" + this.name + '}';
	}
}
