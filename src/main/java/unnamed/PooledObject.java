package unnamed;

/**
 * An object that a pool hands out and takes back.
 * <p>
 * The pool calls checkOut when it hands the object out and checkIn when it takes it back;
 * release (or returnToPool) gives the object back to the pool it came from. Subclasses reset
 * their state in the hooks: onCheckOut (also named onAcquire and onObtain) and onCheckIn (also
 * named onRelease); delete frees what the object holds when the pool drops it for good.
 */
public class PooledObject {

	/** Takes objects back. */
	public interface Owner {
		void checkIn(PooledObject object);
	}

	private Owner owner;
	private boolean checkedOut;

	public final void setOwner(final Owner owner) {
		this.owner = owner;
	}

	public final Owner getOwner() {
		return this.owner;
	}

	public final boolean isCheckedOut() {
		return this.checkedOut;
	}

	public final void checkOut() {
		// The flag is set before the hook, so hooks see the object as checked out.
		this.checkedOut = true;
		onCheckOut();
	}

	public final void checkIn() {
		// A second checkIn does nothing, so onCheckIn runs once per checkOut.
		if (!this.checkedOut) {
			return;
		}
		this.checkedOut = false;
		onCheckIn();
	}

	/**
	 * Gives the object back to its pool; without a pool it is only checked in.
	 */
	public void release() {
		if (this.owner != null) {
			// The owner decides how the object is taken back; the object's checkIn is not called
			// here.
			this.owner.checkIn(this);
		} else {
			checkIn();
		}
	}

	public final void returnToPool() {
		release();
	}

	/** Frees what the object holds; the pool will not hand it out again. */
	public final void dispose() {
		this.checkedOut = false;
		// Without an owner, a later release only checks the object in.
		this.owner = null;
		delete();
	}

	protected void onCheckOut() {
		onAcquire();
	}

	protected void onAcquire() {
		onObtain();
	}

	protected void onObtain() {
	}

	protected void onCheckIn() {
		onRelease();
	}

	protected void onRelease() {
	}

	protected void delete() {
	}
}
