package unnamed;

/**
 * Property node without a value, made by a resource resolver for a name under a parent node.
 */
public class NestedEntry extends PlainEntry {

   public NestedEntry(final String name, final Entry2 parent, final Context7 mergeMode) {
      super(name, parent, mergeMode);
   }
}
