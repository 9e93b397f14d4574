package unnamed;

/**
 * Makes the objects that a pool hands out.
 * <p>
 * Subclasses override one of the creation methods (create, makeObject, newInstance,
 * createInstance, createObject, createMachine, acquire or acquireMarketBoard). Each of them hands on to the next,
 * so the one a subclass overrides answers for all of them.
 */
public abstract class PooledInstanceFactory<T> {

	public T create() {
		// The calls run in a circle from create through acquireMarketBoard back to create. A
		// subclass must override one of them, or the calls never end.
		return makeObject();
	}

	public T makeObject() {
		return newInstance();
	}

	public T newInstance() {
		return createInstance();
	}

	public T createInstance() {
		return createObject();
	}

	public T createObject() {
		return createMachine();
	}

	public T createMachine() {
		return acquire();
	}

	public T acquire() {
		return acquireMarketBoard();
	}

	public T acquireMarketBoard() {
		return create();
	}
}
