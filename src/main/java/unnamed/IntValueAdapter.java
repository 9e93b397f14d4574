package unnamed;

/**
 * Reads and writes one int property of some object, such as a widget's height.
 */
public abstract class IntValueAdapter {

   public abstract int getValue();

   /**
    * The base class sets no range on the value written.
    */
   public abstract void setValue(int value);

   /**
    * Drops what the adapter refers to; the base adapter refers to nothing.
    */
   public void release() {
   }
}
