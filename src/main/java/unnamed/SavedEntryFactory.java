package unnamed;

/**
 * Supplies empty SavedEntry instances; fields are filled in later, for example by
 * StateBufferCodec.read.
 */
final class SavedEntryFactory extends PooledInstanceFactory<SavedEntry>
{
   public SavedEntryFactory()
   {
   }

   @Override
   public SavedEntry create()
   {
      // Fields start at their defaults: uid 0, quantity 0, kind 0, resolved null.
      return new SavedEntry();
   }
}
