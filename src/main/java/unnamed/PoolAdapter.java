package unnamed;

class PoolAdapter
extends HookedPool<PoolEntry> {
	final PoolOwner owner;

	PoolAdapter(PoolOwner poolOwner) {
		this.owner = poolOwner;
	}

	@Override
	protected PoolEntry create() {
		PoolEntry entry = new PoolEntry();
		return entry;
	}

	@Override
	protected void onAcquire(PoolEntry obj) {
		// Each acquire and release is forwarded to the owner's listener, so the owner's listener
		// must be set before the pool is used.
		this.owner.listener.onAcquired(obj);
	}

	@Override
	protected void onRelease(PoolEntry obj) {
		this.owner.listener.onReleased(obj);
	}
}
