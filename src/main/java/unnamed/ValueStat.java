package unnamed;

/**
 * Property node holding a long value. An updater may refresh the value before it is read.
 */
public class ValueStat extends PropertyNode {

   /**
    * Refreshes a value before it is read.
    */
   public interface Updater {
      void update();
   }

   /**
    * Shared no-op updater, so the updater field is never null and callers need no null check.
    */
   private static final Updater NO_UPDATE = () -> {
   };

   protected long value;
   protected Updater updater = NO_UPDATE;

   public ValueStat(final String name, final PropertyNode parent, final MergeMode mergeMode) {
      super(name, parent, mergeMode);
   }

   @Override
   public boolean hasValue() {
      return true;
   }

   public long getValue() {
      return value;
   }

   /**
    * Sets the value; the node becomes dirty when the value changes.
    */
   public void setValue(final long value) {
      // An equal value leaves dirty as it was, so writing the same value again marks nothing.
      if (this.value != value) {
         this.value = value;
         dirty = true;
      }
   }

   /**
    * Merges a stored value into this one by the node's merge mode.
    */
   public void merge(final long stored) {
      // Goes through setValue, so a merge that leaves the value unchanged does not set dirty.
      setValue(mergeMode.merge(value, stored));
   }

   public void setUpdater(final Updater updater) {
      // A null updater falls back to NO_UPDATE, which keeps the field non-null.
      this.updater = updater == null ? NO_UPDATE : updater;
   }
}
