package unnamed;

import java.util.Collection;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

/**
 * Entities built from binary data, kept by id once populated.
 */
public class BinaryDataCache<T extends GameEntity> {
	private final IntMap<T> cache = new IntMap<>();

	/**
	 * Keeps the entity under its id; a later entity with the same id replaces it.
	 */
	public boolean populate(final T entity) {
		this.cache.put(entity.getId(), entity);
		return true;
	}

	@Nullable
	public T getCached(final int id) {
		return this.cache.get(id);
	}

	/**
	 * Adds to the collection each cached entity the filter accepts.
	 */
	@SuppressWarnings("unchecked")
	public void collect(final Predicate<? super T> filter, final Collection<? super T> into) {
		for (final Object value : this.cache.getValues()) {
			final T entity = (T) value;
			if (filter.test(entity)) {
				into.add(entity);
			}
		}
	}
}
