package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The class that represents a collection of mappers allowing to chain or
 * decorate them.
 *
 */
public abstract class MapperContainer
    implements Mapper
{

    /**
     * Raw list of Mapper objects. Every access is synchronized on this container.
     */
    private List mappers;

    public MapperContainer()
    {
        mappers = new ArrayList();
    }

    /**
     * Add the mapper held by the given holder.
     *
     */
    public void addMapperFrom(final MapperHolder container)
    {
        addMapper(container.getMapper());
    }

    /**
     * Chain the mapper to this one by adding the Mapper given as
     * parameter to the list of mappers. The operation is successful only if
     * the mapper to be added does not contain this one.
     *
     */
    public void chainMapper(final Mapper nested)
    {
        addMapper(nested);
    }

    /**
     * Chain the given mapper to this one. The mapper to be chained
     * MUST NOT have this mapper as a chained one.
     *
     * @throws IllegalArgumentException if the mapper to be chained is this
     * one or already contains this mapper.
     */
    public synchronized void addMapper(final Mapper chainingMapper)
    {
        // Rejects self-addition and any cycle through nested containers. Without this check,
        // containsMapper would recurse forever.
        if (this == chainingMapper
            || (chainingMapper instanceof MapperContainer && ((MapperContainer) chainingMapper).containsMapper(this)))
        {
            throw new IllegalArgumentException(
                "Circular mapper containment condition detected");
        }

        mappers.add(chainingMapper);
    }

    /**
     * Return true if this container has the given mapper in its list or
     * in the list of one of its nested containers.
     */
    protected synchronized boolean containsMapper(final Mapper container)
    {
        boolean result = false;

        // Depth-first search that stops at the first match. Nested containers each lock themselves
        // in turn as they are searched.
        final Iterator mapperIt = mappers.iterator();
        while (mapperIt.hasNext() && !result)
        {
            final Mapper current = (Mapper) mapperIt.next();
            result = (current == container)
                || (current instanceof MapperContainer && ((MapperContainer) current).containsMapper(container));
        }

        return result;
    }

    /**
     * @return an unmodifiable view of the chained mappers.
     */
    public synchronized List getMappers()
    {
        // A read-only view of the live list, so later additions show through it.
        return Collections.unmodifiableList(mappers);
    }

    @Override
    public void setFrom(final String recverURI)
    {
    }

    @Override
    public void setTo(final String senderURI)
    {
    }
}
