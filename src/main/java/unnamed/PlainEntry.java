package unnamed;

/**
 * Property node without a value of its own.
 */
public class PlainEntry extends PropertyNode {

   public PlainEntry(final String name, final PropertyNode parent, final MergeMode mergeMode) {
      super(name, parent, mergeMode);
   }

   /**
    * False for every PlainEntry, whatever its name, parent or merge mode.
    */
   @Override
   public boolean hasValue() {
      return false;
   }
}
