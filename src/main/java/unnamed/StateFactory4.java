package unnamed;

/**
 * Supplies empty SavedEntry instances; fields are filled in later, for example by
 * StateBufferCodec.read.
 */
final class StateFactory4 extends Factory3<SavedEntry>
{
   public StateFactory4()
   {
   }

   @Override
   public SavedEntry create()
   {
      return new SavedEntry();
   }
}
