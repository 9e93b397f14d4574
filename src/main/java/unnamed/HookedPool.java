package unnamed;

import java.util.ArrayDeque;

/**
 * A pool of objects told of each hand-out and each return: acquire gives back a free object (a
 * new one, from create, when none is free) after onAcquire, release calls onRelease and keeps the
 * object for the next acquire.
 */
public abstract class HookedPool<T> {
	/**
	 * This is a stack: release pushes to the front and acquire pops from the front, so the most
	 * recently released object is reused first.
	 */
	private final ArrayDeque<T> free = new ArrayDeque<T>();

	protected abstract T create();

	protected void onAcquire(final T obj) {
	}

	protected void onRelease(final T obj) {
	}

	public T acquire() {
		T obj = this.free.pollFirst();
		if (obj == null) {
			obj = this.create();
		}
		this.onAcquire(obj);
		return obj;
	}

	/**
	 * An object must be released at most once per acquire, because the deque does not check for
	 * duplicates. Releasing null does nothing.
	 */
	public void release(final T obj) {
		if (obj == null) {
			return;
		}
		this.onRelease(obj);
		this.free.addFirst(obj);
	}
}
