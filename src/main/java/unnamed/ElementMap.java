package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named elements of one loaded window or skin, found by their key. A map may have a parent map;
 * a key not found here is looked for in the parent. Properties are string values that the
 * window's definition reads.
 */
public class ElementMap implements PropertyOwner {
   /**
    * claimId can change the id later; getId, getIdentifier and toString always show the current
    * value.
    */
   private String id;
   /**
    * The registry that created the map, or null for a map made on its own.
    */
   private final Object registry;
   private ElementMap parent;
   /**
    * Keeps the order of first registration. Registering a key again replaces its element but keeps
    * its place in the order.
    */
   private final LinkedHashMap<String, UiElement> elements = new LinkedHashMap<String, UiElement>();
   /**
    * Null until the first putProperty.
    */
   private HashMap<String, String> properties;

   public ElementMap(final String id, final Object registry) {
      this.id = id;
      this.registry = registry;
   }

   public ElementMap(final String id) {
      this(id, null);
   }

   public String getId() {
      return id;
   }

   public String getIdentifier() {
      return id;
   }

   public Object getRegistry() {
      return registry;
   }

   /**
    * Takes the given id as the map's own.
    */
   public void claimId(final String newId) {
      id = newId;
   }

   public ElementMap getParent() {
      return parent;
   }

   public void setParent(final ElementMap parent) {
      this.parent = parent;
   }

   /**
    * Registers the element under the key, replacing what the key held; a null key or element
    * registers nothing. The element takes the key as its id when it has none.
    */
   public void register(final String key, final UiElement element) {
      if (key == null || element == null) {
         return;
      }
      elements.put(key, element);
      // An element that already has an id keeps it, so its id can differ from the key it is stored
      // under.
      if (element.getId() == null) {
         element.setId(key);
      }
   }

   /**
    * Same as register, as are all the aliases below. A change to register changes every one of
    * them.
    */
   public void add(final String key, final UiElement element) {
      register(key, element);
   }

   public void put(final String key, final UiElement element) {
      register(key, element);
   }

   public void putElement(final String key, final UiElement element) {
      register(key, element);
   }

   public void registerElement(final String key, final UiElement element) {
      register(key, element);
   }

   public void addElement(final String key, final UiElement element) {
      register(key, element);
   }

   public void addSprite(final String key, final UiElement element) {
      register(key, element);
   }

   public void applyStyle(final String key, final UiElement element) {
      register(key, element);
   }

   public void addProperty(final String key, final UiElement element) {
      register(key, element);
   }

   public void bind(final String key, final UiElement element) {
      register(key, element);
   }

   public void registerAs(final String key, final UiElement element) {
      register(key, element);
   }

   public void addNamed(final String key, final UiElement element) {
      register(key, element);
   }

   public void putNamed(final String key, final UiElement element) {
      register(key, element);
   }

   public void registerNamed(final String key, final UiElement element) {
      register(key, element);
   }

   public void addNamedElement(final String key, final UiElement element) {
      register(key, element);
   }

   /**
    * Element under the key, here or in a parent map, or null.
    */
   public UiElement getElement(final String key) {
      final UiElement element = elements.get(key);
      if (element == null && parent != null) {
         // The lookup recurses up the parent chain, so a chain that loops back on itself would
         // recurse without end.
         return parent.getElement(key);
      }
      return element;
   }

   public UiElement get(final String key) {
      return getElement(key);
   }

   /**
    * Widget under the key, or null when the key holds none or holds an element that is not a
    * widget.
    */
   public Widget find(final String key) {
      final UiElement element = getElement(key);
      return element instanceof Widget ? (Widget) element : null;
   }

   public boolean contains(final String key) {
      // Looks in this map only. contains can be false while getElement finds the key in a parent.
      return elements.containsKey(key);
   }

   public Map<String, UiElement> getElements() {
      // Returns the live map, not a copy; changes made through it change this ElementMap.
      return elements;
   }

   public void remove(final String key) {
      elements.remove(key);
   }

   /**
    * The id and the parent are kept.
    */
   public void clear() {
      elements.clear();
      if (properties != null) {
         properties.clear();
      }
   }

   public void putProperty(final String key, final String value) {
      if (properties == null) {
         properties = new HashMap<String, String>();
      }
      properties.put(key, value);
   }

   @Override
   public void setProperty(final String key, final String value) {
      putProperty(key, value);
   }

   /**
    * Property under the key, here or in a parent map, or null.
    */
   public String getProperty(final String key) {
      final String value = properties == null ? null : properties.get(key);
      // A property stored as null here still falls through to the parent's value.
      if (value == null && parent != null) {
         return parent.getProperty(key);
      }
      return value;
   }

   @Override
   public String toString() {
      return "ElementMap[" + id + ", " + elements.size() + " elements]";
   }
}
