package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates a new, empty EntityInstance on every call.
 * <p>
 * It also keeps the holders built with it, by id: each ObjectHolder registers itself here when it
 * is constructed.
 */
final class EntityFactory<E> extends PooledInstanceFactory<EntityInstance>
{
    private final Map<Integer, ObjectHolder<E>> holders = new LinkedHashMap<Integer, ObjectHolder<E>>();

    @Override
    public EntityInstance create()
    {
        return new EntityInstance();
    }

    /**
     * A holder registered under an id already taken replaces the previous one.
     */
    public void register(final ObjectHolder<E> holder)
    {
        this.holders.put(holder.getId(), holder);
    }

    public ObjectHolder<E> get(final int id)
    {
        return this.holders.get(id);
    }

    public Collection<ObjectHolder<E>> getHolders()
    {
        return Collections.unmodifiableCollection(this.holders.values());
    }
}
