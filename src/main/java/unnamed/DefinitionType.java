package unnamed;

/**
 * Kinds of definition a server message (15718) names by index and a LocalizedDefinition by id.
 * The constant name is the localization key of the kind's name.
 * <p>
 * No constant is known from the code (no caller names one), so none is declared: an index or id
 * gives no kind until they are added, in the server's order.
 */
public enum DefinitionType {
   /**
    * There are no constants, so values() is empty and fromId returns null for every id.
    */
   ;

   private final int id;
   private final String key;

   private DefinitionType(final int id, final String key) {
      this.id = id;
      this.key = key;
   }

   public int getId() {
      return this.id;
   }

   public String getKey() {
      return this.key;
   }

   /**
    * The kind of that id, null if none.
    */
   public static DefinitionType fromId(final int id) {
      // A linear search over the constants; ids are not checked for duplicates, so the first match
      // wins.
      for (final DefinitionType type : values()) {
         if (type.id == id) {
            return type;
         }
      }
      return null;
   }
}
