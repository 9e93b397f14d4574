/*
 * Abstract base that keeps the DataSource given at construction and an int index, which starts at
 * 0 until setIndex; subclasses supply label, count, limit and Node3 children.
 */
package unnamed;

import java.util.Collection;

public abstract class AbstractItemSource {

	protected final DataSource template;
	protected int index;
	
	protected AbstractItemSource(DataSource item) {
		template = item;
	}
	
	public void setIndex(int i) {
		index = i;
	}
	
	public int getIndex() {
		return index;
	}

	public abstract String getLabel();
	public abstract int getCount();
	public abstract int getLimit();
	public abstract Collection<Node3> getChildren();

}
