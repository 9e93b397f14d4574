/*
 * Keeps the bookkeeping for a hash table whose slot storage and rehashing are left to subclasses:
 * the entry count, the free slot count, a growth threshold and a countdown of removals. Subclasses
 * report each insertion through onInsert and each removal through onRemove. onInsert rehashes when
 * the table gets too full, and onRemove calls compact once enough removals have built up. Every
 * capacity is picked through PrimeFinder.nextPrime, and only the load and shrink factors are
 * externalized.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public abstract class AbstractHashCollection implements Externalizable, Cloneable {
	static final long serialVersionUID = -1792948471915530295L;
	protected static final float DEFAULT_LOAD_FACTOR = 0.5F;
	protected static final int DEFAULT_INITIAL_CAPACITY = 10;
	protected transient int _size;
	protected transient int freeSlots;
	protected float loadFactor;
	protected int threshold;
	/**
	 * Removals left before onRemove calls compact; it is recomputed only while shrinkFactor is
	 * nonzero.
	 */
	protected int removeCountdown;
	protected float shrinkFactor;
	private transient boolean autoCompactDisabled = false;

	public AbstractHashCollection() {
		this(DEFAULT_INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR);
	}

	public AbstractHashCollection(int initialCapacity) {
		this(initialCapacity, 0.5F);
	}

	public AbstractHashCollection(int initialCapacity, float loadFactor) {
		this.loadFactor = loadFactor;
		this.shrinkFactor = loadFactor;
		// For example, initialCapacity 10 with loadFactor 0.5 requests 20 slots, and allocate
		// rounds that up through nextPrime; shrinkFactor starts equal to loadFactor.
		this.allocate(Hashing.fastCeil(initialCapacity / loadFactor));
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public boolean isEmpty() {
		return 0 == this._size;
	}

	public int size() {
		return this._size;
	}

	protected abstract int capacity();

	public void ensureCapacity(int minCapacity) {
		// The room left is threshold minus size, so with threshold 11 and size 5 a request for 10
		// rebuilds the table for 15 entries, passing fastCeil(15 / 0.5) + 1 = 31 to nextPrime.
		if (minCapacity > this.threshold - this.size()) {
			this.rehash(PrimeFinder.nextPrime(Hashing.fastCeil((minCapacity + this.size()) / this.loadFactor) + 1));
			this.updateThresholds(this.capacity());
		}

	}

	public void compact() {
		// Shrinks or grows to the smallest prime capacity above size / loadFactor, then restarts
		// the removal countdown from the current size.
		this.rehash(PrimeFinder.nextPrime(Hashing.fastCeil(this.size() / this.loadFactor) + 1));
		this.updateThresholds(this.capacity());
		if (this.shrinkFactor != 0.0F) {
			this.updateRemoveCountdown(this.size());
		}

	}

	public void setShrinkFactor(float factor) {
		if (factor < 0.0F) {
			throw new IllegalArgumentException("Factor must be >= 0: " + factor);
		} else {
			this.shrinkFactor = factor;
		}
	}

	public float getShrinkFactor() {
		return this.shrinkFactor;
	}

	public final void trimToSize() {
		this.compact();
	}

	protected void onRemove(int index) {
		--this._size;
		if (this.shrinkFactor != 0.0F) {
			--this.removeCountdown;
			// Each removal lowers the countdown, and compact runs when it reaches zero unless
			// disableAutoCompact is in effect.
			if (!this.autoCompactDisabled && this.removeCountdown <= 0) {
				this.compact();
			}
		}

	}

	public void clear() {
		this._size = 0;
		// Capacity is kept; every slot simply counts as free again.
		this.freeSlots = this.capacity();
	}

	protected int allocate(int requested) {
		int newCapacity = PrimeFinder.nextPrime(requested);
		this.updateThresholds(newCapacity);
		// The countdown is based on the requested size, not on the prime that is actually
		// allocated.
		this.updateRemoveCountdown(requested);
		return newCapacity;
	}

	protected abstract void rehash(int newCapacity);

	protected void disableAutoCompact() {
		this.autoCompactDisabled = true;
	}

	protected void enableAutoCompact(boolean compactNow) {
		this.autoCompactDisabled = false;
		// Compacts here only if the countdown ran out while auto-compaction was off.
		if (compactNow && this.removeCountdown <= 0 && this.shrinkFactor != 0.0F) {
			this.compact();
		}

	}

	private void updateThresholds(int newCapacity) {
		// Capping at capacity - 1 keeps at least one slot unused even when loadFactor is 1;
		// capacity 23 with loadFactor 0.5 gives (int) 11.5 = 11.
		this.threshold = Math.min(newCapacity - 1, (int)((float)newCapacity * this.loadFactor));
		this.freeSlots = newCapacity - this._size;
	}

	private void updateRemoveCountdown(int size) {
		if (0.0F != this.shrinkFactor) {
			// Adding 0.5 rounds to the nearest whole number: size 7 with shrinkFactor 0.5 gives 4
			// removals.
			this.removeCountdown = (int)((float)size * this.shrinkFactor + 0.5F);
		}

	}

	protected final void onInsert(boolean usedFreeSlot) {
		if (usedFreeSlot) {
			--this.freeSlots;
		}

		++this._size;
		// Passing the threshold grows the table to nextPrime(capacity * 2), for example after the
		// 12th entry when the threshold is 11. Running out of free slots instead rehashes at the
		// same capacity, and freeSlots is recomputed from size afterwards.
		if (this._size > this.threshold || this.freeSlots == 0) {
			this.rehash(this._size > this.threshold ? PrimeFinder.nextPrime(this.capacity() << 1) : this.capacity());
			this.updateThresholds(this.capacity());
		}

	}

	protected int nextCapacity() {
		return this.capacity() << 1;
	}

	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		// A single leading byte, which readExternal reads and discards.
		output.writeByte(0);
		output.writeFloat(this.loadFactor);
		output.writeFloat(this.shrinkFactor);
	}

	@Override
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		input.readByte();
		float oldLoadFactor = this.loadFactor;
		this.loadFactor = input.readFloat();
		this.shrinkFactor = input.readFloat();
		// The table is only reallocated, at the default capacity of 10, when the stored load
		// factor differs from the current one.
		if (oldLoadFactor != this.loadFactor) {
			this.allocate((int)Math.ceil(10.0F / this.loadFactor));
		}

	}
}
