package unnamed;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

/**
 * Doubly linked list whose elements are their own links (NodeListIterator walks it): a node's
 * getLeft is the next node, toward the tail, and its getRight the previous one, toward the head.
 * A node belongs to one list at a time.
 */
public class NodeList extends AbstractSequentialList<BinaryNode> {
	protected BinaryNode head;
	protected BinaryNode tail;
	protected int _size;

	@Override
	public int size() {
		return _size;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ListIterator<BinaryNode> listIterator(int index) {
		return new NodeListIterator(this, index);
	}

	/**
	 * Appends the node at the tail.
	 */
	@Override
	public boolean add(BinaryNode node) {
		// The new tail has nothing to its left (toward the tail). The old tail becomes its right
		// neighbour.
		node.setRight(tail);
		node.setLeft(null);
		if (tail == null) {
			head = node;
		} else {
			tail.setLeft(node);
		}
		tail = node;
		_size++;
		// Bumped on every structural change, as AbstractList expects of a subclass.
		modCount++;
		return true;
	}

	/**
	 * Inserts the node before the given one; a null position appends it at the tail.
	 */
	public void insert(BinaryNode position, BinaryNode node) {
		if (position == null) {
			add(node);
			return;
		}
		// previous is the node toward the head. Null means position is the head, so node becomes
		// the new head.
		BinaryNode previous = position.getRight();
		node.setLeft(position);
		node.setRight(previous);
		position.setRight(node);
		if (previous == null) {
			head = node;
		} else {
			previous.setLeft(node);
		}
		// The tail never changes here: node always goes before an existing node.
		_size++;
		modCount++;
	}

	/**
	 * Unlinks the node, which must be in this list.
	 */
	public boolean remove(BinaryNode node) {
		// Membership is not checked. Only this list's head, tail and size are updated.
		BinaryNode previous = node.getRight();
		BinaryNode next = node.getLeft();
		if (previous == null) {
			head = next;
		} else {
			previous.setLeft(next);
		}
		if (next == null) {
			tail = previous;
		} else {
			next.setRight(previous);
		}
		// Cleared links let the node join a list again.
		node.setLeft(null);
		node.setRight(null);
		_size--;
		modCount++;
		return true;
	}
}
