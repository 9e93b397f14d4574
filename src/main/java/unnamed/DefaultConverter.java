/*
 * Identity element loader for plain Object: every load returns the key string itself, whatever the
 * class or cache, and it reports itself cacheable but never ready.
 */
package unnamed;

import org.apache.log4j.Logger;

public class DefaultConverter implements ElementLoader<Object> {
   protected static final Logger logger = Logger.getLogger(DefaultConverter.class);
   public static final Class<Object> OBJECT_CLASS = Object.class;

   @Override
   public String findByKey(String _key) {
      // Goes through load with Object as the class, so it returns the key unchanged.
      return this.load(OBJECT_CLASS, _key);
   }

   @Override
   public String load(Class<? extends Object> _cls, String _key) {
      return _key;
   }

   @Override
   public Object load(Class<?> _cls, String _key, ElementMap cache) {
      return _key;
   }

   @Override
   public Class<Object> getType() {
      return OBJECT_CLASS;
   }

   @Override
   public boolean isCacheable() {
      return true;
   }

   @Override
   public boolean isReady() {
      return false;
   }

   @Override
   public String buildRequestUrl(Property _slot, TextureLoader textures, Class<? extends Object> _context, String _style, ElementMapRegistry _Active) {
      // Only the style is used; e.g. the style abc gives "abc" with the quotes included, and a
      // null style gives "null" in quotes.
      return "\"" + _style + "\"";
   }
}
