package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named attribute values, such as the "width_height" keyed urls of a texture list, walked in the
 * order they were put.
 */
public class UrlSource {
   private final LinkedHashMap<String, AttributeValue> values = new LinkedHashMap<String, AttributeValue>();

   public void put(final String name, final String value) {
      // Putting an existing name replaces its value but keeps its first position, as LinkedHashMap
      // does.
      values.put(name, new AttributeValue(value));
   }

   public AttributeValue get(final String name) {
      return values.get(name);
   }

   public int size() {
      return values.size();
   }

   /**
    * Gives each pair to the visitor until it answers false; returns false when it stopped early.
    */
   public boolean visit(final KeyValueVisitor<String, AttributeValue> visitor) {
      for (final Map.Entry<String, AttributeValue> e : values.entrySet()) {
         // A false answer stops the walk, and the later pairs are not visited.
         if (!visitor.visit(e.getKey(), e.getValue())) {
            return false;
         }
      }
      return true;
   }
}
