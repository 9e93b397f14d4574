package unnamed;

/**
 * Told of the changes of an item holder.
 */
public interface EventListener3 {

    void onEvent(Event3 event);
}
