package unnamed;

/**
 * Visits the entries of a map one pair at a time; returning false stops the walk.
 * <p>
 * Implementations override one of visit, visitPair, visitEntry or execute. Each hands on to the
 * next, so the one an implementation overrides answers for all of them.
 */
public interface KeyValueVisitor<K, V> {
   /**
    * Each default calls the next in a ring. An implementation that overrides none of the four
    * loops until the stack overflows.
    */
   default boolean visit(final K key, final V value) {
      return visitPair(key, value);
   }

   default boolean visitPair(final K key, final V value) {
      return visitEntry(key, value);
   }

   default boolean visitEntry(final K key, final V value) {
      return execute(key, value);
   }

   default boolean execute(final K key, final V value) {
      return visit(key, value);
   }
}
