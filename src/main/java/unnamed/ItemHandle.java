package unnamed;

/**
 * The item an AbstractItemFields view shows: its definition (for the name) and its lock state
 * (an item put up for trade or exchange is locked).
 */
public interface ItemHandle
{
   ItemDefinition getDefinition();

   /**
    * The lock state is its own object: call isLocked on it.
    */
   LockState getLockState();

   /**
    * Whether the item is locked, so it cannot be moved, sold or used.
    */
   interface LockState
   {
      boolean isLocked();
   }
}
