package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Holds E items, but sort accepts any Effect8 comparator.
 */
public interface ItemList<E extends Effect8> {
	void add(E item);

	List<E> getItems();

	E get(int index);

	int insert(E item, boolean flag);

	void sort(Comparator<Effect8> comparator);
}
