/*
 * A pool whose createNode gives each new BinaryFloatFunction a reference back to this factory and
 * its SkinSet.
 */
package unnamed;

public class EntryFactory3 extends ObjectPool4<BinaryFloatFunction>
{
   public final SkinSet source;
   
   public EntryFactory3(int capacity, SkinSet source)
   {
      super(capacity);
      this.source = source;
   }

   @Override
   public BinaryFloatFunction createNode()
   {
      return new BinaryFloatFunction(this);
   }
}
