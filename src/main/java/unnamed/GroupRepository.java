package unnamed;

/**
 * A keyed collection of Item9 values; it can be searched by long id or by byte code.
 */
public interface GroupRepository extends RepositoryItem, Repository<Item9>
{
    /**
     * The long identification associated with this group.
     */
    long getId();

    /**
     * Return the value associated with the item using the specified id as key.
     *
     * @param id - The key.
     * @return The value.
     */
    Item9 findById(long id);

    /**
     * Return the child associated with this item using the specified alias as key.
     *
     * @param alias - The key.
     * @return The child.
     */
    Item9 findByCode(byte alias);

    /**
     * Adds the specified item to this collection.
     *
     * @param item - The item to add.
     */
    boolean register(Key item);

    /**
     * Removes the specified item from this collection.
     *
     * @param item - The item to remove.
     */
    boolean unregister(Key item);

    GroupDescriptor getDescriptor();

    /**
     * Empties the group of its items.
     */
    void clear();
}
