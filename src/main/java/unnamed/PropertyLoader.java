package unnamed;

/**
 * Loads one property under the local name it is known by (PropertyLoadVisitor hands each
 * property name / local name pair to the loader its owner keeps for that name).
 */
public interface PropertyLoader {
   /**
    * Called with the two names of one pair, the property name first.
    */
   void load(String propertyName, String localName);
}
