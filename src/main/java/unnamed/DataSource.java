/*
 * Wraps one Accumulator instance. load hands it back when DataManager reports the id as contained
 * in it, and null otherwise. Any exception from the lookup is logged with the value's class name
 * and the id, and also yields null.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class DataSource<T extends Accumulator> implements BinaryDataStore<T>
{
    private static final Logger logger;
    private final T value;
    /** How a list drawn from this source sorts by name and by value (StateThenNameComparator). */
    SortMode nameSortMode = SortMode.DISABLED;
    SortMode valueSortMode = SortMode.DISABLED;

    public DataSource(final T value)
    {
        super();
        this.value = value;
    }

    @Override
    public T load(final int id)
    {
        try {
            if (!DataManager.getInstance().contains(id, this.value)) {
                return null;
            }
            // Every successful load returns this same instance, whatever the id.
            return this.value;
        } catch (Exception e) {
            DataSource.logger.error("Problème avec " + this.value.getClass().getSimpleName() + " d\'id=" + id, e);
            return null;
        }
    }

    static {
        logger = Logger.getLogger(DataSource.class);
    }
}
