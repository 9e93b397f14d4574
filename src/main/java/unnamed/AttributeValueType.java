package unnamed;

/**
 * Kind of value an attribute string holds.
 */
public enum AttributeValueType {
   STRING,
   BOOLEAN,
   INTEGER,
   FLOAT;

   /**
    * Kind of the given text: "true"/"false" (any case) are booleans, then whole numbers, then
    * decimal numbers; anything else is a string.
    */
   public static AttributeValueType of(final String text) {
      if (text == null) {
         // Null text counts as a string.
         return STRING;
      }
      final String t = text.trim();
      // Booleans are tested before numbers.
      if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false")) {
         return BOOLEAN;
      }
      // E.g. "+42" is INTEGER; its size is not checked, so a twenty-digit figure is INTEGER but
      // still fails in getLongValue.
      if (t.matches("[-+]?\\d+")) {
         return INTEGER;
      }
      // E.g. "4.", ".5", "1e5" and "3f" are FLOAT.
      if (t.matches("[-+]?(\\d+\\.\\d*|\\.\\d+|\\d+)([eE][-+]?\\d+)?[fFdD]?")) {
         return FLOAT;
      }
      return STRING;
   }
}
