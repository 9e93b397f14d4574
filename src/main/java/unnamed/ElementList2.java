/*
 * A repository of Item9 with lookup by short or long id, membership, clear, empty and full checks,
 * and listener registration.
 */
package unnamed;

public interface ElementList2 extends Repository<Item9> {
	Item9 getByShortId(short id);

	Item9 getByLongId(long id);

	boolean contains(Item9 element);

	void clear();

	boolean isEmpty();

	boolean isFull();

	void addListener(StateListener listener);

	void removeListener(StateListener listener);
}
