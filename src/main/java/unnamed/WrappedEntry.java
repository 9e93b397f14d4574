package unnamed;

/**
 * Property node without a value, made by a resource resolver for a name under a parent node.
 */
public class WrappedEntry extends PlainEntry {

   public WrappedEntry(final String name, final PropertyNode parent, final MergeMode mergeMode) {
      // Takes no value; the name, parent and merge mode all go to PlainEntry.
      super(name, parent, mergeMode);
   }
}
