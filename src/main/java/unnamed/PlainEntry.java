package unnamed;

/**
 * Property node without a value of its own.
 */
public class PlainEntry extends Entry2 {

   public PlainEntry(final String name, final Entry2 parent, final Context7 mergeMode) {
      super(name, parent, mergeMode);
   }

   @Override
   public boolean hasValue() {
      return false;
   }
}
