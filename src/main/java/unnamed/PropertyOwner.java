package unnamed;

/**
 * Takes named string properties.
 */
public interface PropertyOwner {
   /**
    * Each call takes one key and its value, both as strings.
    */
   void setProperty(String key, String value);
}
