package unnamed;

/**
 * Valued property node made by a resource resolver for a name under a parent node.
 */
public class ComponentImpl extends ValueStat {

   /**
    * Passes the name, parent and merge mode to ValueStat unchanged and adds nothing.
    */
   public ComponentImpl(final String name, final PropertyNode parent, final MergeMode mergeMode) {
      super(name, parent, mergeMode);
   }
}
