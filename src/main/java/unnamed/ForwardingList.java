/*
 * A List that forwards each index-based List operation to the collection held by
 * DelegatingCollection, cast to List. Subclasses hand the source list to the protected
 * constructor. The other Collection methods are not overridden here.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public abstract class ForwardingList extends DelegatingCollection implements List {
	protected ForwardingList() {
	}

	protected ForwardingList(List source) {
		super(source);
	}

	/**
	 * Each call re-reads the held collection; a ClassCastException arises if that collection is
	 * not a List.
	 */
	protected List getList() {
		return (List) this.getCollection();
	}

	@Override
	public void add(int i, Object element) {
		this.getList().add(i, element);
	}

	@Override
	public boolean addAll(int i, Collection items) {
		return this.getList().addAll(i, items);
	}

	@Override
	public Object get(int val) {
		return this.getList().get(val);
	}

	@Override
	public int indexOf(Object val) {
		return this.getList().indexOf(val);
	}

	@Override
	public int lastIndexOf(Object p) {
		return this.getList().lastIndexOf(p);
	}

	@Override
	public ListIterator listIterator() {
		return this.getList().listIterator();
	}

	@Override
	public ListIterator listIterator(int i) {
		return this.getList().listIterator(i);
	}

	@Override
	public Object remove(int i) {
		return this.getList().remove(i);
	}

	@Override
	public Object set(int i, Object val) {
		return this.getList().set(i, val);
	}

	/**
	 * Returns the held list's own sub-list view, so writes through it change the held list.
	 */
	@Override
	public List subList(int val, int p) {
		return this.getList().subList(val, p);
	}
}
