package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Property node whose value is made of child value nodes, written and read as one record: a
 * header (its type and name) then what the node writes.
 */
public abstract class AbstractPropertyNode extends ValueStat {
   protected static final Logger logger = Logger.getLogger(AbstractPropertyNode.class);

   protected final List<PropertyNode> children = new ArrayList<PropertyNode>();

   protected AbstractPropertyNode(final String name, final PropertyNode parent, final MergeMode mergeMode) {
      super(name, parent, mergeMode);
   }

   /**
    * Adds the child and returns it.
    */
   public <T extends PropertyNode> T addChild(final T child) {
      // No null or duplicate check; returning the child lets a caller build and keep it in one
      // step.
      children.add(child);
      return child;
   }

   public List<PropertyNode> getChildren() {
      return children;
   }

   @Override
   public boolean isDirty() {
      // The node's own flag settles it; otherwise one dirty child, checked through its own
      // isDirty, makes the node dirty.
      if (dirty) {
         return true;
      }
      for (int i = 0; i < children.size(); i++) {
         if (children.get(i).isDirty()) {
            return true;
         }
      }
      return false;
   }

   protected void writeHeader(final ByteArrayBuilder writer, final PropertyNodeType type) {
      final byte[] key = name.getBytes(StandardCharsets.UTF_8);
      writer.writeByte(type.getId());
      // One byte of type id, a short count of the name's UTF-8 bytes, then those bytes: a name
      // "hp" gives 1 + 2 + 2 = 5 bytes. The count is cast to short, so it holds at most 32767.
      writer.writeShort((short) key.length);
      writer.writeBytes(key);
   }

   public abstract void serialize(ByteArrayBuilder writer);

   public abstract void deserialize(ByteBuffer buffer, String name);
}
