package unnamed;

/**
 * Adds release to the Resettable contract.
 */
public interface Releasable extends Resettable {
   void release();
}
