package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Holds E items, but sortItems accepts any EffectDefinition comparator.
 */
public interface ItemList<E extends EffectDefinition> {
	void addItem(E item);

	List<E> getItems();

	E getById(int id);

	int findIndex(E item, boolean fast);

	void sortItems(Comparator<EffectDefinition> comparator);
}
