package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The loaders of properties by property name: PropertyLoadVisitor walks the property name /
 * local name pairs and asks this table for each name's loader. No file names the properties or
 * their loaders: whoever fills the table registers them. A name with no loader has none (null).
 */
public class PropertyLoaderTable {
   private final Map<String, PropertyLoader> loaders = new HashMap<String, PropertyLoader>();

   /** A loader registered again under the same name replaces the earlier one. */
   public void register(final String propertyName, final PropertyLoader loader) {
      // The map is a HashMap, so a null name is a valid key. A null loader makes getLoader answer
      // as if no loader were registered.
      this.loaders.put(propertyName, loader);
   }

   public PropertyLoader getLoader(final String propertyName) {
      return this.loaders.get(propertyName);
   }
}
