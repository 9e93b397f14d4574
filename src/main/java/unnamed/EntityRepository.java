package unnamed;

import java.util.Collection;

/**
 * Repository of entities, looked up by id or by a byte criterion.
 *
 * @param <F> The type of entity this repository manages
 */
public interface EntityRepository<F extends Item16> {

    int getId();

    Collection<F> findAll();

    /**
     * Entity ids are longs, while the repository's own getId returns an int.
     */
    F findById(long id);

    Collection<F> findByType(byte type);

    Collection<F> findByCategory(byte category);

}
