package unnamed;

/**
 * Told of the changes of an item holder.
 */
public interface ItemChangeListener {

    /**
     * Every change arrives through this one method, as a PooledEvent.
     */
    void onEvent(PooledEvent event);
}
