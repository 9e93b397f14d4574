package unnamed;

/**
 * Makes the items of the reference registry: new empty views, queries, and views filled from a
 * query (null when the query does not describe an item).
 */
public interface ItemProvider {
    ItemView newView();

    Query newQuery();

    ItemView findView(Query query);

    /** A new empty item. */
    default Item9 create() {
        return newView();
    }
}
