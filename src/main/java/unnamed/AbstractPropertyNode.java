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

   protected final List<Entry2> children = new ArrayList<Entry2>();

   protected AbstractPropertyNode(final String name, final Entry2 parent, final Context7 mergeMode) {
      super(name, parent, mergeMode);
   }

   /**
    * Adds the child and returns it.
    */
   public <T extends Entry2> T addChild(final T child) {
      children.add(child);
      return child;
   }

   public List<Entry2> getChildren() {
      return children;
   }

   @Override
   public boolean isDirty() {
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

   protected void writeHeader(final ByteWriter2 writer, final PropertyNodeType type) {
      final byte[] key = name.getBytes(StandardCharsets.UTF_8);
      writer.writeByte(type.getId());
      writer.writeShort((short) key.length);
      writer.writeBytes(key);
   }

   public abstract void serialize(ByteWriter2 writer);

   public abstract void deserialize(ByteBuffer buffer, String name);
}
