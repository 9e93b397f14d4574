package unnamed;

/**
 * Adds release to the Resettable contract.
 */
public interface Releasable extends Resettable {
   void release();

   /** Called on an object that could not go back to its pool (release failed). */
   default void invalidate() {
   }
}
