/*
 * Hash set that keeps its elements directly in the inherited slots array, where the FREE and
 * REMOVED markers tell empty and deleted slots apart. Finding positions and keeping the size count
 * are left to SentinelKeys through insertionIndex, index, noteInsert and removeAt. This class adds
 * the Set and Externalizable behaviour on top. Hashing, copying to arrays, printing and writing
 * walk the elements with forEachElement procedures.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class ObjectSet<E> extends SentinelKeys<E> implements Externalizable, Iterable<E>, Set<E>
{
	static final long serialVersionUID = 1L;
	
	public ObjectSet() { }
	
	public ObjectSet(HashingStrategy<E> hashingStrategy) {
		super(hashingStrategy);
	}
	
	public ObjectSet(int initialCapacity) {
		super(initialCapacity);
	}
	
	public ObjectSet(int initialCapacity, HashingStrategy<E> hashingStrategy) {
		super(initialCapacity, hashingStrategy);
	}
	
	public ObjectSet(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}
	
	public ObjectSet(int initialCapacity, float loadFactor, HashingStrategy<E> hashingStrategy) {
		super(initialCapacity, loadFactor, hashingStrategy);
	}
	
	public ObjectSet(Collection<? extends E> collection) {
		this(collection.size());
		addAll(collection);
	}
	
	public ObjectSet(Collection<? extends E> collection, HashingStrategy<E> hashingStrategy) {
		this(collection.size(), hashingStrategy);
		addAll(collection);
	}
	
	@Override public boolean add(E obj) {
		int index = insertionIndex(obj);
		// A negative index marks an element already present, so add returns false and nothing
		// changes.
		if (index < 0) {
			return false;
		}
		
		@SuppressWarnings("unchecked") E old = (E)this.slots[index];
		// noteInsert is told whether the slot taken was FREE rather than REMOVED.
		boolean isEmptyMarker = old == FREE;
		this.slots[index] = obj;
		
		noteInsert(isEmptyMarker);
		
		return true;
	}
	
	@Override public boolean equals(Object other) {
		if (!(other instanceof Set)) {
			return false;
		}

		Set<?> that = (Set<?>)other;
		// With equal sizes, containing every element of the other set is enough for equality.
		if (that.size() != this.size()) {
			return false;
		}
		return containsAll(that);
	}
	
	@Override public int hashCode() {
		HashCodeProcedure<E> procedure = new HashCodeProcedure<E>(this);
		this.forEachElement(procedure);
		return procedure.getHash();
	}

	@SuppressWarnings("unchecked") @Override protected void rehash(int newCapacity) {
		int oldCapacity = this.slots.length;
		
		Object oldElements[] = this.slots;
		
		this.slots = new Object[newCapacity];
		Arrays.fill(this.slots, FREE);
		
		// Only live elements are moved, and the FREE and REMOVED markers of the old array are
		// dropped.
		for (int i = oldCapacity; i-- > 0; ) {
			if ((oldElements[i] == FREE) || (oldElements[i] == REMOVED)) {
				continue;
			}
			
			E o = (E)oldElements[i];
			
			int index = insertionIndex(o);
			if (index < 0) {
				relocate(this.slots[-index - 1], o);
			}
			
			this.slots[index] = o;
		}
	}
	
	@Override public Object[] toArray() {
		Object[] array = new Object[size()];
		
		this.forEachElement(new ArrayFiller<E>(array));
		
		return array;
	}
	
	@SuppressWarnings("unchecked") @Override public <T2> T2[] toArray(T2[] array) {
		int size = size();
		if (array.length < size) {
			// A too-short array is replaced by a new one of the same component type and of exactly
			// the set's size.
			array = (T2[])Array.newInstance(array.getClass().getComponentType(), size);
		}
		
		this.forEachElement(new ArrayFiller<E>(array));
		
		// A longer array gets null right after the last element, e.g. size 2 in a length-4 array
		// sets index 2.
		if (array.length > size) {
			array[size] = null;
		}
		
		return array;
	}	

	@Override public void clear() {
		super.clear();
		// Every slot is reset to FREE, which clears REMOVED markers too.
		Arrays.fill(this.slots, 0, this.slots.length, FREE);
	}
	
	@SuppressWarnings("unchecked") @Override public boolean remove(Object other) {
		int index = index((E)other);
		if (index >= 0) {
			removeAt(index);
			return true;
		}
		return false;		
	}
	
	@Override public Iterator<E> iterator() {
		return new ObjectSetIterator<E>(this);
	}
	
	@Override public boolean containsAll(Collection<?> collection) {
		for (Object o : collection) {
			if (!contains(o)) {
				return false;
			}
		}
		return true;
	}
	
	@Override public boolean addAll(Collection<? extends E> collection) {
		boolean modified = false;
		int size = collection.size();
		ensureCapacity(size);
		
		// The loop is bounded by the collection's size, read once, so next is called exactly that
		// many times.
		for (Iterator<? extends E> i = collection.iterator(); size-- > 0;) {
			if (add(i.next())) {
				modified = true;
			}
		}
		
		return modified;
	}	
	
	@Override public boolean removeAll(Collection<?> collection) {
		boolean modified = false;
		int size = collection.size();
		
		for (Iterator<?> i = collection.iterator(); size-- > 0;) {
			if (remove(i.next())) {
				modified = true;
			}
		}
		
		return modified;
	}
	
	@Override public boolean retainAll(Collection<?> collection) {
		boolean modified = false;
		int size = size();
		
		for (Iterator<E> i = iterator(); size-- > 0;) {
			if (!collection.contains(i.next())) {
				i.remove();
				modified = true;
			}
		}
		
		return modified;
	}	
	
	@Override public String toString() {		
		StringBuilder sb = new StringBuilder("{");
		this.forEachElement(new StringAppender<E>(this, sb));
		sb.append("}");
		return sb.toString();
	}
	
	@Override public void writeExternal(ObjectOutput out) throws IOException {
		// Version byte 1 is written first, and readExternal reads superclass state only when this
		// byte is not 0.
		out.writeByte(1);
		
		super.writeExternal(out);
		
		out.writeInt(this._size);
		
		WriteProcedure<E> procedure = new WriteProcedure<E>(out);
		// A false result from forEachElement makes the exception kept by the procedure be thrown.
		if (!this.forEachElement(procedure)) {
			throw procedure.exception;
		}
	}
	
	@Override public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		int version = in.readByte();
		
		if (version != 0) {
			super.readExternal(in);
		}
				
		int n = in.readInt();
		// n elements follow, each read with readObject and inserted through add.
		allocate(n);
		
		while (n-- > 0) {
			@SuppressWarnings("unchecked") E obj = (E)in.readObject();
			add(obj);
		}
	}
}
