/*
 * Two-way cursor over a NodeList of BinaryNode links, where getLeft leads toward the tail and
 * getRight toward the head. index counts the elements before the cursor. cursor is the node that
 * next would return, or null at the end. lastReturned is the node that remove or set act on, and
 * it is cleared after remove and add.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class NodeListIterator implements ListIterator {
	private int index;
	private BinaryNode cursor;
	private BinaryNode lastReturned;
	final NodeList list;

	NodeListIterator(NodeList list, int index) {
		this.list = list;
		this.index = 0;
		if (index < 0 || index > list._size) {
			throw new IndexOutOfBoundsException();
		}
		this.index = index;
		// Walks to the start position from the nearer end of the list
		if (index == 0) {
			cursor = list.head;
		} else if (index == list._size) {
			cursor = null;
		} else if (index < list._size >> 1) {
			// With size 10 and index 7, 7 is not below 5, so the walk starts at the tail (index 9)
			// and steps back twice.
			int i = 0;
			for (cursor = list.head; i < index; i++) {
				cursor = cursor.getLeft();
			}
		} else {
			int i = list._size - 1;
			for (cursor = list.tail; i > index; i--) {
				cursor = cursor.getRight();
			}
		}
	}

	public final void add(BinaryNode elt) {
		// Clearing lastReturned makes a following remove or set throw until next or previous is
		// called again.
		lastReturned = null;
		index++;
		if (list._size == 0) {
			list.add(elt);
		} else {
			list.insert(cursor, elt);
		}
	}

	@Override
	public final boolean hasNext() {
		return index != list._size;
	}

	@Override
	public final boolean hasPrevious() {
		return index != 0;
	}

	@Override
	public final BinaryNode next() {
		if (index == list._size) {
			throw new NoSuchElementException();
		}
		lastReturned = cursor;
		cursor = cursor.getLeft();
		index += 1;
		return lastReturned;
	}

	@Override
	public final int nextIndex() {
		return index;
	}

	@Override
	public final BinaryNode previous() {
		if (index == 0) {
			throw new NoSuchElementException();
		}
		// At the end the cursor is null, so the step back starts from the tail.
		if (index == list._size) {
			lastReturned = cursor = list.tail;
		} else {
			lastReturned = cursor = cursor.getRight();
		}

		index -= 1;

		return lastReturned;
	}

	@Override
	public final int previousIndex() {
		return index - 1;
	}

	@Override
	public final void remove() {
		if (lastReturned == null) {
			throw new IllegalStateException("must invoke next or previous before invoking remove");
		}
		// After next, the cursor lies past lastReturned, so the removed element was before it and
		// index drops. After previous they are the same node and index stays.
		if (lastReturned != cursor) {
			index -= 1;
		}
		cursor = lastReturned.getLeft();
		list.remove(lastReturned);
		lastReturned = null;
	}

	public final void set(BinaryNode elt) {
		if (lastReturned == null) {
			throw new IllegalStateException();
		} else {
			BinaryNode e = elt;
			if (lastReturned == list.head) {
				list.head = e;
			}
			if (lastReturned == list.tail) {
				list.tail = e;
			}
			if (cursor == lastReturned) {
				cursor = e;
			}
			// Splices the new node into the old node's place, updating both neighbours' links,
			// then detaches the old node.
			replaceNode(lastReturned, e);
			lastReturned = e;
		}
	}

	private void replaceNode(BinaryNode old, BinaryNode node) {
		BinaryNode nextNode = old.getRight();
		BinaryNode previousNode = old.getLeft();
		if (null != nextNode) {
			node.setRight(nextNode);
			nextNode.setLeft(node);
		}
		if (null != previousNode) {
			node.setLeft(previousNode);
			previousNode.setRight(node);
		}
		old.setLeft(null);
		old.setRight(null);
	}

	@Override
	public void add(Object o) {
		add((BinaryNode) o);
	}

	@Override
	public void set(Object o) {
		set((BinaryNode) o);
	}
}
