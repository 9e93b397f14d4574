package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Node of a tree of tracked properties. A node has a name, a parent (null at the root), and the
 * merge mode used when a stored value is read back into it; its key is the dotted path of names
 * from the root. Nodes are dirty once changed, until sent.
 */
public abstract class PropertyNode {
   protected final String name;
   protected final PropertyNode parent;
   protected final MergeMode mergeMode;
   protected boolean dirty;

   protected PropertyNode(final String name, final PropertyNode parent, final MergeMode mergeMode) {
      this.name = name;
      this.parent = parent;
      // A missing merge mode means REPLACE, so getMergeMode never gives null.
      this.mergeMode = mergeMode == null ? MergeMode.REPLACE : mergeMode;
   }

   public String getName() {
      return name;
   }

   public PropertyNode getParent() {
      return parent;
   }

   public MergeMode getMergeMode() {
      return mergeMode;
   }

   /**
    * Dotted path of names from the root to this node.
    */
   public String getKey() {
      // The key is rebuilt up the parents on every call. Example: root "a", child "b", grandchild
      // "c" gives "a.b.c".
      return parent == null ? name : parent.getKey() + "." + name;
   }

   public byte[] getKeyBytes() {
      // This is UTF-8, so a non-ASCII name takes more bytes than it has characters.
      return getKey().getBytes(StandardCharsets.UTF_8);
   }

   /**
    * Whether the node holds a value (a ValueStat) rather than only children.
    */
   public abstract boolean hasValue();

   public boolean isDirty() {
      return dirty;
   }

   public void setDirty(final boolean dirty) {
      this.dirty = dirty;
   }

   @Override
   public String toString() {
      return getKey();
   }
}
