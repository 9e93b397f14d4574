package unnamed;

/**
 * Told when a stat (by its id) is moved up or down by a value; a persistent one stays once
 * applied.
 */
public interface StatListener extends CachedTemplate {

   /**
    * Stats are named by a short id; amounts are longs.
    */
   void increment(short statId, long value);

   void decrement(short statId, long value);

   boolean isPersistent();
}
